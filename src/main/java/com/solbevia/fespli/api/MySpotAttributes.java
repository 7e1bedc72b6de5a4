/*
 * Holds one spot record made of an int id, a deleted flag and an update time, and converts it to
 * and from the keys spot_id, deleted and updated_at. The nested serializer writes the three
 * elements in index order and reads them in any order, setting bit 0, 1 or 2 of a mask as each
 * arrives. The mask-checking constructor then rejects the record unless all three were seen. The
 * time goes through DateSerializer in both directions, and equals and hashCode cover all three
 * fields.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One liked spot of the user, as synced with the server.
 */
@Serializable
public final class MySpotAttributes {
    public static final Companion Companion = new Companion(null);
    public final int spotId;
    public final boolean deleted;
    public final Date updatedAt;

    public MySpotAttributes(int spotId, boolean deleted, Date updatedAt) {
        this.spotId = spotId;
        this.deleted = deleted;
        this.updatedAt = updatedAt;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public MySpotAttributes(int seen, int spotId, boolean deleted, Date updatedAt) {
        // 7 covers bits 0 to 2, one per element, and all three are required. Example: a record
        // without updated_at leaves seen at 3; 3 & 7 = 3 differs from 7, so the exception reports
        // the missing element.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached, since the call above always throws.
            throw null;
        }
        this.spotId = spotId;
        this.deleted = deleted;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MySpotAttributes)) {
            return false;
        }
        MySpotAttributes that = (MySpotAttributes) other;
        // The cheap primitive comparisons come first, and the Date is compared last with a
        // null-safe equals.
        if (spotId != that.spotId) {
            return false;
        }
        if (deleted != that.deleted) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Worked example: spotId 5, deleted false and updatedAt null give ((0*31+5)*31+1237)*31+0
        // = 43152, since Boolean.hashCode(false) is 1237.
        result = result * 31 + Integer.hashCode(spotId);
        result = result * 31 + Boolean.hashCode(deleted);
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MySpotAttributes(" + "spotId=" + spotId + ", " + "deleted=" + deleted + ", " + "updatedAt=" + updatedAt + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MySpotAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MySpotAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Three elements, none optional, in the order spot_id, deleted, updated_at. These
            // indices are the ones the switch in deserialize and the encode calls in serialize
            // rely on.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MySpotAttributes", INSTANCE, 3);
            desc.addElement("spot_id", false);
            desc.addElement("deleted", false);
            desc.addElement("updated_at", false);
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
            // The order must match the element indices: int, then boolean, then DateSerializer.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, DateSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, MySpotAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.spotId);
            output.encodeBooleanElement(desc, 1, value.deleted);
            // DateSerializer decides the wire form of the time; no null check is made here.
            output.encodeSerializableElement(desc, 2, DateSerializer.INSTANCE, value.updatedAt);
            output.endStructure(desc);
        }

        @Override
        public MySpotAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // These starting values never reach a finished object: a missing spot_id or deleted
            // leaves its bit clear, and the constructor throws.
            int spotId = 0;
            boolean deleted = false;
            Object updatedAt = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // Each case reads with the decoder method that matches the child
                        // serializer at that index, then sets that element's mask value (1, 2 or
                        // 4).
                        spotId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        deleted = input.decodeBooleanElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        updatedAt = input.decodeSerializableElement(desc, 2, DateSerializer.INSTANCE, updatedAt);
                        seen |= 4;
                        break;
                    default:
                        // Unknown indices abort decoding, and the exception carries the index.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor runs its mask check.
            input.endStructure(desc);
            return new MySpotAttributes(seen, spotId, deleted, (Date) updatedAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
