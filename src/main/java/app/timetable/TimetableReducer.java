/*
 * Two entry points work on the same Timetable. reduce applies Like and Unlike through setSelected
 * and returns the timetable it was given. handle reads the current timetable and emits a LikeEvent
 * for each cell whose like was saved, or a single Reset when a timetable is loaded.
 */
package app.timetable;

import app.state.Action;
import app.state.LikeEvent;
import app.state2.Timetable;
import app.state2.TimetableIndex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The timetable part of the app state: Like and Unlike mark the items with those ids as liked or
 * not; once the like is saved (AddToFavorite, RemoveFromFavorite, dispatched from the background
 * save), each saved position is reported so its cell redraws.
 */
public final class TimetableReducer {
    public final Timetable reduce(Action action, Timetable timetable) {
        // A null timetable stays null, so Like and Unlike are dropped until a timetable exists.
        if (timetable == null) {
            return null;
        }
        if (action instanceof Action.Like) {
            timetable.setSelected(((Action.Like) action).ids, true);
        } else if (action instanceof Action.Unlike) {
            timetable.setSelected(((Action.Unlike) action).ids, false);
        }
        // Any other action returns the timetable unchanged.
        return timetable;
    }

    public final void handle(Action action, Function0 getState, Function1 dispatch, Function1 emit) {
        Timetable timetable = (Timetable) getState.invoke();
        if (timetable == null) {
            // Without a timetable there are no cells to notify, so no event is emitted.
            return;
        }
        if (action instanceof Action.AddToFavorite || action instanceof Action.RemoveFromFavorite) {
            java.util.List<Integer> ids = new java.util.ArrayList<>();
            // The items come from whichever of the two actions arrived, and their ids are
            // collected for findIndices. For example, saved items with ids 4 and 9 give one
            // LikedChanged for each index found.
            for (com.solbevia.fespli.model.TimetableItem item : action instanceof Action.AddToFavorite ? ((Action.AddToFavorite) action).items : ((Action.RemoveFromFavorite) action).items) {
                ids.add(item.id);
            }
            for (TimetableIndex index : timetable.findIndices(ids)) {
                emit.invoke(new LikeEvent.LikedChanged(index));
            }
        } else if (action instanceof Action.LoadTimetable) {
            // Loading emits a single Reset instead of one event per cell.
            emit.invoke(new LikeEvent.Reset());
        }
    }
}
