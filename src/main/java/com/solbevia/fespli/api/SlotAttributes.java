/*
 * Holds a time slot with a start, a finish and an optional spot id, and converts it with
 * kotlinx.serialization. The nested $serializer writes and reads three indexed elements: start_at
 * and finish_at through DateSerializer, and spot_id as a nullable integer. It records each
 * element's arrival in a bit mask. That mask goes to the only constructor, which requires bits 0
 * and 1 and uses bit 2 to decide whether spot_id was supplied at all. Objects are therefore
 * created only through deserialization, though their public fields can be changed afterwards.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Date;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.api.DateSerializer;

@Serializable
public final class SlotAttributes {

    /**
     * Required element 0, read and written with DateSerializer; hashCode calls its hashCode
     * directly.
     */
    public Date startAt;

    public Date finishAt;

    /**
     * Element 2, the only optional one. It is null both when the value was absent and when it was
     * sent as null.
     */
    public Integer spotId;

    // Used by the deserializer; seen is the bit mask of decoded properties, spot_id is optional.
    public SlotAttributes(int seen, Date startAt, Date finishAt, Integer spotId) {
        // Mask 3 covers bits 0 and 1 (start_at and finish_at) and leaves out bit 2 because spot_id
        // may be missing. For example, seen 5 lacks bit 1, so 5 & 3 = 1 and finish_at is reported
        // missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startAt = startAt;
        this.finishAt = finishAt;
        // seen 3 means spot_id never appeared, so it falls back to null; seen 7 keeps whatever
        // value was decoded, which may itself be null.
        if ((seen & 4) == 0) {
            this.spotId = null;
        } else {
            this.spotId = spotId;
        }
    }

    /**
     * Null-safe comparison of all three fields; objects that are equal here also agree in hashCode
     * below.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SlotAttributes))
            return false;
        SlotAttributes slotAttributes = (SlotAttributes)other;
        if (!Intrinsics.areEqual(this.startAt, slotAttributes.startAt))
            return false;
        if (!Intrinsics.areEqual(this.finishAt, slotAttributes.finishAt))
            return false;
        if (!Intrinsics.areEqual(this.spotId, slotAttributes.spotId))
            return false;
        return true;
    }

    public int hashCode() {
        // Computes (startHash * 31 + finishHash) * 31 + spotHash, where spotHash is 0 for a null
        // spot id.
        return (this.startAt.hashCode() * 31 + this.finishAt.hashCode()) * 31 + ((this.spotId == null) ? 0 : this.spotId.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SlotAttributes(startAt=").append(this.startAt).append(", finishAt=").append(this.finishAt).append(", spotId=").append(this.spotId).append(")");
        return sb.toString();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<SlotAttributes> serializer() {
            return SlotAttributes.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SlotAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both date slots share one DateSerializer instance; the spot id slot is wrapped with
         * getNullable so it accepts null.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer[] arrayOfKSerializer = new KSerializer[3];
            KSerializer kSerializer = DateSerializer.INSTANCE;
            arrayOfKSerializer[0] = kSerializer;
            arrayOfKSerializer[1] = kSerializer;
            arrayOfKSerializer[2] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return arrayOfKSerializer;
        }

        public void serialize(Encoder encoder, SlotAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, value.startAt);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, DateSerializer.INSTANCE, value.finishAt);
            // spot_id is written only when it is set or defaults are encoded
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.spotId != null)
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.spotId);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * In the looping path every field starts as null and the mask as 0, so the constructor
         * alone decides what counts as missing.
         */
        public SlotAttributes deserialize(Decoder decoder) {
            Integer spotId;
            Date finishAt, startAt;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            if (compositeDecoder.decodeSequentially()) {
                startAt = compositeDecoder.decodeSerializableElement(serialDesc, 0, DateSerializer.INSTANCE, null);
                finishAt = compositeDecoder.decodeSerializableElement(serialDesc, 1, DateSerializer.INSTANCE, null);
                spotId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
                // Sequential decoding supplies every element, so all three bits are set at once
                // (7) and the spot_id default never applies.
                seen = 7;
            } else {
                startAt = null;
                finishAt = null;
                spotId = null;
                int seen2 = 0;
                byte b = 1;
                while (b != 0) {
                    // Elements may arrive in any order. DECODE_DONE ends the loop, and any index
                    // other than 0, 1 or 2 raises UnknownFieldException.
                    int j = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (j) {
                        default:
                            throw new UnknownFieldException(j);
                        case CompositeDecoder.DECODE_DONE:
                            b = 0;
                            continue;
                        case 0:
                            startAt = compositeDecoder.decodeSerializableElement(serialDesc, 0, DateSerializer.INSTANCE, startAt);
                            seen2 |= 0x1;
                            continue;
                        case 1:
                            finishAt = compositeDecoder.decodeSerializableElement(serialDesc, 1, DateSerializer.INSTANCE, finishAt);
                            seen2 |= 0x2;
                            continue;
                        case 2:
                            // Sets bit 4 so the constructor keeps this decoded value instead of
                            // falling back to null.
                            spotId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, spotId);
                            seen2 |= 0x4;
                            continue;
                    }
                }
                seen = seen2;
            }
            compositeDecoder.endStructure(serialDesc);
            return new SlotAttributes(seen, startAt, finishAt, spotId);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three elements under the fully qualified class name. Only spot_id is registered as
            // optional (true), which matches the masks used in the constructor and in serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SlotAttributes", serializer, 3);
            serialDescriptor.addElement("start_at", false);
            serialDescriptor.addElement("finish_at", false);
            serialDescriptor.addElement("spot_id", true);
            descriptor = serialDescriptor;
        }
    }
}
