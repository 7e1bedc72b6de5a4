// Stand-in for ExoPlayer 2.18 (exoplayer) ExoPlayerImplInternal: the playback thread, which takes the playlist (message 17) and releases itself (message 7).
package com.google.android.exoplayer2;

import android.os.HandlerThread;
import android.os.Message;

import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlaybackHandler {
    public static final int MSG_RELEASE = 7;
    public static final int MSG_SET_MEDIA_SOURCES = 17;

    public final HandlerThread thread;
    public final HandlerWrapper messageQueue;
    public final Clock clock;
    public final long releaseTimeoutMs;
    public boolean released;
    public final List<MediaSourceList.MediaSourceHolder> mediaSources = new ArrayList<>();
    public int windowIndex;
    public long positionUs;

    public ExoPlaybackHandler(Clock clock, long releaseTimeoutMs) {
        this.clock = clock;
        this.releaseTimeoutMs = releaseTimeoutMs;
        this.thread = new HandlerThread("ExoPlayer:Playback", -16);
        this.thread.start();
        this.messageQueue = new HandlerWrapper(thread.getLooper(), this::handleMessage);
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Only the list, window and position are stored; the shuffle order is ignored and no
            // source is prepared, unlike the library.
            case MSG_SET_MEDIA_SOURCES: {
                MediaSourceListUpdateMessage update = (MediaSourceListUpdateMessage) msg.obj;
                mediaSources.clear();
                mediaSources.addAll(update.mediaSourceHolders);
                windowIndex = update.windowIndex;
                positionUs = update.positionUs;
                return true;
            }
            // Release only sets the flag, wakes waiters and quits the thread; the library also
            // resets renderers and releases the sources first.
            case MSG_RELEASE: {
                synchronized (this) {
                    released = true;
                    notifyAll();
                }
                thread.quit();
                return true;
            }
            default:
                return false;
        }
    }

    public static final class MediaSourceListUpdateMessage {
        public final List<MediaSourceList.MediaSourceHolder> mediaSourceHolders;
        public final ShuffleOrder shuffleOrder;
        public final int windowIndex;
        public final long positionUs;

        public MediaSourceListUpdateMessage(List<MediaSourceList.MediaSourceHolder> mediaSourceHolders, ShuffleOrder shuffleOrder,
                int windowIndex, long positionUs, Object unused) {
            this.mediaSourceHolders = mediaSourceHolders;
            this.shuffleOrder = shuffleOrder;
            this.windowIndex = windowIndex;
            this.positionUs = positionUs;
        }
    }
}
