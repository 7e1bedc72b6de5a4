package u;

/**
 * Chains requests one after another; kind 20: whatever the previous step gave, the captured
 * request comes next.
 */
public final class d2_2 implements io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public d2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return target;
    }
}
