/*
 * Formats a Date for display by handing it to DateFormatter.formatDateTime. The private
 * constructor keeps the class a holder of static methods only.
 */
package formatting;

import android.content.Context;

import app.utils.DateFormatter;

import java.util.Date;

/**
 * Dates as shown to the user.
 */
public final class FormattingKt {

    private FormattingKt() {
    }

    /** The date and time in the device locale's order and separators. */
    public static String readableDateTime(Date date, Context context) {
        return DateFormatter.formatDateTime(date);
    }
}
