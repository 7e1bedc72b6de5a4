// Stand-in for Play services measurement's script runtime operator-family base: the operators it handles and its evaluate entry.
package app.core;

import evaluation.EvaluationContext;

import java.util.ArrayList;
import java.util.List;

public abstract class FunctionBase {
    protected final List<OperatorType> operators = new ArrayList<>();

    public abstract Value evaluate(String name, EvaluationContext context, List<Value> args);

    protected void throwUnsupported(String name) {
        throw new IllegalArgumentException("Command not supported");
    }
}
