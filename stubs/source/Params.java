// Stand-in for ExoPlayer 2.18's MediaLoadData: the media a load was for.
package source;

public final class Params {
}
