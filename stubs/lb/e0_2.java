// Stand-in for Guava RegularImmutableList: the shared empty list.
package lb;

public final class e0_2<E> extends p_2<E> {
    public static final p_2 y = new e0_2();
}
