// Stand-in for ExoPlayer 2.18's Format: the format of a media track.
package media;

public final class Track {
}
