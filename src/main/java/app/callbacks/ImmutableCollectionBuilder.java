/*
 * Static helpers: six descriptor keys built with null, integer-array factories that pass a count
 * to ItemTypeHelper.values, string joiners, a warning logger and a check against an elliptic-curve
 * generator. None of them share state.
 */
package app.callbacks;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import app.descriptors.DescriptorKey;

import com.google.android.exoplayer2.util.Log;

public final class ImmutableCollectionBuilder {
    public static final DescriptorKey DESCRIPTOR_A = new DescriptorKey(null);

    public static final DescriptorKey DESCRIPTOR_B = new DescriptorKey(null);

    public static final DescriptorKey DESCRIPTOR_C = new DescriptorKey(null);

    public static final DescriptorKey DESCRIPTOR_D = new DescriptorKey(null);

    public static final DescriptorKey DESCRIPTOR_E = new DescriptorKey(null);

    public static final DescriptorKey DESCRIPTOR_F = new DescriptorKey(null);

    /**
     * Each factory forwards its count unchanged; the two Alt variants make the same call as their
     * partners.
     */
    public static int[] createIntArrayOfFive() {
        return unnamed.ItemTypeHelper.values(5);
    }

    public static int[] createIntArrayOfThree() {
        return unnamed.ItemTypeHelper.values(3);
    }


    public static int[] createIntArrayOfTwo() {
        return unnamed.ItemTypeHelper.values(2);
    }


    public static int[] createIntArrayOfTwoAlt() {
        return unnamed.ItemTypeHelper.values(2);
    }

    public static int[] createIntArrayOfSeven() {
        return unnamed.ItemTypeHelper.values(7);
    }

    public static int[] createIntArrayOfSevenAlt() {
        return unnamed.ItemTypeHelper.values(7);
    }

    public static String concatWithSpec(String prefix, ASN1ObjectIdentifier third,
                                        String suffix) {
        // The identifier is joined through its string form.
        String key = prefix + third + suffix;
        return key;
    }

    public static String appendWithSeparator(StringBuilder stringBuilder, String item, char separator) {

        // The builder keeps the appended text and its whole content is returned: a builder holding
        // "a," with item "b" and ',' gives "a,b,".
        stringBuilder.append(item);
        stringBuilder.append(separator);
        String key = stringBuilder.toString();
        return key;
    }

    public static void logValue(String logValue, int prefix, String TAG) {

        // The int goes after the text: "retry " and 3 log "retry 3" at warning level under TAG.
        String key = logValue + prefix;
        Log.w(TAG, key);
    }

    public static boolean isGeneratorX(ECParameterSpec algorithmParameterSpec, BigInteger value) {
        // True only when value equals the x coordinate of the curve's generator point.
        return value.equals(algorithmParameterSpec.getGenerator().getAffineX());
    }
}
