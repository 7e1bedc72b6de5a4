/*
 * Rebuilds the spot list fragment's rows whenever a new SpotListDetail arrives. The previous rows
 * are cleared, and rows are added in a fixed order, each wrapping one part of the detail. The
 * adapter is then notified so the list redraws.
 */
package lambdas;

import app.map.ListItem;
import app.map.SpotListAdapter;
import app.map.SpotListFragment;
import app.state2.SpotListDetail;
import app.state2.SpotSelector;

import io.reactivex.functions.Consumer;

/**
 * Fills a spot list fragment's rows from a list detail: the featured groups in one row, then a
 * row per group, then a header and a row per spot; kind is kept for the callers that pass it.
 */
public final class ConsumerAdapter implements Consumer<SpotListDetail> {
    public final SpotListFragment fragment;
    public final int kind;

    public ConsumerAdapter(SpotListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(SpotListDetail detail) {
        // Clearing first makes each detail a full replacement of the rows.
        fragment.spots.clear();
        if (!detail.featuredGroups.isEmpty()) {
            // All featured groups go into a single row, and the row is added only when at least
            // one exists.
            fragment.spots.add(new ListItem.FeaturedGroups(detail.featuredGroups));
        }
        for (SpotSelector group : detail.groups) {
            fragment.spots.add(new ListItem.Group(group));
        }
        // The header only separates spots from rows above them. With no featured groups and no
        // groups, the spots start at the top with no header.
        if (!detail.spots.isEmpty() && !fragment.spots.isEmpty()) {
            fragment.spots.add(new ListItem.SectionHeader(null));
        }
        // Each spot is an app.state2.ListItem, a type distinct from the app.map.ListItem rows it
        // is wrapped in.
        for (app.state2.ListItem item : detail.spots) {
            fragment.spots.add(new ListItem.Item(item));
        }
        SpotListAdapter adapter = fragment.viewAdapter;
        // The rows are updated even without an adapter; the notify step is skipped then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
