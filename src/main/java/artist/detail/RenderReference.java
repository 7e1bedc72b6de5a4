/*
 * Store callback that receives each event together with the new AppState and applies it to the
 * bound fragment's rows or fetches. It always returns Unit.
 */
package artist.detail;

import app.api.CacheMode;
import app.state.AppState;
import app.state.Event;
import app.state.Lineup;
import app.state2.LineupTimetableItem;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.TimetableItem;

import kotlin.Unit;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

/**
 * Store listener bound to an ArtistDetailFragment; updates rows in place for like changes,
 * refetches the artist on Stopped (the store's announcement of Action.Stop, not a lifecycle
 * event) and rebuilds on Reloaded and Connected.
 */
public final class RenderReference extends FunctionReference implements Function2 {

    @Override
    public Object invoke(Object obj, Object obj2) {
        Event event = (Event) obj;
        AppState appState = (AppState) obj2;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        ArtistDetailFragment fragment = (ArtistDetailFragment) this.receiver;
        ArtistDetailFragment.Companion companion = ArtistDetailFragment.Companion;

        // For a TimetableUpdated change, walks items with a running index. A Timetable row with
        // the same timetable id gets the new isLiked and is redrawn. Each RelatedArtists row is
        // redrawn with the updated item as payload. Example: with rows Header, Timetable,
        // Timetable and Description, matching the second slot notifies position 2.
        if (event instanceof Event.LineupLoaded) {
            Lineup lineupEvent = ((Event.LineupLoaded) event).lineup;
            if (lineupEvent instanceof Lineup.TimetableUpdated) {
                int index = 0;
                for (Object obj3 : fragment.items) {
                    int nextIndex = index + 1;
                    ArtistDetailItem artistDetailItem = (ArtistDetailItem) obj3;
                    if (artistDetailItem instanceof ArtistDetailItem.Timetable) {
                        LineupTimetableItem lineupTimetableItem = ((ArtistDetailItem.Timetable) artistDetailItem).timetableItem;
                        TimetableItem updatedItem = ((Lineup.TimetableUpdated) lineupEvent).timetableItem;
                        if (lineupTimetableItem.timetableId == updatedItem.id) {
                            boolean isLiked = updatedItem.isLiked;
                            lineupTimetableItem.timetableItem.isLiked = isLiked;
                            RecyclerView recyclerView = fragment.recyclerView;
                            if (recyclerView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemChanged(index);
                            }
                        }
                    } else if ((artistDetailItem instanceof ArtistDetailItem.RelatedArtists)) {
                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                        if (adapter2 != null) {
                            adapter2.notifyItemChanged(index, ((Lineup.TimetableUpdated) lineupEvent).item);
                        }
                    }
                    index = nextIndex;
                }
            }
        } else if (event instanceof Event.Stopped) {
            CompositeDisposable compositeDisposable = fragment.disposables;
            if (compositeDisposable != null) {
                compositeDisposable.add(fragment.observeArtist(CacheMode.NORMAL));
            }
        } else if (!(event instanceof Event.Reloaded)) {
            if (event instanceof Event.Connected) {
                fragment.refreshArtist(appState);
            }
        } else {
            fragment.refreshArtist(appState);
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds to the given fragment as the receiver with two parameters.
     */
    public RenderReference(Object obj) {
        super(2, obj, ArtistDetailFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
