/*
 * Defines five fixed parameter sets that KeyContainer uses to size its rows, and indexes them by
 * numeric code. Each set pairs a code with a row length, a row count and the NIST SHA-256 object
 * identifier. Codes 5 to 9 give 5, 10, 15, 20 and 25 rows, each 32 long.
 */
package crypto.keys;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class KeyParameters {
    public static final KeyParameters params5;
    public static final KeyParameters params6;
    public static final KeyParameters params7;
    public static final KeyParameters params8;
    public static final KeyParameters params9;
    /**
     * This field is mutable and not final, so entries put here later are also found by forCode.
     */
    public static Map<Object, KeyParameters> byCode;
    public final int bitLength;
    public final int code;
    public final int rowCount;
    public final ASN1ObjectIdentifier ring;

    static {
        ASN1ObjectIdentifier defaultRing = NISTObjectIdentifiers.id_sha256;
        params5 = new KeyParameters(5, 32, 5, defaultRing);
        params6 = new KeyParameters(6, 32, 10, defaultRing);
        params7 = new KeyParameters(7, 32, 15, defaultRing);
        params8 = new KeyParameters(8, 32, 20, defaultRing);
        params9 = new KeyParameters(9, 32, 25, defaultRing);
        // The keys are autoboxed Integer codes, which match the Integer.valueOf lookup in forCode.
        // The map is filled after the five constants are assigned, because it reads them.
        byCode = new HashMap<Object, KeyParameters>() {
            {
                KeyParameters keyParameters = KeyParameters.params5;
                put(keyParameters.code, keyParameters);
                KeyParameters keyParameters2 = KeyParameters.params6;
                put(keyParameters2.code, keyParameters2);
                KeyParameters keyParameters3 = KeyParameters.params7;
                put(keyParameters3.code, keyParameters3);
                KeyParameters keyParameters4 = KeyParameters.params8;
                put(keyParameters4.code, keyParameters4);
                KeyParameters keyParameters5 = KeyParameters.params9;
                put(keyParameters5.code, keyParameters5);
            }
        };
    }

    public KeyParameters(int code, int bitLength, int rowCount, ASN1ObjectIdentifier ring) {
        this.code = code;
        this.bitLength = bitLength;
        this.rowCount = rowCount;
        this.ring = ring;
    }

    /**
     * Returns null for any code missing from byCode. For example, forCode(8) yields params8, so
     * KeyContainer.parse reads 20 rows of 32 bytes, 640 bytes in total.
     */
    public static KeyParameters forCode(int code) {
        return byCode.get(Integer.valueOf(code));
    }
}
