/*
 * Handles the choice made in a user spot's options dialog on the detail screen. Choosing edit
 * opens the fragment's user spot editor, and choosing remove dispatches a RemoveUserSpot map
 * action to the Store. Both branches cast the target to UserSpotTarget, so this listener fits only
 * user spot targets; other indices do nothing.
 */
package app.map;

import android.content.DialogInterface;

import app.util.FragmentUtils;

import app.state.Action;
import app.state.MapAction;

import app.lifecycle.Store;

public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final SpotDetailFragment owner;
    public final SpotTarget item;

    public ShareDialogClickListener(SpotDetailFragment owner, SpotTarget item) {
        this.owner = owner;
        this.item = item;
    }

    // 0 edits the user spot, 1 removes it.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SpotDetailFragment owner = this.owner;
        SpotTarget target = this.item;
        if (which != 0) {
            if (which == 1) {
                Store context = FragmentUtils.getStore(owner);
                // Without a Store the removal is skipped silently.
                if (context != null) {
                    context.dispatch(new Action.Map2(new MapAction.RemoveUserSpot(((SpotTarget.UserSpotTarget) target).userSpot)));
                }
                owner.getParentFragment();
            }
        } else {
            owner.showUserSpotEdit(((SpotTarget.UserSpotTarget) target).userSpot);
        }
    }
}
