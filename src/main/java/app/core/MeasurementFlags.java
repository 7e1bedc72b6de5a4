/*
 * Exposes one boolean flag read through a content URI under the measurement authority, defaulting
 * to true. getFlagValue returns that flag, while isEnabled returns true.
 */
package app.core;

import android.net.Uri;

public final class MeasurementFlags implements MeasurementFlagsSource {

    public static final FlagValue<Boolean> FLAG;

    static {
        Uri uri = FlagUriProvider.getContentUri("com.google.android.gms.measurement");
        FLAG = new FlagBuilder(null, uri, true)
                .booleanFlag("measurement.service.refactor.package_side_screen", true);
    }

    @Override
    public final boolean getFlagValue() {
        return FLAG.get();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
