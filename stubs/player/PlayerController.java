// Stand-in for ExoPlayer's player implementation (a decompiled internal): its current metadata.
package player;

import com.google.android.exoplayer2.MediaMetadata;

public class PlayerController {
    public MediaMetadata metadata;

    public class ComponentListener {
        public PlayerController this$0 = PlayerController.this;
    }
}
