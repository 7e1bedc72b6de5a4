/*
 * Puts a two-page walkthrough of version 2 on the application before launch, then steps through it
 * by its texts and buttons. At the end it checks the version saved in the fespli shared
 * preferences and that no fragment is tagged walkthrough.
 */
package walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Walkthrough;
import com.solbevia.fespli.model.WalkthroughImageType;
import com.solbevia.fespli.model.WalkthroughPage;

import java.util.Arrays;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** A newer walkthrough shows at the start page by page; finishing it records its version and closes it. */
    @Test
    public void walkthroughShowsItsPagesAndRecordsItsVersion() throws Exception {
        ((FespliApplication) RuntimeEnvironment.getApplication()).walkthrough = new Walkthrough(2, Arrays.asList(
                new WalkthroughPage("reservation", WalkthroughImageType.IMAGE, false, 4),
                new WalkthroughPage("last", WalkthroughImageType.IMAGE, false, 4)));
        // The walkthrough was assigned above, before this launch, so it is in place when the
        // activity starts.
        MainActivity activity = AppHost.launch(null);
        AppHost.awaitText(activity, "Apply for reservations and check the results in the app.", 10000);
        AppHost.clickText(activity, "Next", 5000);
        AppHost.awaitText(activity, "You are ready to enjoy the festival.", 5000);
        AppHost.clickText(activity, "Get started", 5000);
        // Reads walkthrough_version in private mode (0); a missing key also yields the default 0,
        // so it fails against 2.
        assertEquals(2, activity.getSharedPreferences("fespli", 0).getInt("walkthrough_version", 0));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("walkthrough"));
    }
}
