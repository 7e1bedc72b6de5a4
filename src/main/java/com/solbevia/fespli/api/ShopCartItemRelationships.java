/*
 * Wraps one required orderable reference, an APIResource typed over PartialResourceData and
 * Nothing, together with its own kotlinx.serialization serializer. $serializer.deserialize either
 * reads the element directly or loops over element indices while building a presence mask, and the
 * constructor checks that mask before storing the value. Encoding writes the single element at
 * index 0. Each encode, decode and childSerializers call builds the APIResource serializer afresh
 * from the same three argument serializers.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ShopCartItemRelationships {
    public static final Companion Companion = new Companion(null);
    public final APIResource<PartialResourceData, Nothing, Nothing> orderable;

    /**
     * Constructor used by deserialize, where i is the presence mask. Only bit 1 is defined, so any
     * mask that lacks it, such as 0 when orderable never appeared, leads to the missing-field
     * exception; that helper always throws, so the throw null after it is never reached.
     */
    public ShopCartItemRelationships(int i, APIResource aPIResource) {
        // the single element is required; i holds one bit per element that was read
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderable = aPIResource;
    }

    /**
     * Equal to another ShopCartItemRelationships exactly when the two orderable values compare
     * equal through Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopCartItemRelationships)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderable, ((ShopCartItemRelationships) obj).orderable)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Delegates straight to orderable, so two equal instances share the same hash.
        return this.orderable.hashCode();
    }

    public String toString() {
        StringBuilder o = new StringBuilder("ShopCartItemRelationships(orderable=");
        o.append(this.orderable);
        o.append(')');
        return o.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<ShopCartItemRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShopCartItemRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer shopCartItemRelationships$$serializer = new $serializer();
            INSTANCE = shopCartItemRelationships$$serializer;
            // The descriptor is named by the fully qualified class name and declares one element;
            // the false flag marks orderable as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.ShopCartItemRelationships", shopCartItemRelationships$$serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("orderable", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // APIResource.Companion.serializer builds the orderable serializer from the
            // serializers for its three type arguments: PartialResourceData, Nothing and Nothing.
            return new KSerializer[]{APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ShopCartItemRelationships deserialize(Decoder decoder) {
            Object orderable;
            String str = "decoder";
            Intrinsics.checkNotNullParameter(decoder, str);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // i starts at 1 and serves two roles: in the sequential branch it is already the full
            // mask, and in the loop branch it is the keep-reading flag, which is set to 0 at
            // DECODE_DONE.
            int i = 1;
            if (beginStructure.decodeSequentially()) {
                orderable = beginStructure.decodeSerializableElement(descriptor2, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
            } else {
                int seen = 0;
                Object decodedOrderable = null;
                while (i != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        i = 0;
                    } else if (decodeElementIndex == 0) {
                        // The value decoded so far is passed back as the previous value, so a
                        // repeated orderable key is decoded again with the earlier result
                        // supplied.
                        decodedOrderable = beginStructure.decodeSerializableElement(descriptor2, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), decodedOrderable);
                        seen |= 1;
                    } else {
                        // Any index other than 0 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                orderable = decodedOrderable;
                // After the loop, i is reused as the presence mask: 1 if orderable was read and 0
                // if it was not, in which case the constructor throws.
                i = seen;
            }
            beginStructure.endStructure(descriptor2);
            return new ShopCartItemRelationships(i, (APIResource) orderable);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ShopCartItemRelationships shopCartItemRelationships) {
            String str = "encoder";
            Intrinsics.checkNotNullParameter(encoder, str);
            String str2 = "value";
            Intrinsics.checkNotNullParameter(shopCartItemRelationships, str2);
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Writes the single element at index 0 with a freshly built APIResource serializer of
            // the same shape as the one used for decoding.
            beginStructure.encodeSerializableElement(descriptor2, 0, APIResource.Companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), shopCartItemRelationships.orderable);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns the empty array because this class has no type parameters.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
