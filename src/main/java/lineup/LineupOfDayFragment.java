/*
 * Shows one day of a lineup pager as a RecyclerView built in code. onCreate reads the day's index
 * and recommend flag from the arguments. onCreateView creates the list and calls setupRecycler,
 * which asks the parent fragment, when it is a LineupHost, for the lineup. setupRecycler flattens
 * the lineup's sections into header and artist rows, installs a new adapter and sticky-header
 * decoration, and then tells the host to refresh. Clicks go back to the host with this page's
 * lineup, and like taps dispatch Like or Unlike actions to the store.
 */
package lineup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.lifecycle.Store;
import app.state.Action;
import app.state2.Lineup;
import app.state2.LineupSection;
import app.state2.LineupTimetableItem;
import app.ui.sticky.StickyHeaderDecoration;
import app.util.FragmentUtils;
import lineup2.AdapterFactory;
import lineup2.ArtistClickListener;

/**
 * One page of the lineup pager: the lineup at LINEUP_INDEX of the host (LineupHost), filtered by
 * the host's query and filter, as a list of section headers and artist rows. Artists show as a
 * grid when they have thumbnails, otherwise as a single-column list.
 */
public final class LineupOfDayFragment extends Fragment implements ArtistClickListener {
    public RecyclerView recyclerView;
    /**
     * Taken from the arguments; Bundle.getInt gives 0 when the key is missing, so such a page
     * shows the first lineup.
     */
    public int lineupIndex;
    public boolean needsRecommend;
    /**
     * Replaced on every rebuild, and passed back to the host with clicks.
     */
    public Lineup lineup;

    /**
     * Returns null when the parent is missing or isn't a LineupHost.
     */
    public final LineupHost getLineupHost() {
        Fragment parent = getParentFragment();
        return parent instanceof LineupHost ? (LineupHost) parent : null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.lineupIndex = arguments.getInt("LINEUP_INDEX");
            this.needsRecommend = arguments.getBoolean("NEEDS_RECOMMEND_KEY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.recyclerView = new RecyclerView(layoutInflater.getContext());
        this.recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(layoutInflater.getContext()));
        // recyclerView is assigned before this call, so the rebuild's guard depends only on the
        // host and the context.
        setupRecycler();
        return this.recyclerView;
    }

    /**
     * Rebuilds the rows from the host's current lineup, query and filter.
     */
    public final void setupRecycler() {
        LineupHost host = getLineupHost();
        Context context = getContext();
        // Without a host, a context or a view there is nothing to build from, so the rows stay as
        // they were.
        if (host == null || context == null || this.recyclerView == null) {
            return;
        }
        this.lineup = host.getLineup(this.lineupIndex);
        ArrayList<LineupItem> items = new ArrayList<>();
        boolean hasThumbnails = false;
        // order numbers only the non-empty sections. A header and its artists share one number, so
        // sections one and two with an empty one between them get 0 and 1.
        int order = 0;
        for (LineupSection section : this.lineup.sections) {
            if (section.items.isEmpty()) {
                continue;
            }
            // A section without a key still lists its artists and advances order; only its header
            // row is left out.
            if (section.key != null && section.key.length() > 0) {
                items.add(new LineupItem.HeaderItem(order, section.key));
            }
            for (app.state2.LineupItem item : section.items) {
                items.add(new LineupItem.ArtistItem(order, item));
                // A single artist with a thumbnail switches the whole page to the grid.
                hasThumbnails = hasThumbnails || item.thumbnail != null;
            }
            order++;
        }
        // The column count is 2 for the grid and 1 for the plain list.
        LineupAdapter adapter = new LineupAdapter(context, hasThumbnails ? 2 : 1, items, this);
        // Section headers stick to the top while their section scrolls.
        while (this.recyclerView.getItemDecorationCount() > 0) {
            this.recyclerView.removeItemDecorationAt(0);
        }
        new StickyHeaderDecoration(adapter).attachToRecyclerView(this.recyclerView);
        this.recyclerView.setAdapter(adapter);
        // The host is told to refresh only after the new adapter is in place.
        host.onRefresh();
    }

    public final void applyFilter() {
        // Filtering is done inside the host's lineup, so applying a filter is a full rebuild.
        setupRecycler();
    }

    @Override
    public AdapterFactory createSingleItemView(Context context) {
        // Requires a LineupHost parent; getLineupHost returns null otherwise.
        LineupHost host = getLineupHost();
        return host.createListCellView(context);
    }

    @Override
    public AdapterFactory createGridItemView(Context context) {
        LineupHost host = getLineupHost();
        return host.createGridCellView(context);
    }

    @Override
    public void onItemClicked(app.state2.LineupItem item) {
        LineupHost host = getLineupHost();
        if (host != null) {
            // This page's lineup goes along with the item, so the host knows which day the click
            // came from.
            host.onLineupChanged(item, this.lineup);
        }
    }

    @Override
    public void onCompactItemClicked(app.state2.LineupItem item) {
        // Compact rows act exactly like full rows.
        onItemClicked(item);
    }

    /**
     * Likes every timetable entry of the artist, or unlikes them all when all are liked already.
     */
    @Override
    public void onLikeClicked(app.state2.LineupItem item) {
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        boolean allLiked = true;
        for (LineupTimetableItem timetableItem : item.timetableItems) {
            ids.add(timetableItem.timetableId);
            // For example, three entries with two liked leave allLiked false, so Like is sent for
            // all three ids, including those already liked.
            allLiked = allLiked && timetableItem.timetableItem.isLiked;
        }
        // An artist with no entries would keep allLiked true and send an Unlike with no ids, so
        // nothing is dispatched instead.
        if (ids.isEmpty()) {
            return;
        }
        store.dispatch(allLiked ? new Action.Unlike(ids) : new Action.Like(ids));
    }
}
