/*
 * Gathers static helpers: fixed int-to-name and int-to-bracket lookups, a date hash step,
 * descriptor and algorithm registration, and localized text or content description on buttons. The
 * lookups number their cases from 1. The button helpers share one pattern: null-check the view's
 * context under the name l, then look up the string resource named id.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.questionnaire.ViewUtils;

import com.google.android.material.button.MaterialButton;

import app.model.DateHashUtilsCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.HashMap;

import qo.Descriptor;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class DateHashUtils {
    public static final DateHashUtilsCompanion defaultValues = new DateHashUtilsCompanion(null);

    public static int[] getFourInts() {
        return ItemTypeHelper.values(4);
    }

    public static int[] getThreeInts() {
        return ItemTypeHelper.values(3);
    }

    /**
     * Unlike combine in CombineFunction, a null date throws NullPointerException instead of
     * counting as 0.
     */
    public static int hashWithDate(Date date, int base, int multiplier) {
        return (date.hashCode() + base) * multiplier;
    }

    public static String concatPair(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * An existing entry for key is replaced, as HashMap.put does.
     */
    public static void putDescriptor(int cachedId, String cachedName, HashMap descriptors, String key) {
        descriptors.put(key, new Descriptor(cachedId, cachedName));
    }

    public static void setButtonText(View view, String l, String id, MaterialButton button) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, l);
        ViewUtils.setTextOrHide(button, ViewUtils.getStringByName(context, id));
    }

    /**
     * The registered value is the builder's whole content, including anything it held before first
     * and second were appended.
     */
    public static void appendAndRegisterPair(StringBuilder builder, String first, String second, ConfigurableProvider provider, String algo) {
        builder.append(first);
        builder.append(second);
        provider.addAlgorithm(algo, builder.toString());
    }

    /**
     * Ids 1 and 3 open with a brace, and 2 and 4 with a square bracket; getCloseBracket uses the
     * same mapping. Any other id throws NullPointerException through throw null.
     */
    public static char getOpenBracket(int kindId) {
        switch (kindId) {
            case 1: return '{';
            case 2: return '[';
            case 3: return '{';
            case 4: return '[';
            default: throw null;
        }
    }

    public static char getCloseBracket(int kindId) {
        switch (kindId) {
            case 1: return '}';
            case 2: return ']';
            case 3: return '}';
            case 4: return ']';
            default: throw null;
        }
    }

    /**
     * Unknown ids return the four-letter string "null", not a null reference.
     */
    public static String getStateName(int stateId) {
        switch (stateId) {
            case 1: return "UNINITIALIZED";
            case 2: return "SESSION_INITIALIZED";
            case 3: return "ON_CAPTURE_SESSION_STARTED";
            case 4: return "ON_CAPTURE_SESSION_ENDED";
            case 5: return "CLOSED";
            default: return "null";
        }
    }

    // The names callers give setButtonText.
    public static void setLocalizedText(View view, String l, String id, MaterialButton button) {
        setButtonText(view, l, id, button);
    }

    /**
     * For icon-only buttons: the localized string becomes the content description, not the text.
     */
    public static void applyContentDescription(View view, String l, String id, MaterialButton button) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, l);
        button.setContentDescription(ViewUtils.getStringByName(context, id));
    }

    /** The item types of the ticket orderables list (action, section header, item). */
    public static int[] values() {
        return getThreeInts();
    }
}
