// Stand-in for Play services measurement's flag table (minified w9.g1).
package w9;

public final class g1_2 {
    public static final f1_2<Long> c = new f1_2<>(0L);
}
