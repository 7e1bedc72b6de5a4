// Stand-in for androidx.core's Consumer as used by CameraX (minified v3.a): takes one value.
package v3;

public interface a_2 {
    void c(Object value);
}
