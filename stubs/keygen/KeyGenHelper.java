// Stand-in for BouncyCastle's package-private DHKeyGeneratorHelper: picks a DH private value.
package keygen;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.util.BigIntegers;

public final class KeyGenHelper {
    public static final KeyGenHelper INSTANCE = new KeyGenHelper();

    public static BigInteger calculatePrivate(DHParameters params, SecureRandom random) {
        // This skips BouncyCastle's L, m and NAF-weight handling and only draws from [2, q−2].
        BigInteger two = BigInteger.valueOf(2);
        BigInteger max = (params.getQ() != null ? params.getQ() : params.getP()).subtract(two);
        return BigIntegers.createRandomInRange(two, max, random);
    }
}
