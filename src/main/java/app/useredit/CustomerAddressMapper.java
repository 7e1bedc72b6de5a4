/*
 * Converts an API response into a CustomerAddress built from its data, for use as an RxJava
 * Function, and also implements Consumer of Throwable. Both shared instances are stateless, so
 * either can be passed wherever a Function or Consumer is needed.
 */
package app.useredit;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.CustomerAddress;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.ticketorder.TicketOrderDetailFragment;

public final class CustomerAddressMapper implements Function, Consumer {
    public static final CustomerAddressMapper errorLogger = new CustomerAddressMapper();
    public static final CustomerAddressMapper mapper = new CustomerAddressMapper();

    @Override
    public final Object apply(Object obj) {
        APIResource it = (APIResource) obj;
        TicketOrderDetailFragment.Companion companion = TicketOrderDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(it, "it");
        // The data field must be an APIResourceData or the cast throws ClassCastException.
        return new CustomerAddress((APIResourceData) it.data);
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        UserEditFragment.Companion companion = UserEditFragment.Companion;
    }
}
