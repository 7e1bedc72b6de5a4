/*
 * Opens a checkout link as an overlay and checks that it shows the orderable's shop and coin
 * price. It then pays and checks that the resulting coin transaction appears on the server and in
 * the coin history. The user's coins must be in the store before the link opens. The confirmation
 * dialog is clicked only if one appears, and the server is then polled until the transaction is
 * listed.
 */
package app.checkout;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Checkout: paying a shop orderable with coins, from its checkout link. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void checkoutShowsTheOrderableAndPaysItWithCoins() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // The checkout is opened only after the signed-in user's coins are in the store.
        AppHost.settle(() -> activity.getStore().state.primaryUser.coins != null, 10000);
        AppHost.open(activity, "checkout/3?segue=overlay");
        // The fragment is looked up anew on each poll, and the wait ends only once its view shows
        // the shop name.
        AppHost.settle(() -> AppHost.fragment(activity, CheckoutPaymentFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, CheckoutPaymentFragment.class).getView()).contains("Locker"), 5000);
        CheckoutPaymentFragment checkout = AppHost.fragment(activity, CheckoutPaymentFragment.class);
        assertNotNull(checkout);
        String shown = AppHost.textOf(checkout.getView());
        // The shop of the orderable and its price in coins.
        assertTrue(shown, shown.contains("Locker") && shown.contains("30"));

        checkout.getView().findViewById(jp.co.renvibex.rsr.RSR.R.id.checkout_payment_action_button).performClick();
        AppHost.settle(() -> false, 300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation is optional: the positive button is pressed only when the latest dialog
        // is a showing AlertDialog that has one, so the test passes with or without it.
        if (confirm instanceof AlertDialog && confirm.isShowing() && ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AppHost.settle(() -> {
            try {
                // An IOException counts as not yet, so polling continues instead of ending the
                // wait.
                return AppHost.apiGet("v1/my/coin_transactions").contains("Locker (1 day)");
            } catch (java.io.IOException e) {
                return false;
            }
        }, 5000);

        String transactions = AppHost.apiGet("v1/my/coin_transactions");
        // The transaction must name the orderable and record minus 30, the coin price checked on
        // the checkout screen.
        assertTrue(transactions, transactions.contains("Locker (1 day)") && transactions.contains("-30"));
        // The coin history shows the checkout as coins spent.
        AppHost.open(activity, "coins");
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, app.coin.CoinTransactionFragment.class) != null
                && AppHost.textOf(AppHost.fragment(activity, app.coin.CoinTransactionFragment.class).getView()).contains("-30"), 10000));
    }
}
