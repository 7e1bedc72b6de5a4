/*
 * A static holder of two stateless callbacks, each shared by every subscription that uses it.
 * TO_ARRAY_LIST copies the array, so the list stays valid if the source later reuses that array.
 */
package f0;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared stream callbacks.
 */
public final class RxFunctions {
    /**
     * Hands an error nobody handles to RxJava's global error handler.
     */
    public static final Consumer<Throwable> ON_ERROR = RxJavaPlugins::onError;

    /**
     * Collects the latest values of combineLatest, in source order, into a list.
     */
    public static final Function<Object[], ArrayList<Object>> TO_ARRAY_LIST = values -> new ArrayList<>(Arrays.asList(values));

    private RxFunctions() {
    }
}
