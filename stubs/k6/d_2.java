// Stand-in for ExoPlayer 2.18 AudioAttributes: content type, flags, usage, allowed capture policy and spatialization behavior.
package k6;

public final class d_2 implements i6.h_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public d_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, Object marker) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
        this.d = allowedCapturePolicy;
        this.e = spatializationBehavior;
    }

    public static String b(int field) {
        return Integer.toString(field, 36);
    }
}
