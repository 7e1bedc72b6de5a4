/*
 * Zero-argument function that calls the held AppState supplier again on each invoke and returns
 * that state's lineup field.
 */
package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserApiGetter extends Lambda implements Function0 {
    public final Function0<AppState> $callback;

    public UserApiGetter(Function0<AppState> function0) {
        super(0);
        this.$callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.$callback.invoke().lineup;
    }
}
