/*
 * Maps the 1-based transaction type ints used by CoinTransaction to names, alongside other name
 * lookups and small list, string and registration helpers. Two lookups cover order types:
 * getOrderTypeName throws on an unknown value, while getOrderTypeNameOrNull returns the text
 * "null".
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.camera.TableOrder;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.OrderTypesCompanion;

import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class OrderTypes {
    public static final OrderTypesCompanion companion = new OrderTypesCompanion(null);

    public static int[] getOneInts() {
        return ItemTypeHelper.values(1);
    }

    public static int[] getThreeInts() {
        return ItemTypeHelper.values(3);
    }

    /**
     * order is appended to orders. The returned TableOrder for storeId and tableId is not added to the
     * list.
     */
    public static TableOrder addAndCreate(List orders, TableOrder order, int storeId, int tableId) {
        orders.add(order);
        return new TableOrder(storeId, tableId);
    }

    public static String getLocalizedString(View view, String l, String id) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, l);
        return ViewUtils.getStringByName(context, id);
    }

    /**
     * delim is a character code, and a missing one makes indexOf return -1. "a:b" with ':' and
     * offset 1 gives "b". With no ':', offset 1 gives the whole string and offset 0 throws
     * StringIndexOutOfBoundsException.
     */
    public static String substringAfter(String s, int delim, int offset) {
        return s.substring(s.indexOf(delim) + offset);
    }

    /**
     * The builder keeps line appended, so repeated calls on one builder register a growing value.
     */
    public static void appendAndRegisterName(StringBuilder builder, String line, ConfigurableProvider provider, String algo) {
        builder.append(line);
        provider.addAlgorithm(algo, builder.toString());
    }

    public static String getOrderTypeName(int typeIndex) {
        switch (typeIndex) {
            case 1: return "ORDER";
            case 2: return "CHECKOUT";
            case 3: return "EXPIRATION";
            // throw null makes any value outside 1 to 3 throw NullPointerException.
            default: throw null;
        }
    }

    public static String getOrderTypeNameOrNull(int typeIndex) {
        switch (typeIndex) {
            case 1: return "ORDER";
            case 2: return "CHECKOUT";
            case 3: return "EXPIRATION";
            default: return "null";
        }
    }

    /**
     * Only the value 1 has a name.
     */
    public static String getErrorName(int typeIndex) {
        if (typeIndex == 1) {
            return "ERROR";
        }
        return "null";
    }

    public static String getInvariantName(int typeIndex) {
        switch (typeIndex) {
            case 1: return "INVARIANT";
            case 2: return "IN";
            case 3: return "OUT";
            default: return "null";
        }
    }
}
