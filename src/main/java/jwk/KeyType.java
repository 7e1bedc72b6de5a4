/*
 * A value type for JWK key types, with shared constants for the standard names and a parse method
 * that maps strings onto them.
 */
package jwk;

/**
 * A JWK key type, the "kty" member: EC, RSA, oct or OKP.
 */
public final class KeyType {
    public static final KeyType EC = new KeyType("EC");
    public static final KeyType RSA = new KeyType("RSA");
    public static final KeyType OCT = new KeyType("oct");
    public static final KeyType OKP = new KeyType("OKP");

    public final String value;

    /**
     * The public constructor can create a second "EC" instance, which is equal to EC but not
     * identical to it.
     */
    public KeyType(String value) {
        this.value = value;
    }

    /** The standard type of this name, or a new one; a null name is rejected. */
    public static KeyType parse(String value) {
        if (value == null) {
            throw new IllegalArgumentException("The key type to parse must not be null");
        }
        // A standard name returns the shared constant, so == works for those. Any other name gets
        // a new instance on each call.
        for (KeyType type : new KeyType[]{EC, RSA, OCT, OKP}) {
            // The match is case-sensitive: "ec" is not EC but a new custom type.
            if (type.value.equals(value)) {
                return type;
            }
        }
        return new KeyType(value);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both use value alone, so a custom instance with a standard name
        // still equals that name's constant.
        return other instanceof KeyType && value.equals(((KeyType) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
