/*
 * Wraps the single optional orderable link of a merch order line, an APIResource typed with
 * PartialResourceData and Nothing, and converts it with kotlinx.serialization. The $serializer
 * builds the APIResource serializer from the three type-argument serializers each time it is
 * needed. It writes orderable only when it is non-null or defaults are requested. On reading, it
 * sets bit 1 so the constructor can tell an absent element from a present one. Because the element
 * is optional, an empty structure decodes to an instance whose orderable is null.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The orderable of a merch order line.
 */
@Serializable
public final class GarviDorItemRelationships {
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> orderable;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public GarviDorItemRelationships(int seen, APIResource<PartialResourceData, Nothing, Nothing> orderable) {
        // There is no required-mask check. With seen 0 (empty input) orderable becomes null; with
        // seen 1 it keeps the decoded value, which may itself be null if the input held an
        // explicit null.
        this.orderable = (seen & 1) == 0 ? null : orderable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarviDorItemRelationships)) {
            return false;
        }
        GarviDorItemRelationships that = (GarviDorItemRelationships) other;
        // Equality depends only on orderable, so two instances with null orderable are equal.
        if (!Intrinsics.areEqual(orderable, that.orderable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // 0*31 plus the hash leaves the result equal to orderable's own hash, or 0 when it is
        // null.
        result = result * 31 + (orderable == null ? 0 : orderable.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GarviDorItemRelationships(" + "orderable=" + orderable + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GarviDorItemRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GarviDorItemRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // One element at index 0. Its optional flag matches the constructor treating bit 1 as
            // optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.GarviDorItemRelationships", INSTANCE, 1);
            desc.addElement("orderable", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // APIResource.Companion.serializer takes one serializer per type argument, in the
            // order of the field's type arguments. getNullable lets the element hold null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, GarviDorItemRelationships value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Skipped when null unless the format asks for defaults, so an instance with no
            // orderable normally serializes as an empty structure.
            if (output.shouldEncodeElementDefault(desc, 0) || value.orderable != null) {
                // The raw KSerializer cast lets the generic APIResource serializer be passed for
                // this element. A new serializer is built on every call.
                output.encodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.orderable);
            }
            output.endStructure(desc);
        }

        @Override
        public GarviDorItemRelationships deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object orderable = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed as the old value in case the element
                        // repeats. Bit 1 is set even when the decoded value is null.
                        orderable = input.decodeNullableSerializableElement(desc, 0, (KSerializer) APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), orderable);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 or DECODE_DONE is an element this descriptor does
                        // not define.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The unchecked cast relies on the APIResource serializer above having produced a
            // value of this shape.
            return new GarviDorItemRelationships(seen, (APIResource<PartialResourceData, Nothing, Nothing>) orderable);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
