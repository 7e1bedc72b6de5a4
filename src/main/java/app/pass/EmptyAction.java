package app.pass;

import functions.NullaryFunction;

import lang.UnitValue;

import runtime.LambdaBase;

/**
 * Callback that does nothing, used when declining a dialog needs no follow-up.
 */
public final class EmptyAction extends LambdaBase implements NullaryFunction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
