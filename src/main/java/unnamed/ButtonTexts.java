/*
 * A static entry point that hands a button's text lookup to DateHashUtils.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Sets a button's text to the localized string of that name, or hides the button when there is none.
 */
public final class ButtonTexts {
    private ButtonTexts() {
    }

    /**
     * All four arguments go to DateHashUtils.setButtonText unchanged and in the same order.
     */
    public static void setLocalizedText(View view, String expression, String name, MaterialButton button) {
        DateHashUtils.setButtonText(view, expression, name, button);
    }
}
