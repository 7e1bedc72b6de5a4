/*
 * Updates a TextView only when the new text differs from what it already shows, so unchanged data
 * causes no extra setText call.
 */
package app.text;

import android.text.Spanned;
import android.widget.TextView;

public class TextBindingAdapter {

    public static void setText(TextView textView, CharSequence text) {
        CharSequence oldText = textView.getText();
        // An identical reference returns at once, and null counts as equal to an empty current
        // text.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        boolean isSpannableText;
        isSpannableText = text instanceof Spanned;
        // Only the new value picks the comparison: Spanned text uses its equals, and plain text is
        // matched character by character, so plain "abc" over styled "abc" leaves the styled text
        // in place.
        if (isSpannableText) {
            if (text.equals(oldText)) {
                return;
            }
        } else {
            // Plain text is compared character by character.
            boolean changed;
            if ((text == null) != (oldText == null)) {
                changed = true;
            } else if (text == null) {
                changed = false;
            } else if (text.length() != oldText.length()) {
                changed = true;
            } else {
                changed = false;
                for (int i = 0; i < text.length(); i++) {
                    if (text.charAt(i) != oldText.charAt(i)) {
                        changed = true;
                        break;
                    }
                }
            }
            if (!changed) {
                return;
            }
        }
        textView.setText(text);
    }

}
