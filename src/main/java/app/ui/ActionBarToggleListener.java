/*
 * Bridges MaterialButtonToggleGroup check events to an ActionBarButtonToggleGroup. A check records
 * the group's checked id and notifies every selection listener, while an uncheck posts an
 * IndexedRunnable so it runs after the current event instead of inside it.
 */
package app.ui;

import android.os.Handler;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solbevia.fespli.view.ActionBarButtonToggleGroup;

import tasks.IndexedRunnable;

public final class ActionBarToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final ActionBarButtonToggleGroup group;
    public final Handler handler;

    public ActionBarToggleListener(ActionBarButtonToggleGroup group, Handler handler) {
        this.group = group;
        this.handler = handler;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup toggleGroup, int checkedId, boolean isChecked) {
        ActionBarButtonToggleGroup group = this.group;
        Handler handler = this.handler;
        if (isChecked) {
            // The id is read back from the group rather than taken from checkedId, and the same
            // value is stored and passed to listeners.
            int lastCheckedId = group.lastCheckedId = group.getCheckedButtonId();
            for (ActionBarButtonToggleGroup.OnGroupSelectionListener listener : group.listeners) {
                listener.onGroupSelectionChanged(group, lastCheckedId);
            }
        } else {
            handler.post(new IndexedRunnable(group, checkedId, 1));
        }
    }
}
