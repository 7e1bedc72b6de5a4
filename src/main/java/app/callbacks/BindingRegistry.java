/*
 * Static helpers for an error observable, integer-array factories, a value check, a curve field
 * size, a hash mix and provider registration. They share no state beyond two DateConverter
 * constants.
 */
package app.callbacks;

import java.security.spec.ECParameterSpec;
import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import converter.DateConverter;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.Observable;

public final class BindingRegistry {
    public static final DateConverter PROVIDER_SPEC_A = new DateConverter();

    public static final DateConverter PROVIDER_SPEC_B = new DateConverter();

    public static Observable failedFuture(String message) {
        // The exception is built once and handed out through a callable, so every subscriber
        // receives this same instance as its error.
        Exception exception = new Exception(message);
        java.util.concurrent.Callable future = Functions.justCallable(exception);
        ObservableError observable = new ObservableError(future);
        return observable;
    }

    public static int[] createIntArrayOfThree() {
        // The count is passed to ItemTypeHelper.values unchanged.
        return unnamed.ItemTypeHelper.values(3);
    }


    public static int[] createIntArrayOfTwo() {
        return unnamed.ItemTypeHelper.values(2);
    }


    /**
     * Values 1 to 4 come back unchanged; any other value reaches throw null, which throws a
     * NullPointerException.
     */
    public static int normalizeValue(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value == 4) {
            return 4;
        }
        throw null;
    }

    public static int getFieldSize2(ECParameterSpec spec) {
        // Gives the size in bits of the curve's underlying field.
        int retVal = spec.getCurve().getField().getFieldSize();
        return retVal;
    }


    public static int hashCombine(List list, int seed, int multiplier) {
        // Int arithmetic wraps on overflow; an empty list hashes to 1, so seed 2 and multiplier 31
        // give 93.
        int retVal = (list.hashCode() + seed) * multiplier;
        return retVal;
    }


    public static StringBuilder appendAlgorithm(String param1, String param2, ConfigurableProvider provider, String key, String param5) {
        // The algorithm value is param1 and param2 joined; the returned builder is new and holds
        // only param5.
        provider.addAlgorithm(key, param1 + param2);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(param5);
        return stringBuilder;
    }


}
