/*
 * Watches one of the map fragment's bottom sheets. It shows the sheet's shadow while the sheet is
 * open, and hides it once the sheet closes. When the closed sheet is the fragment's active one, it
 * also dispatches a map Dismiss action.
 */
package app.map;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.util.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import app.state.Action;
import app.state.MapAction;

import app.lifecycle.Store;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheet sheet;
    public final MapFragment fragment;

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // The state is read from the sheet's behavior rather than from newState.
        BottomSheetBehavior behavior = sheet.behavior;
        int state = behavior.getState();
        // A hidden sheet, or one collapsed to a zero peek height, counts as closed.
        if (state == BottomSheetBehavior.STATE_HIDDEN || (state == BottomSheetBehavior.STATE_COLLAPSED && behavior.getPeekHeight() == 0)) {
            BottomSheet active = fragment.activeBottomSheet;
            // Only the active sheet dismisses. With no active sheet, null is compared against this
            // sheet's behavior, so nothing is dispatched.
            if (Intrinsics.areEqual(active == null ? null : active.behavior, sheet.behavior)) {
                Store store = FragmentUtils.getStore(fragment);
                if (store != null) {
                    store.dispatch(new Action.Map2(MapAction.Dismiss.instance));
                }
            }
            // A closed sheet always loses its shadow, whether or not it was the active one.
            sheet.shadow.setVisibility(View.INVISIBLE);
        } else {
            sheet.shadow.setVisibility(View.VISIBLE);
        }
    }

    public BottomSheetStateListener(BottomSheet sheet, MapFragment fragment) {
        super();
        this.sheet = sheet;
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {}
}
