// Stand-in for ExoPlayer 2.18's LoadEventInfo: what a media load requested.
package source;

public final class Query {
}
