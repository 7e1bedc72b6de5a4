package app.state;

import functions.Function0;
import internal.FunctionLambda;

/**
 * Function with no arguments that reads the current AppState from the provider and returns its
 * reservation field.
 */
public final class SpotStateGetter extends FunctionLambda implements Function0 {
    public final Function0<AppState> provider;

    public SpotStateGetter(Function0<AppState> provider) {
        super(0);
        this.provider = provider;
    }


    @Override
    public Object invoke() {
        return ((AppState) this.provider.invoke()).reservation;
    }
}
