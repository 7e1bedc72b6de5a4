/*
 * Builds product-details queries for the billing client and hands them to it. queryProductDetails
 * turns each StoreProduct into an in-app product entry and returns a cold Observable backed by a
 * BillingSyncCallback holding the query and the products. requestProductDetails sends the query
 * through the shared billingClient, with a ProductDetailsListener for the reply. The static store
 * and billingClient fields are shared state. While billingClient is null, requestProductDetails
 * and startConnection return without doing anything.
 */
package app.sync;

import app.callbacks.BillingSyncCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.state2.ProductDetail;
import model.StoreProduct;

import app.host.MainStore;

public final class BillingManager implements PurchasesUpdatedListener {
    public static MainStore store;
    /**
     * Null until assigned; the static methods read it once into a local and skip their call while
     * it is null.
     */
    public static BillingClient billingClient;
    public static final BillingManager INSTANCE = new BillingManager();

    public final io.reactivex.Observable<List<ProductDetail>> queryProductDetails(List<StoreProduct> products) {
        // The initial capacity is the size of products when it is a Collection, otherwise 10.
        ArrayList productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (StoreProduct product : products) {
            // Every product is requested with product type "inapp", whatever kind of product it
            // is.
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product.productId).setProductType("inapp").build());
        }
        ArrayList productListCopy = new ArrayList(productList);
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productListCopy).build();
        BillingSyncCallback onSubscribe = new BillingSyncCallback(params, products, 11);
        // ObservableCreate runs the callback once per subscriber, so no query starts until
        // something subscribes.
        return new io.reactivex.internal.operators.observable.ObservableCreate<>(onSubscribe);
    }

    /**
     * The emitter and products are handed to the listener together with the query.
     */
    public static final void requestProductDetails(QueryProductDetailsParams queryProductDetailsParams, List products, io.reactivex.ObservableEmitter emitter) {
        BillingClient client = billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsListener(emitter, products));
        }
    }

    /**
     * Returns without connecting while billingClient is null.
     */
    public static final void startConnection(io.reactivex.ObservableEmitter emiiter) {
        BillingClient client = billingClient;
        if (client != null) {
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
