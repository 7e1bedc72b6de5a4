// Stand-in for ExoPlayer 2.18 (exoplayer) VideoSize: the video's width and height.
package com.google.android.exoplayer2.video;

public final class ActionNavigator {
    public final int width;
    public final int height;

    public ActionNavigator(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
