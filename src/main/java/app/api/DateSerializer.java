package app.api;

import java.util.Date;

/**
 * Turns a Date into a number of seconds since the epoch and back again; a single shared INSTANCE
 * is made in the static block.
 */
public final class DateSerializer implements kotlinx.serialization.KSerializer<java.util.Date> {
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    public static final DateSerializer INSTANCE;

    static {
        DateSerializer dateSerializer = new DateSerializer();
        INSTANCE = dateSerializer;
        // The descriptor is built once and returned by every getDescriptor call.
        descriptor = bd.f_2.C(fk.x_2.c(double.class)).getDescriptor();
    }

    public DateSerializer() {
        super();
    }

    // Dates are carried as seconds since the epoch.
    @Override
    public java.util.Date deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        o8.a_2.J(decoder, "decoder");
        // Seconds become milliseconds through a long cast, which drops any fraction: 1.9 gives
        // 1000 ms. So a serialize then deserialize of 1500 ms gives back 1000 ms.
        return new Date(1000L * ((long) decoder.decodeDouble()));
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return DateSerializer.descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, java.util.Date date) {
        o8.a_2.J(encoder, "encoder");
        o8.a_2.J(date, "obj");
        // Milliseconds are divided by 1000.0 so the fraction is kept: 1500 ms is written as 1.5. A
        // null date is rejected by the check above.
        encoder.encodeDouble(((double) date.getTime()) / 1000.0);
    }
}
