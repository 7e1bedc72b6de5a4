/*
 * Static helpers for button colors, string building, provider registration, parcel list writing,
 * curve checks and dimension names. The color helpers check the button's context against null,
 * naming it by the given string, before looking up the color. writeListAndIterate writes only a
 * list's size and leaves the elements to the caller through the returned iterator.
 */
package app.callbacks;

import android.os.Parcel;

import com.google.android.material.button.MaterialButton;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import app.specs.SpecHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelListWriter {

    public static final SpecHolder SPEC = new SpecHolder(null);

    public static int[] createIntArrayOfTwoForButton() {
        // The count is passed to ItemTypeHelper.values unchanged.
        return unnamed.ItemTypeHelper.values(2);
    }


    public static int resolveThemeColor(MaterialButton param1, String param2, int param3) {
        android.content.Context param4 = param1.getContext();
        // A null context fails in the Kotlin null check with param2 in its message, before any
        // color is looked up.
        Intrinsics.checkNotNullExpressionValue(param4, param2);
        return app.questionnaire.ViewUtils.getColor(param4, param3);
    }

    // The name the button styles call resolveThemeColor by.
    public static int getColorOrDefault(MaterialButton param1, String param2, int param3) {
        return resolveThemeColor(param1, param2, param3);
    }

    public static StringBuilder concatWithInt(String param1, int param2, String param3) {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the three parts in order: "w" with 3 and "px" gives "w3px".
        stringBuilder.append(param1);
        stringBuilder.append(param2);
        stringBuilder.append(param3);
        return stringBuilder;
    }


    public static StringBuilder addProvider(ConfigurableProvider provider, String key, ASN1ObjectIdentifier spec, String parameter,
                                            String key2) {
        // Registers key with the identifier and parameter; the returned builder holds only key2
        // and is separate from the registration.
        provider.addAlgorithm(key, spec, parameter);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(key2);
        return stringBuilder;
    }


    public static Iterator writeListAndIterate(List list, Parcel parcel) {
        // Only the count is written; the caller must then write each element from the iterator, so
        // a reader can read the count and then that many items, for example 3 followed by three
        // items.
        parcel.writeInt(list.size());
        Iterator key = list.iterator();
        return key;
    }

    public static boolean isCurveB(ECParameterSpec eCSpec, BigInteger value) {
        // True only when value equals the curve's b coefficient.
        return value.equals(eCSpec.getCurve().getB());
    }

    public static String getDimensionName(int dimension) {
        if (dimension == 1) {
            return "UNKNOWN";
        }
        if (dimension == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (dimension == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (dimension == 4) {
            return "LEFT";
        }
        if (dimension == 5) {
            return "RIGHT";
        }
        if (dimension == 6) {
            return "TOP";
        }
        if (dimension == 7) {
            return "BOTTOM";
        }
        // Values 1 to 8 map to names; any other value, such as 0 or 9, gives the four-letter text
        // "null", not a null reference.
        return dimension != 8 ? "null" : "BASELINE";
    }

}
