// Stand-in for Play services measurement's script runtime evaluation scope.
package evaluation;

import app.core.Value;

public class EvaluationContext {
    public Value evaluate(Value value) {
        return value;
    }
}
