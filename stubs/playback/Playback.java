// Stand-in for the player's playback holder (a decompiled ExoPlayer internal).
package playback;

public class Playback {
    public static class PlaybackState {
    }
}
