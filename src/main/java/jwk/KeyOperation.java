/*
 * Each constant carries its JWK string in identifier, which differs from the enum name: WRAP_KEY's
 * identifier is wrapKey. Serialization must use identifier.
 */
package jwk;

/**
 * The JWK "key_ops" values.
 */
public enum KeyOperation {
    SIGN("sign"),
    VERIFY("verify"),
    ENCRYPT("encrypt"),
    DECRYPT("decrypt"),
    WRAP_KEY("wrapKey"),
    UNWRAP_KEY("unwrapKey"),
    DERIVE_KEY("deriveKey"),
    DERIVE_BITS("deriveBits");

    public final String identifier;

    KeyOperation(String identifier) {
        this.identifier = identifier;
    }
}
