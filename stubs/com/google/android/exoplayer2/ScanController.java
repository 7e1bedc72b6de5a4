// Stand-in for ExoPlayer 2.18 (exoplayer) StreamVolumeManager: listens for stream-volume changes while the player lives.
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ScanController {
    public final Context context;
    public ScanConfig receiver;
    public int volumeChanges;

    public ScanController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ScanConfig receiver = new ScanConfig();
        this.context.registerReceiver(receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        this.receiver = receiver;
    }

    public void restart() {
        volumeChanges = 0;
    }

    public final class ScanConfig extends BroadcastReceiver {
        public static final int MODE = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only counts broadcasts; the library reads the new stream volume and notifies the
            // player.
            volumeChanges++;
        }
    }
}
