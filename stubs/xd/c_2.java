// Stand-in for ZXing's Data Matrix encoder interface (package-private in zxing core, minified xd.c).
package xd;

public interface c_2 {
    void d(d_2 context);
}
