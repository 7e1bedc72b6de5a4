// Stand-in for ZXing's Data Matrix encoder context (package-private in zxing core, minified xd.d).
package xd;

public class d_2 {
    public final String a;
    public final StringBuilder e = new StringBuilder();
    public int f;
    public int g_3 = -1;
    public SymbolInfo h = new SymbolInfo();

    public d_2(String message) {
        this.a = message;
    }

    public int a() {
        return e.length();
    }

    public char b() {
        return a.charAt(f);
    }

    public boolean d() {
        return f < a.length();
    }

    /**
     * ZXing looks up a fitting symbol size here; this stub only raises the capacity to length.
     */
    public void f(int length) {
        if (h.b < length) {
            h = new SymbolInfo();
            h.b = length;
        }
    }

    public static class SymbolInfo {
        public int b;
    }
}
