/*
 * The same captured object comes back for every value, so each emission leads to that one request.
 */
package u;

/**
 * Chains requests one after another; kind 20: whatever the previous step gave, the captured
 * request comes next.
 */
public final class NextRequestMapper implements io.reactivex.functions.Function {
    public final Object next;
    public final int kind;

    public NextRequestMapper(Object next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return next;
    }
}
