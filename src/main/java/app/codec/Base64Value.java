/*
 * Holds a non-null Base64 string and decodes it on demand: toBytes turns the text into bytes, and
 * decodeString and toBigInteger build on its result. Equality and hash code both use the raw
 * string, so two values match only when their text is identical, not merely when they decode
 * alike.
 */
package app.codec;

import bitops.Utils;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Base64Value represents the raw Base64 string, without decoding.
 */
public class Base64Value implements Serializable {
    public final String value;

    public Base64Value(String value) {
        if (value == null)
            throw new IllegalArgumentException("The Base64 value must not be null");
        this.value = value;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Base64Value && value.equals(that.toString());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    public BigInteger toBigInteger() {
        // Signum 1 reads the decoded bytes as an unsigned big-endian magnitude, so the result is
        // never negative.
        return new BigInteger(1, toBytes());
    }

    public String decodeString() {
        return new String(toBytes(), Charsets.charset);
    }

    public byte[] toBytes() {
        if (value == null || value.isEmpty())
            return new byte[] {};

        byte[] input = value.getBytes(Charsets.charset);

        int ndx = 0;

        // Calculate the size of the decoded output
        long lengthL = ((long) input.length) * 6 >> 3;
        // Six bits per character is an upper bound; skipped characters such as padding leave it
        // too large, and copyOf trims it at the end.
        int length = (int) lengthL;

        // Check that the size fits in an int
        if (length != lengthL) {
            throw new IllegalArgumentException(lengthL + " cannot be cast to int without changing its value.");
        }

        byte[] output = new byte[length];

        int i = 0;
        while (i < input.length) {
            int state = 0;
            int wrkBuffer = 0;

            while (state < 4 && i < input.length) {
                final byte c = input[i++];

                // A-Z = 0x41-0x5A
                // a-z = 0x61-0x7A
                // 0-9 = 0x30-0x39
                // '+' & '-' = 0x2B & 0x2D
                // '/' & '_' = 0x2F & 0x5F
                final int monUpper = Utils.greaterThan(c, 0x40) & Utils.lessThan(c, 0x5B);
                final int monLower = Utils.greaterThan(c, 0x60) & Utils.lessThan(c, 0x7B);
                final int number = Utils.greaterThan(c, 0x2f) & Utils.lessThan(c, 0x3a);
                // '+' and '-' both map to 62 and '/' and '_' both map to 63, so standard and
                // URL-safe text decode alike.
                final int PlsMinus = Utils.equalTo(c, 0x2d) | Utils.equalTo(c, 0x2b);
                final int FwdBackUnderscore = Utils.equalTo(c, 0x5f) | Utils.equalTo(c, 0x2f);
                final int basePts = Utils.select(monUpper, c - 0x41 + 0, 0) | Utils.select(monLower, c - 0x61 + 26, 0) | Utils.select(number, c - 0x30 + 52, 0);
                final int valid = Utils.select(PlsMinus, 62, 0) | Utils.select(FwdBackUnderscore, 63, 0);
                // A character in none of the classes gets -1, so bitVal is negative and the
                // character is skipped rather than rejected, which is how padding and whitespace
                // are passed over.
                final int invalidCheck = Utils.select(monUpper | monLower | number | PlsMinus | FwdBackUnderscore, 0, -1);
                final int bitVal = basePts | valid | invalidCheck;

                if (bitVal >= 0) {
                    final int shiftBy = 18 - (state * 6);
                    wrkBuffer |= (bitVal << shiftBy);
                    ++state;
                }
            }

            // A partial group keeps only whole bytes: 2 symbols give 1 byte, 3 give 2, and a lone
            // symbol gives none.
            if (state >= 2) {
                output[ndx++] = (byte) (wrkBuffer >> 16);
                if (state >= 3) {
                    output[ndx++] = (byte) (wrkBuffer >> 8);
                    if (state >= 4) {
                        output[ndx++] = (byte) (wrkBuffer);
                    }
                }
            }
        }

        return Arrays.copyOf(output, ndx);
    }
}
