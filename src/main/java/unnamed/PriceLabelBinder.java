/*
 * Binds localized strings to text views through setTextFromResource, which a block of alias
 * methods forward to. It also adds an error wrapper, a float slice and a camera state name lookup.
 * The binding helpers take two contexts: the first is only null-checked under the name l, and the
 * second is used to look up the string resource named id.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

import dl.n_2;

import i6.w0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class PriceLabelBinder {
    public static final n_2 tagA = new n_2(null);
    public static final n_2 tagB = new n_2(null);
    public static final n_2 tagC = new n_2(null);

    public static int[] getTwoInts() {
        return ItemTypeHelper.values(2);
    }

    public static int[] getFourInts() {
        return ItemTypeHelper.values(4);
    }

    public static int[] getTwoIntsAlt() {
        return ItemTypeHelper.values(2);
    }

    /**
     * The message is msg followed directly by code: "failed: " and 404 give "failed: 404".
     */
    public static w0_2 wrapError(String msg, int code, Throwable cause) {
        return w0_2.a((msg + code), cause);
    }

    public static void setTextFromResource(Context context, String l, Context c2, String id, TextView textView) {
        Intrinsics.checkNotNullExpressionValue(context, l);
        // The looked-up string is set directly with setText. StringBuilders.setLocalizedText
        // instead passes it to ViewUtils.setTextOrHide.
        textView.setText((CharSequence)ViewUtils.getStringByName(c2, id));
    }

    // Names the order screens use for setTextFromResource.
    public static void bind(Context context, String l, Context c2, String id, TextView textView) {
        setTextFromResource(context, l, c2, id, textView);
    }

    public static void bindLabel(Context context, String l, Context c2, String id, TextView textView) {
        setTextFromResource(context, l, c2, id, textView);
    }

    public static void bindLocalizedText(Context context, String l, Context c2, String id, TextView textView) {
        setTextFromResource(context, l, c2, id, textView);
    }

    public static void setLocalizedLabel(Context context, String l, Context c2, String id, TextView textView) {
        setTextFromResource(context, l, c2, id, textView);
    }

    public static void setLocalizedText(Context context, String l, Context c2, String id, TextView textView) {
        setTextFromResource(context, l, c2, id, textView);
    }

    /**
     * Takes indices from start up to, but not including, offset+count. With {1,2,3,4,5}, start 1,
     * offset 1 and count 2, the result is {2,3}. When offset+count is not above start, the range
     * is empty and so is the result.
     */
    public static float[] sliceFloats(int offset, int count, int start, float[] arr) {
        return CollectionsKt.toFloatArray(ArraysKt.slice(arr, RangesKt.until(start, offset + count)));
    }

    /**
     * Values 1 to 7 have names; anything else returns the text "null".
     */
    public static String getCameraStateName(int stateValue) {
        switch (stateValue) {
            case 1: return "UNKNOWN";
            case 2: return "INACTIVE";
            case 3: return "SCANNING";
            case 4: return "PASSIVE_FOCUSED";
            case 5: return "PASSIVE_NOT_FOCUSED";
            case 6: return "LOCKED_FOCUSED";
            case 7: return "LOCKED_NOT_FOCUSED";
            default: return "null";
        }
    }
}
