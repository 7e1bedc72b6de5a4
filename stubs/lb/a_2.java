// Stand-in for Guava UnmodifiableListIterator: the empty list iterator marker.
package lb;

public final class a_2 {
}
