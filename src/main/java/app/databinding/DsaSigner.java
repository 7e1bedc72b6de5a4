package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Signs and verifies with (r, s) pairs over the params set by init(). init() must be called before
 * b(), g() or getOrder().
 */
public class DsaSigner implements tm.l_2 {
    public final Object key;
    public Object params;
    public Object random;

    public DsaSigner()
    {
        key = new kn.k_2();
    }

    public DsaSigner(FrameLayout key, FrameLayout params, TextView random)
    {
        this.key = key;
        this.params = params;
        this.random = random;
    }

    public DsaSigner(
            kn.b_2 key)
    {
        this.key = key;
    }

    @Override
    public BigInteger[] b(

            byte[] message)
    {
        hn.p_2 dsaParams = (hn.p_2)((hn.n_2)params).d;
        BigInteger q = dsaParams.d;
        // The message is reduced to at most the bit length of q before it enters the signature
        // equation.
        BigInteger m = truncateHash(q, message);

        BigInteger x = ((hn.q_2)(hn.n_2)params).q;
        // Depending on the state of the key, the nonce is derived from q, x and the message, or
        // drawn from random.
        if (((kn.b_2)key).b())
        {
            ((kn.b_2)key).d(q, x, message);
        }
        else
        {
            ((kn.b_2)key).c(q, (SecureRandom)random);
        }
        BigInteger k = ((kn.b_2)key).a();
        // Adding a multiple of q to the exponent leaves the result mod p and then mod q unchanged
        // when the base has order q. The plain k is still used for s.
        BigInteger kBlinded = k.add(randomMultiplier(q, (SecureRandom)random));

        BigInteger r = dsaParams.c.modPow(kBlinded, dsaParams.q).mod(q);
        // Produces s = k^-1 * (m + x*r) mod q. Callers receive the result of this equation.
        BigInteger s = ap.b_2.j(q, k).multiply(m.add(x.multiply(r))).mod(q);

        return new BigInteger[]{r, s};
    }

    public BigInteger truncateHash(
            BigInteger q,
            byte[] message)
    {
        // The value is read as unsigned, so a leading byte of 0x80 or above does not yield a
        // negative hash.
        BigInteger hash = new BigInteger(1, message);

        // Keeps only the leftmost bytes. For example, a 160-bit q and a 32-byte message keep the
        // first 20 bytes.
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
    public boolean g(
            byte[] message,
            BigInteger r,
            BigInteger s)
    {
        hn.p_2 dsaParams = (hn.p_2)((hn.n_2)params).d;
        BigInteger q = dsaParams.d;
        BigInteger m = truncateHash(q, message);
        BigInteger zero = BigInteger.valueOf(0);

        // r must lie strictly between 0 and q. A value at either bound rejects the signature
        // without further work.
        if (zero.compareTo(r) >= 0 || q.compareTo(r) <= 0)
        {
            return false;
        }
        // s gets the same range check, from 1 to q-1.
        if (zero.compareTo(s) >= 0 || q.compareTo(s) <= 0)
        {
            return false;
        }

        BigInteger w = ap.b_2.k(q, s);

        BigInteger u1 = m.multiply(w).mod(q);
        BigInteger u2 = r.multiply(w).mod(q);

        BigInteger p = dsaParams.q;
        u1 = dsaParams.c.modPow(u1, p);
        u2 = ((hn.r_2)(hn.n_2)params).q.modPow(u2, p);

        // The reduction is done mod p first and then mod q, the same order used when r is created.
        BigInteger v = u1.multiply(u2).mod(p).mod(q);

        return v.equals(r);
    }

    @Override
    public BigInteger getOrder() {
        return ((hn.p_2)((hn.n_2)params).d).d;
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
            tm.h_2 param)
    {
        SecureRandom providedRandom = null;

        if (forSigning)
        {
            if (param instanceof hn.c1_2)
            {
                hn.c1_2       rParam = (hn.c1_2)param;

                this.params = (hn.q_2)rParam.d;
                providedRandom = rParam.c;
            }
            else {
                this.params = (hn.q_2)param;
            }
        }
        else
        {
            this.params = (hn.r_2)param;
        }

        // A random source is kept only when signing with a key that does not derive its own nonce.
        // Otherwise random is null.
        this.random = (forSigning && !((kn.b_2)key).b()) ? tm.k_2.b(providedRandom) : null;
    }

    // Random multiple of the order, used to blind the nonce.
    public BigInteger randomMultiplier(BigInteger order, SecureRandom rng)
    {
        BigInteger random = ap.b_2.e(7, tm.k_2.b(rng));
        // For example, a drawn value of 5 gives (5 + 128) * order = 133 * order.
        return random.add(BigInteger.valueOf(128)).multiply(order);
    }
}
