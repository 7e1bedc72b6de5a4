/*
 * Sets a TextView's text directly, with no hiding or lookup.
 */
package views;

import android.widget.TextView;

/**
 * Text helpers for plain views.
 */
public final class TextViews {
    private TextViews() {
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }
}
