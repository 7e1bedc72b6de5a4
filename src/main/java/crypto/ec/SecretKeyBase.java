package crypto.ec;

import provider.BaseJwsProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import jose.JwsAlgorithm;
import jose.KeyLengthException;

/**
 * Base secret key.
 */
public abstract class SecretKeyBase extends BaseJwsProvider {
	
	
	/**
	 * The supported algorithms.
	 */
	public static final Set<JwsAlgorithm> supportedAlgorithms;
	
	
	static {
		// Iteration order is HS256, HS384, HS512, and the public set cannot be modified.
		Set<JwsAlgorithm> a = new LinkedHashSet<>();
		a.add(JwsAlgorithm.HS256);
		a.add(JwsAlgorithm.HS384);
		a.add(JwsAlgorithm.HS512);
		supportedAlgorithms = Collections.unmodifiableSet(a);
	}
	
	
	/**
	 * The secret key octets.
	 */
	public final byte[] secret;
	
	
	/**
	 * Creates a new base secret key.
	 *
	 * @param secret The secret key octets.
	 * @param algs   The supported algorithms.
	 *
	 * @throws KeyLengthException On a secret key length less than 256 bits.
	 */
	public SecretKeyBase(byte[] secret, Set<JwsAlgorithm> algs)
		throws KeyLengthException {
	
		super(algs);
		
		// 32 bytes is 256 bits, so a 31-byte secret throws. A null secret fails here with
		// NullPointerException.
		if (secret.length < 32)
			throw new KeyLengthException("The secret length must be at least 256 bits");
		
		// The array is stored as given, not copied.
		this.secret = secret;
	}
}
