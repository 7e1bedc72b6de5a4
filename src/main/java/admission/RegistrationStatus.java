package admission;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public enum RegistrationStatus {
    UNAVAILABLE,
    NOT_REGISTERED,
    REGISTERED;

    public final String label;

    RegistrationStatus() {
        String name = name();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // The label is the constant name lowercased with the root locale, so REGISTERED gives
        // "registered" under every locale.
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        label = lowerCase;
    }
}
