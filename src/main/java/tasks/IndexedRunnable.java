/*
 * Restores a selection in an action bar toggle group so that at least one button stays checked.
 */
package tasks;

import com.solbevia.fespli.view.ActionBarButtonToggleGroup;

/**
 * Re-checks a button of an action bar toggle group when the group is left with no selection;
 * kind is kept for the callers that pass it.
 */
public final class IndexedRunnable implements Runnable {
    public final ActionBarButtonToggleGroup group;
    public final int buttonId;
    public final int kind;

    public IndexedRunnable(ActionBarButtonToggleGroup group, int buttonId, int kind) {
        this.group = group;
        this.buttonId = buttonId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // -1 means no button is checked; while a selection remains, nothing changes. Example:
        // lastCheckedId 5 and buttonId 3 check button 5, while lastCheckedId -1 checks button 3.
        if (this.group.getCheckedButtonId() == -1) {
            // prefer the last checked button, else the one just unchecked
            this.group.check(this.group.lastCheckedId != -1 ? this.group.lastCheckedId : this.buttonId);
        }
    }
}
