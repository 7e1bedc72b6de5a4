// Stand-in for ExoPlayer playback details (a decompiled internal) reported to analytics listeners.
package media;

public final class PlaybackDetails {
}
