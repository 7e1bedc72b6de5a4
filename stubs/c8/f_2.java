// Stand-in for ExoPlayer 2.18 DefaultTrackSelector: its per-group selection override.
package c8;

public final class f_2 {
    public static final class e_2 implements i6.h_2 {
        public final int a;
        public final int[] b;
        public final int c;

        public e_2(int groupIndex, int[] tracks, int type) {
            this.a = groupIndex;
            // The caller's array is kept as given, while ExoPlayer's SelectionOverride copies the
            // track indices and sorts them.
            this.b = tracks;
            this.c = type;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }
}
