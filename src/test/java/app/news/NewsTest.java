/*
 * Tests the news screens: the news link given at launch, the Up button over news, the special-news
 * link, and its browser menu item. Tests wait with AppHost.settle and awaitText and tap views that
 * match a predicate through clickView. They read the action bar title, and use Robolectric shadows
 * for the options menu and the started activity. One test swaps the main thread's
 * uncaught-exception handler to collect crashes; closeApp always clears that handler before
 * closing the app, so it does not carry into later tests.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.state.AppState;

import com.solbevia.fespli.model.HomeItem;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @After
    public void closeApp() {
        // Clears any handler a test set on the main thread, so a later test runs with the default
        // crash behaviour.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        AppHost.close();
    }
    /**
     * The news link opens the list of the seed's news; a tapped row opens its detail with the content under the
     * detail's title, and Back returns to the list.
     */
    @Test
    public void newsListOpensTheTappedNewsDetail() throws Exception {
        // The link is given as the launch intent rather than by onNewIntent.
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://news")));
        // the link opens its screen a second after the start, over the home list, which shows the same news
        AppHost.settle(() -> AppHost.fragment(activity, NewsListFragment.class) != null, 15000);
        AppHost.awaitText(activity, "Gates open at 9:00", 15000);
        // contentEquals compares the TextView's CharSequence text, so a styled text still matches
        // the plain "Shuttle buses".
        AppHost.clickView(AppHost.fragment(activity, NewsListFragment.class).getView(),
                view -> view instanceof TextView && "Shuttle buses".contentEquals(((TextView) view).getText()));
        AppHost.awaitText(activity, "Buses leave every 10 minutes.", 10000);
        // The detail sets the toolbar title to "Article". After Back, the list's row text and the
        // "News" title must both return.
        assertEquals("Article", String.valueOf(activity.getSupportActionBar().getTitle()));
        activity.onBackPressed();
        AppHost.awaitText(activity, "Buses from the station", 5000);
        assertEquals("News", String.valueOf(activity.getSupportActionBar().getTitle()));
    }

    /** News over Home shows Up in the toolbar, which Home itself does not; tapping Up closes the news back to Home. */
    @Test
    public void upOverNewsReturnsToHome() throws Exception {
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://news")));
        AppHost.settle(() -> AppHost.fragment(activity, NewsListFragment.class) != null, 15000);
        androidx.appcompat.widget.Toolbar toolbar = activity.getToolbar();
        // The icon is kept so the click can pick the toolbar's ImageButton that shows this same
        // drawable instance, the Up button, among the toolbar's other children.
        android.graphics.drawable.Drawable up = toolbar.getNavigationIcon();
        assertEquals(true, up != null);
        AppHost.clickView(toolbar, view -> view instanceof android.widget.ImageButton && ((android.widget.ImageButton) view).getDrawable() == up);
        AppHost.settle(() -> AppHost.fragment(activity, NewsListFragment.class) == null, 5000);
        assertEquals(null, AppHost.fragment(activity, NewsListFragment.class));
        // Home itself shows no navigation icon, so it must be gone once the news has closed.
        assertEquals(null, toolbar.getNavigationIcon());
    }

    /**
     * Once the home holds its special news, the special-news link shows it with the server's text; its load from the
     * cache, which has no copy yet, fails without a crash.
     */
    @Test
    public void specialNewsLinkShowsTheSpecialNews() throws Exception {
        // what the main thread throws (on a phone, the app's end) is kept; closeApp takes the handler off
        List<Throwable> crashes = new ArrayList<>();
        // Errors the main thread throws are collected in crashes instead of ending the test run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        MainActivity activity = AppHost.launch(null);
        // Waits up to 40 s until one of the home's items is a news group with a special item. Only
        // then is the special-news route opened.
        AppHost.settle(() -> {
            for (HomeItem item : ((AppState) activity.getStore().state).home.items) {
                if (item instanceof HomeItem.NewsItems && ((HomeItem.NewsItems) item).data.specialItem != null) {
                    return true;
                }
            }
            return false;
        }, 40000);
        AppHost.open(activity, "news/special");
        AppHost.awaitText(activity, "Weather: sunny on both days", 10000);
        AppHost.awaitText(activity, "Bring water.", 10000);
        // "[]" means no error was collected, including from the failing load from the cache.
        assertEquals("[]", crashes.toString());
    }

    /** A special news with a web URL offers the browser item on the toolbar, which opens the URL. */
    @Test
    public void specialNewsBrowserItemOpensItsUrl() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.open(activity, "news/special");
        AppHost.awaitText(activity, "Bring water.", 40000);
        // Robolectric's shadow gives the options menu the activity has built, so the test can read
        // the browser item's visibility.
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(true, menu.findItem(R.id.menu_chrome).isVisible());
        // Runs the item as if tapped. The next started activity's intent must carry the special
        // news's web URL.
        menu.performIdentifierAction(R.id.menu_chrome, 0);
        assertEquals("http://127.0.0.1:8089/news/special", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
