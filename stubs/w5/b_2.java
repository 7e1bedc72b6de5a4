// Stand-in for the transport runtime's Encoding (minified w5.b): the name of a payload encoding.
package w5;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
