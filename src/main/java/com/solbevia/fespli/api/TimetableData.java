/*
 * Models a timetable entry made of an identifier, its attributes and its relationships, as a
 * subtype of ReservationIncludedData. It converts to and from a structure with
 * kotlinx.serialization under the serial name timetable. All three elements are required: the
 * serializer collects them into a presence mask, and the constructor throws a missing-field
 * exception unless bits 1, 2 and 4 are all set. Attributes and relationships are read and written
 * through their own serializers. Writing first calls ReservationIncludedData.writeSelf and then
 * encodes the three elements.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TimetableData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);

    public final String id;
    public final TimetableAttributes attributes;
    public final TimetableRelationships relationships;

    // All three fields are required, so every bit of the mask must be set.
    public TimetableData(int i, String str, TimetableAttributes timetableAttributes, TimetableRelationships timetableRelationships) {
        // The mask is handed to the parent constructor before this class checks it.
        super(i);
        // With i = 5 (id and relationships only), i & 7 is 5, not 7, so input without attributes
        // fails here before any field is set.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.attributes = timetableAttributes;
        this.relationships = timetableRelationships;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableData)) {
            return false;
        }
        TimetableData timetableData = (TimetableData) obj;
        if (!Intrinsics.areEqual(this.id, timetableData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, timetableData.attributes)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationships, timetableData.relationships);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as the other models, ((id*31 + attributes)*31 +
        // relationships), but calls hashCode on each field with no null check.
        return this.relationships.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("TimetableData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", relationships=");
        sb.append(this.relationships);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<TimetableData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TimetableData> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        private $serializer() {
        }

        @Override
        public final TimetableData deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            // id starts as null while the other locals are set in each branch; the constructor's
            // mask check rejects input that never supplied it.
            String id = null;
            TimetableAttributes attributes;
            TimetableRelationships relationships;
            int i;
            // In-order decoding reads all three elements, so the mask is 7 and the constructor's
            // check passes.
            if (c.decodeSequentially()) {
                id = c.decodeStringElement(descriptor2, 0);
                attributes = c.decodeSerializableElement(descriptor2, 1, TimetableAttributes.$serializer.INSTANCE, null);
                relationships = c.decodeSerializableElement(descriptor2, 2, TimetableRelationships.$serializer.INSTANCE, null);
                i = 7;
            } else {
                attributes = null;
                relationships = null;
                i = 0;
                boolean z = true;
                while (z) {
                    // Keyed decoding sets one bit per element seen. A repeated element is decoded
                    // again and its bit stays set, and an index outside 0..2 raises
                    // UnknownFieldException.
                    int index = c.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        z = false;
                    } else if (index == 0) {
                        id = c.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (index == 1) {
                        attributes = c.decodeSerializableElement(descriptor2, 1, TimetableAttributes.$serializer.INSTANCE, attributes);
                        i |= 2;
                    } else if (index == 2) {
                        relationships = c.decodeSerializableElement(descriptor2, 2, TimetableRelationships.$serializer.INSTANCE, relationships);
                        i |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            c.endStructure(descriptor2);
            return new TimetableData(i, id, attributes, relationships);
        }

        static {
            $serializer $serializer2 = new $serializer();
            INSTANCE = $serializer2;
            // The serial name is the short string timetable rather than the full class name used
            // by the other models here; false marks all three elements required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("timetable", $serializer2, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            pluginGeneratedSerialDescriptor.addElement("relationships", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Plain, non-nullable serializers in element order, matching the required fields.
            return new KSerializer[]{StringSerializer.INSTANCE, TimetableAttributes.$serializer.INSTANCE, TimetableRelationships.$serializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, TimetableData timetableData) {
            Encoder encoder2 = encoder;
            Intrinsics.checkNotNullParameter(encoder2, "encoder");
            TimetableData timetableData2 = timetableData;
            Intrinsics.checkNotNullParameter(timetableData2, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            // The parent's write step runs first, then elements 0 to 2 in descriptor order. No
            // element is skipped, since none may be left out on decode.
            Intrinsics.checkNotNullParameter(c, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            ReservationIncludedData.writeSelf(timetableData2, c, descriptor2);
            c.encodeStringElement(descriptor2, 0, timetableData2.id);
            c.encodeSerializableElement(descriptor2, 1, TimetableAttributes.$serializer.INSTANCE, timetableData2.attributes);
            c.encodeSerializableElement(descriptor2, 2, TimetableRelationships.$serializer.INSTANCE, timetableData2.relationships);
            c.endStructure(descriptor2);
        }
    }
}
