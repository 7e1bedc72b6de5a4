/*
 * Callback that receives the reply to a product-details query and keeps the product list that
 * requestProductDetails passed in with the query.
 */
package app.sync;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    /**
     * The same list object passed to the constructor; it is not copied.
     */
    public final List products;

    public ProductDetailsListener(io.reactivex.ObservableEmitter emitter, List products) {
        this.products = products;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
    }
}
