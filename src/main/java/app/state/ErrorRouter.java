/*
 * Turns an RxJava error into one of two failure messages, chosen by the integer id given at
 * construction. Id 0 wraps the throwable in Event.FailedToRetrieveAppleMusicToken and every other
 * id wraps it in ReservationEvent.FailedToFetch. Either message is passed to the stored callback
 * once per accepted error.
 */
package app.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRouter implements io.reactivex.functions.Consumer {
    public final int id;
    public final Function1 callback;

    public ErrorRouter(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                {
                    Function1 emit = this.callback;
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(emit, "$emit");
                    Intrinsics.checkNotNullExpressionValue(error, "it");
                    emit.invoke(new Event.FailedToRetrieveAppleMusicToken(error));
                    return;
                }
            // Any id other than 0 lands here, not only 1, so the accepted value must be a
            // Throwable.
            default:
                {
                    Function1 dispatch = this.callback;
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                    Intrinsics.checkNotNullExpressionValue(error, "it");
                    dispatch.invoke(new ReservationEvent.FailedToFetch(error));
                    return;
                }
        }
    }
}
