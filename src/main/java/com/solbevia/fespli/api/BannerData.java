/*
 * Wraps a string id and a BannerAttributes object as one kind of HomeItemIncludedData, and
 * converts it to and from kotlinx.serialization formats. The nested $serializer uses the serial
 * name "banner", the same text that getType returns. It reads the two required keys "id" and
 * "attributes", delegating the attributes object to BannerAttributes.$serializer. When encoding,
 * it first hands the value to HomeItemIncludedData.writeSelf and then writes its own two elements.
 * The constructor passes the seen-fields mask to the base class before checking that both keys
 * arrived.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

@Serializable
public final class BannerData extends HomeItemIncludedData {
    public static final Companion Companion = new Companion(null);
    /**
     * Required; decoded and encoded through BannerAttributes.$serializer as a nested object.
     */
    public final BannerAttributes attributes;
    /**
     * Required string under "id", also returned by getId.
     */
    public final String id;

    public static final class $serializer implements GeneratedSerializer<BannerData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The instance is created and stored before the descriptor, because the descriptor
            // constructor takes this serializer as an argument.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Uses "banner" as the serial name, unlike the fully qualified names of the attribute
            // classes, and declares two elements: "id" at index 0 and "attributes" at index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("banner", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 uses the string serializer and index 1 the attributes serializer, matching
            // the descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, BannerAttributes.$serializer.INSTANCE};
        }

        @Override
        public BannerData deserialize(Decoder decoder) {
            int seenFields;
            Object attributes;
            Object id;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            Object lastId = null;
            // Sequential path: the format delivers both elements in order, so each is read once
            // and the mask is 3.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(desc, 0);
                attributes = input.decodeSerializableElement(desc, 1, BannerAttributes.$serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                int fields = 0;
                attributes = null;
                // Keyed path: runs until DECODE_DONE, with bit 1 for "id", bit 2 for "attributes",
                // and UnknownFieldException for any other index.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        lastId = input.decodeStringElement(desc, 0);
                        fields |= 1;
                    } else if (index == 1) {
                        // Any attributes object decoded earlier is passed in as the previous value
                        // if the key repeats.
                        attributes = input.decodeSerializableElement(desc, 1, BannerAttributes.$serializer.INSTANCE, attributes);
                        fields |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                seenFields = fields;
                id = lastId;
            }
            input.endStructure(desc);
            // The mask decides in the constructor whether both keys were present; e.g. input
            // without "attributes" gives mask 1 and fails.
            return new BannerData(seenFields, (String) id, (BannerAttributes) attributes);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, BannerData value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BannerData.Companion companion = BannerData.Companion;
            // Runs before this class's own elements, so anything HomeItemIncludedData.writeSelf
            // writes precedes "id" and "attributes" in the output.
            HomeItemIncludedData.writeSelf(value, output, desc);
            output.encodeStringElement(desc, 0, value.id);
            output.encodeSerializableElement(desc, 1, BannerAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<BannerData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public BannerData(int seenFields, String id, BannerAttributes attributes) {
        // The mask goes to the base class first, then this class checks its own two bits.
        super(seenFields);
        // Each bit of seenFields marks a property read from the input; both are required.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // The helper throws MissingFieldException naming the absent keys; this throw only ends
            // the branch before the final fields are assigned.
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerData)) {
            return false;
        }
        BannerData bannerData = (BannerData) obj;
        // Compares id and attributes null-safely with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, bannerData.id) && Intrinsics.areEqual(this.attributes, bannerData.attributes);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getType() {
        // A fixed type tag, equal to the serial name given in the descriptor.
        return "banner";
    }

    @Override
    public int hashCode() {
        // Same as id.hashCode() * 31 + attributes.hashCode(); both fields are dereferenced, so
        // both must be set.
        return this.attributes.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("BannerData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(')');
        return sb.toString();
    }
}
