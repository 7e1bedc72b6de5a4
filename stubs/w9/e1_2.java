// Stand-in for Play services measurement's flag supplier (minified w9.e1).
package w9;

public interface e1_2 {
    Object a();
}
