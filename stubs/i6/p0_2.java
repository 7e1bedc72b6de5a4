// Stand-in for ExoPlayer 2.18 MediaMetadata: the title, artist, artwork and other tags of a media item, and its builder.
package i6;

import android.net.Uri;
import android.os.Bundle;

public final class p0_2 implements h_2 {
    public final b_2 a;

    public p0_2(b_2 builder) {
        // This keeps the builder itself instead of copying its fields as MediaMetadata does, so
        // later builder changes show through.
        this.a = builder;
    }

    public static String b(int field) {
        return Integer.toString(field, 36);
    }

    public static final class b_2 {
        public CharSequence a;
        public CharSequence b;
        public CharSequence c;
        public CharSequence d;
        public CharSequence e;
        public CharSequence f;
        public CharSequence g;
        public e1_2 h;
        public e1_2 i;
        public byte[] j;
        public Integer k;
        public Uri l;
        public Integer m;
        public Integer n;
        public Integer o;
        public Boolean p;
        public Integer q;
        public Integer r;
        public Integer s;
        public Integer t;
        public Integer u;
        public Integer v;
        public CharSequence w;
        public CharSequence x;
        public CharSequence y;
        public Integer z;
        public Integer A;
        public CharSequence B;
        public CharSequence C;
        public CharSequence D;
        public Bundle E;

        public p0_2 a() {
            return new p0_2(this);
        }
    }
}
