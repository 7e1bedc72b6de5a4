// Stand-in for Guava ImmutableCollection: a collection the player reads.
package lb;

public class n_2<E> extends java.util.ArrayList<E> {
}
