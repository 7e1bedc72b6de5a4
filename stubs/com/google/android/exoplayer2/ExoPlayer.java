// Stand-in for ExoPlayer 2.18 (exoplayer) ExoPlayer: the player interface and its one-shot builder.
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer extends Player {
    /**
     * This builder has no build method or setters; the library's builder sets options and then
     * builds one player.
     */
    final class Builder {
        public final Context context;
        public boolean built;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
