/*
 * Static helpers: two value-helper constants built with null, integer-array factories, a bit test,
 * several names that all lead to one divider-drawable lookup, a serialization start with null
 * checks, number-to-text joiners, and maps from small status codes to names. The drawable methods
 * differ only in name, and each checks the view's context against null before asking ViewUtils for
 * the divider.
 */
package app.callbacks;

import app.map.ValueHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StatusNames {
    public static final ValueHelper STATE_A = new ValueHelper(null);

    public static final ValueHelper STATE_B = new ValueHelper(null);


    public static boolean isEvenFlag(int bits) {
        // Tests only the lowest bit: 6 gives true and 7 gives false, while -2 gives true because
        // two's complement keeps its low bit clear.
        boolean isEven = (bits & 1) == 0;
        return isEven;
    }

    public static int[] createIntArrayOfFour() {
        // The counts are passed to ItemTypeHelper.values unchanged.
        return unnamed.ItemTypeHelper.values(4);
    }


    public static int[] createIntArrayOfThree() {
        return unnamed.ItemTypeHelper.values(3);
    }


    public static android.graphics.drawable.Drawable getDrawable(android.view.View view, String string) {
        android.content.Context ctx = view.getContext();
        // A null context fails here with string in the message, before the lookup.
        Intrinsics.checkNotNullExpressionValue(ctx, string);
        return app.questionnaire.ViewUtils.getDividerDrawable(ctx);
    }

    // Names the list screens use for the divider drawable of getDrawable.
    public static android.graphics.drawable.Drawable dividerDrawable(android.view.View view, String string) {
        return getDrawable(view, string);
    }

    public static android.graphics.drawable.Drawable getDividerDrawable(android.view.View view, String string) {
        return getDrawable(view, string);
    }

    public static android.graphics.drawable.Drawable getDivider(android.view.View view, String string) {
        return getDrawable(view, string);
    }

    public static android.graphics.drawable.Drawable findDrawable(android.view.View view, String string) {
        return getDrawable(view, string);
    }

    public static android.graphics.drawable.Drawable getDrawableForView(android.view.View view, String string) {
        return getDrawable(view, string);
    }

    public static android.graphics.drawable.Drawable requireBackground(android.view.View view, String string) {
        return getDrawable(view, string);
    }

    /** Name of a photo status (1 none, 2 purchased, 3 in the cart), for toString. */
    public static String nameOf(int status) {
        // Any value other than 2 or 3, including 0, falls to NONE.
        return status == 2 ? "PURCHASED" : status == 3 ? "IN_CART" : "NONE";
    }

    public static kotlinx.serialization.encoding.CompositeEncoder writeDescriptors(kotlinx.serialization.encoding.Encoder param1,
                                                       kotlinx.serialization.descriptors.SerialDescriptor param2, String param3,
                                                       kotlinx.serialization.descriptors.SerialDescriptor param4, String param5) {

        // The structure is begun first, and only then are its encoder and param4 checked, named by
        // param3 and param5, so a null param4 is found after beginStructure has run.
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = param1.beginStructure(param2);
        Intrinsics.checkNotNullParameter(compositeEncoder, param3);
        Intrinsics.checkNotNullParameter(param4, param5);
        return compositeEncoder;
    }


    public static String concatLong(String suffix, long value) {
        // The value goes after suffix: "id=" and 42 give "id=42".
        String key = suffix + value;
        return key;
    }

    public static StringBuilder buildLongMessage(String prefix, long value, String suffix) {

        // A fresh builder is returned unfinished, so the caller can append more.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(value);
        stringBuilder.append(suffix);

        return stringBuilder;
    }

    public static String getCameraStateName(int state) {
        if (state == 1) {
            return "PENDING_OPEN";
        }
        if (state == 2) {
            return "OPENING";
        }
        if (state == 3) {
            return "OPEN";
        }
        if (state == 4) {
            return "CLOSING";
        }
        // Codes 1 to 5 have names; others, such as 0 or 6, give the text "null".
        return state != 5 ? "null" : "CLOSED";
    }


    public static String getPurchaseStateName(int state) {
        if (state == 1) {
            return "NORMAL";
        }
        if (state == 2) {
            return "PURCHASED";
        }
        // Codes 1 to 3 map to names; 4 gives the text "null".
        return state != 3 ? "null" : "CART";
    }

    public static String getStatusName(int state) {
        if (state == 1) {
            return "OK";
        }
        if (state == 2) {
            return "BAD_CONFIG";
        }
        // Codes 1 to 3 map to names; any other code gives the text "null".
        return state != 3 ? "null" : "AUTH_ERROR";
    }

}
