/*
 * The tab list and the previous selection are both read from the activity at tap time. The action
 * therefore carries the selection as it was before the store handles it.
 */
package app.host;

import android.view.MenuItem;

import app.state.Action;
import app.state2.MainFragmentTab;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation listener of the main activity: selecting an item dispatches the tab with
 * that navigation id, together with the tab that was selected before.
 */
public final class Segue implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public Segue(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        for (MainFragmentTab tab : activity.getMenuItems()) {
            if (tab.getNavigationId() == item.getItemId()) {
                MainStore store = activity.getAppState();
                if (store != null) {
                    store.dispatch(new Action.NavigationMenuSelected(tab, null, activity.getSelectedMenu()));
                }
                // true tells the view to show the item as selected, even when there was no store
                // to dispatch to.
                return true;
            }
        }
        // false leaves the current selection unchanged.
        return false;
    }
}
