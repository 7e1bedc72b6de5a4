// Stand-in for ExoPlayer 2.18's DecoderReuseEvaluation: whether a decoder may be reused for a new format.
package decoder;

public final class Options {
}
