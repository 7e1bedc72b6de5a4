/*
 * Checks that the information link lists only the categories that hold items, and that tapping an
 * item opens its page as an outside view intent. The test waits on the store's information state
 * before opening the link, so the list is built from data already loaded.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.state.AppState;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** Once the server's information is in, the information link lists the items of the categories that have some; a tapped item opens its page. */
    @Test
    public void informationLinkListsTheInformation() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Opening the link before both categories are in the store could show a partial list, so
        // the test waits for exactly two.
        AppHost.settle(() -> ((AppState) activity.getStore().state).information.categories.size() == 2, 40000);
        AppHost.open(activity, "information");
        AppHost.awaitText(activity, "Cloak room hours", 10000);
        // findText yields null when nothing on screen shows the text, so this checks that "By
        // train" is left out of the list.
        assertEquals(null, AppHost.findText(activity, "By train"));
        AppHost.clickText(activity, "Cloak room hours", 5000);
        // The tapped item leaves the app: Robolectric records the started intent instead of
        // running it, and its data string is the page address.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/venue/cloak", opened.getDataString());
    }
}
