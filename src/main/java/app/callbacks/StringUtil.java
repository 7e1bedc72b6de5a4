/*
 * Holds the shared endings of generated toString texts and the item-type list that list adapters
 * read. Every method is static, so callers use the class methods and INSTANCE only stands for the
 * class object.
 */
package app.callbacks;

import unnamed.ItemTypeHelper;

/**
 * Outlined endings of generated toString texts, and the item types of the list adapters that
 * look their view types up here.
 */
public final class StringUtil {
    public static final StringUtil INSTANCE = new StringUtil();
    /**
     * Companion refers to the same object as INSTANCE, so either name reaches the single instance.
     */
    public static final StringUtil Companion = INSTANCE;

    private StringUtil() {
    }

    /** Item types 1..9; covers the choice (2), questionnaire (6) and order (9) lists. */
    public static int[] values() {
        return ItemTypeHelper.values(9);
    }

    /** Appends value then end and returns the builder's text (the tail of a toString). */
    public static String append(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * This and the following append and finish variants all delegate to append unchanged; for
     * example, a builder holding "Item(id=" with value 4 and end ')' returns "Item(id=4)".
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

    public static String appendWithSeparator(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }

    public static String finishWithString(StringBuilder builder, Object value, char end) {
        return append(builder, value, end);
    }
}
