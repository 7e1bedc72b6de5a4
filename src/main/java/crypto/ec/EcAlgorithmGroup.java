package crypto.ec;

import provider.BaseJwsProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import jose.JwsAlgorithm;

/**
 * The base class for a fixed group of JWS algorithms.
 */
public abstract class EcAlgorithmGroup extends BaseJwsProvider {


	/**
	 * The supported algorithms.
	 */
	public static final Set<JwsAlgorithm> supportedAlgorithms;


	static {
		// Iteration yields the three RS entries, then the three PS entries, in insertion order.
		Set<JwsAlgorithm> a = new LinkedHashSet<>();
		a.add(JwsAlgorithm.RS256);
		a.add(JwsAlgorithm.RS384);
		a.add(JwsAlgorithm.RS512);
		
		a.add(JwsAlgorithm.PS256);
		a.add(JwsAlgorithm.PS384);
		a.add(JwsAlgorithm.PS512);
		supportedAlgorithms = Collections.unmodifiableSet(a);
	}
	
	
	/**
	 * Creates a new algorithm group instance.
	 */
	public EcAlgorithmGroup() {
	
		// Every instance supports exactly these six algorithms.
		super(supportedAlgorithms);
	}
}
