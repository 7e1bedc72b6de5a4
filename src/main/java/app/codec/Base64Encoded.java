/*
 * Wraps a Base64 string and builds one from raw bytes: encode packs each three input bytes into
 * four 6-bit symbols through Utils.encodeSymbol, then writes a shorter, unpadded tail for one or
 * two leftover bytes.
 */
package app.codec;

import bitops.Utils;

public class Base64Encoded extends Base64Value {
    public Base64Encoded(String value) {
        super(value);
    }

    /**
     * Maps null to null instead of letting the constructor reject it.
     */
    public static Base64Encoded fromString(String s) {
        return s == null ? null : new Base64Encoded(s);
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Base64Encoded && value.equals(that.toString());
    }

    public static Base64Encoded encode(byte[] ba) {
        // Null and empty arrays both give an empty string.
        int length = ba != null ? ba.length : 0;
        if (length == 0) {
            return new Base64Encoded("");
        }

        int dataLength = (length / 3) * 3;
        int destLength = 0;
        if (length > 0) {
            // Four symbols per full group, plus one more symbol than there are leftover bytes,
            // with no padding; for 5 bytes that is 4 + 3 = 7 symbols.
            destLength = (length / 3) << 2;
            int i = length % 3;
            if (i != 0) {
                destLength += i + 1;
            }
        }
        byte[] out = new byte[destLength];

        int doffset = 0;
        for (int i = 0; i < dataLength; i += 3) {
            int bits = (ba[i] & 0xff) << 16 |
                    (ba[i + 1] & 0xff) << 8 |
                    ba[i + 2] & 0xff;
            out[doffset++] = Utils.encodeSymbol(bits >>> 18 & 0x3f);
            out[doffset++] = Utils.encodeSymbol(bits >>> 12 & 0x3f);
            out[doffset++] = Utils.encodeSymbol(bits >>> 6 & 0x3f);
            out[doffset++] = Utils.encodeSymbol(bits & 0x3f);
        }

        // last byte(s)?
        int remaining = length - dataLength;
        if (remaining > 0) {
            // Leftover bits are placed so that bits >> 12 yields the top six; one byte b gives b
            // >> 2, then its low two bits shifted left by four.
            int bits = (ba[dataLength] & 0xff) << 10;
            if (remaining == 2) {
                bits |= (ba[length - 1] & 0xff) << 2;
            }
            if (remaining == 2) {
                out[destLength - 3] = Utils.encodeSymbol(bits >> 12); // 6 bits
                out[destLength - 2] = Utils.encodeSymbol(bits >>> 6 & 0x3f);  // 6 bits
                out[destLength - 1] = Utils.encodeSymbol(bits & 0x3f);        // 6 bits
            }
            else {
                out[destLength - 2] = Utils.encodeSymbol(bits >> 12); // 6 bits
                out[destLength - 1] = Utils.encodeSymbol(bits >>> 6 & 0x3f);  // 6 bits
            }
        }
        return new Base64Encoded(new String(out, Charsets.charset));
    }
}
