// Stand-in for ExoPlayer 2.18 FlagSet: a set of int flags.
package f8;

public final class j_2 {
    public final android.util.SparseBooleanArray a;

    public j_2(android.util.SparseBooleanArray flags, Object marker) {
        this.a = flags;
    }
}
