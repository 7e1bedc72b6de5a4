/*
 * Returns the reservation field of the AppState that the provider yields. It calls the provider
 * again on every invoke, so each read sees whatever state the provider currently returns.
 */
package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpotStateGetter extends Lambda implements Function0 {
    public final Function0<AppState> provider;

    public SpotStateGetter(Function0<AppState> provider) {
        super(0);
        this.provider = provider;
    }


    @Override
    public Object invoke() {
        return this.provider.invoke().reservation;
    }
}
