package app.cart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merch cart: a quantity raised and the item removed, each held by the server. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void cartChangesTheQuantityAndRemovesTheItem() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.settle(() -> !activity.getStore().state.merch.items.isEmpty(), 10000);
        AppHost.open(activity, "merches/2");
        app.merch.MerchDetailFragment towel = AppHost.fragment(activity, app.merch.MerchDetailFragment.class);
        AppHost.settle(() -> towel.merchItemDetail != null && !towel.merchItemDetail.orderables.isEmpty(), 5000);
        towel.actionButton.performClick();
        AppHost.settle(() -> !activity.getStore().state.carts.isEmpty(), 5000);

        activity.openCart();
        AppHost.settle(() -> AppHost.fragment(activity, CartFragment.class) != null, 2000);
        CartFragment cart = AppHost.fragment(activity, CartFragment.class);
        assertNotNull(cart);
        AppHost.settle(() -> AppHost.textOf(cart.getView()).contains("Towel"), 5000);

        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_item_plus);
        AppHost.settle(() -> "2".equals(serverQuantity()), 5000);
        assertEquals("2", serverQuantity());

        expandLists(cart.getView());
        AppHost.clickView(cart.getView(), v -> v.getId() == R.id.cart_item_remove_button);
        AppHost.settle(() -> serverQuantity() == null, 5000);
        assertEquals(null, serverQuantity());
    }

    /** Lays the lists under the view out on a tall screen, so that every row has its view (as if scrolled to). */
    private static void expandLists(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + 1080, view.getTop() + 6000);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                expandLists(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** From the user's open cart on the server: the "quantity" of its first item (null: no item). */
    private static String serverQuantity() {
        try {
            JsonObject answer = JsonParser.parseString(AppHost.apiGet("v1/my/carts")).getAsJsonObject();
            if (!answer.has("included")) {
                return null;
            }
            for (JsonElement item : answer.getAsJsonArray("included")) {
                if (item.getAsJsonObject().get("type").getAsString().equals("cart_item")) {
                    return item.getAsJsonObject().getAsJsonObject("attributes").get("quantity").getAsString();
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
