/*
 * Rx consumer that takes a lineup value paired with a timetable and turns them into one
 * LoadTimetable action for the dispatch function. The lineup's master, lineups and filter sections
 * are wrapped in a new LineupState built with the stored context, and the banners captured at
 * construction go into the same action.
 */
package app.dispatch;

import android.content.Context;

import app.state.Action;
import app.state2.LineupState;
import app.state2.LineupValue;
import app.state2.Timetable;

import com.solbevia.fespli.model.Banner;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Dispatches a timetable built from the stored data, with the stored timetable banners. */
public final class DispatchConsumer implements Consumer<Pair<LineupValue, Timetable>> {
    public final Function1 dispatch;
    public final Context context;
    public final List<Banner> banners;
    public final int kind;

    public DispatchConsumer(Function1 dispatch, Context context, List<Banner> banners, int kind) {
        this.dispatch = dispatch;
        this.context = context;
        this.banners = banners;
        this.kind = kind;
    }

    @Override
    public final void accept(Pair<LineupValue, Timetable> pair) {
        LineupValue lineup = pair.getFirst();
        LineupState lineupState = new LineupState(this.context, lineup.master, lineup.lineups, lineup.filterSections, null);
        // Dispatches once for each emitted pair and passes the timetable on unchanged.
        this.dispatch.invoke(new Action.LoadTimetable(lineupState, pair.getSecond(), this.banners));
    }
}
