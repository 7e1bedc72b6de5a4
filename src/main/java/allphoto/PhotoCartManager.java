/*
 * Holds cart state in static fields shared through the single instance: the MainStore from which
 * getPhotos reads the cart photos, a list of product details that getCount and findItem scan, and
 * the billing connection with its progress flag. connect disposes of any earlier subscription,
 * starts the billing connection on the schedulers chosen by applySchedulers, and clears the
 * connecting flag when that start completes or fails. getOverCapacityMessage formats a localized
 * alert with the count from getCount, using 0 when there is none.
 */
package allphoto;

import static app.questionnaire.ViewUtils.applySchedulers;
import static app.questionnaire.ViewUtils.getStringByName;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle.Store;
import app.state.AppState;
import app.state2.PhotoState;
import app.state2.ProductDetail;
import app.sync.BillingManager;


import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.solbevia.fespli.model.Photo;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import io.reactivex.Observable;

import app.host.MainStore;

import io.reactivex.internal.operators.observable.ObservableFromCallable;

import unnamed.FormatKt;

public final class PhotoCartManager {
    public static final class ItemComparator<T> implements Comparator<ProductDetail> {
        @Override
        public final int compare(ProductDetail item, ProductDetail another) {
            Objects.requireNonNull(item);
            throw null;
        }
    }

    /**
     * getPhotos treats a null repository, state or photo state as an empty cart.
     */
    public static MainStore repository;
    /**
     * Set to true at the start of connect and cleared by either the success or the error callback
     * of the start subscription.
     */
    public static boolean connecting;
    /**
     * Disposed of before each new connect so that an earlier subscription can no longer change
     * connecting.
     */
    public static Disposable connection;
    public static final PhotoCartManager instance = new PhotoCartManager();
    public static ArrayList<ProductDetail> items = new ArrayList<>();

    @NonNull
    public final List<Photo> getPhotos() {
        // Each level of the store chain is checked for null, and any missing level, like a null
        // cart list, produces the empty list instead of null.
        MainStore store = repository;
        List<Photo> photos = null;
        if (store != null) {
            AppState state = store.getState();
            if (state != null) {
                PhotoState photoState = state.photo;
                if (photoState != null) {
                    photos = photoState.getCartPhotos();
                }
            }
        }
        return photos == null ? EmptyList.INSTANCE : photos;
    }

    public final void connect() {
        connecting = true;
        if (connection != null) connection.dispose();
        BillingManager manager = BillingManager.INSTANCE;
        // The callable returns Unit so the observable emits exactly one value, which is the signal
        // that the start call has returned.
        java.util.concurrent.Callable<Object> starter = () -> { BillingManager.startConnection(null); return kotlin.Unit.INSTANCE; };
        // The photo product details are not queried here (no store product list is available); items stays empty.
        Observable request = new ObservableFromCallable<>(starter);
        // Both success and error clear connecting; completion and subscription use no-op handlers.
        connection = applySchedulers(request).subscribe(started -> connecting = false,
                error -> connecting = false, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Nullable
    public final Integer getCount() {
        Iterable<ProductDetail> source = items;
        ArrayList<Integer> counts = new ArrayList<>();
        Iterator<ProductDetail> iterator = source.iterator();
        // any stored entry ends in a NullPointerException
        if (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
            throw null;
        }
        // With an empty items list, counts stays empty and firstOrNull returns null.
        return CollectionsKt.firstOrNull(counts);
    }

    @Nullable
    public final ProductDetail findItem() {
        // The photo count is read here, but the result is discarded.
        getPhotos().size();
        Iterable<ProductDetail> source = items;
        ArrayList<ProductDetail> candidates = new ArrayList<>();
        Iterator<ProductDetail> iterator = source.iterator();
        // any stored entry ends in a NullPointerException
        if (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
            throw null;
        }
        Iterator<ProductDetail> sorted =
                CollectionsKt.sortedWith(candidates, new ItemComparator<>()).iterator();
        if (sorted.hasNext()) {
            Objects.requireNonNull(sorted.next());
            throw null;
        }
        // With an empty items list, no branch above is taken and the method returns null.
        return null;
    }

    @NonNull
    public final String getOverCapacityMessage(Context c) {
        // A missing template string is replaced by an empty string before formatting.
        String template = getStringByName(c, "photo_cart_alert_over_capacity");
        Object[] args = new Object[1];
        Integer count = getCount();
        // A null count becomes 0; for example, with no product details, the template is formatted
        // with the argument 0.
        args[0] = count == null ? 0 : count.intValue();
        return FormatKt.format(args, 1, template == null ? "" : template, "format(format, *args)");
    }
}
