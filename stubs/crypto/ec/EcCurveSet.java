// Stand-in for the JOSE library's content crypto provider (nimbus-jose-jwt ContentCryptoProvider): its set of supported methods.
package crypto.ec;

import java.util.Collections;
import java.util.Set;

import jose.EncryptionMethod;

public final class EcCurveSet {
    /**
     * Empty, unlike the library's set.
     */
    public static final Set<EncryptionMethod> supported = Collections.emptySet();
}
