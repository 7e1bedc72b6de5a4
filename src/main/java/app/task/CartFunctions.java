/*
 * Shared RxJava callbacks: two error consumers that pass a throwable to BitmapUtils.logError, a
 * consumer that reports a failed Twitter token invalidation to TwitterConnector's static store,
 * and a mapper from an API resource to Product objects.
 */
package app.task;

import app.callbacks.BitmapUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.ProductData;

import java.util.ArrayList;
import java.util.List;

import app.state2.Product;

/** Error consumers of the map's background work: a failure is logged and otherwise dropped. */
public final class CartFunctions {
    /** Whether a cursor has a first row. */
    public static final e6.m_2.b_2<android.database.Cursor, Boolean> HAS_RESULT = android.database.Cursor::moveToNext;
    public static final Consumer<Throwable> LOG_ERROR = BitmapUtils::logError;
    /**
     * Both LOG_ERROR and LOG_ERROR_QUIET refer to the same method, so they behave identically.
     */
    public static final Consumer<Throwable> LOG_ERROR_QUIET = BitmapUtils::logError;
    /** Invalidating the Twitter token failed: the failure is reported to the store. */
    public static final Consumer<Throwable> handler = error -> {
        // The store is a static field that may be null; in that case the error is dropped and
        // nothing is dispatched.
        if (app.sync.TwitterConnector.store != null) {
            app.sync.TwitterConnector.store.dispatch(new app.state.Action.FailToInvalidateTwitterToken(error));
        }
    };
    /** Turns a product list response into its products, in response order. */
    public static final Function<APIResource, List<Product>> productMapper = resource -> {
        List<Product> products = new ArrayList<>();
        // resource.data is cast to a raw List and each element to ProductData, so data of another
        // shape fails with a ClassCastException; an empty list gives an empty result.
        for (Object data : (List) resource.data) {
            products.add(new Product((ProductData) data));
        }
        return products;
    };

    private CartFunctions() {
    }
}
