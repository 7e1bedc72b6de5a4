/*
 * Represents one included item with the serial name "lane": a required string id and a required
 * LaneAttributes block, as a subtype of ReservationIncludedData. The mask constructor first passes
 * the presence mask to the ReservationIncludedData constructor, then requires both of its own
 * bits. The $serializer reads "id" and "attributes" either in order or key by key, leaving the
 * attributes object to LaneAttributes' serializer. On encoding it calls
 * ReservationIncludedData.writeSelf before writing its own two elements.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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

import unnamed.StringBuilders;

@Serializable
public final class LaneData extends ReservationIncludedData {
    public static final Companion Companion = new Companion(null);
    /**
     * hashCode dereferences both this field and id without checks, so neither may be null for
     * hashCode to work.
     */
    public final LaneAttributes attributes;

    public final String id;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<LaneData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LaneData(int i, String id, LaneAttributes attributes) {
        // Java requires super(i) to come first, so the superclass receives the mask before id and
        // attributes are checked.
        super(i);
        // Bits 0 and 1 mark the required "id" and "attributes" fields.
        if (3 == (i & 3)) {
            this.id = id;
            this.attributes = attributes;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LaneData)) {
            return false;
        }
        LaneData laneData = (LaneData) obj;
        if (!Intrinsics.areEqual(this.id, laneData.id) || !Intrinsics.areEqual(this.attributes, laneData.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals 31 * id.hashCode() + attributes.hashCode(); for id "1" (hash 49) that is 1519
        // plus the attributes' hash.
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.builderOf("LaneData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(')');
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<LaneData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The serial name is the short "lane" rather than the class name, and both elements
            // are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("lane", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Attributes are delegated to LaneAttributes' serializer, so its rules, with title and
            // subtitle required, apply inside this object.
            return new KSerializer[]{StringSerializer.INSTANCE, LaneAttributes.$serializer.INSTANCE};
        }

        @Override
        public LaneData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Object obj = null;
            String str;
            int i;
            // Sequential mode reads id and then attributes in order, so the mask is set straight
            // to 3.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(desc, 0);
                obj = beginStructure.decodeSerializableElement(desc, 1, LaneAttributes.$serializer.INSTANCE, null);
                str = decodeStringElement;
                i = 3;
            } else {
                boolean reading = true;
                int mask = 0;
                str = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        // A repeated "attributes" key is decoded again with the earlier object
                        // passed as the previous value.
                        obj = beginStructure.decodeSerializableElement(desc, 1, LaneAttributes.$serializer.INSTANCE, obj);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = mask;
            }
            beginStructure.endStructure(desc);
            // If either key was absent, its bit is missing from the mask and the constructor
            // throws.
            return new LaneData(i, str, (LaneAttributes) obj);
        }

        @Override
        public void serialize(Encoder encoder, LaneData laneData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(laneData, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = LaneData.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Called inside the open structure before the own elements, so whatever the superclass
            // writes comes before "id" and "attributes".
            ReservationIncludedData.writeSelf(laneData, output, desc);
            output.encodeStringElement(desc, 0, laneData.id);
            output.encodeSerializableElement(desc, 1, LaneAttributes.$serializer.INSTANCE, laneData.attributes);
            output.endStructure(desc);
        }
    }
}
