/*
 * Holds a shop's relationships as a single required element, orderables, an APIResource wrapping a
 * list of PartialResourceData with Nothing for its other two type arguments. The nested
 * $serializer decodes and encodes that one element by building the same composed APIResource
 * serializer at each use. During decoding a presence bit is recorded, and the constructor refuses
 * to build an instance if the bit is missing. equals, hashCode and toString depend only on
 * orderables.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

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
public final class ShopDetailRelationships {

    public static final Companion Companion = new Companion(null);

    /**
     * The two Nothing type arguments are paired with Nothing.$serializer wherever the APIResource
     * serializer is assembled below.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> orderables;

    public static final class $serializer implements GeneratedSerializer<ShopDetailRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element at index 0, marked not optional, so input without "orderables" cannot
            // produce an instance.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopDetailRelationships", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("orderables", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ShopDetailRelationships deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The 1 assigned here only survives on the sequential path; the other path replaces it
            // with whatever bits were actually read.
            int mask = 1;
            Object orderables = null;
            if (compositeDecoder.decodeSequentially()) {
                APIResource.Companion companion = APIResource.Companion;
                // A new APIResource serializer is composed on each call from an
                // ArrayListSerializer of PartialResourceData and two Nothing serializers.
                // serialize and childSerializers must compose it the same way, or encoded and
                // decoded shapes would differ.
                orderables = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                mask = 1;
            } else {
                int readMask = 0;
                boolean reading = true;
                while (reading) {
                    // Reads until DECODE_DONE. Index 0 is the only known element, and any other
                    // index throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        APIResource.Companion companion = APIResource.Companion;
                        // Passing the earlier orderables lets a repeated key be decoded with the
                        // first value as the old value.
                        orderables = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), orderables);
                        readMask |= 1;
                    }
                }
                mask = readMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: an empty object leaves the mask at 0, so the constructor below throws a
            // missing-field exception instead of storing null.
            return new ShopDetailRelationships(mask, (APIResource) orderables);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ShopDetailRelationships value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            APIResource.Companion companion = APIResource.Companion;
            // orderables is always written, with no default check, because the element is
            // required.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), value.orderables);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            return new KSerializer[]{companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<ShopDetailRelationships> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ShopDetailRelationships(int i, APIResource resource) {
        // Bit 0 stands for orderables. A mask of 0 fails this test and throws.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderables = resource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal when both are ShopDetailRelationships and their orderables
        // compare equal through Intrinsics.areEqual.
        return (other instanceof ShopDetailRelationships) && Intrinsics.areEqual(this.orderables, ((ShopDetailRelationships) other).orderables);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on orderables directly, which relies on the constructor having rejected
        // an absent element.
        return this.orderables.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("ShopDetailRelationships(orderables=");
        sb.append(this.orderables);
        sb.append(')');
        return sb.toString();
    }
}
