/*
 * Pairs a string id with a FestivalDateAttributes value as a subtype of TimetableIncludedData,
 * serialized under the serial name "festival_date". Serializing first runs
 * TimetableIncludedData.write$Self on the same output, then writes id and attributes. Decoding
 * gathers both elements with a bitmask. The bitmask constructor forwards that mask to the parent
 * constructor and then throws if either element is missing. equals and hashCode consider only id
 * and attributes.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FestivalDateData extends TimetableIncludedData {
    public static final FestivalDateData.Companion Companion = new FestivalDateData.Companion(null);

    public final String id;
    /**
     * The nested object is read and written by FestivalDateAttributes.$serializer, so its own
     * required-field rules apply while this object is decoded.
     */
    public final FestivalDateAttributes attributes;

    /**
     * The same seen1 goes to the TimetableIncludedData constructor before this class checks its
     * own mask of 3 (1 for id, 2 for attributes). For example, seen1 = 2 gives 2 & 3 = 2, so the
     * exception is thrown for the missing id.
     */
    public FestivalDateData(int seen1, String id, FestivalDateAttributes attributes) {
        super(seen1);
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // not reached: throwMissingFields always throws
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FestivalDateData)) return false;
        FestivalDateData that = (FestivalDateData) other;
        // Only id and attributes are compared; state held in TimetableIncludedData takes no part
        // in equality here.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.attributes, that.attributes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // There is no null guard, because the constructor only completes when both elements were
        // decoded.
        int result = this.id.hashCode();
        result = 31 * result + this.attributes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FestivalDateData(id=" + this.id + ", attributes=" + this.attributes + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<FestivalDateData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<FestivalDateData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // The serial name is "festival_date" rather than the class name, and both elements are
            // flagged required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("festival_date", INSTANCE, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("attributes", false);
            descriptor = serialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FestivalDateData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The parent's write$Self runs on the same output and descriptor before id and
            // attributes are written, so anything it emits comes first within the structure.
            TimetableIncludedData.write$Self(value, output, descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, FestivalDateAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }

        public FestivalDateData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            FestivalDateAttributes attributes;
            int seen;

            // In sequential mode both elements are read in order and the mask is set to 3.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, FestivalDateAttributes.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                attributes = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        switch (index) {
                            case 0:
                                id = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // The attributes read so far (initially null) are passed as the
                                // previous value in case the element repeats.
                                attributes = input.decodeSerializableElement(descriptor, 1, FestivalDateAttributes.$serializer.INSTANCE, attributes);
                                seen |= 2;
                                break;
                            default:
                                // Any index outside 0..1 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            input.endStructure(descriptor);
            // seen reaches both this class's required-field check and the parent constructor.
            return new FestivalDateData(seen, id, attributes);
        }

        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in element order: the string serializer for id, then the
            // FestivalDateAttributes serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, FestivalDateAttributes.$serializer.INSTANCE};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
