// Stand-in for ExoPlayer's FlagSet (a decompiled internal): the flags of the events just sent.
package playback;

public final class SparseArrayHolder {
}
