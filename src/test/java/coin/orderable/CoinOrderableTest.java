/*
 * Exercises buying coin orderables. paymentOf100Coins signs in, saves the user's address on the
 * server, opens the orderable list and taps the "100 coins" pack, then returns its payment screen
 * once the user's name shows. One test pays by konbini and checks the server's new order and the
 * completion text. One pays by card and checks that the order carries a Stripe payment intent. One
 * presses Back twice, from payment to list and then out of the sheet. newCoinOrder finds the
 * created order by probing server ids, and expandLists lays out recycler views tall enough that
 * rows off screen exist to click.
 */
package coin.orderable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.orderedit.CoinOrderPaymentFragment2;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Coin orderables: the list from the server; one bought with konbini payment stays unpaid, with no coins credited; Back in their sheet. */
@RunWith(RobolectricTestRunner.class)
public class CoinOrderableTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void coinOrderablePaidByKonbiniEndsUnpaid() throws Exception {
        MainActivity activity = AppHost.launch(null);
        CoinOrderPaymentFragment2 payment = paymentOf100Coins(activity);
        // Rows below the fold have no view to click until they are laid out on a tall area.
        expandLists(payment.getView());
        AppHost.clickView(payment.getView(), v -> v.getId() == R.id.coin_order_payment_method_bg);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // With a condition that never holds, settle serves only as a fixed wait of the given
        // milliseconds.
        AppHost.settle(() -> false, 300);
        payment.getView().findViewById(R.id.coin_order_payment_action_button).performClick();
        // After the action button a confirmation dialog is expected, and its positive button is
        // pressed.
        AppHost.settle(() -> false, 500);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(() -> AppHost.fragment(activity, app.orderedit.CoinOrderCompleteFragment.class) != null, 5000);
        assertNotNull(AppHost.fragment(activity, app.orderedit.CoinOrderCompleteFragment.class));

