// Stand-in for the JOSE library's JWS provider base (nimbus-jose-jwt BaseJWSProvider): holds the supported algorithms.
package provider;

import java.util.Collections;
import java.util.Set;

import jose.JwsAlgorithm;

public abstract class BaseJwsProvider {
    public final Set<JwsAlgorithm> algs;

    public BaseJwsProvider(Set<JwsAlgorithm> algs) {
        // A null set throws NullPointerException here; nimbus's BaseJWSProvider throws
        // IllegalArgumentException instead.
        this.algs = Collections.unmodifiableSet(algs);
    }
}
