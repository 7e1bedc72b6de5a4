/*
 * Pairs the ciphertext and the authentication tag of one authenticated encryption. The two fields
 * are final references, but the arrays are stored as given and stay mutable.
 */
package cipher;

/**
 * The output of an authenticated encryption: the ciphertext and the authentication tag.
 */
public final class CipherResult {
    public final byte[] cipherText;
    public final byte[] authenticationTag;

    public CipherResult(byte[] cipherText, byte[] authenticationTag) {
        this.cipherText = cipherText;
        this.authenticationTag = authenticationTag;
    }
}
