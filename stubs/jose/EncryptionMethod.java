// Stand-in for the JOSE library's content encryption method names (nimbus-jose-jwt EncryptionMethod).
package jose;

public final class EncryptionMethod {
    public final String name;

    public EncryptionMethod(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
