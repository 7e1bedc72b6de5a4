/*
 * Exposes RxJava's stock identity and no-op callbacks as constants, for subscriptions that leave a
 * callback out.
 */
package streamdefaults;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

/**
 * The default callbacks of a stream subscription: identity key, missing error handler, empty
 * completion and subscription callbacks.
 */
public final class StreamDefaults {
    public static final Function<Object, Object> IDENTITY = Functions.identity();
    /**
     * With no handler given, an error goes to RxJavaPlugins wrapped as an
     * OnErrorNotImplementedException rather than being dropped.
     */
    public static final Consumer<Throwable> ON_ERROR = Functions.ON_ERROR_MISSING;
    public static final Action ON_COMPLETE = Functions.EMPTY_ACTION;
    public static final Consumer<Disposable> ON_SUBSCRIBE = Functions.emptyConsumer();

    private StreamDefaults() {
    }
}
