package app.core;

import evaluation.EvaluationContext;
import java.util.List;

/**
 * Function named "silent" that evaluates to itself.
 */
public final class SilentFunction extends AbstractFunction {

    public SilentFunction() {
        super("silent");
    }

    @Override
    public final Value evaluate(EvaluationContext context, List<Value> args) {
        return this;
    }
}
