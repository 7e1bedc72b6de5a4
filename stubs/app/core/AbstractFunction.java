// Stand-in for Play services measurement's script runtime named function value.
package app.core;

import evaluation.EvaluationContext;

import java.util.List;

public abstract class AbstractFunction implements Value {
    protected final String name;

    public AbstractFunction(String name) {
        this.name = name;
    }

    public abstract Value evaluate(EvaluationContext context, List<Value> args);

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return name;
    }
}
