/*
 * Makes the single and grid lineup cells and takes their taps: on a full cell, on its compact
 * carousel form, and on its like control.
 */
package lineup2;

import android.content.Context;

import app.state2.LineupItem;

/**
 * Creates the lineup cells and receives their taps.
 */
public interface ArtistClickListener {
    AdapterFactory createSingleItemView(Context context);

    AdapterFactory createGridItemView(Context context);

    void onItemClicked(LineupItem item);

    void onCompactItemClicked(LineupItem item);

    void onLikeClicked(LineupItem item);
}
