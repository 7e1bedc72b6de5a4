package app.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import app.state.AppState;

import com.solbevia.fespli.model.HomeItem;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /** The news link opens the list of the seed's news; a tapped row opens its detail with the content. */
    @Test
    public void newsListOpensTheTappedNewsDetail() throws Exception {
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rsr://news")));
        AppHost.awaitText(activity, "Gates open at 9:00", 15000);
        AppHost.clickText(activity, "Shuttle buses", 5000);
        AppHost.awaitText(activity, "Buses leave every 10 minutes.", 10000);
    }

    /** Once the home holds its special news, the special-news link shows it with the server's text. */
    @Test
    public void specialNewsLinkShowsTheSpecialNews() throws Exception {
        MainActivity activity = AppHost.launch(null);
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
    }
}
