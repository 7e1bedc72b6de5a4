/*
 * Drives the help screens through deep links, waiting on the text the help server returns. One
 * test opens the list link, waits for an entry and a category heading, taps an entry, then checks
 * its content and the dialog's toolbar title. The other test opens one entry by its name. Each
 * test launches its own activity, and the @After hook closes it so the next launch starts fresh.
 */
package app.help;

import android.content.Intent;
import android.net.Uri;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** The help link lists the server's help entries under their categories; a tapped entry shows its content under its title. */
    @Test
    public void helpListOpensTheTappedContent() throws Exception {
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://helps")));
        // This first wait is long because it covers the app's start as well as the first help
        // fetch; the later waits are shorter because the data is already in.
        AppHost.awaitText(activity, "How do I sign in?", 40000);
        AppHost.awaitText(activity, "The app", 5000);
        AppHost.clickText(activity, "How do I register a ticket?", 5000);
        // The entry's content appears only after the tapped entry is fetched, so this wait runs
        // before the toolbar check.
        AppHost.awaitText(activity, "Enter the reference number and the code sent by SMS.", 20000);
        // the dialog's toolbar gives the entry's title
        org.junit.Assert.assertTrue(AppHost.settle(() -> "How do I register a ticket?".equals(String.valueOf(
                AppHost.fragment(activity, HelpListFragment.class).getToolbar().getTitle())), 10000));
    }

    /** A link naming one help entry opens its detail with the server's content for that name. */
    @Test
    public void helpLinkByNameShowsItsDetail() throws Exception {
        // The path segment after "helps" names the entry, so only that entry's content is expected
        // and no list is shown.
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://helps/sign_in")));
        AppHost.awaitText(activity, "Use your e-mail address.", 40000);
    }
}
