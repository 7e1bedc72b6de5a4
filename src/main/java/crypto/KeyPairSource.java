/*
 * Declares one call that returns a newly generated key pair, typed only as Object.
 */
package crypto;

/**
 * Source of a freshly generated key pair.
 */
public interface KeyPairSource {
    Object generateKeyPair();
}
