// Stand-in for Firebase's LibraryVersionComponent (minified zc.f): reads a version from a context.
package zc;

public class f_2 {
    public interface a_2 {
        String e(Object context);
    }
}
