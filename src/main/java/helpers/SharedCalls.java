/*
 * Holds static helpers for model classes' toString and Parcelable code.
 */
package helpers;

import android.os.Parcel;

/**
 * Shared steps of the model classes: ending a toString text, writing a present nullable int.
 */
public final class SharedCalls {
    private SharedCalls() {
    }

    /**
     * Appends the last value and the closing character; returns the text.
     */
    public static String finish(StringBuilder builder, Object value, char end) {
        // StringBuilder.append(Object) uses String.valueOf, so a null value appears as the text
        // "null".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * The flag is written before the value, so the reading side must read two ints in the same
     * order.
     */
    public static void writeIntWithFlag(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
