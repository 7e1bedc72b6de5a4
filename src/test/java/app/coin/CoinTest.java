package app.coin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coins: the tabs (transactions, expirations) with the user's transactions from the server. */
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

        CoinTransactionFragment transactions = AppHost.fragment(activity, CoinTransactionFragment.class);
        CoinExpirationFragment expirations = AppHost.fragment(activity, CoinExpirationFragment.class);
        assertNotNull(transactions);
        assertNotNull(expirations);
        AppHost.settle(() -> AppHost.textOf(transactions.getView()).contains("SEEDCOIN01"), 5000);
        assertTrue(AppHost.textOf(transactions.getView()), AppHost.textOf(transactions.getView()).contains("100 coins"));
    }
}
