// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.model;

public final class StageSpec {
    public final int tag;
    public final int intEncoding;

    public StageSpec(int tag, int intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
