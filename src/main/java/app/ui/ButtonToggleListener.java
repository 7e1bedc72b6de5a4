/*
 * Relays MaterialButtonToggleGroup check events to a ButtonToggleGroup. On a check it stores the
 * group's checked id in lastCheckedId and forwards it to every listener of the group. On an
 * uncheck it posts a RestoreCheckedRunnable, which re-checks a button only if none is checked when
 * it runs.
 */
package app.ui;

import android.os.Handler;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solbevia.fespli.view.ButtonToggleGroup;

public final class ButtonToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final ButtonToggleGroup group;
    public final Handler handler;

    public ButtonToggleListener(ButtonToggleGroup group, Handler handler) {
        this.group = group;
        this.handler = handler;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup toggleGroup, int checkedId, boolean isChecked) {
        ButtonToggleGroup group = this.group;
        Handler handler = this.handler;
        if (isChecked) {
            int lastCheckedId = group.lastCheckedId = group.getCheckedButtonId();
            for (ButtonToggleGroup.OnButtonCheckedListener listener : group.listeners) {
                listener.onButtonChecked(group, lastCheckedId);
            }
        } else {
            // keep one button checked once the unchecking has been handled
            handler.post(new RestoreCheckedRunnable(group, checkedId));
        }
    }
}
