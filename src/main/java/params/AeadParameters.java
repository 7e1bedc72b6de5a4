/*
 * Thin subclass of Bouncy Castle's AEADParameters that adds nothing; all four values pass straight
 * to the superclass constructor.
 */
package params;

import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Parameters of an authenticated cipher: key, tag size in bits, nonce and associated text.
 */
public class AeadParameters extends AEADParameters {
    /**
     * macSize is in bits, e.g. 128 for a 16-byte tag.
     */
    public AeadParameters(KeyParameter key, int macSize, byte[] nonce, byte[] associatedText) {
        super(key, macSize, nonce, associatedText);
    }
}
