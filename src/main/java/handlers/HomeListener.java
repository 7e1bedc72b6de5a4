/*
 * Used as a flatMap step after the lineup and timetable have been rebuilt. It turns the response's
 * banner data into Banner models and saves them through the state's banner store. It then builds a
 * new LineupState that carries over the current filter, and dispatches LoadTimetable to the
 * updater's store. Finally it emits the original response, so later steps still see the raw
 * APIResource.
 */
package handlers;

import android.content.Context;

import app.host.MainStore;
import app.state.Action;
import app.state.AppState;
import app.state2.LineupState;
import app.state2.LineupValue;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.BannerData;
import com.solbevia.fespli.api.TimetableMeta;
import com.solbevia.fespli.model.Banner;
import app.state2.Timetable;
import com.solbevia.fespli.service.TimetableUpdater;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Last step of a timetable update: saves the banners the response carries, dispatches the rebuilt
 * lineup and timetable with them, then passes the response on.
 */
public final class HomeListener implements Function<Pair<LineupValue, Timetable>, Observable<APIResource>> {
    private final APIResource resource;
    private final AppState state;
    private final Context context;

    public HomeListener(APIResource resource, AppState state, Context context) {
        this.resource = resource;
        this.state = state;
        this.context = context;
    }

    @Override
    public Observable<APIResource> apply(Pair<LineupValue, Timetable> pair) {
        // The meta must be a TimetableMeta or null; any other type throws ClassCastException here.
        TimetableMeta meta = (TimetableMeta) resource.meta;
        List<Banner> banners = new ArrayList<>();
        // A missing meta, banners block or data list leaves the list empty, and that empty list is
        // still saved and dispatched.
        if (meta != null && meta.banners != null && meta.banners.data != null) {
            for (BannerData data : meta.banners.data) {
                banners.add(new Banner(data));
            }
        }
        // Banners are saved before any store check, so they are stored even when no store is
        // available to receive the dispatch.
        state.stores.banners.save(context, banners);
        LineupValue lineup = pair.getFirst();
        // The filter the user chose is kept across updates.
        LineupState lineupState = new LineupState(context, lineup.master, lineup.lineups, lineup.filterSections, state.lineup != null ? state.lineup.filter : null);
        MainStore store = TimetableUpdater.INSTANCE.getStore();
        // Without a store the dispatch is skipped, but the response is still passed on below.
        if (store != null) {
            store.dispatch(new Action.LoadTimetable(lineupState, pair.getSecond(), banners));
        }
        // Re-emits the original response rather than the pair, so the stream continues with the
        // APIResource type.
        return new ObservableJust<>(resource);
    }
}
