/*
 * Adapts the store's two-argument (event, state) callback to the SpotDetailFragment passed in as
 * receiver. It reacts only to the event and ignores the state argument. A like change on the shown
 * spot redraws it, removal of a user spot closes the panel, resuming rebinds the whole target, and
 * a change of current location redraws the spot subtitle.
 */
package app.map;

import androidx.fragment.app.Fragment;

import app.state2.SpotDetail;
import app.state.Event;
import app.state.MapEvent;

import com.solbevia.fespli.model.Spot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RenderFunction extends FunctionReferenceImpl implements Function2 {
    public RenderFunction(Object receiver) {
        // The arity 2 matches the two arguments of invoke. The class, name and signature strings
        // identify the referenced method, which Kotlin's function references use for equality and
        // reflection.
        super(2, receiver, SpotDetailFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object eventArg, Object stateArg) {
        Event event = (Event) eventArg;
        SpotDetailFragment fragment = (SpotDetailFragment) this.receiver;
        if (event instanceof Event.MapLoaded) {
            MapEvent mapEvent = ((Event.MapLoaded) event).map;
            if (mapEvent instanceof MapEvent.LikeChanged) {
                SpotTarget target = fragment.target;
                boolean isSpotTarget = target instanceof SpotTarget.SpotTargetItem;
                if (isSpotTarget) {
                    Spot spot = ((SpotTarget.SpotTargetItem) target).spot;
                    Spot changedSpot = ((MapEvent.LikeChanged) mapEvent).spot;
                    // Take over the new like state when it belongs to the shown spot
                    if (spot.spotId == changedSpot.spotId) {
                        // This mutates the Spot held by the fragment's target in place, so later
                        // reads of target, such as in onSave, see the new like state.
                        spot.isLiked = changedSpot.isLiked;
                        if (isSpotTarget) {
                            SpotDetail detail = fragment.detailData;
                            if (detail != null) {
                                // While detailData is still null nothing is redrawn, but the like
                                // flag is already stored and shows at the next bind.
                                fragment.bindSpot(spot, detail);
                            }
                        }
                    }
                }
            } else if (mapEvent instanceof MapEvent.UserSpotRemoved) {
                // Closing is left to the parent MapFragment. Under any other parent the event has
                // no effect.
                Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment instanceof MapFragment) {
                    ((MapFragment) parentFragment).hideSpotDetail();
                }
            }
        } else if (event instanceof Event.Resumed) {
            fragment.bindTarget();
        } else if (!(event instanceof Event.LocationRequested) && event instanceof Event.CurrentLocationChanged) {
            // The panel is redrawn with the stored detail so that bindSpot recomputes the subtitle
            // from the current location now in store state. User-spot and location targets are not
            // redrawn.
            SpotTarget target = fragment.target;
            if (target instanceof SpotTarget.SpotTargetItem) {
                Spot spot = ((SpotTarget.SpotTargetItem) target).spot;
                SpotDetail detail = fragment.detailData;
                if (detail != null) {
                    fragment.bindSpot(spot, detail);
                }
            }
        }
        // Each branch, and any unmatched event, ends here with Kotlin's Unit.
        return Unit.INSTANCE;
    }
}
