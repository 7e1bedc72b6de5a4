/*
 * Acts both as an RxJava mapper from API resources to cart models and as an error logger, with
 * four shared instances that differ only in index. apply casts its input to APIResource, while
 * accept ignores the index and logs any Throwable as a warning.
 */
package cart;


import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.ShopCart;

import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.CustomerAddress;

import logging.Logger2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Shared instances select behaviour by index: 0 parses a ShopCart, any other value a CustomerAddress
 * in apply.
 */
public final class ResultMapper implements Function, Consumer {

    public static final ResultMapper CART_PARSER = new ResultMapper(0);

    public static final ResultMapper MODEL_PARSER = new ResultMapper(1);

    public static final ResultMapper ADDRESS_ERROR_LOGGER = new ResultMapper(2);

    public static final ResultMapper ADDRESS_ERROR_HANDLER = new ResultMapper(3);

    public final int index;

    public ResultMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return ShopCart.Companion.fromResource((APIResource) obj);
            default:
                // Indexes 1, 2 and 3 all take this branch, which casts the resource's data field
                // to APIResourceData.
                return new CustomerAddress((APIResourceData) ((APIResource) obj).data);
        }
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Logger2.logWarning("Failed to get address " + error);
    }
}
