/*
 * Settings message built on SettingsDescriptor's default instance; both constructors hand that
 * same instance to the superclass.
 */
package app.core;

import app.reservation.PriceFormatter;

public final class DefaultSettings extends ProtoBase<SettingsDescriptor, DefaultSettings> {

    public DefaultSettings() {
        super(SettingsDescriptor.getDefaultInstance());
    }

    public DefaultSettings(PriceFormatter priceFormatter) {
        super(SettingsDescriptor.getDefaultInstance());
    }
}
