package lineup;

import android.content.Context;

import app.style.Style;

import com.solbevia.fespli.model.Artist;
import app.state2.Lineup;
import app.state2.LineupFilter;

/**
 * Gives lineup pages the shared filter, lineup data, styling, title, and artist selection.
 */
public interface LineupHost {
    LineupFilter getFilter();

    Lineup getLineup(int index);

    Style primaryStyle(Context context);

    Style secondaryStyle(Context context);

    String getTitle();

    void onArtistSelected(Artist artist, Lineup lineup);
}
