/*
 * Walks from the home tab to the media list and taps a medium, then checks the intent that opens
 * it. find is the shared depth-first view search. The test waits for the home list, scrolls it
 * until the media section's read-more button is bound, and clicks that button. It then waits for
 * the media_list child fragment, clicks the Aftermovie row and reads the intent of the started
 * activity.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.MainFragmentTab;

/** The media list, opened from the home's media section, and a tap on a medium. */
@RunWith(RobolectricTestRunner.class)
public class MediaListTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /**
     * Returns the first view that matches the predicate, testing the root first and each view
     * before its children, or null when nothing matches.
     */
    static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void readMoreListsMediaAndTapOpensItsPage() throws Exception {
        MainActivity activity = AppHost.launch(null);
        Fragment[] home = new Fragment[1];
        // A list with more than five items is taken as the home screen's list; the home fragment
        // gets up to 15 seconds to build it.
        AppHost.settle(() -> {
            home[0] = activity.getSupportFragmentManager().findFragmentByTag(MainFragmentTab.HomeTab.INSTANCE.fragmentTag);
            return home[0] != null && home[0].getView() != null && find(home[0].getView(), v -> v instanceof RecyclerView
                    && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 5) != null;
        }, 15000);
        RecyclerView list = (RecyclerView) find(home[0].getView(), v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 5);
        View readMore = null;
        // RecyclerView binds only the rows near its visible area. The loop therefore scrolls to
        // each position in turn and gives it 50 ms of layout, stopping as soon as the read-more
        // button exists.
        for (int i = 0; i < list.getAdapter().getItemCount() && readMore == null; i++) {
            list.scrollToPosition(i);
            AppHost.settle(() -> false, 50);
            readMore = home[0].getView().findViewById(R.id.home_media_read_more_button);
        }
        assertNotNull("media section's read-more shown", readMore);
        readMore.performClick();

        MediaListFragment[] media = new MediaListFragment[1];
        AppHost.settle(() -> {
            // The media list is looked up among the home fragment's children under the tag
            // "media_list"; it counts as shown once one of its TextViews reads Aftermovie.
            Fragment fragment = home[0].getChildFragmentManager().findFragmentByTag("media_list");
            media[0] = fragment instanceof MediaListFragment ? (MediaListFragment) fragment : null;
            return media[0] != null && media[0].getView() != null
                    && find(media[0].getView(), v -> v instanceof TextView && "Aftermovie".contentEquals(((TextView) v).getText())) != null;
        }, 5000);
        assertNotNull("media list shown", media[0]);
        View title = find(media[0].getView(), v -> v instanceof TextView && "Aftermovie".contentEquals(((TextView) v).getText()));
        assertNotNull("Aftermovie listed", title);
        ((View) title.getParent()).findViewById(R.id.media_list_item_background).performClick();

        // Robolectric's getNextStartedActivity removes the intent it returns, so the first one
        // found is kept in a one-element array rather than fetched again.
        Intent[] started = new Intent[1];
        AppHost.settle(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 3000);
        assertNotNull("medium opened", started[0]);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        // The medium opens as a view intent for its own URL, under the tenants' base URL with id
        // 1.
        assertEquals("http://127.0.0.1:8089/media/1", started[0].getDataString());
    }
}
