/*
 * Runs when a removal completes: it reads the user spot out of the wrapped RemoveUserSpot and
 * emits MapEvent.UserSpotRemoved carrying that spot.
 */
package app.state;

import kotlin.jvm.functions.Function1;

/**
 * Completion of removing a user spot from the database: UserSpotRemoved is emitted for the spot
 * of the Map2 action wrapping RemoveUserSpot.
 */
public final class SpotRemovalCallback implements io.reactivex.functions.Action {
    public final Function1 emit;
    public final Action action;

    public SpotRemovalCallback(Function1 emit, Action action) {
        this.emit = emit;
        this.action = action;
    }

    @Override
    public void run() {
        // The action must be an Action.Map2 holding a MapAction.RemoveUserSpot; anything else
        // throws ClassCastException when run.
        MapAction.RemoveUserSpot remove = (MapAction.RemoveUserSpot) ((Action.Map2) action).mapAction;
        emit.invoke(new MapEvent.UserSpotRemoved(remove.userSpot));
    }
}
