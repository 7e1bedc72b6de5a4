package app.timetable;

import app.state.Action;
import app.state.LikeEvent;
import app.state2.Timetable;
import app.state2.TimetableIndex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The timetable part of the app state: Like and Unlike mark the items with those ids as liked or
 * not, and each marked position is reported so its cell redraws.
 */
public final class TimetableReducer {
    public final Timetable reduce(Action action, Timetable timetable) {
        if (timetable == null) {
            return null;
        }
        if (action instanceof Action.Like) {
            timetable.setSelected(((Action.Like) action).ids, true);
        } else if (action instanceof Action.Unlike) {
            timetable.setSelected(((Action.Unlike) action).ids, false);
        }
        return timetable;
    }

    public final void handle(Action action, Function0 getState, Function1 dispatch, Function1 emit) {
        Timetable timetable = (Timetable) getState.invoke();
        if (timetable == null) {
            return;
        }
        if (action instanceof Action.Like || action instanceof Action.Unlike) {
            java.util.List<Integer> ids = action instanceof Action.Like ? ((Action.Like) action).ids : ((Action.Unlike) action).ids;
            for (TimetableIndex index : timetable.findIndices(ids)) {
                emit.invoke(new LikeEvent.LikedChanged(index));
            }
        } else if (action instanceof Action.LoadTimetable) {
            emit.invoke(new LikeEvent.Reset());
        }
    }
}
