// Stand-in for an ExoPlayer playback session (a decompiled internal) and the callback that updates it.
package app.playback;

public class PlaybackSession {
    public void applyFlag(boolean value) {
    }

    public static class Callback {
        public PlaybackSession session;
    }
}
