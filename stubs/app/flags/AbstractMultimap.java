// Stand-in for Play services measurement's flag supplier interface (a value read on demand).
package app.flags;

public interface AbstractMultimap {
    Object get();
}
