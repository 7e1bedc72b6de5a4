/*
 * Holder with neither provider nor generator, so each request creates a new SecureRandom.
 */
package crypto;

public final class DefaultSecureRandomHolder extends SecureRandomHolder {
   public DefaultSecureRandomHolder() {
      super(null, null);
   }
}
