/*
 * Acts as both an RxJava mapping function and an RxJava error consumer. apply casts its input to
 * an APIResponse, checks that it is non-null and then returns TRUE. accept logs a Throwable at
 * verbose level with a fixed prefix. One shared instance exists for each role.
 */
package app.ticket.detail;

import app.shoplist.ShopDetailFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.solbevia.fespli.api.APIResponse;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailResultHandler implements Function, Consumer {
    /**
     * TicketRegisterFunction maps the register-ticket response through this instance, so a
     * successful call emits TRUE there.
     */
    public static final ShopDetailResultHandler successMapper = new ShopDetailResultHandler();
    public static final ShopDetailResultHandler failureLogger = new ShopDetailResultHandler();

    @Override
    public Object apply(Object value) {
        // A null response fails the non-null check below with an exception, so no value is
        // emitted.
        APIResponse it = (APIResponse)value;
        TicketDetailFragment.Companion companion = TicketDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable)value;
        ShopDetailFragment.Companion companion = ShopDetailFragment.Companion;
        String message = Intrinsics.stringPlus("Failed to fetch shop detail ", it);
        Logger2.logVerbose(message);
    }
}
