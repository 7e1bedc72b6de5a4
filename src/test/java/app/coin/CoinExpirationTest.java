/*
 * Opens the coin tabs as a signed-in user, selects the second tab and checks that the expirations
 * fragment lists the 100 coins with an expiry line. The fragment is polled until its text shows
 * the coins, and that text is then asserted with itself as the message.
 */
package app.coin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coins: the expirations tab lists the user's coins from the server with their expiry. */
@RunWith(RobolectricTestRunner.class)
public class CoinExpirationTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void expirationsTabShowsTheCoinsAndTheirExpiry() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "coins");
        CoinTabsFragment tabs = AppHost.fragment(activity, CoinTabsFragment.class);
        assertNotNull(tabs);
        ((TabLayout) tabs.getView().findViewById(R.id.coin_tab_layout)).getTabAt(1).select();
        AppHost.settle(() -> AppHost.fragment(activity, CoinExpirationFragment.class) != null, 10000);
        CoinExpirationFragment expirations = AppHost.fragment(activity, CoinExpirationFragment.class);
        assertNotNull(expirations);
        AppHost.settle(() -> AppHost.textOf(expirations.getView()).contains("100 coins"), 5000);
        String shown = AppHost.textOf(expirations.getView());
        // Only the "Expires " prefix is matched, so any expiry date after it passes.
        assertTrue(shown, shown.contains("100 coins") && shown.contains("Expires "));
    }
}
