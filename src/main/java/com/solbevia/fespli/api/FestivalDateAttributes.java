/*
 * Carries a title, an optional subtitle and start and finish dates, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer singleton. The serial names are
 * title, subtitle, start_at and finish_at. Title and the two dates are required elements while
 * subtitle may be omitted. Decoding tracks which elements were present in a bitmask, and the
 * bitmask constructor throws when a required one is missing. The dates pass through DateSerializer
 * from app.api, wrapped as nullable so that an explicit null is accepted. equals, hashCode and
 * toString use all four fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.api.DateSerializer;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FestivalDateAttributes {
    public static final Companion Companion = new Companion(null);

    public final String title;
    public final String subtitle;
    /**
     * The dates are required elements but are read and written through nullable serializers, so
     * input holding an explicit null for start_at or finish_at still yields null here.
     */
    public final Date startAt;
    public final Date finishAt;

    /**
     * Bit values are 1 for title, 2 for subtitle, 4 for start_at and 8 for finish_at, and the
     * required mask is 13 = 1 + 4 + 8. For example, seen1 = 11 (title, subtitle, finish_at) gives
     * 11 & 13 = 9, not 13, so the missing-field exception is thrown for start_at. Only subtitle
     * falls back to null when its bit is clear.
     */
    public FestivalDateAttributes(int seen1, String title, String subtitle, Date startAt, Date finishAt) {
        super();
        if (13 != (seen1 & 13)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 13, $serializer.INSTANCE.getDescriptor());
            // not reached: throwMissingFields always throws
            throw null;
        }
        this.title = title;
        if (0 == (seen1 & 2)) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        this.startAt = startAt;
        this.finishAt = finishAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FestivalDateAttributes)) return false;
        FestivalDateAttributes that = (FestivalDateAttributes) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(this.startAt, that.startAt)) return false;
        if (!Intrinsics.areEqual(this.finishAt, that.finishAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // title is hashed without a null guard because it is decoded with decodeStringElement. The
        // other three fields may be null and then count as 0.
        int result = this.title.hashCode();
        result = 31 * result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = 31 * result + (this.startAt == null ? 0 : this.startAt.hashCode());
        result = 31 * result + (this.finishAt == null ? 0 : this.finishAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FestivalDateAttributes(title=" + this.title + ", subtitle=" + this.subtitle + ", startAt=" + this.startAt + ", finishAt=" + this.finishAt + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<FestivalDateAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<FestivalDateAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // The date elements use snake_case serial names while the fields are camelCase. Only
            // subtitle is flagged optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.FestivalDateAttributes", INSTANCE, 4);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("start_at", false);
            serialDescriptor.addElement("finish_at", false);
            descriptor = serialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FestivalDateAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // title is written as a plain, non-nullable string element.
            output.encodeStringElement(descriptor, 0, value.title);
            // subtitle is skipped when null unless the format encodes defaults. The two dates have
            // no such test and are always written, even when null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.subtitle);
            }
            output.encodeNullableSerializableElement(descriptor, 2, DateSerializer.INSTANCE, value.startAt);
            output.encodeNullableSerializableElement(descriptor, 3, DateSerializer.INSTANCE, value.finishAt);
            output.endStructure(descriptor);
        }

        public FestivalDateAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String title;
            String subtitle;
            Date startAt;
            Date finishAt;
            int seen;

            // Sequential mode reads all four elements in order and sets the mask to 15, so every
            // required bit is present.
            if (input.decodeSequentially()) {
                title = input.decodeStringElement(descriptor, 0);
                subtitle = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                startAt = input.decodeNullableSerializableElement(descriptor, 2, DateSerializer.INSTANCE, null);
                finishAt = input.decodeNullableSerializableElement(descriptor, 3, DateSerializer.INSTANCE, null);
                seen = 15;
            } else {
                title = null;
                subtitle = null;
                startAt = null;
                finishAt = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise the order is free. Each element read ORs in its bit, and an absent
                    // element leaves its bit clear for the constructor to check.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        switch (index) {
                            case 0:
                                title = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                subtitle = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subtitle);
                                seen |= 2;
                                break;
                            case 2:
                                // The date read so far is passed as the previous value in case the
                                // element repeats; the same applies to finish_at below.
                                startAt = input.decodeNullableSerializableElement(descriptor, 2, DateSerializer.INSTANCE, startAt);
                                seen |= 4;
                                break;
                            case 3:
                                finishAt = input.decodeNullableSerializableElement(descriptor, 3, DateSerializer.INSTANCE, finishAt);
                                seen |= 8;
                                break;
                            default:
                                // Any index outside 0..3 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            input.endStructure(descriptor);
            return new FestivalDateAttributes(seen, title, subtitle, startAt, finishAt);
        }

        public KSerializer<?>[] childSerializers() {
            // Slots follow element order. Only title's serializer is non-nullable; the other three
            // are wrapped as nullable.
            KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
            return serializers;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
