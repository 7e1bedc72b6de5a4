/*
 * Fixes the JWE algorithm set to the three listed here and passes it, together with
 * EcCurveSet.supported, to EcKeyBase.
 */
package crypto.ec;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import jose.EncryptionMethod;
import jose.JweAlgorithm;

public abstract class EcKeyAgreementBase extends EcKeyBase {
	
	
	public static final Set<EncryptionMethod> curves = EcCurveSet.supported;
	
	
	/**
	 * The supported algorithms.
	 */
	public static final Set<JweAlgorithm> algorithms;
	
	
	static {
		// A LinkedHashSet keeps the insertion order, and the set is made unmodifiable before it is
		// published.
		Set<JweAlgorithm> a = new LinkedHashSet<>();
		a.add(JweAlgorithm.RSA1_5);
		a.add(JweAlgorithm.RSA_OAEP);
		a.add(JweAlgorithm.RSA_OAEP_256);
		algorithms = Collections.unmodifiableSet(a);
	}
	
	
	public EcKeyAgreementBase() {
		
		super(algorithms, EcCurveSet.supported);
	}
}
