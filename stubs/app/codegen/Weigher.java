// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.codegen;

public interface Weigher {
    int weigh(Object key, Object value);
}
