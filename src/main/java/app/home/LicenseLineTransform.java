/*
 * A stateless Function1 shared through INSTANCE, so line-mapping calls need no new object.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Trims each line of a licence text, dropping the indentation it has in the XML resource.
 */
public final class LicenseLineTransform implements Function1<String, CharSequence> {
    public static final LicenseLineTransform INSTANCE = new LicenseLineTransform();

    @Override
    public CharSequence invoke(String line) {
        // trim drops only leading and trailing whitespace: "   Permission is granted  " becomes
        // "Permission is granted".
        return StringsKt.trim((CharSequence) line);
    }
}
