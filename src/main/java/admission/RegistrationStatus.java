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
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // The label is the constant name lowercased with the device's default locale, so
        // REGISTERED gives "registered" under an English locale.
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        label = lowerCase;
    }
}
