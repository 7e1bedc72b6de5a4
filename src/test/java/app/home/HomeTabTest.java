/*
 * Walks the home tab as a user would, on a Robolectric-hosted main activity fed by the test
 * server. The first test waits until every expected block's text is in the home RecyclerView. It
 * then taps each block through tap(), which scrolls the list until the block's view is bound and
 * clicks its first clickable descendant. Each tap's result is checked on the home fragment's child
 * manager, on the activity's "overlay" tag, or as a started activity. Between taps, back presses
 * return to the home list. The second test reads the notification badge's drawn bounds by
 * reflection and checks that they fit inside the button the badge sits on.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /**
     * The home tab shows the server's blocks (banners, menu icons, headline, the notice board's congestion, news, media)
     * as their data comes in, and a tapped block opens its screen: the headline its news, a merch row and a shop row
     * their details, the sponsor banner its page, a menu icon its tab.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // the timetable's zoom needs 375dp or more
    public void homeTabShowsItsBlocksAndOpensTheirScreens() throws Exception {
        MainActivity activity = AppHost.launch(null);
        RecyclerView list = activity.findViewById(R.id.home_recycler_view);
        // One text for each kind of block. All six must be present before any tap, because tap()
        // needs the blocks already bound.
        String[] blocks = {"Line-up announced", "Timetable", "Gates open at 9:00", "SUN STAGE entrance", "Shuttle buses", "Aftermovie"};
        // The predicate idles the main looper 100 ms on each poll, so posted data deliveries and
        // layout passes run between the checks.
        AppHost.settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return java.util.Arrays.stream(blocks).allMatch(AppHost.textOf(list)::contains);
        }, 40000);
        // The checks are repeated one by one so that a failure names the missing text, which is
        // the assertTrue message.
        for (String text : blocks) {
            assertTrue(text, AppHost.textOf(list).contains(text));
        }
        tap(activity, R.id.home_headline_recycler_view);
        AppHost.awaitText(activity, "Gates open at 9:00 on both days.", 10000);
        // The headline's news opens as a child of the home fragment under the tag "news_detail",
        // not on the activity's own manager.
        assertNotNull(home(activity).getChildFragmentManager().findFragmentByTag("news_detail"));
        activity.onBackPressed();
        // A predicate that is always false makes settle simply wait the whole 300 ms, giving the
        // back navigation time to finish before the next tap.
        AppHost.settle(() -> false, 300);
        tap(activity, R.id.home_merch_recycler_view);
        // Merch and shop details open over the whole screen under the activity's "overlay" tag.
        // overlay() returns the class's simple name so the two can be told apart.
        assertEquals("MerchDetailFragment", overlay(activity));
        activity.onBackPressed();
        tap(activity, R.id.home_shop_recycler_view);
        assertEquals("ShopDetailFragment", overlay(activity));
        activity.onBackPressed();
        tap(activity, R.id.home_sponsor_banners_container);
        // getNextStartedActivity consumes the intent the banner started. The null guard turns a
        // missing intent into a failed comparison instead of an exception.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://sponsor.example/", page == null ? null : page.getDataString());
        AppHost.clickText(activity, "Timetable", 10000);
        // Tapping the "Timetable" menu icon changes the selected tab, which is polled because the
        // switch completes after the click.
        AppHost.settle(() -> activity.getSelectedMenu() instanceof app.state2.MainFragmentTab.TimetableTab, 10000);
        assertEquals(app.state2.MainFragmentTab.TimetableTab.class, activity.getSelectedMenu().getClass());
    }

    /** Scrolls the home list to the block holding the view, then taps its first clickable item as a user would. */
    static void tap(MainActivity activity, int id) throws InterruptedException {
        // RecyclerView binds views only for items near the visible range. So each position is
        // scrolled to, and then measured and laid out at once with the list's current size, so
        // that its view exists now rather than on a later frame.
        RecyclerView list = activity.findViewById(R.id.home_recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View block = list.findViewById(id);
            // The block's own isShown check skips a view that is still bound but scrolled out or
            // hidden. clickable() then picks the first descendant with a click listener.
            View item = block == null || !block.isShown() ? null : clickable(block);
            if (item != null) {
                item.performClick();
                // This gives the click's fragment or activity change 500 ms to run before the
                // caller checks it.
                AppHost.settle(() -> false, 500);
                return;
            }
        }
        // This is reached only when no position yielded a shown, clickable view with the id. The
        // message gives the id's resource name.
        throw new AssertionError("no tappable item in " + activity.getResources().getResourceEntryName(id));
    }

    /**
     * A depth-first search in child order that returns the first shown view with click listeners.
     * isShown also checks the ancestors, so a hidden group's children never match even though the
     * search still visits them.
     */
    private static View clickable(View view) {
        if (view.isShown() && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits up to 5000 ms for a fragment tagged "overlay", then returns its simple class name, or
     * null if none arrived.
     */
    static String overlay(MainActivity activity) throws InterruptedException {
        AppHost.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("overlay") != null, 5000);
        Fragment overlay = activity.getSupportFragmentManager().findFragmentByTag("overlay");
        return overlay == null ? null : overlay.getClass().getSimpleName();
    }

    /**
     * Returns the first HomeFragment among the activity's top-level fragments. It fails the test
     * when the home tab was never added.
     */
    static HomeFragment home(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The pinned toolbar's unread badge shows whole, with its number, on the button it sits on (the button clips what it draws). */
    @Test
    public void unreadBadgeShowsWholeOnTheNotificationsButton() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Both conditions are needed: the unread count comes from the store, and the badge exists
        // only once the home fragment has built its pinned toolbar.
        AppHost.settle(() -> activity.getStore().state.unreadNotificationCount > 0
                && AppHost.fragment(activity, app.home.HomeFragment.class).pinnedToolbarHelper != null, 10000);
        app.home.HomeFragment home = AppHost.fragment(activity, app.home.HomeFragment.class);
        com.google.android.material.badge.BadgeDrawable badge = home.pinnedToolbarHelper;
        // The badge must be visible and carry exactly the store's unread count.
        assertTrue(badge.isVisible() && badge.getNumber() == activity.getStore().state.unreadNotificationCount);
        View button = null;
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.home_pinned_toolbar);
        // The button is found by identity with the fragment's navigation icon drawable. If several
        // buttons matched, the last one would be kept.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton
                    && ((android.widget.ImageButton) toolbar.getChildAt(i)).getDrawable() == home.navigationIcon) {
                button = toolbar.getChildAt(i);
            }
        }
        // Where the badge draws its disc and number (the Material drawable keeps it in badgeBounds).
        java.lang.reflect.Field field = com.google.android.material.badge.BadgeDrawable.class.getDeclaredField("badgeBounds");
        field.setAccessible(true);
        android.graphics.Rect drawn = (android.graphics.Rect) field.get(badge);
        // badgeBounds is compared with the button's own box at 0,0, so the bounds are taken as
        // relative to the button. For example, in a 48 by 48 button, a disc at 30,-4 to 46,12
        // fails because its top lies above the button and would be clipped. An empty rectangle
        // also fails.
        assertTrue(drawn.toString(), !drawn.isEmpty() && new android.graphics.Rect(0, 0, button.getWidth(), button.getHeight()).contains(drawn));
    }
}
