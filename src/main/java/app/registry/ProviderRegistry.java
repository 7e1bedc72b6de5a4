/*
 * Gathers the JWS algorithms supported by three key families into one read-only set, keeping
 * insertion order and dropping duplicates.
 */
package app.registry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import jose.JwsAlgorithm;

import crypto.ec.EcDsaAlgorithm;
import crypto.ec.EcAlgorithmGroup;
import crypto.ec.SecretKeyBase;

import crypto.SecureRandomHolder;

public class ProviderRegistry {

    public static final Set<JwsAlgorithm> PROVIDERS;

    static {
        final Set<JwsAlgorithm> set = new LinkedHashSet<>();
        set.addAll(SecretKeyBase.supportedAlgorithms);
        set.addAll(EcAlgorithmGroup.supportedAlgorithms);
        set.addAll(EcDsaAlgorithm.supportedAlgorithms);
        // Wrapping the set makes it unmodifiable, so callers cannot add or remove algorithms.
        PROVIDERS = Collections.unmodifiableSet(set);
    }

    public final SecureRandomHolder store = new SecureRandomHolder();

}
