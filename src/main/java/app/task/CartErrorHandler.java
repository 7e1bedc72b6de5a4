/*
 * Shared RxJava callback that is both a Consumer and a Function. The kind passed at construction
 * picks how owner and arg are cast and used, so pairing a kind with the wrong owner makes a cast
 * throw. accept handles kinds 12, 13 and 16 and sends every other kind to the error branch. apply
 * serves kind 7 whatever kind holds.
 */
package app.task;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import app.analytics.event.DialogHost;
import app.reservation2.ReservationActionRouter;
import app.ui.HtmlRenderer;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.ReservationData;
import com.solbevia.fespli.model.Reservation;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * One consumer class for several subscribers; {@code kind} picks the body. 5, 6 and 15: a request of
 * a dialog host failed, so its progress closes and the error shows. 12: a reservation fetched for the
 * router opens on the target. 13: a reservation order fetched after its card payment answered is the
 * one reserved. 16: a downloaded HTML image is cached and its listener told.
 */
public final class CartErrorHandler implements Consumer<Object>, io.reactivex.functions.Function {
    /**
     * The object the chosen kind acts on; its type depends on kind.
     */
    public final Object owner;
    /**
     * The kind's second input: a Context for errors, an action target, the reservation order asked
     * for, or an image source key.
     */
    public final Object arg;
    public final int kind;

    public CartErrorHandler(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 12: {
                APIResource resource = (APIResource) value;
                // The reservation is built from the response data and its included resources; a
                // null result opens nothing.
                Reservation reservation = Reservation.Companion.createFromData((ReservationData) resource.data, (List) resource.included);
                if (reservation != null) {
                    ((ReservationActionRouter) owner).openReservation((ReservationActionRouter.ActionTarget) arg, reservation);
                }
                return;
            }
            // When the response yields no order, the order passed in as arg is used instead, so
            // the fragment always gets a one-item list.
            case 13: {
                // A card payment answered: the reservation order fetched again is the one reserved.
                com.solbevia.fespli.model.ReservationOrder order = com.solbevia.fespli.model.ReservationOrder.Companion.fromResource((APIResource) value);
                ((app.reservation.payment.ReservationOrderPaymentFragment) owner).onOrdersReserved(
                        java.util.Collections.singletonList(order != null ? order : (com.solbevia.fespli.model.ReservationOrder) arg));
                return;
            }
            case 16: {
                HtmlRenderer.HtmlImageGetter getter = (HtmlRenderer.HtmlImageGetter) owner;
                // The image is cached under its source key before the downloader entry is removed,
                // so a redraw triggered by onImageLoaded finds it.
                getter.drawableCache.put((String) arg, (BitmapDrawable) value);
                getter.downloaders.remove(arg);
                getter.listener.onImageLoaded();
                return;
            }
            default: {
                // Kinds 5, 6, 15 and any kind not listed above end here: the progress is dismissed
                // first, then the error is shown with the Context from arg.
                DialogHost host = (DialogHost) owner;
                DialogHost.DefaultImpls.dismissProgress(host);
                DialogHost.DefaultImpls.showError(host, (Context) arg, null, (Throwable) value);
            }
        }
    }

    /** Kind 7: the cart found or created for an orderable gets the orderable added. */
    @Override
    public Object apply(Object cart) {
        // kind is not checked here, so any instance used as a Function adds the orderable in arg
        // to the cart it receives.
        return ((app.bridge.AuthService) owner).addToCart((com.solbevia.fespli.model.Cart) cart, (com.solbevia.fespli.model.MerchOrderable) arg);
    }
}
