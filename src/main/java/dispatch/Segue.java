/*
 * Consumes a media-list response in a fixed order. It rebuilds fragment.media from the response
 * data, refreshes the list's adapter, dispatches a copy of the list to the store, and stops the
 * refresh indicator.
 */
package dispatch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.host.MainStore;
import app.state.Action;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.MediaData;
import com.solbevia.fespli.model.Media;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import media.MediaListFragment;

/**
 * The media the server sent replace the media screen's list; the list is redrawn, the store gets
 * the same list and the refresh spinner stops.
 */
public final class Segue implements Consumer<APIResource> {
    public final MediaListFragment fragment;
    public final int kind;

    public Segue(MediaListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(APIResource resource) {
        // Clearing first makes the response replace the list; an empty response leaves it empty.
        fragment.media.clear();
        // resource.data must be a List of MediaData; any other type fails the cast.
        for (MediaData data : (List<MediaData>) resource.data) {
            fragment.media.add(new Media(data));
        }
        RecyclerView recyclerView = fragment.recyclerView;
        // Skipped when the view or its adapter is not set.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        MainStore store = FragmentUtils.getStore(fragment);
        if (store != null) {
            // A copy, so later clears of fragment.media do not change the list the store holds.
            store.dispatch(new Action.LoadMedia(new ArrayList<>(fragment.media)));
        }
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
