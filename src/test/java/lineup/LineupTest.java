/*
 * Drives the line-up tab from start to finish in a MainActivity run by Robolectric. Each test
 * launches the app, opens the tab through openLineup, and inspects the day pages' LineupAdapter
 * rows, the filter sheet or the drawn views. The helpers texts and rows flatten the view tree and
 * the adapter's items into strings, so the assertions compare plain lists. closeApp hands each
 * test's app to AppHost.close after the test.
 */
package lineup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.list.model.ChoiceDialogFragment;
import app.list.model.ListItem;
import app.state2.MainFragmentTab;

/** The line-up tab: the day pages, their stage sections and artist cells, and the filter sheet. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class LineupTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Opens the line-up tab from the bottom navigation and waits until DAY 1's page has rows. */
    static LineupFragment openLineup(MainActivity activity) throws Exception {
        // the user waits on the home screen until the line-up has been downloaded
        AppHost.settle(() -> {
            // The store's state is cast to app.state.AppState to reach lineup; the wait ends once
            // at least one day's line-up has arrived, or after 15 seconds.
            app.state.AppState state = (app.state.AppState) activity.getStore().state;
            return state.lineup != null && !state.lineup.lineups.isEmpty();
        }, 15000);
        // the bottom navigation has no menu items in this build: the tab opens through its deep link
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://lineup")));
        // A one-element array lets the lambda pass the found fragment out, since a captured local
        // must be effectively final.
        LineupFragment[] found = new LineupFragment[1];
        AppHost.settle(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MainFragmentTab.LineupTab.INSTANCE.fragmentTag);
            if (!(fragment instanceof LineupFragment)) {
                return false;
            }
            found[0] = (LineupFragment) fragment;
            // pagerAdapter and the page fragment are each checked for null, along with the list
            // and its adapter, before any rows are counted, because they appear one by one as the
            // tab builds.
            LineupOfDayFragment day = found[0].pagerAdapter == null ? null : found[0].pagerAdapter.getFragment(0);
            return day != null && day.recyclerView != null && day.recyclerView.getAdapter() != null
                    && day.recyclerView.getAdapter().getItemCount() > 0;
        }, 15000);
        // Only the fragment's presence is asserted here; callers read the rows themselves.
        assertNotNull("line-up tab shown", found[0]);
        return found[0];
    }

    /**
     * Collects the text of every visible TextView, depth first with a parent before its children.
     * Visibility is tested on each TextView alone, not on its ancestors, so a visible TextView
     * inside a hidden group is still collected.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Turns each adapter item into one string: a header becomes "# " plus its key, and anything
     * else is cast to an artist item and given its name, for example ["# SUN STAGE", "ARTIST
     * ONE"]. An item of any other kind throws ClassCastException.
     */
    static List<String> rows(LineupAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (LineupItem item : adapter.items) {
            out.add(item instanceof LineupItem.HeaderItem ? "# " + ((LineupItem.HeaderItem) item).key
                    : ((LineupItem.ArtistItem) item).artist.name);
        }
        return out;
    }

    /** After the timetable tab, whose toolbar holds its toggle, the line-up's toolbar reads its own title. */
    @Test
    public void lineupToolbarShowsItsTitleAfterTheTimetable() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The timetable is opened first, so its toggle has been in the toolbar before the line-up
        // takes the toolbar over.
        app.timetable.TimetableTest.openTimetable(activity);
        openLineup(activity);
        androidx.appcompat.widget.Toolbar toolbar = activity.getToolbar();
        // Polls for a toolbar child TextView that reads the toolbar's title and has been laid out
        // with a width above zero. Once one is found, the check passes only when the action bar's
        // DISPLAY_SHOW_CUSTOM bit is clear; otherwise polling goes on for up to 10 seconds.
        assertTrue(AppHost.settle(() -> {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof TextView && ((TextView) child).getText().toString().equals(String.valueOf(toolbar.getTitle()))
                        && child.getWidth() > 0) {
                    return (activity.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM) == 0;
                }
            }
            return false;
        }, 10000));
    }

    @Test
    public void lineupShowsEachDayByStageWithArtistCells() throws Exception {
        MainActivity activity = AppHost.launch(null);
        LineupFragment lineup = openLineup(activity);

        // Two day pages are expected, with DAY 1 first.
        assertEquals(2, lineup.pagerAdapter.getCount());
        assertEquals("DAY 1", lineup.pagerAdapter.getPageTitle(0));
        LineupOfDayFragment day1 = lineup.pagerAdapter.getFragment(0);
        LineupAdapter adapter = (LineupAdapter) day1.recyclerView.getAdapter();
        // sectioned by stage (the tenant's lineup_sectioned_by), the higher lineup priority first, as a two-column grid
        assertEquals(List.of("# EARTH TENT", "BAND TWO", "# SUN STAGE", "ARTIST ONE"), rows(adapter));
        assertEquals(2, adapter.spanCount);
        // Waits until BAND TWO has been laid out; the next assertion then needs ARTIST ONE and the
        // SUN STAGE header on screen as well at this 891dp height.
        AppHost.settle(() -> texts(day1.recyclerView).contains("BAND TWO"), 3000);
        List<String> shown = texts(day1.recyclerView);
        assertTrue(shown.toString(), shown.contains("ARTIST ONE") && shown.contains("SUN STAGE"));
    }

    @Test
    public void stageFilterKeepsOnlyThatStagesArtists() throws Exception {
        MainActivity activity = AppHost.launch(null);
        LineupFragment lineup = openLineup(activity);
        // The menu is rebuilt and given 300 ms, so the toolbar holds menu_filter before its action
        // view is clicked.
        activity.invalidateOptionsMenu();
        AppHost.settle(() -> false, 300);

        View filterButton = activity.getToolbar().getMenu().findItem(R.id.menu_filter).getActionView();
        filterButton.performClick();
        AppHost.settle(() -> false, 300);
        ChoiceDialogFragment sheet = null;
        // The filter sheet is looked for among the line-up fragment's children; if several
        // ChoiceDialogFragments are there, the last one listed is taken.
        for (Fragment fragment : lineup.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ChoiceDialogFragment) {
                sheet = (ChoiceDialogFragment) fragment;
            }
        }
        assertNotNull("filter sheet shown", sheet);
        ListItem.Item earthTent = null;
        // The sheet's choices are read back from its arguments under the key "completion_url", and
        // the one titled EARTH TENT is picked.
        for (Object item : sheet.getArguments().getParcelableArrayList("completion_url")) {
            if (item instanceof ListItem.Item && ((ListItem.Item) item).title.equals("EARTH TENT")) {
                earthTent = (ListItem.Item) item;
            }
        }
        assertNotNull("stage choice listed", earthTent);
        // Calling onItemChosen with the sheet's "MAIN" child fragment and then clicking
        // applyButton stands in for a tap on the choice followed by a tap on apply.
        sheet.onItemChosen((app.list.model.ChoiceFragment) sheet.getChildFragmentManager().findFragmentByTag("MAIN"), earthTent);
        sheet.applyButton.performClick();

        // DAY 1 counts as filtered once it holds two rows: one stage header and one artist.
        AppHost.settle(() -> {
            LineupOfDayFragment day = lineup.pagerAdapter.getFragment(0);
            return day != null && day.recyclerView.getAdapter() != null && rows((LineupAdapter) day.recyclerView.getAdapter()).size() == 2;
        }, 5000);
        LineupOfDayFragment day1 = lineup.pagerAdapter.getFragment(0);
        assertEquals(List.of("# EARTH TENT", "BAND TWO"), rows((LineupAdapter) day1.recyclerView.getAdapter()));
        // The filter must report exactly one chosen value.
        assertEquals(1, lineup.getFilter().countChoices());
    }

    /**
     * DAY 2 holds artists with and without thumbnails, so it shows as a grid; choosing the tag ACOUSTIC (only SINGER
     * FOUR, who has no thumbnail) keeps that artist alone, and the page switches to a one-column list of list cells.
     */
    @Test
    public void tagFilterKeepsTaggedArtistsAndTheirPageTurnsToAList() throws Exception {
        MainActivity activity = AppHost.launch(null);
        LineupFragment lineup = openLineup(activity);
        // Before filtering, DAY 2 is a two-column grid.
        assertEquals(2, ((LineupAdapter) lineup.pagerAdapter.getFragment(1).recyclerView.getAdapter()).spanCount);
        activity.invalidateOptionsMenu();
        AppHost.settle(() -> false, 300);

        activity.getToolbar().getMenu().findItem(R.id.menu_filter).getActionView().performClick();
        AppHost.settle(() -> false, 300);
        ChoiceDialogFragment sheet = null;
        for (Fragment fragment : lineup.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ChoiceDialogFragment) {
                sheet = (ChoiceDialogFragment) fragment;
            }
        }
        assertNotNull("filter sheet shown", sheet);
        ListItem.Item acoustic = null;
        for (Object item : sheet.getArguments().getParcelableArrayList("completion_url")) {
            if (item instanceof ListItem.Item && ((ListItem.Item) item).title.equals("ACOUSTIC")) {
                acoustic = (ListItem.Item) item;
            }
        }
        assertNotNull("tag choice listed", acoustic);
        sheet.onItemChosen((app.list.model.ChoiceFragment) sheet.getChildFragmentManager().findFragmentByTag("MAIN"), acoustic);
        sheet.applyButton.performClick();

        // Waits for DAY 2 to hold two rows, a header and one artist, after the tag is applied.
        AppHost.settle(() -> {
            LineupOfDayFragment day = lineup.pagerAdapter.getFragment(1);
            return day != null && day.recyclerView.getAdapter() != null && rows((LineupAdapter) day.recyclerView.getAdapter()).size() == 2;
        }, 5000);
        LineupOfDayFragment day2 = lineup.pagerAdapter.getFragment(1);
        LineupAdapter adapter = (LineupAdapter) day2.recyclerView.getAdapter();
        assertEquals(List.of("# SUN STAGE", "SINGER FOUR"), rows(adapter));
        // DAY 1 has no ACOUSTIC artist, so its page stays in the pager with no rows.
        assertEquals(List.of(), rows((LineupAdapter) lineup.pagerAdapter.getFragment(0).recyclerView.getAdapter()));
        // With only SINGER FOUR left, who has no thumbnail, the span count drops from 2 to 1.
        assertEquals(1, adapter.spanCount);
        // DAY 2 is brought on screen so its rows are laid out and get child views.
        lineup.pager.setCurrentItem(1);
        AppHost.settle(() -> texts(day2.recyclerView).contains("SINGER FOUR"), 3000);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < day2.recyclerView.getChildCount(); i++) {
            View row = day2.recyclerView.getChildAt(i);
            // Only rows whose first child is a lineup2.AdapterFactory count as cells; with two
            // rows shown and one cell expected, the header row does not count.
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0
                    && ((ViewGroup) row).getChildAt(0) instanceof lineup2.AdapterFactory) {
                cells.add(((ViewGroup) row).getChildAt(0));
            }
        }
        assertEquals(1, cells.size());
        assertTrue(cells.get(0).getClass().getName(), cells.get(0) instanceof lineup2.LineupListCellView);
        // The cell's first visible text must be the artist's name; subList throws if the cell
        // shows no text at all.
        assertEquals(List.of("SINGER FOUR"), texts(cells.get(0)).subList(0, 1));
    }

    /** On a short screen scrolled down to ARTIST ONE, the header pinned over the list names ARTIST ONE's stage, SUN STAGE. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h320dp")
    public void stickyHeaderNamesTheStageScrolledTo() throws Exception {
        MainActivity activity = AppHost.launch(null);
        LineupOfDayFragment day1 = openLineup(activity).pagerAdapter.getFragment(0);
        ((androidx.recyclerview.widget.LinearLayoutManager) day1.recyclerView.getLayoutManager()).scrollToPositionWithOffset(3, 0);
        AppHost.settle(() -> false, 300);
        // Drawing the list runs its item decorations, so the sticky header has been drawn before
        // its holder is read.
        AppHost.draw(day1.recyclerView);
        app.ui.sticky.StickyHeaderDecoration sticky = null;
        // If several StickyHeaderDecorations are attached, the last one is used.
        for (int i = 0; i < day1.recyclerView.getItemDecorationCount(); i++) {
            if (day1.recyclerView.getItemDecorationAt(i) instanceof app.ui.sticky.StickyHeaderDecoration) {
                sticky = (app.ui.sticky.StickyHeaderDecoration) day1.recyclerView.getItemDecorationAt(i);
            }
        }
        assertNotNull(sticky);
        assertEquals("SUN STAGE", ((LineupAdapter.HeaderViewHolder) sticky.headerHolder).titleView.getText().toString());
    }
}
