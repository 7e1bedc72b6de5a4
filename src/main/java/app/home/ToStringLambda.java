package app.home;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * Single-argument function that returns its string argument passed through StringsKt.trim, as a
 * string.
 */
public final class ToStringLambda extends Lambda implements Function1 {
    public static final ToStringLambda INSTANCE = new ToStringLambda();

    public ToStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        checkNotNullParameter(it, "it");
        return StringsKt.trim(it).toString();
    }
}
