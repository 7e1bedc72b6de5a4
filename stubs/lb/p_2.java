// Stand-in for Guava ImmutableList: a list the player reads, with its empty iterator.
package lb;

public class p_2<E> extends n_2<E> {
    public static final a_2 d = new a_2();
}
