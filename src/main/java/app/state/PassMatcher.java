/*
 * Predicate that is true for any Pass whose id equals the id of the Pass captured at construction.
 * All other fields of either pass are ignored.
 */
package app.state;

import com.solbevia.fespli.model.Pass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassMatcher extends Lambda implements Function1 {
    public final Pass $pass;

    public PassMatcher(Pass pass) {
        super(1);
        this.$pass = pass;
    }

    @Override
    public final Object invoke(Object value) {
        return ((Pass) value).id == this.$pass.id;
    }
}
