/*
 * Defines the JSON form of a shop entry: a required string id plus a required ShopAttributes
 * object, placed under the ReservationIncludedData parent. Decoding goes through the nested
 * $serializer, which reads both elements, records which ones it saw in a bit mask and passes that
 * mask to the constructor, where a missing element raises an error. Encoding lets the parent write
 * its part first and then writes id and attributes. Equality, hashing and text output use only id
 * and attributes.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ShopData extends ReservationIncludedData {

    public static final Companion Companion = new Companion(null);

    public final String id;

    public final ShopAttributes attributes;

    /**
     * Single shared serializer. Its descriptor is built once when the class loads, and element
     * indices 0 (id) and 1 (attributes) are the same indices that deserialize, serialize and
     * childSerializers rely on.
     */
    public static final class $serializer implements GeneratedSerializer<ShopData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the short "shop", while the other classes here use their full
            // class name; a format that records serial names will show "shop" for this type.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shop", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("attributes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class takes no type parameters, so this always returns the empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ShopData deserialize(Decoder decoder) {
            int mask;
            String id;
            Object attributes = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String readId = null;
            // When the format reports sequential decoding, both elements come in index order, so
            // the mask is set straight to 3 (both bits) without checking each one.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                attributes = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ShopAttributes.$serializer.INSTANCE, null);
                mask = 3;
            } else {
                boolean reading = true;
                Object readAttributes = null;
                int readMask = 0;
                // Each index read sets its bit (id gives 1, attributes gives 2), and any other
                // index throws UnknownFieldException. If attributes appears twice, the earlier
                // value is passed back to the decoder as the old value.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                        attributes = readAttributes;
                    } else if (index == 0) {
                        readId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        readAttributes = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ShopAttributes.$serializer.INSTANCE, readAttributes);
                        readMask |= 2;
                    }
                }
                mask = readMask;
                id = readId;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask is not checked here; the constructor rejects any mask that lacks either
            // bit.
            return new ShopData(mask, id, (ShopAttributes) attributes);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ShopData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The parent's own data is written before this class's elements, so whatever
            // ReservationIncludedData writes comes ahead of id.
            ReservationIncludedData.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ShopAttributes.$serializer.INSTANCE, value.attributes);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices: String for 0, ShopAttributes for 1.
            return new KSerializer[]{StringSerializer.INSTANCE, ShopAttributes.$serializer.INSTANCE};
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<ShopData> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * i is the presence mask from deserialize and is also handed to the parent constructor.
     * Example: input holding only id gives i = 1, and 1 & 3 = 1, which is not 3, so a
     * missing-field exception is thrown.
     */
    public ShopData(int i, String id, ShopAttributes attributes) {
        super(i);
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopData)) {
            return false;
        }
        ShopData shopData = (ShopData) other;
        if (!Intrinsics.areEqual(this.id, shopData.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.attributes, shopData.attributes);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over id and attributes, matching the two fields equals
        // compares.
        return (this.id.hashCode() * 31) + this.attributes.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("ShopData(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(')');
        return sb.toString();
    }
}
