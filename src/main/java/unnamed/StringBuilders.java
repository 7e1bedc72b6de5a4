/*
 * Centres on newBuilder, which returns a new StringBuilder seeded with a prefix and is reached
 * through many alias methods. The class also holds int-array getters, name lookups, string
 * concatenation, provider registration and localized text binding. toString methods across the
 * package start from newBuilder. The registration helper appends, registers the builder's full
 * content, then hands back a fresh builder for the next name.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.questionnaire.ViewUtils;

import app.dispatch3.i_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class StringBuilders {
    public static final b3.i_2 keyA = new b3.i_2(null);
    public static final b3.i_2 keyB = new b3.i_2(null);
    public static final b3.i_2 keyC = new b3.i_2(null);
    public static final b3.i_2 keyD = new b3.i_2(null);

    public static Executor applyExecutor(i_2 config, Executor rawExecutor) {
        return config.d(i_2.v, rawExecutor);
    }

    public static int[] getSixInts() {
        return ItemTypeHelper.values(6);
    }

    public static int[] getSevenInts() {
        return ItemTypeHelper.values(7);
    }

    public static int[] getEightInts() {
        return ItemTypeHelper.values(8);
    }

    public static int[] getTwoInts() {
        return ItemTypeHelper.values(2);
    }

    /**
     * Uses the fragment's toString, and a null fragment appears as "null"; concatError treats its
     * error the same way.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatError(String prefix, IOException error) {
        return prefix + error;
    }

    /**
     * For example, "Coin(id=" gives a builder holding "Coin(id=", to which callers then append
     * fields.
     */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Registers the content of builder after first is appended, then returns a new builder holding
     * next; builder itself keeps its content.
     */
    public static StringBuilder appendAndRegister(StringBuilder builder, String first, ConfigurableProvider provider, String algo, String next) {
        builder.append(first);
        provider.addAlgorithm(algo, builder.toString());
        return new StringBuilder().append(next);
    }

    /**
     * The string is looked up through c1, not context. context is only handed to
     * Intrinsics.checkNotNullExpressionValue together with l.
     */
    public static void setLocalizedText(Context context, String l, Context c1, String id, TextView textView) {
        Intrinsics.checkNotNullExpressionValue(context, l);
        ViewUtils.setTextOrHide(textView, ViewUtils.getStringByName(c1, id));
    }

    /**
     * Any value other than 1 or 2 throws NullPointerException through throw null.
     */
    public static String getModeName(int modeId) {
        switch (modeId) {
            case 1: return "SINGLE";
            case 2: return "MULTIPLE";
            default: throw null;
        }
    }

    /**
     * create, of, start, begin, builderOf, h, startWith and newStringBuilder all return
     * newBuilder(prefix).
     */
    public static StringBuilder create(String prefix) {
        return newBuilder(prefix);
    }

    public static StringBuilder of(String prefix) {
        return newBuilder(prefix);
    }

    public static StringBuilder start(String prefix) {
        return newBuilder(prefix);
    }

    public static StringBuilder begin(String prefix) {
        return newBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix) {
        return newBuilder(prefix);
    }

    public static StringBuilder h(String prefix) {
        return newBuilder(prefix);
    }

    public static StringBuilder startWith(String prefix) {
        return newBuilder(prefix);
    }

    public static StringBuilder newStringBuilder(String prefix) {
        return newBuilder(prefix);
    }

    /**
     * A separate instance from keyA to keyD.
     */
    public static final b3.i_2 viewTypeCompanion = new b3.i_2(null);

    /** The item types of the payment list. */
    public static int[] itemViewTypes() {
        return getSevenInts();
    }

    /** The item types of the questionnaire list. */
    public static int[] getIds() {
        return ItemTypeHelper.values(5);
    }
}
