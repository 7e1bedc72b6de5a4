/*
 * Puts photo 2 in the cart from its detail screen, then checks the cart's list, counters and
 * purchase button against the app's state and the server. A second test checks that the cart hides
 * its sign-in and registration buttons once the user is signed in. Views are found by id only
 * after a settle, since the cart lays them out after it opens.
 */
package allphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo cart: a photo put in the cart shows there with the cart's count and total; its purchase stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCartTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void photoCartShowsTheCartPhotoWithItsTotalAndItsPurchaseStaysUnpaid() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        // Waits for the store to hold photos before opening photo 2 by route.
        AppHost.settle(() -> !activity.getStore().state.photo.photos.isEmpty(), 5000);
        AppHost.open(activity, "photos/2");
        PhotoDetailFragment detail = AppHost.fragment(activity, PhotoDetailFragment.class);
        AppHost.settle(() -> AppHost.textOf(detail.getView()).contains("Crowd"), 5000);
        AppHost.clickView(detail.getView(), v -> v.getId() == R.id.photo_detail_cart_button);

        AppHost.open(activity, "photo_cart");
        PhotoCartFragment cart = AppHost.fragment(activity, PhotoCartFragment.class);
        assertNotNull(cart);
        AppHost.settle(() -> cart.getView().findViewById(R.id.photo_cart_total_value) != null, 3000);
        List<Integer> ids = new ArrayList<>();
        // Iterates a copy so changes to the live items list can't disturb the loop; only cell rows
        // carry photos.
        for (AlbumListItem item : new ArrayList<>(cart.items)) {
            if (item instanceof AlbumListItem.CellItem) {
                ids.add(((AlbumListItem.CellItem) item).photo.id);
            }
        }
        assertEquals(List.of(2), ids);
        // The count shows 1 and the total a dash.
        assertEquals("1", ((TextView) cart.getView().findViewById(R.id.photo_cart_number_value)).getText().toString());
        assertEquals("-", ((TextView) cart.getView().findViewById(R.id.photo_cart_total_value)).getText().toString());

        cart.getView().findViewById(R.id.photo_cart_purchase_button).performClick();
        // The condition never holds, so this only lets 500 ms pass for the click to act.
        AppHost.settle(() -> false, 500);
        // The progress dialog still showing means the purchase hasn't finished.
        assertTrue(cart.getProgressDialog() != null && cart.getProgressDialog().isShowing());
        String purchased = AppHost.apiGet("v1/my/photos/purchased");
        // Photo 1 is already purchased, and photo 2 from the cart must not be.
        assertTrue(purchased.contains("\"id\":\"1\"") && !purchased.contains("\"id\":\"2\""));
    }

    @Test
    public void photoCartOffersNoSignInOrRegistrationToASignedInUser() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "photo_cart");
        PhotoCartFragment cart = AppHost.fragment(activity, PhotoCartFragment.class);
        AppHost.settle(() -> cart.getView().findViewById(R.id.photo_cart_description) != null, 3000);
        assertFalse(cart.getView().findViewById(R.id.photo_cart_signin_button).isShown());
        assertFalse(cart.getView().findViewById(R.id.photo_cart_registration_button).isShown());
    }
}