        String order = newCoinOrder();
        // The order must exist, be unpaid and record konbini as its payment type.
        assertTrue(order, order.contains("\"status\":\"waiting_for_payment\"") && order.contains("\"payment_method_type\":\"konbini\""));
        // The completion gives the number to pay with, the order's payment_method_id.
        String done = AppHost.textOf(AppHost.fragment(activity, app.orderedit.CoinOrderCompleteFragment.class).getDialog().getWindow().getDecorView());
        // The number in the completion text must equal the order's payment_method_id, which ties
        // the screen to the server record. If the pattern does not match, find() is false and the
        // assertion fails showing the full text.
        java.util.regex.Matcher number = java.util.regex.Pattern.compile("Pay at a convenience store with payment number (\\d+)\\.").matcher(done);
        assertTrue(done, number.find() && order.contains("\"payment_method_id\":\"" + number.group(1) + "\""));
        // No coins were credited: the user holds only the seeded coin.
        assertEquals(1, com.google.gson.JsonParser.parseString(AppHost.apiGet("v1/my/coins")).getAsJsonObject().getAsJsonArray("data").size());
    }

    @Test
    public void coinPaymentScreenOpensWithoutErrorAndPaysByCardThroughStripe() throws Exception {
        MainActivity activity = AppHost.launch(null);
        CoinOrderPaymentFragment2 payment = paymentOf100Coins(activity);
        // No error dialog over the screen, and the payment method row has its title.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // Passes when the latest dialog is not an AlertDialog or is no longer shown, so an
        // earlier, dismissed alert does not fail it.
        assertTrue(!(shown instanceof androidx.appcompat.app.AlertDialog) || !shown.isShowing());
        String rows = AppHost.textOf(payment.getView().findViewById(R.id.coin_order_payment_recycler_view));
        assertTrue(rows, rows.contains("Payment"));

        // A card, the first choice (Stripe's screen gives its test card); Stripe answers cancelled, its default: the order stays unpaid.
        expandLists(payment.getView());
        AppHost.clickView(payment.getView(), v -> v.getId() == R.id.coin_order_payment_method_bg);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Waits until the screen reports it can proceed after the card choice. The wait is not
        // asserted; the later checks catch a timeout.
        AppHost.settle(() -> payment.canProceed(), 10000);
        payment.getView().findViewById(R.id.coin_order_payment_action_button).performClick();
        AppHost.confirmDialog(5000);
        AppHost.settle(() -> AppHost.fragment(activity, app.orderedit.CoinOrderCompleteFragment.class) != null, 5000);
        assertNotNull(AppHost.fragment(activity, app.orderedit.CoinOrderCompleteFragment.class));
        String order = newCoinOrder();
        // The order stays waiting for payment yet holds a payment intent id with the pi_ prefix,
        // which shows the card path reached Stripe.
        assertTrue(order, order.contains("\"status\":\"waiting_for_payment\"") && order.contains("\"stripe_payment_intent_id\":\"pi_"));
    }

    @Test
    public void backFromTheCoinPaymentReturnsToThePackListAndAgainClosesTheSheet() throws Exception {
        MainActivity activity = AppHost.launch(null);
        paymentOf100Coins(activity);
        CoinOrderableHostFragment sheet = AppHost.fragment(activity, CoinOrderableHostFragment.class);
        // Back is dispatched to the sheet's dialog window, where the sheet handles it.
        pressBack(sheet.getDialog());
        AppHost.settle(() -> AppHost.fragment(activity, CoinOrderPaymentFragment2.class) == null, 5000);
        // The first Back pops only the payment screen: the sheet's dialog must still be showing,
        // with both packs listed.
        assertTrue("the coin sheet closed", sheet.getDialog() != null && sheet.getDialog().isShowing());
        String packs = AppHost.textOf(AppHost.fragment(activity, CoinOrderableListFragment.class).getView());
        assertTrue(packs, packs.contains("100 coins") && packs.contains("500 coins"));

        pressBack(sheet.getDialog());
        // The second Back, now on the list, removes the whole sheet fragment.
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, CoinOrderableHostFragment.class) == null, 5000));
    }

    /** The device's Back key, pressed and let go over the window of the dialog. */
    private static void pressBack(android.app.Dialog dialog) {
        // Key down and then key up are sent, as a real press delivers both; handlers that react on
        // key-up would miss a lone down.
        View decor = dialog.getWindow().getDecorView();
        decor.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    /** Signed in with a name and phone but no postal address (the coin form asks for none), "100 coins" tapped in the coin orderables; its payment screen once the address is in. */
    private static CoinOrderPaymentFragment2 paymentOf100Coins(MainActivity activity) throws Exception {
        AppHost.signIn(activity);
        // The user's address, as an earlier order saved it on the server.
        putAddress("{\"first_name\":\"Festival\","
                + "\"last_name\":\"Fan\",\"phone_number\":\"09000000001\",\"email\":\"fan@example.com\"}");
        AppHost.open(activity, "coin_orderables");
        AppHost.settle(() -> AppHost.fragment(activity, CoinOrderableListFragment.class) != null, 10000);
        CoinOrderableListFragment list = AppHost.fragment(activity, CoinOrderableListFragment.class);
        assertNotNull(list);
        // This wait is not asserted; the check on the smaller pack below fails if the list never
        // filled.
        AppHost.settle(() -> AppHost.textOf(list.getView()).contains("500 coins"), 5000);
        assertTrue(AppHost.textOf(list.getView()).contains("100 coins"));

        expandLists(list.getView());
        // The row is found through its tag, the CellItem bound to it, and matched by the
        // orderable's title rather than by on-screen text.
        AppHost.clickView(list.getView(), v -> v.getTag() instanceof OrderableListItem.CellItem
                && ((OrderableListItem.CellItem) v.getTag()).orderable.title.equals("100 coins"));
        AppHost.settle(() -> AppHost.fragment(activity, CoinOrderPaymentFragment2.class) != null, 10000);
        CoinOrderPaymentFragment2 payment = AppHost.fragment(activity, CoinOrderPaymentFragment2.class);
        assertNotNull(payment);

        // main is filled asynchronously; the returned screen must then show that user's display
        // name.
        AppHost.settle(() -> payment.main != null, 5000);
        assertTrue(AppHost.textOf(payment.getView()), AppHost.textOf(payment.getView()).contains(payment.main.getDisplayName()));
        return payment;
    }

    /** The user's coin order the app created (the server numbers new resources from 1000 on); "" if none. */
    private static String newCoinOrder() throws java.io.IOException {
        // Probes ids 1000 to 1299 in turn and returns the first answer typed coin_order; answers
        // for missing ids just fail the contains check. If none match, the empty result makes the
        // callers' contains checks fail.
        for (int id = 1000; id < 1300; id++) {
            String answer = AppHost.apiGet("v1/my/coin_orders/" + id);
            if (answer.contains("\"type\":\"coin_order\"")) {
                return answer;
            }
        }
        return "";
    }

    /** PUT 127.0.0.1:8089/v1/my/address as fan@example.com, as the coin form saves it (no address lines). */
    private static void putAddress(String json) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:8089/v1/my/address?needs_address=false").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        // A fixed token for the seeded user, independent of what the app saved at sign-in; the
        // request must be answered with 200.
        connection.setRequestProperty("Authorization", "Bearer seed-token-user-1");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    /** Lays the lists under the view out on a tall screen, so that every row has its view (as if scrolled to). */
    private static void expandLists(View view) {
        if (view instanceof RecyclerView) {
            // Measures exactly 1080 wide and 6000 tall, then lays the view out at that size from
            // its current top-left, so every adapter row binds a view.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + 1080, view.getTop() + 6000);
        }
        // Recurses into every group, including a RecyclerView's own children, so nested lists are
        // expanded too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                expandLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
