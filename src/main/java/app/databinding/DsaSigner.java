/*
 * Computes and checks DSA signatures over a message digest using Bouncy Castle key parameters.
 * init must run first: it stores a private key (for signing) or a public key (for verifying) in
 * params, and for signing with a non-deterministic nonce calculator it also stores a SecureRandom
 * in random. generateSignature reduces the message with truncateHash, draws a nonce k from the key
 * field's calculator, blinds the exponent with randomMultiplier and returns the pair r, s.
 * verifySignature rebuilds r from the public key and compares it with the given r.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.params.DSAKeyParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.crypto.params.DSAPrivateKeyParameters;
import org.bouncycastle.crypto.params.DSAPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.DSAKCalculator;
import org.bouncycastle.crypto.signers.RandomDSAKCalculator;
import org.bouncycastle.util.BigIntegers;

public class DsaSigner implements DSAExt {
    /**
     * The nonce calculator, typed Object and cast to DSAKCalculator at each use.
     */
    public final Object key;
    public Object params;
    public Object random;

    public DsaSigner()
    {
        // A random calculator, so init supplies a SecureRandom when signing.
        key = new RandomDSAKCalculator();
    }

    public DsaSigner(FrameLayout key, FrameLayout params, TextView random)
    {
        this.key = key;
        this.params = params;
        this.random = random;
    }

    public DsaSigner(
            DSAKCalculator key)
    {
        this.key = key;
    }

    @Override
    public BigInteger[] generateSignature(

            byte[] message)
    {
        // params must be private key parameters from init(true, ...), since x is read from it
        // below.
        DSAParameters dsaParams = ((DSAKeyParameters)params).getParameters();
        BigInteger q = dsaParams.getQ();
        BigInteger m = truncateHash(q, message);

        BigInteger x = ((DSAPrivateKeyParameters)params).getX();
        // A deterministic calculator derives k from the key and the message, so no randomness is
        // passed to it.
        if (((DSAKCalculator)key).isDeterministic())
        {
            ((DSAKCalculator)key).init(q, x, message);
        }
        else
        {
            ((DSAKCalculator)key).init(q, (SecureRandom)random);
        }
        BigInteger k = ((DSAKCalculator)key).nextK();
        // kBlinded equals k plus 128 to 255 times q. Because the DSA generator g has order q, r
        // comes out the same as with k, while the exponent given to modPow changes on every call.
        BigInteger kBlinded = k.add(randomMultiplier(q, (SecureRandom)random));

        BigInteger r = dsaParams.getG().modPow(kBlinded, dsaParams.getP()).mod(q);
        // s = k^-1 (m + x r) mod q, using the unblinded k.
        BigInteger s = BigIntegers.modOddInverse(q, k).multiply(m.add(x.multiply(r))).mod(q);

        return new BigInteger[]{r, s};
    }

    public BigInteger truncateHash(
            BigInteger q,
            byte[] message)
    {
        // The message is read as an unsigned big-endian number.
        BigInteger hash = new BigInteger(1, message);

        // Only as many leading whole bytes as q's length allows are kept. For example, with a
        // 160-bit q and a 32-byte message, 160 < 256, so size is 20 and the first 20 bytes form
        // the value.
        if (q.bitLength() < message.length * 8)
        {
            int size = q.bitLength() / 8;
            byte[] tmp = new byte[size];
            System.arraycopy(message, 0, tmp, 0, tmp.length);
            hash = new BigInteger(1, tmp);
        }

        return hash;
    }

    @Override
    public boolean verifySignature(
            byte[] message,
            BigInteger r,
            BigInteger s)
    {
        // params must be the public key set by init(false, ...).
        DSAParameters dsaParams = ((DSAKeyParameters)params).getParameters();
        BigInteger q = dsaParams.getQ();
        BigInteger m = truncateHash(q, message);
        BigInteger zero = BigInteger.valueOf(0);

        // r and s must each lie strictly between 0 and q; anything else is rejected before any
        // arithmetic.
        if (zero.compareTo(r) >= 0 || q.compareTo(r) <= 0)
        {
            return false;
        }
        if (zero.compareTo(s) >= 0 || q.compareTo(s) <= 0)
        {
            return false;
        }

        // w = s^-1 mod q.
        BigInteger w = BigIntegers.modOddInverseVar(q, s);

        BigInteger u1 = m.multiply(w).mod(q);
        BigInteger u2 = r.multiply(w).mod(q);

        BigInteger p = dsaParams.getP();
        u1 = dsaParams.getG().modPow(u1, p);
        u2 = ((DSAPublicKeyParameters)params).getY().modPow(u2, p);

        // v = ((g^u1 * y^u2) mod p) mod q, which equals r for a valid signature.
        BigInteger v = u1.multiply(u2).mod(p).mod(q);

        return v.equals(r);
    }

    @Override
    public BigInteger getOrder() {
        return ((DSAKeyParameters)params).getParameters().getQ();
    }

    /**
     * Initialise the DSA signer.
     *
     * @param forSigning true if we are generating a signature, false otherwise.
     * @param param key parameters, optionally with a source of randomness.
     */
    @Override
    public void init(
            boolean     forSigning,
            CipherParameters param)
    {
        SecureRandom providedRandom = null;

        if (forSigning)
        {
            if (param instanceof ParametersWithRandom)
            {
                ParametersWithRandom       rParam = (ParametersWithRandom)param;

                this.params = (DSAPrivateKeyParameters)rParam.getParameters();
                providedRandom = rParam.getRandom();
            }
            else {
                this.params = (DSAPrivateKeyParameters)param;
            }
        }
        else
        {
            this.params = (DSAPublicKeyParameters)param;
        }

        // Randomness is kept only for signing with a non-deterministic calculator, and a null
        // provided random falls back to the registrar's default source. Verifying, or signing with
        // a deterministic calculator, leaves random null.
        this.random = (forSigning && !((DSAKCalculator)key).isDeterministic()) ? CryptoServicesRegistrar.getSecureRandom(providedRandom) : null;
    }

    // Random multiple of the order, used to blind the nonce.
    public BigInteger randomMultiplier(BigInteger order, SecureRandom rng)
    {
        // Seven random bits give 0 to 127; adding 128 puts the multiplier in 128 to 255 before it
        // is scaled by the order.
        BigInteger random = BigIntegers.createRandomBigInteger(7, CryptoServicesRegistrar.getSecureRandom(rng));
        return random.add(BigInteger.valueOf(128)).multiply(order);
    }
}
