/*
 * Describes what a lineup screen needs from its host: the current filter, lineups by index, header
 * text, and callbacks for changes and refresh. The two default methods create grid and list cell
 * views with no attribute set and a zero default style.
 */
package lineup;

import android.content.Context;

import lineup2.AdapterFactory;

import app.state2.LineupItem;
import app.state2.Lineup;
import app.state2.LineupFilter;

public interface LineupHost {
    LineupFilter getFilter();

    Lineup getLineup(int index);

    default AdapterFactory createGridCellView(Context context) {
        return new lineup2.LineupGridCellView(context, null, 0);
    }

    default AdapterFactory createListCellView(Context context) {
        return new lineup2.LineupListCellView(context, null, 0);
    }

    String getHeaderText();

    void onLineupChanged(LineupItem lineupItem, Lineup lineup);

    void onRefresh();
}
