/*
 * Routes store events to MapFragment. It is the callback onViewCreated passes to store.subscribe,
 * and invoke receives each event with the current app state and calls the matching fragment
 * method. Activation resets the map view, resume reapplies the map state, and map events change
 * the mode or overlays. Reselecting the map tab cycles the sheet or returns to the top level.
 * Every event, handled or not, returns Unit.
 */
package app.map;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.Helpers;

import io.reactivex.disposables.Disposable;

import app.state2.MainFragmentTab;
import app.state2.MapState;
import app.state2.Selection2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.GroundOverlay;

import app.state.Event;
import app.state.AppState;
import app.state.MapEvent;

public final class RenderEventFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        AppState appState = (AppState) state;
        MapFragment receiver = (MapFragment) this.receiver;
        MapFragment.Companion companion = MapFragment.Companion;
        // Activation dismisses the current mode, re-renders the current mode as a forward move,
        // and marks the camera for re-centring. It also takes every ground overlay off the map and
        // drops the overlay pipeline.
        boolean isActivated = appEvent instanceof Event.Activated;
        // scrollToTop stays 1 unless the categories list already shows row 0 or the sheet holds
        // another fragment.
        int scrollToTop = 1;
        if (isActivated) {
            receiver.resetToDefaultMode();
            receiver.handleMapMode(appState.map.getCurrentMode(), false, appState.map);
            receiver.cameraNeedsInitialPosition = true;
            for (GroundOverlay overlay : receiver.mapItemSubscriptions) {
                overlay.remove();
            }
            receiver.mapItemSubscriptions.clear();
            Disposable disposable = receiver.groundOverlaySubscription;
            if (disposable != null) {
                Helpers.dispose(disposable);
            }
            receiver.groundOverlaySubscription = null;
        } else if (appEvent instanceof Event.Resumed) {
            // Resume reapplies the whole map state through applyMapState.
            receiver.applyMapState(appState.map);
        } else if (appEvent instanceof Event.MapLoaded) {
            MapEvent mapEvent = ((Event.MapLoaded) appEvent).map;
            MapState mapState = appState.map;
            // A mode change carries the new mode and whether it was a pop. An overlay change only
            // needs overlays and markers rebuilt.
            if (mapEvent instanceof MapEvent.ModeChanged) {
                MapEvent.ModeChanged modeChanged = (MapEvent.ModeChanged) mapEvent;
                receiver.handleMapMode(modeChanged.mode, modeChanged.pop, mapState);
            } else if (mapEvent instanceof MapEvent.CurrentGroundOverlayChanged) {
                receiver.refreshGroundOverlays();
            }
        } else if (appEvent instanceof Event.NavigationMenuChanged) {
            Event.NavigationMenuChanged navEvent = (Event.NavigationMenuChanged) appEvent;
            // Tapping the map tab again while it is shown (a link to the shown tab is no tap).
            if (Intrinsics.areEqual(navEvent.currentMenu, navEvent.menu) && navEvent.urlLink == null
                    && Intrinsics.areEqual(navEvent.menu, MainFragmentTab.MapTab.INSTANCE)) {
                BottomSheet activeSheet = receiver.activeBottomSheet;
                BottomSheetBehavior behavior;
                if (activeSheet == null) {
                    behavior = null;
                } else {
                    behavior = activeSheet.behavior;
                }
                if (behavior != null) {
                    // Away from the top level, a reselect just dismisses. At the top level, a
                    // scrolled categories list is scrolled to the top first. Once it is at the
                    // top, or when the sheet holds another fragment, each reselect cycles the
                    // sheet: expanded to half-expanded, half-expanded to collapsed, collapsed to
                    // expanded. Other sheet states are left as they are.
                    if (appState.map.getCurrentMode() instanceof Selection2.NoSelection) {
                        BottomSheet activeSheet2 = receiver.activeBottomSheet;
                        Fragment fragment;
                        if (activeSheet2 == null) {
                            fragment = null;
                        } else {
                            fragment = activeSheet2.fragment;
                        }
                        if (fragment instanceof SpotCategoriesFragment) {
                            LinearLayoutManager viewManager = ((SpotCategoriesFragment) fragment).viewManager;
                            if (viewManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewManager");
                                throw null;
                            }
                            if (viewManager.findFirstVisibleItemPosition() == 0) {
                                scrollToTop = 0;
                            }
                        } else {
                            scrollToTop = 0;
                        }
                        if (scrollToTop != 0) {
                            receiver.scrollSheetListToTop();
                        } else {
                            int sheetState = behavior.getState();
                            if (sheetState != BottomSheetBehavior.STATE_EXPANDED) {
                                if (sheetState != BottomSheetBehavior.STATE_COLLAPSED) {
                                    if (sheetState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                } else {
                                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                            } else {
                                behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                            }
                        }
                    } else {
                        receiver.resetToDefaultMode();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds to the fragment's two-argument render function, and invoke reads that fragment back
     * from receiver.
     */
    public RenderEventFunction(Object receiver) {
        super(2, receiver, MapFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
