/*
 * Robolectric tests that launch MainActivity through AppHost, sign in, open the reservations
 * screens and wait on the text each screen renders before acting on it or asserting.
 * openReservations is the shared way in: it signs in, opens the "reservations" link and waits for
 * the seeded rows. reservation() then finds a seeded Reservation by id in the store's state, so a
 * test can click it the way a user would. openReservationTab takes another route: it installs a
 * ReservationActionRouter in a chosen state before launch, selects the reservation tab through the
 * store and steps the main looper by hand.
 */
package app.reservation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.reservation.PriceFormatter;
import app.state.Action;
import app.state2.MainFragmentTab;
import app.ui.introduction.IntroductionFragment;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.reservation.ReservationMyPageType;

import java.util.ArrayList;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reservations: the categories and their reservations for the user's tickets, and a reservation's next screen. */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so the host each test
     * launched is closed before the next test launches its own.
     */
    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Opens the reservations as the signed-in fan and waits for the seeded ones to show. */
    static ReservationsFragment openReservations(MainActivity activity) throws Exception {
        // Sign-in comes before the link is opened, so the list is loaded as the signed-in fan.
        AppHost.signIn(activity);
        AppHost.open(activity, "reservations");
        // The fragment can be attached before its data arrives, so there are two waits: first for
        // the fragment, then for its text.
        AppHost.settle(() -> AppHost.fragment(activity, ReservationsFragment.class) != null, 3000);
        ReservationsFragment list = AppHost.fragment(activity, ReservationsFragment.class);
        assertNotNull(list);
        // The "Front area lottery" row is the sign that the seeded reservations have loaded. The
        // tests that call this then read those reservations from store state.
        AppHost.settle(() -> AppHost.textOf(list.getView()).contains("Front area lottery"), 10000);
        return list;
    }

    /**
     * Opens the reservation tab, its router in the given state, up to its first resume. The looper runs one task at a time
     * only until the tab is resumed, so the reset to the list it posts then stays queued.
     */
    static MainActivity openReservationTab(ReservationState navigator) throws Exception {
        // The router is replaced on the application before the activity is launched.
        FespliApplication application = (FespliApplication) RuntimeEnvironment.getApplication();
        // The anonymous subclass makes createFragment return an empty Fragment, so the router's
        // own fragment is never built here.
        application.reservationActionRouter = new ReservationActionRouter(application.store, navigator, false,
                ReservationMyPageType.TICKET, false, false) {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }
        };
        MainActivity activity = AppHost.launch(null);
        // The current selected menu is passed along with the reservation tab when the tab is
        // selected.
        activity.getStore().dispatch(new Action.NavigationMenuSelected(MainFragmentTab.ReservationTab.INSTANCE, null,
                activity.getSelectedMenu()));
        // Runs the tab's fragment transaction now, so getCurrentFragment below returns the
        // reservation tab.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Runs at most 100 main-looper tasks and stops once the current fragment is resumed. If
        // the fragment never resumes, the method still returns, and the caller's assertions decide
        // the outcome.
        for (int i = 0; i < 100 && !activity.getCurrentFragment().isResumed(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return activity;
    }

    /**
     * Searches every category's list in itemsOf and returns the first reservation with the id, or
     * null if none matches.
     */
    static Reservation reservation(MainActivity activity, int id) {
        for (ArrayList<Reservation> reservations : activity.getStore().state.reservation.itemsOf.values()) {
            for (Reservation reservation : reservations) {
                if (reservation.reservationId == id) {
                    return reservation;
                }
            }
        }
        return null;
    }

    @Test
    public void reservationsListTheCategoriesReservations() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationsFragment list = openReservations(activity);

        String shown = AppHost.textOf(list.getView());
        // The three names come from different categories, so all of them showing means every
        // seeded category was listed.
        assertTrue(shown, shown.contains("Smart lane (SUN STAGE)") && shown.contains("Cloak") && shown.contains("Front area lottery"));
    }

    @Test
    public void lotteryByDateReservationOpensItsDates() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationsFragment list = openReservations(activity);
        // The test expects seeded reservation 3 to open a dates screen.
        Reservation lottery = reservation(activity, 3);
        assertNotNull(lottery);

        list.onReservationClicked(lottery);
        // Waits both for the dates fragment and for its "DAY 2" text, since the fragment appears
        // before its dates are bound.
        AppHost.settle(() -> AppHost.fragment(activity, ReservationDatesFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationDatesFragment.class).getView()).contains("DAY 2"), 5000);
        ReservationDatesFragment dates = AppHost.fragment(activity, ReservationDatesFragment.class);
        assertNotNull(dates);
        assertTrue(AppHost.textOf(dates.getView()), AppHost.textOf(dates.getView()).contains("DAY 2"));
    }

    @Test
    public void firstComeReservationOpensItsDetailWithItsOrderables() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationsFragment list = openReservations(activity);
        Reservation lane = reservation(activity, 1);
        assertNotNull(lane);

        // Clicking the first-come reservation leads to ReservationDetailFragment, not to a dates
        // screen.
        list.onReservationClicked(lane);
        AppHost.settle(() -> AppHost.fragment(activity, ReservationDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationDetailFragment.class).getView()).contains("13:00-14:00"), 5000);
        ReservationDetailFragment detail = AppHost.fragment(activity, ReservationDetailFragment.class);
        assertNotNull(detail);
        String shown = AppHost.textOf(detail.getView());
        // Both time slots have to be shown, and the "Cloak DAY 1" orderable, which belongs to
        // another reservation, must be absent.
        assertTrue(shown, shown.contains("12:00-13:00") && shown.contains("13:00-14:00") && !shown.contains("Cloak DAY 1"));
    }

    /** The reservations Home opens show the Help item on the toolbar, and it opens the help list. */
    @Test
    public void reservationsHelpOpensTheHelpList() throws Exception {
        MainActivity activity = AppHost.launch(null);
        openReservations(activity);
        // Waits up to 3 s for the toolbar's "Help" item, then up to 20 s for a question from the
        // help list.
        AppHost.clickText(activity, "Help", 3000);
        AppHost.awaitText(activity, "How do I sign in?", 20000);
    }

    /** An open reservation detail marks the orderable applied for once a refresh brings the fan's new order. */
    @Test
    public void openDetailShowsTheOrderARefreshBrings() throws Exception {
        MainActivity activity = AppHost.launch(null);
        ReservationsFragment list = openReservations(activity);
        // The result of reservation(activity, 5) is passed on without a null check, so a missing
        // seed fails inside the click.
        list.onReservationClicked(reservation(activity, 5));
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, ReservationDetailFragment.class) != null, 5000));
        ReservationDetailFragment detail = AppHost.fragment(activity, ReservationDetailFragment.class);
        // The order for orderable 7 is posted only after the detail is open, so "Applied" can only
        // come from the refresh.
        AppHost.apiPost("v1/my/reservation_orders", "{\"orderable_id\":\"7\",\"ticket_id\":\"1\",\"quantity\":1}");
        // The refresh is started from the list, not from the detail that is expected to show the
        // new order.
        list.onRefresh();
        assertTrue(AppHost.settle(() -> {
            // Calls ReservationOrderTest.layoutLists on each poll, before the text is read, so the
            // detail's lists are laid out every time.
            ReservationOrderTest.layoutLists(detail.getView());
            return AppHost.textOf(detail.getView()).contains("Applied");
        }, 10000));
    }

    /** The reservation tab opens, titled by its reservation_title string. */
    @Test
    public void reservationTabOpensWithItsTitle() throws Exception {
        // In IdleState the tab opens straight onto its own fragment.
        MainActivity activity = openReservationTab(ReservationState.IdleState.INSTANCE);
        assertTrue(activity.getCurrentFragment() instanceof ReservationFragment);
        assertEquals("Reservations", String.valueOf(activity.getSupportActionBar().getTitle()));
    }

    /** While the router describes the reservations and their introduction is not done, the tab shows it; its button marks it done. */
    @Test
    public void reservationTabShowsThePendingIntroduction() throws Exception {
        MainActivity activity = openReservationTab(new ReservationState.DescriptionState());
        ReservationFragment tab = (ReservationFragment) activity.getCurrentFragment();
        // The introduction is a child fragment, so the tab's child transactions must run before
        // findFragmentByTag can see it.
        tab.getChildFragmentManager().executePendingTransactions();
        IntroductionFragment introduction = (IntroductionFragment) tab.getChildFragmentManager().findFragmentByTag("introduction");
        assertNotNull(introduction);
        // performClick returns true only when a click listener ran; completion is then read back
        // under the "reservation" key.
        assertTrue(introduction.nextButton.performClick());
        assertTrue(PriceFormatter.isIntroductionCompleted(activity.getStore().state.sharedPreferences, "reservation"));
    }
}
