/*
 * Maps each value according to kind, which is fixed at construction.
 */
package u;

/**
 * Maps a step's result by kind. 20: the captured request comes next (requests run one after
 * another); 29: after the entities were updated, the captured entity list is passed on; 19: the
 * playlist goes on with the captured track ids (a pair); any other kind: the value passes unchanged.
 */
public final class StepResultMapper implements io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public StepResultMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
            case 29:
                return target;
            case 19:
                // Example: with kind 19, value v and target t, the result is Pair(v, t), with the
                // value first.
                return new kotlin.Pair(value, target);
            default:
                // Kinds other than 19, 20 and 29 pass the value through, so an unknown kind
                // changes nothing.
                return value;
        }
    }
}
