// Stand-in for a minified library function type (kb.d): maps one value to another.
package kb;

public interface d_2 {
    Object apply(Object value);
}
