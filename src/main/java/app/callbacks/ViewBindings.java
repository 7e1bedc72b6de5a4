/*
 * Static helpers: two binding keys built with null, integer-array factories, a color built from
 * strings, several names for one store lookup from a view group, error and string builders,
 * provider registration, a curve check, and maps from codes to names. Each store lookup checks the
 * view group and then its context against null, each named by a passed string, before reading the
 * app state.
 */
package app.callbacks;

import com.solbevia.fespli.model.Color;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import app.binding.BindingKey;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindings {
    public static final BindingKey SPEC_A = new BindingKey(null);

    public static final BindingKey SPEC_B = new BindingKey(null);

    public static int[] createIntArrayOfFour() {
        // The counts are passed to ItemTypeHelper.values unchanged.
        return unnamed.ItemTypeHelper.values(4);
    }

    public static int[] createIntArrayOfFive() {
        return unnamed.ItemTypeHelper.values(5);
    }

    public static int createColor(String colorString, String pP,
                                  String fP, int alpha) {
        // The three strings and alpha go to Color together, and toColorInt gives the resulting
        // int.
        return new Color(colorString, pP,
                fP, alpha).toColorInt();
    }

    public static app.host.MainStore getViewDelegate(android.view.ViewGroup viewGroup,
                                                    String className,
                                                    String funName) {
        // The order matters: a null view group fails, naming className, before getContext could be
        // called on it.
        Intrinsics.checkNotNullParameter(viewGroup, className);
        android.content.Context viewContext = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, funName);
        return app.questionnaire.ViewUtils.getAppState(viewContext);
    }

    /** The app's store as seen from a list's parent view; the names are the Kotlin parameter names, for messages. */
    public static app.host.MainStore getStore(android.view.ViewGroup parent, String parentName, String contextName) {
        return getViewDelegate(parent, parentName, contextName);
    }

    /**
     * Same as getStore; all three forward their arguments unchanged.
     */
    public static app.host.MainStore findStore(android.view.ViewGroup parent, String parentName, String contextName) {
        return getViewDelegate(parent, parentName, contextName);
    }

    public static app.host.MainStore storeOf(android.view.ViewGroup parent, String parentName, String contextName) {
        return getViewDelegate(parent, parentName, contextName);
    }

    public static i6.w0_2 createError(String a, long b, String c,
                                      Throwable t) {
        // The message is a, b and c joined, so "read " with 5 and " ms" gives "read 5 ms"; it is
        // passed along with t.
        i6.w0_2 error = i6.w0_2.a(a + b + c, t);
        return error;
    }

    public static String appendListSuffix(StringBuilder sb, List list, char symbol) {

        // Appends the list's string form and then symbol, returning the whole builder: [1, 2] with
        // ';' on an empty builder gives "[1, 2];".
        sb.append(list);
        sb.append(symbol);
        String key = sb.toString();
        return key;
    }

    public static StringBuilder appendProvider(StringBuilder sb, String key, ConfigurableProvider provider, String value,
                                               String key2) {
        sb.append(key);
        // The registered name is the builder's full content after key, not key alone: a builder
        // holding "EC" with key "DH" registers "ECDH".
        String ppKey = sb.toString();
        provider.addAlgorithm(ppKey, value);
        // A fresh builder holding only key2 is returned, while sb keeps its appended key.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(key2);
        return stringBuilder;
    }

    public static boolean isCurveA(ECParameterSpec eCSpec, BigInteger value) {
        // True only when value equals the curve's a coefficient.
        return value.equals(eCSpec.getCurve().getA());
    }

    public static String getResultName(int dimension) {
        if (dimension == 1) {
            return "OK";
        }
        if (dimension == 2) {
            return "TRANSIENT_ERROR";
        }
        // Codes 1 to 3 map to names; any other code gives the text "null".
        return dimension != 3 ? "null" : "FATAL_ERROR";
    }

    public static String getStateName(int state) {
        if (state == 1) {
            return "UNINITIALIZED";
        }
        if (state == 2) {
            return "INITIALIZED";
        }
        if (state == 3) {
            return "GET_SURFACE";
        }
        if (state == 4) {
            return "OPENING";
        }
        if (state == 5) {
            return "OPENED";
        }
        if (state == 6) {
            return "CLOSED";
        }
        if (state == 7) {
            return "RELEASING";
        }
        // Codes 1 to 8 have names; 0 or 9 give the text "null".
        return state != 8 ? "null" : "RELEASED";
    }
}
