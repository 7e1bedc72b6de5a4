/*
 * Exercises the timetable tab on a 411dp-wide phone: the day grid's stage columns and slots, where
 * the stage header and hour labels sit after zoom and pan, deep links to days and entries, liking
 * entries into My timetable with their saved flag, server sync and reminders, and sharing My
 * timetable as a PNG. openTimetable waits for the store's timetable, opens the tab through a deep
 * link and returns once the first day page has cells; dayPage, collect, slots and shownSlots then
 * read pages and cells out of the view tree. launchWithFourStages swaps the API's restart hook to
 * add two stages before launch and puts the old hook back afterwards.
 */
package app.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.MainFragmentTab;
import app.timetable.view.CellKey;
import app.timetable.view.TimetableGestureListener;
import app.timetable.view.TimetableItemView;
import com.solbevia.fespli.data.AppDatabase;

/**
 * The timetable tab: a day's stages and slots, my timetable (double tap to add and remove), sharing it as an image.
 * On a phone 411dp wide (the timetable's zoom needs a screen of at least 375dp for the tenant's two visible stages).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TimetableTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /**
     * Opens the tab with the plain timetable link, naming no day or entry.
     */
    public static TimetableFragment openTimetable(MainActivity activity) throws Exception {
        return openTimetable(activity, "rsr://timetable");
    }

    static TimetableFragment openTimetable(MainActivity activity, String link) throws Exception {
        // the user waits on the home screen until the timetable has been downloaded
        AppHost.settle(() -> {
            app.state.AppState state = (app.state.AppState) activity.getStore().state;
            return state.timetable != null && !state.timetable.sheets.isEmpty();
        }, 15000);
        // the bottom navigation has no menu items in this build: the tab opens through its deep link
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // A one-element array lets the lambda hand out the fragment it found, since a lambda can
        // only capture effectively final locals.
        TimetableFragment[] found = new TimetableFragment[1];
        AppHost.settle(() -> {
            // The tab's fragment is looked up by the tag the TimetableTab entry holds; anything
            // else under that tag leaves found[0] null and the wait goes on.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MainFragmentTab.TimetableTab.INSTANCE.fragmentTag);
            found[0] = fragment instanceof TimetableFragment ? (TimetableFragment) fragment : null;
            // Ready only when the ALL pager's first page exists and has cell items, so callers can
            // read day 1's cells at once.
            AllTimetableFragment day = found[0] == null ? null : (AllTimetableFragment) dayPage(found[0], TimetablePage.ALL, 0);
            return day != null && !day.cellItems.isEmpty();
        }, 15000);
        assertNotNull("timetable tab shown", found[0]);
        return found[0];
    }

    /**
     * Launches the app on the seed with two more stages of the "main" group playing DAY 1 (MOON STAGE at 04:00,
     * STAR FIELD at 05:00): four stages that day. The seed is put into the API replacement that the launch restarts
     * (its classes are those of the class loader that first started it).
     */
    static MainActivity launchWithFourStages() throws Exception {
        // The group is passed as JSON, here a string literal with its quotes.
        return launchWithFourStages("\"main\"");
    }

    /** As launchWithFourStages, with MOON STAGE and STAR FIELD in the group given as JSON ("null": in none). */
    static MainActivity launchWithFourStages(String group) throws Exception {
        // startServer runs before the restart hook is read from the system properties.
        AppHost.startServer();
        Runnable seed = (Runnable) System.getProperties().get("festivalapi.restart");
        // The server's classes, Gson among them, are loaded through the hook's class loader and
        // called by reflection, because that loader can differ from the test's.
        ClassLoader loader = seed.getClass().getClassLoader();
        // Two stages, ids 3 and 4 in category 1, and one entry each on festival date 1, keyed by
        // resource type as the store's lists are; the group argument is spliced in as it is, so it
        // must already be valid JSON.
        String added = "{\"stage\":["
                + "{\"id\":\"3\",\"type\":\"stage\",\"attributes\":{\"name\":\"MOON STAGE\",\"priority\":3,\"lineup_priority\":3,\"color_name\":\"primary\",\"group\":" + group + ",\"url\":null,\"logo_image\":null},\"relationships\":{\"category\":{\"data\":{\"id\":\"1\",\"type\":\"stage_category\"}}}},"
                + "{\"id\":\"4\",\"type\":\"stage\",\"attributes\":{\"name\":\"STAR FIELD\",\"priority\":4,\"lineup_priority\":4,\"color_name\":\"secondary\",\"group\":" + group + ",\"url\":null,\"logo_image\":null},\"relationships\":{\"category\":{\"data\":{\"id\":\"1\",\"type\":\"stage_category\"}}}}],"
                + "\"timetable\":["
                + "{\"id\":\"6\",\"type\":\"timetable\",\"attributes\":{\"start_at\":1785038400,\"finish_at\":1785042000,\"tags\":[]},\"relationships\":{\"artist\":{\"data\":{\"id\":\"3\",\"type\":\"artist\"}},\"stage\":{\"data\":{\"id\":\"3\",\"type\":\"stage\"}},\"festival_date\":{\"data\":{\"id\":\"1\",\"type\":\"festival_date\"}}}},"
                + "{\"id\":\"7\",\"type\":\"timetable\",\"attributes\":{\"start_at\":1785042000,\"finish_at\":1785045600,\"tags\":[]},\"relationships\":{\"artist\":{\"data\":{\"id\":\"4\",\"type\":\"artist\"}},\"stage\":{\"data\":{\"id\":\"4\",\"type\":\"stage\"}},\"festival_date\":{\"data\":{\"id\":\"1\",\"type\":\"festival_date\"}}}}]}";
        // The new hook runs the original seed first, so the added resources go into a freshly
        // seeded store.
        Runnable withStages = () -> {
            seed.run();
            try {
                // Reads FestivalApiServer's static store field and the store's private list
                // method, whose returned list is appended to.
                Object store = field(loader.loadClass("stubs.festivalapi.FestivalApiServer"), "store").get(null);
                java.lang.reflect.Method list = store.getClass().getDeclaredMethod("list", String.class);
                list.setAccessible(true);
                Object json = loader.loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, added);
                // For each type, every element of that JSON array is appended to the store's list
                // of the same type.
                for (String type : List.of("stage", "timetable")) {
                    Object resources = json.getClass().getMethod("getAsJsonArray", String.class).invoke(json, type);
                    for (Object resource : (Iterable<?>) resources) {
                        ((List<Object>) list.invoke(store, type)).add(resource);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // A Runnable cannot throw checked exceptions, so any reflection failure ends the
                // test as an AssertionError.
                throw new AssertionError(e);
            }
        };
        // The replacement is set in the system properties, where the launch below finds the hook
        // and runs it.
        System.getProperties().put("festivalapi.restart", withStages);
        try {
            return AppHost.launch(null);
        } finally {
            // The finally puts the original hook back even when the launch fails, so later
            // launches get the plain seed.
            System.getProperties().put("festivalapi.restart", seed);
        }
    }

    /**
     * getDeclaredField finds private fields of the class itself but not inherited ones;
     * setAccessible opens the field for reflective reads.
     */
    static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Each step yields null when the one before it is missing, so waits can poll before the view,
     * pager or page exists; the adapter holds pages as weak references, and a page already
     * collected also reads as null.
     */
    static Fragment dayPage(TimetableFragment timetable, TimetablePage page, int index) {
        View root = timetable.getView();
        ViewPager pager = root == null ? null : root.findViewById(page.viewPagerId);
        TimetablePagerAdapter adapter = pager == null ? null : (TimetablePagerAdapter) pager.getAdapter();
        WeakReference<Fragment> ref = adapter == null ? null : adapter.fragments.get(index);
        return ref == null ? null : ref.get();
    }

    /** Slots as "column start+minutes: artist". */
    static Map<String, String> slots(Map<CellKey, TimetableSlot> cells) {
        // A TreeMap sorts the keys, so equal maps compare regardless of order; e.g. a cell in
        // column 0 starting at minute 120 for 60 minutes becomes "0 120+60". Every cell must hold
        // an item slot for the cast to pass.
        Map<String, String> out = new TreeMap<>();
        for (Map.Entry<CellKey, TimetableSlot> e : cells.entrySet()) {
            out.put(e.getKey().column + " " + e.getKey().start + "+" + e.getKey().duration,
                    ((TimetableSlot.TimetableItemSlot) e.getValue()).timetableItem.artist.name);
        }
        return out;
    }

    /**
     * Walks the view tree depth first, parents before children, appending every view of the type
     * to out and returning it; the root itself is included when it matches.
     */
    static List<View> collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** Texts of the slot cells a day page shows. */
    static List<String> shownSlots(BaseTimetableFragment day) {
        List<String> out = new ArrayList<>();
        // Every TextView inside each item cell is taken, so one cell can add several texts.
        for (View cell : collect(day.getTimetableView(), TimetableItemView.class, new ArrayList<>())) {
            for (View text : collect(cell, TextView.class, new ArrayList<>())) {
                out.add(((TextView) text).getText().toString());
            }
        }
        return out;
    }

    static MyTimetableFragment openMyTimetable(MainActivity activity, TimetableFragment timetable) throws Exception {
        // The wait needs the MY pager's first page to show at least one slot, so an entry must be
        // liked before this is called.
        activity.findViewById(R.id.toggle_button_my).performClick();
        AppHost.settle(() -> dayPage(timetable, TimetablePage.MY, 0) != null
                && !shownSlots((BaseTimetableFragment) dayPage(timetable, TimetablePage.MY, 0)).isEmpty(), 5000);
        MyTimetableFragment my = (MyTimetableFragment) dayPage(timetable, TimetablePage.MY, 0);
        assertNotNull("my timetable shown", my);
        return my;
    }

    /** The saved like flag of a timetable entry (Room refuses the main thread). */
    static boolean liked(AppDatabase db, int id) {
        try {
            // get blocks until the read is done and rethrows its failure wrapped, which the catch
            // turns into an AssertionError.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> db.timetableDao().getById(id).isLiked).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void doubleTap(AllTimetableFragment day, String artist) {
        // Matches by artist name; the first matching cell wins.
        doubleTap(day, item -> item.artist.name.equals(artist));
    }

    /** Double-taps the cell of the first entry that matches, as the cell's gesture detector does. */
    static void doubleTap(AllTimetableFragment day, java.util.function.Predicate<com.solbevia.fespli.model.TimetableItem> match) {
        // Each item view is mapped back to its slot through getCell and the day's cellItems; cells
        // without an item slot are skipped.
        for (View view : collect(day.getTimetableView(), TimetableItemView.class, new ArrayList<>())) {
            TimetableItemView item = (TimetableItemView) view;
            TimetableSlot slot = day.cellItems.get(item.getCell());
            if (slot instanceof TimetableSlot.TimetableItemSlot && match.test(((TimetableSlot.TimetableItemSlot) slot).timetableItem)) {
                // onDoubleTap is called with a null event, so the handler must not read the event.
                new TimetableGestureListener(item).onDoubleTap(null);
                return;
            }
        }
        // Failing here, instead of returning quietly, shows a missing cell or a changed artist
        // name at once.
        throw new AssertionError("no cell matches");
    }

    @Test
    public void dayShowsStageColumnsWithTimedSlots() throws Exception {
        MainActivity activity = AppHost.launch(null);
        TimetableFragment timetable = openTimetable(activity);
        AllTimetableFragment day1 = (AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 0);

        // DAY 1 opens at start_at; ARTIST ONE plays SUN STAGE from 2h to 3h after, BAND TWO EARTH TENT from 3h for 50 minutes
        assertEquals(Map.of("0 120+60", "ARTIST ONE", "1 180+50", "BAND TWO"), slots(day1.cellItems));
        List<String> texts = new ArrayList<>();
        for (View view : collect(day1.getTimetableView(), TextView.class, new ArrayList<>())) {
            texts.add(((TextView) view).getText().toString());
        }
        assertTrue(texts.toString(), texts.contains("SUN STAGE") && texts.contains("EARTH TENT") && texts.contains("ARTIST ONE"));
        // the stage header: the stages' group (both are in "main") as a row above the stages' own cells
        List<String> header = new ArrayList<>();
        // Only the stage header view is read, so its texts come as the group row first, then the
        // stages in column order.
        for (View view : collect(day1.getTimetableView().findViewById(R.id.timetable_view_stage_header), TextView.class, new ArrayList<>())) {
            header.add(((TextView) view).getText().toString());
        }
        assertEquals(List.of("main", "SUN STAGE", "EARTH TENT"), header);
    }

    /**
     * A day of four stages: at start and swiped to the right end, each stage's name cell spans its own column as the grid
     * draws it, the hour label "1" sits at the 01:00 row, and the last column ends at the window's right edge.
     */
    @Test
    public void stageNamesAndHourLabelsSitOverTheGridTheyName() throws Exception {
        MainActivity activity = launchWithFourStages();
        TimetableFragment timetable = openTimetable(activity);
        com.solbevia.fespli.view.timetable.TimetableView view = ((AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 0)).getTimetableView();
        List<String> stages = List.of("SUN STAGE", "EARTH TENT", "MOON STAGE", "STAR FIELD");
        // The checks run twice: at the start position, and after panning by -10000, which moves
        // the content as far left as it goes and shows its right end.
        for (boolean swiped : new boolean[]{false, true}) {
            if (swiped) {
                view.zoomLayout.panTo(-10000f, 0f, false);
            }
            // settle with a condition that never holds just lets the app run for 500 ms, so layout
            // and pan have finished.
            AppHost.settle(() -> false, 500);
            int[] grid = new int[2];
            view.zoomLayout.getLocationInWindow(grid);
            // Column width in unzoomed grid units is read from getHeaderHeight.
            float columnWidth = view.getDrawParams().getHeaderHeight();
            android.graphics.RectF column = new android.graphics.RectF();
            int named = 0;
            for (int i = 0; i < stages.size(); i++) {
                // Column i spans i to i+1 widths; mapRect through the zoom matrix gives its
                // on-screen rect, e.g. with width 100 and scale 2, column 1 maps to 200 to 400
                // before any pan offset.
                column.set(i * columnWidth, 0f, (i + 1) * columnWidth, 1f);
                view.zoomLayout.getEngine().getMatrix().mapRect(column);
                for (View cell : collect(view.stageHeader, app.timetable.view.StageCell2.class, new ArrayList<>())) {
                    if (((app.timetable.view.StageCell2) cell).getTitleView().getText().toString().equals(stages.get(i))) {
                        int[] at = new int[2];
                        cell.getLocationInWindow(at);
                        // The name cell's window x must equal the grid's window x plus the mapped
                        // left edge, and its width the mapped width, each within 2 px.
                        assertEquals(stages.get(i) + " left, swiped " + swiped, grid[0] + column.left, at[0], 2f);
                        assertEquals(stages.get(i) + " width, swiped " + swiped, column.width(), cell.getWidth(), 2f);
                        named++;
                    }
                }
            }
            // Matches are counted per pass, so each of the four stages needs a name cell.
            assertEquals(stages.size(), named);
            // 60 minutes below the grid's top is the 01:00 row in grid units; mapping the point
            // gives its on-screen y.
            float[] row = {0f, 60 * view.getDrawParams().getPixelsPerMinute()};
            view.zoomLayout.getEngine().getMatrix().mapPoints(row);
            TextView one = view.getHourHeader().hourLabels.get(0);
            int[] label = new int[2];
            one.getLocationInWindow(label);
            assertEquals("1", one.getText().toString());
            // a label is placed half its 18dp above its row
            assertEquals("hour 1 beside its row, swiped " + swiped, grid[1] + row[1], label[1] + 9 * activity.getResources().getDisplayMetrics().density, 2f);
            if (swiped) {
                int[] window = new int[2];
                view.getLocationInWindow(window);
                // After the pan, the last column's mapped right edge must meet the timetable
                // view's right edge within 3 px.
                assertEquals("last column's end", window[0] + view.getWidth(), grid[0] + column.right, 3f);
            }
        }
    }

    /**
     * A day where MOON STAGE and STAR FIELD stand beside the "main" group: the header is as tall as its tallest cell,
     * the group's row over its stages' row, so each of its rows is one stage row high.
     */
    @Test
    public void stagesBesideAGroupKeepTheHeaderTwoRowsHigh() throws Exception {
        // "null" leaves MOON STAGE and STAR FIELD out of every group, so only SUN STAGE and EARTH
        // TENT sit under main.
        MainActivity activity = launchWithFourStages("null");
        TimetableFragment timetable = openTimetable(activity);
        com.solbevia.fespli.view.timetable.TimetableView view = ((AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 0)).getTimetableView();
        AppHost.settle(() -> false, 500);
        // One stage row's height in pixels: the group and the grouped stages each fill one row,
        // and the ungrouped stages span both.
        float row = view.getDrawParams().getStageHeight();
        Map<String, Integer> titles = new TreeMap<>();
        for (View cell : collect(view.stageHeader, app.timetable.view.StageCell2.class, new ArrayList<>())) {
            TextView title = ((app.timetable.view.StageCell2) cell).getTitleView();
            // Titles are keyed by their text, so every name must be unique.
            titles.put(title.getText().toString(), title.getHeight());
        }
        // a name fills its rows but for the 1px line under it
        for (String name : List.of("main", "SUN STAGE", "EARTH TENT")) {
            assertEquals(name + " " + titles, row - 1, titles.get(name), 2f);
        }
        for (String name : List.of("MOON STAGE", "STAR FIELD")) {
            // Worked: with a 40 px row, MOON STAGE's title is 79 px high, and main's 39.
            assertEquals(name + " " + titles, 2 * row - 1, titles.get(name), 2f);
        }
    }

    /** A link to an entry, from Home before the timetable tab was opened: the tab shows the entry's day, scrolled to its time. */
    @Test
    public void itemLinkOpensTheNewTabOnTheItemsDayAtItsTime() throws Exception {
        // timetable 3: DJ THREE plays DAY 2 from 04:00, below the middle of the grid when not scrolled
        TimetableFragment timetable = openTimetable(AppHost.launch(null), "rsr://timetables/3");
        // Lets the link's day switch and scroll finish before they are read.
        AppHost.settle(() -> false, 1000);
        // Pager index 1 is DAY 2, the day of timetable 3.
        assertEquals(1, ((ViewPager) timetable.getView().findViewById(TimetablePage.ALL.viewPagerId)).getCurrentItem());
        assertDay2ShowsFourOClockInItsUpperHalf(timetable);
    }

    /** A link to an entry with the timetable tab showing is no second tap on the tab: it stays scrolled to the entry's time. */
    @Test
    public void itemLinkWithTheTabShowingScrollsToItsTime() throws Exception {
        MainActivity activity = AppHost.launch(null);
        TimetableFragment timetable = openTimetable(activity);
        // The same entry link, given through AppHost.open while the tab already shows.
        AppHost.open(activity, "timetables/3");
        AppHost.settle(() -> false, 1000);
        assertDay2ShowsFourOClockInItsUpperHalf(timetable);
    }

    static void assertDay2ShowsFourOClockInItsUpperHalf(TimetableFragment timetable) {
        com.solbevia.fespli.view.timetable.TimetableView view = ((AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 1)).getTimetableView();
        // 240 minutes below the grid's top is 04:00; mapped through the zoom matrix it must lie
        // above 0 and below half the zoom layout's height.
        float[] row = {0f, 240 * view.getDrawParams().getPixelsPerMinute()};
        view.zoomLayout.getEngine().getMatrix().mapPoints(row);
        assertTrue("04:00 at " + row[1], row[1] > 0 && row[1] < view.zoomLayout.getHeight() / 2f);
    }

    /** A link to a day, from Home after the timetable tab was opened: the tab shows that day. */
    @Test
    public void dayLinkOpensTheOpenedTabOnThatDay() throws Exception {
        MainActivity activity = AppHost.launch(null);
        TimetableFragment timetable = openTimetable(activity);
        // Going Home first leaves the tab fragment already created, so the day link must show that
        // same instance again.
        AppHost.open(activity, "home");
        AppHost.open(activity, "timetable?festival_date_id=2");
        AppHost.settle(() -> false, 500);
        assertTrue(timetable.isVisible());
        // festival_date_id=2 selects pager index 1.
        assertEquals(1, ((ViewPager) timetable.getView().findViewById(TimetablePage.ALL.viewPagerId)).getCurrentItem());
    }

    @Test
    public void doubleTapAddsToMyTimetableAndSecondRemoves() throws Exception {
        MainActivity activity = AppHost.launch(null);
        TimetableFragment timetable = openTimetable(activity);
        AllTimetableFragment day1 = (AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 0);

        doubleTap(day1, "ARTIST ONE");
        MyTimetableFragment my1 = openMyTimetable(activity, timetable);
        List<String> shown = shownSlots(my1);
        assertTrue(shown.toString(), shown.contains("ARTIST ONE") && !shown.contains("BAND TWO"));
        // getInstance takes the tenant's prefix, so the test reads the database of the tenant the
        // app runs.
        AppDatabase db = AppDatabase.getInstance(activity, ((app.state.AppState) activity.getStore().state).tenant.prefix);
        // The like reaches the database later than the screen, so it is polled before the assert.
        AppHost.settle(() -> liked(db, 1), 3000);
        assertTrue("liked entry saved", liked(db, 1));

        // A second double tap on the same cell toggles the like off and empties My timetable.
        doubleTap(day1, "ARTIST ONE");
        AppHost.settle(() -> shownSlots(my1).isEmpty(), 3000);
        assertEquals(List.of(), shownSlots(my1));
        AppHost.settle(() -> !liked(db, 1), 3000);
        assertTrue("unliked entry saved", !liked(db, 1));
    }

    /** An entry the signed-in fan adds to their timetable reaches their timetable on the server (the app syncs it). */
    @Test
    public void addedEntryIsSyncedToTheServer() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        TimetableFragment timetable = openTimetable(activity);
        // Signed in first, so the like belongs to a user the server can list; day page 1 holds
        // SINGER FOUR.
        doubleTap((AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 1), "SINGER FOUR");
        assertTrue(AppHost.settle(() -> {
            try {
                // The poll reads the users of timetable 5, the entry tapped above, until the fan's
                // name appears.
                return AppHost.apiGet("v1/timetables/5/users").contains("Festival Fan");
            } catch (java.io.IOException e) {
                // The lambda cannot throw checked exceptions, so an IOException is rethrown
                // unchecked.
                throw new java.io.UncheckedIOException(e);
            }
        }, 10000));
    }

    @Test
    public void likingAnUpcomingEntrySetsItsReminderAndUnlikingCancelsIt() throws Exception {
        MainActivity activity = AppHost.launch(null);
        TimetableFragment timetable = openTimetable(activity);
        AppHost.settle(() -> dayPage(timetable, TimetablePage.ALL, 1) != null
                && !((AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 1)).cellItems.isEmpty(), 5000);
        AllTimetableFragment day2 = (AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 1);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // No alarm exists before anything is liked.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        // timetable 4 (DJ THREE, EARTH TENT) starts 2031-07-25 11:00 UTC, still ahead; timetable 3 is past
        doubleTap(day2, item -> item.id == 3);
        // Liking the past entry 3 schedules nothing, so after both taps exactly one alarm is
        // expected.
        doubleTap(day2, item -> item.id == 4);
        AppHost.settle(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty(), 5000);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        long fireAt = shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime;
        // The start is 1942801200000 ms; 15 minutes is 900000 ms, so the trigger must lie from
        // 1942800300000 to 1942801200000.
        assertTrue(String.valueOf(fireAt), fireAt <= 1942801200000L && fireAt >= 1942801200000L - 15 * 60 * 1000);
        // the reminder fires the application's 15 minutes before the start and says so
        assertEquals(1942801200000L - 15 * 60 * 1000, fireAt);
        // The alarm's PendingIntent wraps an intent whose content_text extra holds the reminder's
        // message.
        assertEquals("DJ THREE starts in 15 minutes", shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation)
                .getSavedIntent().getStringExtra("content_text"));

        // Unliking entry 4 cancels its alarm, leaving none.
        doubleTap(day2, item -> item.id == 4);
        AppHost.settle(() -> shadowOf(alarms).getScheduledAlarms().isEmpty(), 5000);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void shareButtonOffersMyTimetableAsPng() throws Exception {
        MainActivity activity = AppHost.launch(null);
        TimetableFragment timetable = openTimetable(activity);
        // A liked entry gives My timetable a slot to show, which openMyTimetable waits for.
        doubleTap((AllTimetableFragment) dayPage(timetable, TimetablePage.ALL, 0), "BAND TWO");
        MyTimetableFragment my1 = openMyTimetable(activity, timetable);

        my1.getView().findViewById(R.id.my_timetable_share_button).performClick();
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent, since getNextStartedActivity takes
        // it off the queue as it returns it.
        AppHost.settle(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000);
        assertNotNull("share sheet opened", started[0]);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(image), image != null && image.toString().endsWith("share_image.png"));
        // The image is written to share_image.png in the cache directory and must not be empty.
        assertTrue(new java.io.File(activity.getCacheDir(), "share_image.png").length() > 0);
    }
}
