/*
 * Static helpers that screens and adapters call: required child views, colors by name through
 * ViewUtils, the reservation list's item types, a mode-name conversion and toString endings. Every
 * alias delegates to one base method, so changing the base changes all of its aliases. The null
 * checks use Kotlin's Intrinsics, so a failing lookup throws a NullPointerException naming the
 * given expression instead of returning null.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import app.questionnaire.ViewUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

/**
 * Small outlined helpers: required child views, named colors of a view's context, and the
 * endings of generated toString texts.
 */
public final class ViewFinder {
    public static final ViewFinder INSTANCE = new ViewFinder();

    private ViewFinder() {
    }

    /**
     * The view with id under root; rootName and viewName are the expressions reported when root
     * or the view is null.
     */
    public static <T extends View> T findView(View root, String rootName, int id, String viewName) {
        // Root is checked first, so a missing root is reported with rootName before findViewById
        // runs; the second check turns a missing id into an error naming viewName instead of a
        // null return.
        Intrinsics.checkNotNullExpressionValue(root, rootName);
        T view = root.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        return view;
    }

    /**
     * find, findById, findRequiredView and requireViewById are plain aliases of findView with the
     * same checks.
     */
    public static <T extends View> T find(View root, String rootName, int id, String viewName) {
        return findView(root, rootName, id, viewName);
    }

    public static <T extends View> T findById(View root, String rootName, int id, String viewName) {
        return findView(root, rootName, id, viewName);
    }

    public static <T extends View> T findRequiredView(View root, String rootName, int id, String viewName) {
        return findView(root, rootName, id, viewName);
    }

    public static <T extends View> T requireViewById(View root, String rootName, int id, String viewName) {
        return findView(root, rootName, id, viewName);
    }

    /** The app color named name for the view's context, or null when there is none. */
    public static Integer findColor(View view, String contextName, String name) {
        // Only the context is checked, with contextName as the reported expression; the lookup
        // itself goes to ViewUtils.resolveColor.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return ViewUtils.resolveColor(context, name);
    }

    /**
     * colorByName, findThemeColor, resolveColor and resolveColorAttr all forward to findColor
     * unchanged.
     */
    public static Integer colorByName(View view, String contextName, String name) {
        return findColor(view, contextName, name);
    }

    public static Integer findThemeColor(View view, String contextName, String name) {
        return findColor(view, contextName, name);
    }

    public static Integer resolveColor(View view, String contextName, String name) {
        return findColor(view, contextName, name);
    }

    public static Integer resolveColorAttr(View view, String contextName, String name) {
        return findColor(view, contextName, name);
    }

    /** The item types of the reservation item list. */
    public static int[] getViewTypes() {
        return ItemTypeHelper.values(7);
    }

    /** Lower-case name of a reservation order batch mode (1 single, 2 multiple). */
    public static String modeName(int mode) {
        // Locale.ROOT makes the lower-casing the same on every device language, whereas the
        // default locale could change letters such as I.
        return StringBuilders.getModeName(mode).toLowerCase(Locale.ROOT);
    }

    /** Appends value then end and returns the builder's text (the tail of a toString). */
    public static String append(StringBuilder builder, Object value, char end) {
        // The value goes through StringBuilder.append(Object), so null becomes the text "null";
        // the builder is changed in place and its whole text is returned.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Every following variant delegates to append unchanged; for example, "Slot(count=" with 3 and
     * ')' gives "Slot(count=3)".
     */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String appendInt(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String appendValue(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String finishWithInt(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }
}
