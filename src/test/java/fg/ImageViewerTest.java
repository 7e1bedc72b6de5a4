/*
 * Opens merch 1's detail, taps its first photo and checks that ImageViewerFragment shows that
 * image as a dialog. It waits for merch items to load and navigates with AppHost.open. Then it
 * waits until the detail holds its item and the photo list has an adapter. The list is measured
 * and laid out by hand at 1080 px wide, so it has child views to tap. The viewer is found through
 * its "image_viewer" tag.
 */
package fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.merch.MerchDetailFragment;

/** The image viewer, opened from a merch's photo in its detail (link merches/1, then a tap on the photo). */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void merchPhotoOpensFullScreenViewerOnThatImage() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // Items must be in the state before the link is opened; the detail takes merch 1 from
        // them.
        AppHost.settle(() -> !activity.getStore().state.merch.items.isEmpty(), 10000);
        AppHost.open(activity, "merches/1");
        MerchDetailFragment detail = AppHost.fragment(activity, MerchDetailFragment.class);
        assertNotNull("merch detail shown", detail);
        AppHost.settle(() -> detail.merchItemDetail != null && detail.imageRecyclerView.getAdapter() != null, 5000);
        RecyclerView photos = detail.imageRecyclerView;
        // The width is exactly 1080 px. The height is at most 1920 px, so the list takes the
        // height its items need, and layout then uses that measured height.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        photos.layout(0, 0, 1080, photos.getMeasuredHeight());
        assertTrue("merch photos shown", photos.getChildCount() > 0);
        // A tap on the first photo's item view opens the viewer.
        photos.getChildAt(0).performClick();

        // A one-element array lets the lambda store the fragment it finds, since a lambda may only
        // capture effectively final locals.
        ImageViewerFragment[] viewer = new ImageViewerFragment[1];
        AppHost.settle(() -> (viewer[0] = (ImageViewerFragment) activity.getSupportFragmentManager().findFragmentByTag("image_viewer")) != null
                && viewer[0].getScaleImageView() != null, 3000);
        assertNotNull("viewer shown", viewer[0]);
        // The viewer must show the url of the tapped image, the first photo of merch 1.
        assertEquals("http://127.0.0.1:8089/images/tshirt.png", viewer[0].image.url);
        // The fragment shows as a dialog, which must be showing, not only created.
        assertTrue(viewer[0].getDialog() != null && viewer[0].getDialog().isShowing());
    }
}
