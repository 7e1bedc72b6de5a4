/*
 * Converts java.util.Date to and from a double of epoch seconds for kotlinx.serialization. It
 * reuses the double serializer's descriptor, so formats see the field as a plain number. One
 * shared INSTANCE is built in the static block.
 */
package app.api;

import java.util.Date;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DateSerializer implements kotlinx.serialization.KSerializer<java.util.Date> {
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    public static final DateSerializer INSTANCE;

    static {
        DateSerializer dateSerializer = new DateSerializer();
        INSTANCE = dateSerializer;
        // Borrowing the double descriptor makes the declared shape match the value that serialize
        // writes and deserialize reads.
        descriptor = kotlinx.serialization.SerializersKt.serializer(Reflection.typeOf(double.class)).getDescriptor();
    }

    public DateSerializer() {
        super();
    }

    // Dates are carried as seconds since the epoch.
    @Override
    public java.util.Date deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The double is cut to whole seconds before scaling, so 12.75 becomes 12000 ms.
        return new Date(1000L * ((long) decoder.decodeDouble()));
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return DateSerializer.descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, java.util.Date date) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(date, "obj");
        // Keeps milliseconds as a fraction, so 12345 ms is written as 12.345.
        encoder.encodeDouble(((double) date.getTime()) / 1000.0);
    }
}
