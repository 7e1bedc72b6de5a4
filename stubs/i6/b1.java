// Stand-in for ExoPlayer 2.18 Player: its available-commands set and its listener.
package i6;

public interface b1 {
    final class b_2 implements h_2 {
        public static final b_2 d = new b_2(new f8.j_2(new android.util.SparseBooleanArray(), null), null);
        public final f8.j_2 a;

        public b_2(f8.j_2 flags, Object marker) {
            this.a = flags;
        }
    }

    interface d_2 {
        void G();

        void b0();
    }
}
