/*
 * Holds an optional provider and an optional SecureRandom for callers to share.
 */
package crypto;

import java.security.Provider;
import java.security.SecureRandom;

public class SecureRandomHolder {
   public Provider provider;
   public SecureRandom secureRandom;

   public SecureRandomHolder() {
      this.provider = null;
      this.secureRandom = null;
   }

   public SecureRandomHolder(Provider provider, SecureRandom secureRandom) {
      this.provider = provider;
      this.secureRandom = secureRandom;
   }

   public SecureRandom getSecureRandom() {
      // Returns the stored generator, or a new SecureRandom on every call while none is stored;
      // the new one is not kept.
      SecureRandom random = this.secureRandom;
      if (random == null) {
         random = new SecureRandom();
      }
      return random;
   }
}
