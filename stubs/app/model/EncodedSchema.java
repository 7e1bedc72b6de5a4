// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.model;

public final class EncodedSchema {
    public final int id;
    public final int intEncoding;

    public EncodedSchema(int id, int intEncoding) {
        this.id = id;
        this.intEncoding = intEncoding;
    }
}
