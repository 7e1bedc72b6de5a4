/*
 * A one-argument predicate that returns Boolean true only when a UserProperty has both the name
 * and the value given at construction, compared with null-safe equality. Passing 1 to the Lambda
 * super constructor declares that arity.
 */
package app.state2;

import com.solbevia.fespli.model.UserProperty;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserPropertyMatcher extends Lambda implements Function1 {
    public final String name;
    public final String value;

    @Override
    public Object invoke(Object o) {
        UserProperty userProperty = (UserProperty) o;
        boolean z;
        // A null property is rejected before the comparison.
        Intrinsics.checkNotNull(userProperty, "it");
        // areEqual treats two nulls as equal, so a matcher built with a null value matches
        // properties whose value is also null.
        if (Intrinsics.areEqual(this.name, userProperty.name) && Intrinsics.areEqual(userProperty.value, this.value)) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    public UserPropertyMatcher(String name, String value) {
        super(1);
        this.name = name;
        this.value = value;
    }
}
