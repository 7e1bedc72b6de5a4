package app.camera;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class RxErrorHandlers {
    /**
     * The error callback of a subscription that expects no error: an error is reported as
     * undeliverable.
     */
    public static final Consumer<Throwable> ON_ERROR = Functions.ON_ERROR_MISSING;

    private RxErrorHandlers() {
    }
}
