// Stand-in for the JOSE library's JWE provider base (nimbus-jose-jwt BaseJWEProvider): holds the supported algorithms and methods.
package crypto.ec;

import java.util.Collections;
import java.util.Set;

import jose.EncryptionMethod;
import jose.JweAlgorithm;

public abstract class EcKeyBase {
    public final Set<JweAlgorithm> algs;
    public final Set<EncryptionMethod> encs;

    public EcKeyBase(Set<JweAlgorithm> algs, Set<EncryptionMethod> encs) {
        this.algs = Collections.unmodifiableSet(algs);
        this.encs = encs;
    }
}
