/*
 * Wraps one timetable row by replacing whatever the row layout inflated with a single freshly
 * built timetable cell.
 */
package artist.detail;

import android.view.View;
import android.view.ViewGroup;

import app.artist.ArtistDetailTimetableCellView;

/**
 * Holds one timetable entry of the artist; its cell reports taps to the navigator.
 */
public final class TimetableViewHolder extends ArtistDetailViewHolder {
    public final ArtistDetailTimetableCellView listener;
    public final ArtistDetailListener navigator;

    public TimetableViewHolder(View view, ArtistDetailListener navigator) {
        super(view);
        this.navigator = navigator;
        this.listener = new ArtistDetailTimetableCellView(view.getContext(), null, 0, 4);
        ViewGroup container = (ViewGroup) view;
        // Clearing first leaves the new cell as the container's only child, matching the
        // container's width and sized to its content height.
        container.removeAllViews();
        container.addView(this.listener, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
