// Stand-in for Firebase's ComponentFactory (firebase-components, minified tb.g).
package tb;

public interface g {
    Object c(d_2 container);
}
