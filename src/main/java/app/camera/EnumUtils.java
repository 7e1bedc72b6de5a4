/*
 * Static helpers shared across the app. They map small int codes to flags and status names, and
 * they read typed options from UseCaseSettings with a fallback argument. They also append to a
 * StringBuilder and return its text, and add one parcel element at a time while returning the
 * advanced loop counter. Many methods are aliases that forward to another helper, so changing the
 * target changes every alias with it.
 */
package app.camera;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class EnumUtils {

    public static final app.utils.DateFormatter converter = new app.utils.DateFormatter(null);

    /**
     * Maps codes 1 to 47: 18 to 25 and 44 to 47 give true, while 1 to 17 and 26 to 43 give false.
     * Any other value, such as 0 or 48, reaches throw null and raises NullPointerException, so
     * callers must pass a code in range.
     */
    public static boolean isFlagged(int i) {
        switch (i) {
            case 1:
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            case 9:
                return false;
            case 10:
                return false;
            case 11:
                return false;
            case 12:
                return false;
            case 13:
                return false;
            case 14:
                return false;
            case 15:
                return false;
            case 16:
                return false;
            case 17:
                return false;
            case 18:
                return true;
            case 19:
                return true;
            case 20:
                return true;
            case 21:
                return true;
            case 22:
                return true;
            case 23:
                return true;
            case 24:
                return true;
            case 25:
                return true;
            case 26:
                return false;
            case 27:
                return false;
            case 28:
                return false;
            case 29:
                return false;
            case 30:
                return false;
            case 31:
                return false;
            case 32:
                return false;
            case 33:
                return false;
            case 34:
                return false;
            case 35:
                return false;
            case 36:
                return false;
            case 37:
                return false;
            case 38:
                return false;
            case 39:
                return false;
            case 40:
                return false;
            case 41:
                return false;
            case 42:
                return false;
            case 43:
                return false;
            case 45:
            case 46:
            case 47:
                return true;
            case 44:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Returns ItemTypeHelper.values(3), the same call that ParcelUtils.threeValues makes.
     */
    public static int[] threeValues() {
        return unnamed.ItemTypeHelper.values(3);
    }

    /**
     * Codes 1, 2 and 3 give NORMAL, SUCCESS and ALERT. Any other code returns the four-letter text
     * "null", not a null reference.
     */
    public static String statusName(int i) {
        switch (i) {
            case 1:
                return "NORMAL";
            case 2:
                return "SUCCESS";
            case 3:
                return "ALERT";
            default:
                return "null";
        }
    }

    /**
     * Appending a null String adds the text "null", so concat("a", null) holds "anull".
     */
    public static StringBuilder concat(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Reads the SELECTOR option through retrieveOption, passing selector as the fallback argument.
     * The four retrieve helpers further down follow the same pattern, each with its own fixed
     * option key.
     */
    public static callbacks.CameraSelector retrieveSelector(UseCaseSettings settings, callbacks.CameraSelector selector) {
        return settings.retrieveOption(UseCaseSettings.SELECTOR, selector);
    }

    /**
     * Registers str to str2 first and then str3 to str4 on the provider. It returns a new empty
     * StringBuilder that contains neither name.
     */
    public static StringBuilder addTwoAlgorithms(ConfigurableProvider configurableProvider, String str, String str2, String str3, String str4) {
        configurableProvider.addAlgorithm(str, str2);
        configurableProvider.addAlgorithm(str3, str4);
        return new StringBuilder();
    }

    public static int retrievePriority(UseCaseSettings settings, int i) {
        // The fallback is boxed for retrieveOption and the result is unboxed back to an int.
        return settings.retrieveOption(UseCaseSettings.PRIORITY, Integer.valueOf(i)).intValue();
    }

    /**
     * Returns counter + step so a read loop can advance its counter in the same call.
     */
    public static int readStringInto(Parcel parcel, LinkedHashSet linkedHashSet, int counter, int step) {
        // A LinkedHashSet ignores a repeated string, but the counter still advances, so the set
        // can end up smaller than the number of reads.
        linkedHashSet.add(parcel.readString());
        return counter + step;
    }

    /**
     * Reads one element with the creator and returns the advanced counter, counter + step.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int counter, int step) {
        // The creator must match what was written at this parcel position; the list keeps the read
        // order.
        arrayList.add(creator.createFromParcel(parcel));
        return counter + step;
    }

    public static CaptureSettings retrieveCaptureSettings(UseCaseSettings settings, CaptureSettings captureSettings) {
        return settings.retrieveOption(UseCaseSettings.CAPTURE_SETTINGS, captureSettings);
    }

    public static CaptureSettings.Unpacker retrieveCaptureUnpacker(UseCaseSettings settings, CaptureSettings.Unpacker unpacker) {
        return settings.retrieveOption(UseCaseSettings.CAPTURE_UNPACKER, unpacker);
    }

    public static SessionSettings.Unpacker retrieveSessionUnpacker(UseCaseSettings settings, SessionSettings.Unpacker unpacker) {
        return settings.retrieveOption(UseCaseSettings.SESSION_UNPACKER, unpacker);
    }

    public static SessionSettings retrieveSessionSettings(UseCaseSettings settings, SessionSettings sessionSettings) {
        return settings.retrieveOption(UseCaseSettings.SESSION_SETTINGS, sessionSettings);
    }

    /**
     * Appends str and then c, and returns the builder's whole text, earlier contents included.
     * With sb holding "a=", the call with "1" and ',' returns "a=1,", and the builder stays
     * changed.
     */
    public static String appendCharAndBuild(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends the runtime class name of the element rather than any declared type, then returns
     * the whole text.
     */
    public static String appendClassName(serialization.Element element, StringBuilder sb) {
        sb.append(element.getClass().getName());
        return sb.toString();
    }

    // Names callers use for the helpers above; each does the same as the one it calls.
    public static String appendAndClose(StringBuilder sb, Object value, char c) {
        // The value goes through append(Object), so a null value appends "null".
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c) {
        return appendAndClose(sb, value, c);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, char c) {
        return appendAndClose(sb, value, c);
    }

    public static String appendClosing(StringBuilder sb, Object value, char c) {
        return appendAndClose(sb, value, c);
    }

    public static String appendField(StringBuilder sb, Object value, char c) {
        return appendAndClose(sb, value, c);
    }

    public static String appendString(StringBuilder sb, Object value, char c) {
        return appendAndClose(sb, value, c);
    }

    public static String appendWithEnd(StringBuilder sb, Object value, char c) {
        return appendAndClose(sb, value, c);
    }

    public static String closeWith(StringBuilder sb, Object value, char c) {
        return appendAndClose(sb, value, c);
    }

    public static String finishWith(StringBuilder sb, Object value, char c) {
        return appendAndClose(sb, value, c);
    }

    /**
     * Adds one element created from the parcel and returns counter + step. A loop can write i =
     * readItem(c, p, list, i, 1) to read one element and advance in a single step.
     */
    public static int readItem(Parcelable.Creator creator, Parcel parcel, java.util.List list, int counter, int step) {
        list.add(creator.createFromParcel(parcel));
        return counter + step;
    }

    public static int readInto(Parcelable.Creator creator, Parcel parcel, java.util.List list, int counter, int step) {
        return readItem(creator, parcel, list, counter, step);
    }

    public static int readElement(Parcelable.Creator creator, Parcel parcel, java.util.List list, int counter, int step) {
        return readItem(creator, parcel, list, counter, step);
    }

    public static int readIntoList(Parcelable.Creator creator, Parcel parcel, java.util.List list, int counter, int step) {
        return readItem(creator, parcel, list, counter, step);
    }

    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, java.util.List list, int counter, int step) {
        return readItem(creator, parcel, list, counter, step);
    }

    public static String nameOf(int i) {
        return statusName(i);
    }

    public static StringBuilder newBuilder(String str, String str2) {
        return concat(str, str2);
    }
}
