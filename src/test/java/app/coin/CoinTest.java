/*
 * Checks the coin screens as a signed-in user. The first test expects both tab fragments right
 * after coins opens and the transactions list to show the seeded entry. The second opens the coins
 * screen, then orders coins through a link carrying a code, and checks the credit on the server.
 * It then closes the completion sheet and expects the payment screen and its title gone from the
 * coins screen beneath.
 */
package app.coin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.orderedit.CoinOrderCompleteFragment;
import app.orderedit.CoinOrderPaymentFragment2;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coins: the tabs (transactions, expirations) with the user's transactions from the server; ordering coins. */
@RunWith(RobolectricTestRunner.class)
public class CoinTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void coinTabsShowTheTransactions() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "coins");
        CoinTabsFragment tabs = AppHost.fragment(activity, CoinTabsFragment.class);
        assertNotNull(tabs);

        // Both tab fragments are looked up without selecting a tab, so both must exist as soon as
        // the tabs screen opens.
        CoinTransactionFragment transactions = AppHost.fragment(activity, CoinTransactionFragment.class);
        CoinExpirationFragment expirations = AppHost.fragment(activity, CoinExpirationFragment.class);
        assertNotNull(transactions);
        assertNotNull(expirations);
        // The settle result is ignored; the assertion below is the check, with the shown text as
        // its message.
        AppHost.settle(() -> AppHost.textOf(transactions.getView()).contains("SEEDCOIN01"), 5000);
        assertTrue(AppHost.textOf(transactions.getView()), AppHost.textOf(transactions.getView()).contains("100 coins"));
    }

    @Test
    public void freeCoinsOrderedWithTheirCodeAreCreditedAndTheCompletionClosesThePayment() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // Coins is opened first so the payment link has a screen beneath it whose title can be
        // checked after closing.
        AppHost.open(activity, "coins");
        AppHost.open(activity, "coin_orderables/staff?code=STAFF2026");
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, CoinOrderPaymentFragment2.class) != null
                && AppHost.textOf(AppHost.fragment(activity, CoinOrderPaymentFragment2.class).getView()).contains("Staff coins"), 10000));
        AppHost.fragment(activity, CoinOrderPaymentFragment2.class).getView().findViewById(R.id.coin_order_payment_action_button).performClick();

        // The completion sheet: its title and button, and the coins credited.
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, CoinOrderCompleteFragment.class) != null
                && AppHost.fragment(activity, CoinOrderCompleteFragment.class).getView() != null, 10000));
        CoinOrderCompleteFragment complete = AppHost.fragment(activity, CoinOrderCompleteFragment.class);
        String shown = AppHost.textOf(complete.getView());
        assertTrue(shown, shown.contains("Purchase complete") && shown.contains("Close"));
        // The server's coin list must hold an entry with quantity 1000; the response is also the
        // failure message.
        assertTrue(AppHost.apiGet("v1/my/coins"), AppHost.apiGet("v1/my/coins").contains("\"quantity\":1000"));

        // Closing it leaves the payment as well.
        complete.getButton().performClick();
        // Closing the completion must also remove the payment fragment, not only the sheet.
        assertTrue(AppHost.settle(() -> AppHost.fragment(activity, CoinOrderPaymentFragment2.class) == null, 10000));
        // The coins screen under it keeps no title of the payment's.
        assertTrue(AppHost.settle(() -> !"Buy coins".equals(String.valueOf(activity.getSupportActionBar().getTitle())), 10000));
    }
}
