package crypto.ec;

import provider.BaseJwsProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import jose.JoseException;
import jose.JwsAlgorithm;

/**
 * The base class of JWS algorithms based on ECDSA.
 */
public abstract class EcDsaAlgorithm extends BaseJwsProvider {
	
	
	/**
	 * The supported algorithms.
	 */
	public static final Set<JwsAlgorithm> supportedAlgorithms;
	
	
	static {
		// LinkedHashSet keeps insertion order, so iteration yields ES256, ES256K, ES384, ES512.
		// The unmodifiable wrapper blocks changes through the public field.
		Set<JwsAlgorithm> p = new LinkedHashSet<>();
		p.add(JwsAlgorithm.ES256);
		p.add(JwsAlgorithm.ES256K);
		p.add(JwsAlgorithm.ES384);
		p.add(JwsAlgorithm.ES512);
		supportedAlgorithms = Collections.unmodifiableSet(p);
	}
	
	
	/**
	 * Creates a new EC DSA algorithm instance.
	 *
	 * @param algorithm The EC DSA algorithm, must be one of the 
	 *                  supported algorithms.
	 *
	 * @throws JoseException On an unsupported algorithm.
	 */
	public EcDsaAlgorithm(final JwsAlgorithm algorithm)
		throws JoseException {
	
		// The super call must come first, so the base is built before the algorithm is checked. An
		// unsupported value still ends in JoseException.
		super(new HashSet<JwsAlgorithm>(Collections.singletonList(algorithm)));
		
		if (! supportedAlgorithms.contains(algorithm))
			throw new JoseException("Unsupported EC DSA algorithm: " + algorithm);
	}
}
