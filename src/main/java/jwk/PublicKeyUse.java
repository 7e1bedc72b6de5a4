/*
 * A value type for the JWK use member, with shared constants for signature and encryption.
 */
package jwk;

/**
 * The JWK "use" member: "sig", "enc" or a custom value.
 */
public final class PublicKeyUse {
    public static final PublicKeyUse SIGNATURE = new PublicKeyUse("sig");
    public static final PublicKeyUse ENCRYPTION = new PublicKeyUse("enc");

    /**
     * Any string is accepted, so custom uses are plain new instances.
     */
    public final String identifier;

    public PublicKeyUse(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identifier alone, so new PublicKeyUse("sig") equals SIGNATURE; hashCode
        // matches, using the same field.
        return other instanceof PublicKeyUse && identifier.equals(((PublicKeyUse) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
