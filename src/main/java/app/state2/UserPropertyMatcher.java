package app.state2;

import com.solbevia.fespli.model.UserProperty;

import functions.UnaryFunction;
import lang.Checks;
import runtime.FunctionLambda;

/**
 * Predicate that is true when a user property has both this name and this value; either may be
 * null and then matches only null.
 */
public final class UserPropertyMatcher extends FunctionLambda implements UnaryFunction {
    public final String name;
    public final String value;

    @Override
    public Object invoke(Object o) {
        UserProperty userProperty = (UserProperty) o;
        boolean z;
        Checks.checkNotNull(userProperty, "it");
        if (Checks.areEqual(this.name, userProperty.name) && Checks.areEqual(userProperty.value, this.value)) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    public UserPropertyMatcher(String name, String value) {
        // Arity 1 for the function wrapper, matching the single argument of invoke.
        super(1);
        this.name = name;
        this.value = value;
    }
}
