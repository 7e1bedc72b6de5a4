/*
 * Static wrappers over TextView sizing. One installs uniform auto-sizing through the compat
 * library, so the same call works on API levels without native auto-size. The other reads the
 * view's current line height.
 */
package a4;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Text sizing of the timetable cells' labels.
 */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    /**
     * Lets the text shrink from maxSize down to minSize in steps of stepSize (all in the given
     * TypedValue unit) to fit its box.
     */
    public static void setAutoSizeRange(TextView textView, int minSize, int maxSize, int stepSize, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSize, maxSize, stepSize, unit);
    }

    public static int getLineHeight(TextView textView) {
        return textView.getLineHeight();
    }
}
