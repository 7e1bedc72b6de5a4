/*
 * Supplies 1-based name lookups for code results and focus states, small string and provider
 * helpers, and the d_2 implementation apply, which hands back its argument cast to v6.j_2.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import sl.u_2;

import kb.d_2;

public final class ViewTypeIds implements d_2 {
    public static final ViewTypeIds INSTANCE = new ViewTypeIds();
    public static final e3.d_2 companion = new e3.d_2(null);

    public static int[] getFiveInts() {
        return ItemTypeHelper.values(5);
    }

    public static int[] getFiveIntsAlt() {
        return ItemTypeHelper.values(5);
    }

    /**
     * getCodeName gives lower-case names and getCodeNameUpper upper-case ones for the same
     * numbering. Both throw NullPointerException for any value outside 1 to 5.
     */
    public static String getCodeName(int typeValue) {
        switch (typeValue) {
            case 1: return "code";
            case 2: return "token";
            case 3: return "error";
            case 4: return "empty";
            case 5: return "unknown";
            default: throw null;
        }
    }

    /**
     * For example, "id=" and 5 give "id=5".
     */
    public static String concatWithInt(String prefix, int v) {
        return prefix + v;
    }

    /**
     * Appends the size as a number after the builder's existing content.
     */
    public static String appendSize(u_2 list, StringBuilder builder) {
        builder.append(list.size());
        return builder.toString();
    }

    /**
     * Registers the builder's full content under algo with identifier algoInit, then returns a new
     * empty builder; builder keeps its content.
     */
    public static StringBuilder appendAndRegisterSized(StringBuilder builder, String initial, ConfigurableProvider provider, String algo, ASN1ObjectIdentifier algoInit) {
        builder.append(initial);
        provider.addAlgorithm(algo, algoInit, builder.toString());
        return new StringBuilder();
    }

    /**
     * Fails the future behind callback with an a0.j_2 made from msg; nothing is returned.
     */
    public static void sendMessage(String msg, CallbackToFutureAdapter.Completer callback) {
        callback.setException(new a0.j_2(msg));
    }

    public static String getCodeNameUpper(int typeValue) {
        switch (typeValue) {
            case 1: return "CODE";
            case 2: return "TOKEN";
            case 3: return "ERROR";
            case 4: return "EMPTY";
            case 5: return "UNKNOWN";
            default: throw null;
        }
    }

    /**
     * Values outside 1 to 6 return the text "null".
     */
    public static String getFocusStateName(int stateValue) {
        switch (stateValue) {
            case 1: return "UNKNOWN";
            case 2: return "INACTIVE";
            case 3: return "SEARCHING";
            case 4: return "FLASH_REQUIRED";
            case 5: return "CONVERGED";
            case 6: return "LOCKED";
            default: return "null";
        }
    }

    @Override
    public Object apply(Object old) {
        // A value of another type throws ClassCastException; otherwise the same object is
        // returned.
        v6.j_2 l = (v6.j_2)old;
        int y = v6.g.y;
        return l;
    }
}
