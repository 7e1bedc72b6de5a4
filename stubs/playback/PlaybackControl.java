// Stand-in for the player's playback control (a decompiled ExoPlayer internal) that redraws itself.
package playback;

public class PlaybackControl extends Playback.PlaybackState {
    public void invalidate() {
    }
}
