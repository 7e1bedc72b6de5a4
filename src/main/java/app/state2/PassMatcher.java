/*
 * A one-argument predicate that reports whether a given Pass has the same id as the Pass captured
 * at construction.
 */
package app.state2;

import com.solbevia.fespli.model.Pass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PassMatcher extends Lambda<Boolean> implements Function1<Pass, Boolean> {
    public final Pass $pass;

    public PassMatcher(Pass pass) {
        super(1);
        this.$pass = pass;
    }

    @Override
    public Boolean invoke(Pass pass) {
        Pass pass2 = pass;
        Intrinsics.checkNotNullParameter(pass2, "it");
        // A null argument throws rather than returning false.
        return Boolean.valueOf(pass2.id == this.$pass.id);
    }
}
