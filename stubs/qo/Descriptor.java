// Stand-in for a minified library descriptor (qo): an id and a name.
package qo;

public final class Descriptor {
    public final int id;
    public final String name;

    public Descriptor(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
