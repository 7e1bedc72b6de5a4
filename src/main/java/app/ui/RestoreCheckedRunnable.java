/*
 * Runs after a button of a ButtonToggleGroup is unchecked. If the group then reports no checked
 * button (-1), it checks one again so the selection is not left empty; a group with a checked
 * button is left unchanged.
 */
package app.ui;

import com.solbevia.fespli.view.ButtonToggleGroup;

public final class RestoreCheckedRunnable implements Runnable {
    public final ButtonToggleGroup group;
    public final int buttonId;

    public RestoreCheckedRunnable(ButtonToggleGroup group, int i) {
        this.group = group;
        this.buttonId = i;
    }

    @Override
    public final void run() {
        ButtonToggleGroup group = this.group;
        int buttonId = this.buttonId;
        if (group.getCheckedButtonId() == -1) {
            // prefer the last checked button, else the one just unchecked
            int lastCheckedId = group.lastCheckedId;
            if (lastCheckedId != -1) {
                group.check(lastCheckedId);
            } else {
                group.check(buttonId);
            }
        }
    }
}
