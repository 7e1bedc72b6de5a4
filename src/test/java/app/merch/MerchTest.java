/*
 * Tests the merch screens through AppHost. One test opens a category's list by route; another
 * signs in, opens a merch's detail, refreshes it, picks an orderable in OrderablesDialog, and
 * confirms the cart both in the store and through AppHost.apiGet. A plain unit check builds two
 * orders with pickupOrder, whose pickup windows are set relative to the current clock, and checks
 * the order GarviDor.sortForDisplay gives. clickOrderable walks the dialog's view tree depth-first
 * to tap the cell whose tag holds the wanted orderable.
 */
package app.merch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.GarviDorStatus;
import com.solbevia.fespli.model.MerchOrderable;
import com.solbevia.fespli.model.PassRecord;
import com.solbevia.fespli.model.PickupDate;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Merch: the list of a category, and a merch's detail with its variations, adding one to the cart. */
@RunWith(RobolectricTestRunner.class)
public class MerchTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void merchListShowsTheCategorysMerches() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The list is opened only after the store holds the categories.
        AppHost.settle(() -> !activity.getStore().state.merch.categories.isEmpty(), 10000);

        // The route picks the category with query parameter category=1.
        AppHost.open(activity, "merches?category=1");
        MerchesFragment merches = AppHost.fragment(activity, MerchesFragment.class);
        assertNotNull(merches);
        // Waiting for "Towel" alone lets the list load. The assertion then also requires "Festival
        // T-shirt", and its message shows all the text on screen.
        AppHost.settle(() -> AppHost.textOf(merches.getView()).contains("Towel"), 5000);

        String shown = AppHost.textOf(merches.getView());
        assertTrue(shown, shown.contains("Festival T-shirt") && shown.contains("Towel"));
    }

    @Test
    public void merchDetailAddsTheChosenVariationToTheCart() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Signs in first; the test ends by reading the carts from the server.
        AppHost.signIn(activity);
        AppHost.settle(() -> !activity.getStore().state.merch.items.isEmpty(), 10000);

        AppHost.open(activity, "merches/3");
        MerchDetailFragment detail = AppHost.fragment(activity, MerchDetailFragment.class);
        assertNotNull(detail);
        // The detail must hold its orderables before the action button can offer a choice in the
        // dialog.
        AppHost.settle(() -> detail.merchItemDetail != null && !detail.merchItemDetail.orderables.isEmpty(), 5000);
        assertEquals("Festival cap", detail.primaryTitleTextView.getText().toString());
        // A pull to refresh loads the detail again and its spinner stops.
        detail.swipeRefreshLayout.setRefreshing(true);
        // onRefresh is called directly, as a swipe would call it, after the spinner is turned on
        // by hand. settle's boolean result then shows whether the spinner stopped within 5 s.
        detail.onRefresh();
        assertTrue("refresh spinner stopped", AppHost.settle(() -> !detail.swipeRefreshLayout.isRefreshing(), 5000));

        detail.actionButton.performClick();
        AppHost.settle(() -> AppHost.fragment(activity, OrderablesDialog.class) != null, 10000);
        OrderablesDialog dialog = AppHost.fragment(activity, OrderablesDialog.class);
        String shown = AppHost.textOf(dialog.getView());
        assertTrue(shown, shown.contains("Black") && shown.contains("White"));

        // clickOrderable returns false when no cell carries orderable 5, which fails this
        // assertion.
        assertTrue(clickOrderable(dialog.getView(), 5));
        AppHost.settle(() -> activity.getStore().state.carts != null && !activity.getStore().state.carts.isEmpty(), 5000);
        // The server's cart list must name orderable 5, so the add reached the server and not only
        // the local store.
        assertTrue(AppHost.resources(AppHost.apiGet("v1/my/carts")).contains("merch_orderable:5"));
    }

    /** The merch list's orders: a pickup still ahead comes before one whose pickup ended yesterday. */
    @Test
    public void ordersWithAPickupAheadComeBeforeThoseWhosePickupEnded() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // The ended window runs from two days ago to one day ago, and the ahead window from
        // tomorrow to two days on. Because both are set from now, the test does not depend on the
        // calendar date.
        GarviDor ended = pickupOrder(1, now - 2 * day, now - day);
        GarviDor ahead = pickupOrder(2, now + day, now + 2 * day);
        // The input puts the ended order first, so a sort that kept the input order would fail the
        // check.
        java.util.List<GarviDor> shown = GarviDor.sortForDisplay(java.util.List.of(ended, ahead));
        assertEquals(java.util.List.of(ahead, ended), shown);
    }

    private static GarviDor pickupOrder(int id, long startAt, long finishAt) {
        // Only the slot's id, label and start and finish dates are set; the three trailing fields
        // are null.
        PassRecord slot = new PassRecord(id, "slot", new java.util.Date(startAt), new java.util.Date(finishAt), null, null, null);
        // The order is WAITING_FOR_PICKUP, and its PickupDate wraps the slot. The same id serves
        // the order, the pickup date and the slot.
        return new GarviDor(id, null, "Towel", 2000, null, null, null, null, GarviDorStatus.WAITING_FOR_PICKUP, null,
                new PickupDate(id, 0, null, null, null, null, null, null, slot), null, new java.util.ArrayList<>(), new java.util.Date(),
                null, null, null, null, null, null, null, null, null);
    }

    /** Taps the button of the orderable's cell (the cell's button carries its orderable). */
    private static boolean clickOrderable(View view, int orderableId) {
        // A cell's button is matched by the MerchOrderable in its tag, compared by id. Its click
        // result is returned.
        if (view.getTag() instanceof MerchOrderable && ((MerchOrderable) view.getTag()).id == orderableId) {
            return view.performClick();
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            // A RecyclerView is measured and laid out at 1080×1920 before the search goes into it,
            // so it creates child views for its rows. Without this it may have no children to
            // walk.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first search; it stops at the first child subtree that made a click.
                if (clickOrderable(((ViewGroup) view).getChildAt(i), orderableId)) {
                    return true;
                }
            }
        }
        // Reached when neither this view nor any view under it carries the orderable.
        return false;
    }
}
