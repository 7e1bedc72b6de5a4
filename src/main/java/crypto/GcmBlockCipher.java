/*
 * Passes the block cipher to Bouncy Castle's GCMBlockCipher; all GCM behaviour is inherited
 * unchanged.
 */
package crypto;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.GCMBlockCipher;

/**
 * AES-GCM over the given block cipher, used when the platform cipher is unavailable.
 */
public class GcmBlockCipher extends GCMBlockCipher {
    public GcmBlockCipher(BlockCipher cipher) {
        super(cipher);
    }
}
