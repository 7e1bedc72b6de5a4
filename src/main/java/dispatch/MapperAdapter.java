/*
 * Ignores each incoming value and returns the target given to the constructor, so the stream's
 * item is replaced by that captured object.
 */
package dispatch;

/**
 * Kind 29: after the entities were updated, the captured entity list is passed on.
 */
public final class MapperAdapter implements io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public MapperAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return target;
    }
}
