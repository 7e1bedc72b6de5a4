package app.reservation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.account.AccountEvent;
import app.account.OrderSection;
import app.account.UserAccountFragment;
import app.reservation.payment.ReservationOrderDetailFragment;
import app.reservation.payment.ReservationOrdersFragment;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reservation orders from the account: its menu row, the user's order without a ticket listed, and its detail. */
@RunWith(RobolectricTestRunner.class)
public class ReservationOrdersTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void accountReservationOrdersListTheOrderAndOpenItsDetail() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Input: a cloak order by konbini, linked to no ticket.
        AppHost.apiPost("v1/my/reservation_orders", "{\"orderable_id\":\"3\",\"quantity\":1,\"payment_method_type\":\"konbini\"}");
        // and a smart lane slot, first come first served: completed at once
        AppHost.apiPost("v1/my/reservation_orders", "{\"orderable_id\":\"1\",\"quantity\":1}");
        AppHost.signIn(activity);
        AppHost.open(activity, "user_account");
        AppHost.settle(() -> AppHost.fragment(activity, UserAccountFragment.class) != null
                && !activity.getStore().state.reservationOrders.isEmpty(), 8000);
        UserAccountFragment account = AppHost.fragment(activity, UserAccountFragment.class);
        assertNotNull(account);
        AppHost.settle(() -> AppHost.textOf(account.getView()).contains("Reservation orders"), 3000);
        assertTrue(AppHost.textOf(account.getView()), AppHost.textOf(account.getView()).contains("Reservation orders"));

        account.onItemClick(new AccountEvent.MenuAction(OrderSection.RESERVATION_ORDERS));
        AppHost.settle(() -> AppHost.fragment(activity, ReservationOrdersFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationOrdersFragment.class).getView()).contains("Cloak"), 8000);
        ReservationOrdersFragment orders = AppHost.fragment(activity, ReservationOrdersFragment.class);
        assertNotNull(orders);
        // the cloak order's row shows its price under its quantity
        assertTrue(AppHost.textOf(orders.getView()), AppHost.textOf(orders.getView()).contains("Cloak")
                && AppHost.textOf(orders.getView()).contains("Quantity: 1\n¥1,000"));

        orders.recyclerView.measure(0, 0);
        orders.recyclerView.layout(0, 0, 1080, 4000);
        // the order is completed (first come, first served): its row wears no cancelled badge
        assertFalse(AppHost.textOf(orders.getView()), AppHost.textOf(orders.getView()).toLowerCase().contains("cancel"));
        AppHost.clickView(orders.getView(), v -> v.getTag() instanceof app.reservation.payment.PaymentItem.Cell);
        AppHost.settle(() -> AppHost.fragment(activity, ReservationOrderDetailFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, ReservationOrderDetailFragment.class).getView()).contains("¥1,000"), 5000);
        ReservationOrderDetailFragment detail = AppHost.fragment(activity, ReservationOrderDetailFragment.class);
        assertNotNull(detail);
        String shown = AppHost.textOf(detail.getView());
        assertTrue(shown, shown.contains("Cloak") && shown.contains("¥1,000"));
        // the orderable row keeps the orderable's title beside its (empty) subtitle
        assertTrue(shown, shown.contains("Cloak DAY 1"));
    }
}
