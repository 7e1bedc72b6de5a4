/*
 * Waits for the line-up to load, then opens the line-up tab through its deep link. It finds the
 * cell whose text is the artist's name in the first day's list and taps that cell's clickable
 * ancestor. A temporary uncaught-exception handler records any crash during the tap. The test then
 * waits for the artist detail in the line-up's child fragment manager and checks the exact order
 * and content of its rows. Back must then remove the detail and leave the line-up visible.
 */
package artist.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import lineup.LineupFragment;
import lineup.LineupOfDayFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.MainFragmentTab;

/** Artist detail, opened by tapping an artist cell in the line-up. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ArtistDetailTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /**
     * Depth-first, pre-order search: the view itself is checked before its children, and the first
     * match in child order wins. Returns null when nothing under the view has exactly that text.
     * contentEquals compares the characters of any CharSequence, so styled text matches too.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void artistCellOpensDetailWithDescriptionLinksVideosRelatedAndTimetable() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The deep link is sent only after the app state holds a non-empty line-up. This wait's
        // result is not asserted; the cell lookup below fails instead.
        AppHost.settle(() -> {
            app.state.AppState state = (app.state.AppState) activity.getStore().state;
            return state.lineup != null && !state.lineup.lineups.isEmpty();
        }, 15000);
        // the bottom navigation has no menu items in this build: the tab opens through its deep link
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://lineup")));
        View[] cell = new View[1];
        LineupFragment[] lineup = new LineupFragment[1];
        // Each poll rebuilds the chain: the tab fragment by its tag, the pager's first page, that
        // page's recycler view, then the text. Any missing link leaves cell[0] null and the poll
        // goes on.
        AppHost.settle(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MainFragmentTab.LineupTab.INSTANCE.fragmentTag);
            lineup[0] = fragment instanceof LineupFragment ? (LineupFragment) fragment : null;
            LineupOfDayFragment day = lineup[0] == null || lineup[0].pagerAdapter == null ? null : lineup[0].pagerAdapter.getFragment(0);
            cell[0] = day == null || day.recyclerView == null ? null : findText(day.recyclerView, "ARTIST ONE");
            return cell[0] != null;
        }, 15000);
        assertNotNull("ARTIST ONE cell shown", cell[0]);
        View clickable = cell[0];
        // The text view itself has no click listener; walking up the parents reaches the row view
        // that handles the tap.
        while (!clickable.hasOnClickListeners()) {
            clickable = (View) clickable.getParent();
        }
        // an error that reaches the main thread's uncaught-exception handler ends the app on a phone
        Throwable[] crash = new Throwable[1];
        // The current handler is kept so the finally block can put it back; otherwise the recorder
        // would stay installed for later code on this thread.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Records the error instead of letting it propagate, so the test can report it as an
        // assertion failure.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        ArtistDetailFragment[] detail = new ArtistDetailFragment[1];
        try {
            clickable.performClick();
            AppHost.settle(() -> {
                // The detail is added inside the line-up fragment, so it is looked up in that
                // fragment's child fragment manager, not the activity's. It counts as ready once
                // it has a model and at least one row.
                Fragment fragment = lineup[0].getChildFragmentManager().findFragmentByTag("artist_detail");
                detail[0] = fragment instanceof ArtistDetailFragment ? (ArtistDetailFragment) fragment : null;
                return detail[0] != null && detail[0].model != null && !detail[0].items.isEmpty();
            }, 10000);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull("no crash: " + crash[0], crash[0]);
        assertNotNull("artist detail loaded", detail[0]);

        // Each row is reduced to a short label, its type plus one key field (the first video, the
        // first related artist), so the whole list can be compared in one assertEquals. Other row
        // types give just their class name, such as Header and SectionHeader.
        List<String> rows = new ArrayList<>();
        for (ArtistDetailItem item : detail[0].items) {
            if (item instanceof ArtistDetailItem.Timetable) {
                rows.add("timetable " + ((ArtistDetailItem.Timetable) item).timetableItem.stage);
            } else if (item instanceof ArtistDetailItem.Description) {
                rows.add("description " + ((ArtistDetailItem.Description) item).description);
            } else if (item instanceof ArtistDetailItem.Link) {
                rows.add("link " + ((ArtistDetailItem.Link) item).link.url);
            } else if (item instanceof ArtistDetailItem.Videos) {
                rows.add("video " + ((ArtistDetailItem.Videos) item).videos.get(0).title);
            } else if (item instanceof ArtistDetailItem.RelatedArtists) {
                rows.add("related " + ((ArtistDetailItem.RelatedArtists) item).lineupItems.get(0).name);
            } else {
                rows.add(item.getClass().getSimpleName());
            }
        }
        // Order is part of the check: header, timetable, description, section header, two links,
        // videos, related artists.
        assertEquals(List.of("Header", "timetable SUN STAGE", "description <p>ARTIST ONE plays the festival.</p>",
                "SectionHeader", "link https://artist-one.example/", "link https://x.com/artistone",
                "video First Song", "related BAND TWO"), rows);
        assertTrue(lineup[0].isArtistDetailShown());

        // Back takes the detail off and leaves the line-up on screen.
        activity.onBackPressed();
        // Waits up to three seconds for the detail to go; the assertions below report it if it did
        // not.
        AppHost.settle(() -> !lineup[0].isArtistDetailShown(), 3000);
        assertFalse(lineup[0].isArtistDetailShown());
        assertTrue(lineup[0].isVisible());
    }
}
