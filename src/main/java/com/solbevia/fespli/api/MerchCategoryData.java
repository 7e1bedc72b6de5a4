/*
 * Wraps one category record, a string id with its MerchCategoryAttributes and
 * MerchCategoryRelationships, and converts it through the nested $serializer under the serial name
 * merch_category. Decoding hands the two nested objects to their own serializers and sets one bit
 * per element read. The constructor rejects input unless all three bits are set. Encoding writes
 * id, attributes and relationships in that order every time, and equals, hashCode and toString
 * cover all three fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class MerchCategoryData {

    /**
     * Holder whose serializer() returns $serializer.INSTANCE; its marker argument is ignored.
     */
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final MerchCategoryAttributes attributes;
    public final MerchCategoryRelationships relationships;

    /**
     * seen must have bits 1, 2 and 4 all set (mask 7). Input with id and attributes but no
     * relationships gives seen = 3; since 7 != 3, throwMissingFieldException is called with masks
     * 3 and 7 and nothing is assigned.
     */
    public MerchCategoryData(int seen, String id, MerchCategoryAttributes attributes, MerchCategoryRelationships relationships) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    /**
     * Compares id, then attributes, then relationships with null-aware equality; the nested types
     * decide their own equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchCategoryData)) {
            return false;
        } else {
            MerchCategoryData data = (MerchCategoryData)other;
            if (!Intrinsics.areEqual(this.id, data.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attributes, data.attributes)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.relationships, data.relationships);
            }
        }
    }

    /**
     * Computes (h(id)·31 + h(attributes))·31 + h(relationships), calling hashCode on each field
     * directly, so all three must be non-null when it runs.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = (result * 31 + this.attributes.hashCode()) * 31;
        return this.relationships.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MerchCategoryData(id=");
        builder.append(this.id);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", relationships=");
        builder.append(this.relationships);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Shared serializer with index mapping 0 id, 1 attributes, 2 relationships, used alike by the
     * descriptor, childSerializers, deserialize, serialize and the constructor's mask.
     */
    public static final class $serializer implements GeneratedSerializer<MerchCategoryData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // No element is wrapped as nullable; the nested types are handled by their own
            // serializer instances.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    MerchCategoryAttributes.$serializer.INSTANCE,
                    MerchCategoryRelationships.$serializer.INSTANCE,
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public MerchCategoryData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            Object id = null;
            Object attributes = null;
            Object relationships = null;
            int bitMask = 0;
            // In sequential mode the three elements are read once in index order, so bitMask is
            // set straight to 7.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = (input.decodeSerializableElement(descriptor, 1, MerchCategoryAttributes.$serializer.INSTANCE, null));
                relationships = (input.decodeSerializableElement(descriptor, 2, MerchCategoryRelationships.$serializer.INSTANCE, null));
                bitMask = 7;
            } else {
                boolean looping = true;
                // Keys arrive in any order until DECODE_DONE, each setting its bit, and the value
                // read so far is passed along when a nested element repeats.
                while (looping) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                            looping = false;
                            break;
                        case 0:
                            id = (input.decodeStringElement(descriptor, 0));
                            bitMask |= 1;
                            break;
                        case 1:
                            attributes = (input.decodeSerializableElement(descriptor, 1, MerchCategoryAttributes.$serializer.INSTANCE, attributes));
                            bitMask |= 2;
                            break;
                        case 2:
                            relationships = (input.decodeSerializableElement(descriptor, 2, MerchCategoryRelationships.$serializer.INSTANCE, relationships));
                            bitMask |= 4;
                            break;
                        // Any index outside 0–2 ends decoding with UnknownFieldException.
                        default:
                            throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after every element is read and before the constructor checks
            // the mask.
            input.endStructure(descriptor);
            return new MerchCategoryData(bitMask, (String) id, (MerchCategoryAttributes) attributes, (MerchCategoryRelationships) relationships);
        }

        /**
         * Writes all three elements every time, in index order. Element 1 recurses into the
         * MerchCategoryAttributes serializer, which writes its own six elements inside this one.
         */
        @Override
        public void serialize(Encoder encoder, MerchCategoryData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, value.id);

            output.encodeSerializableElement(serialDesc, 1, MerchCategoryAttributes.$serializer.INSTANCE, value.attributes);

            output.encodeSerializableElement(serialDesc, 2, MerchCategoryRelationships.$serializer.INSTANCE, value.relationships);
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Unlike the other two types in this package, whose descriptors use the fully
            // qualified class name, this descriptor is named merch_category. All three elements
            // are added as non-optional, matching the constructor's mask of 7.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("merch_category", serializer, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("attributes", false);
            generatedDescriptor.addElement("relationships", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<MerchCategoryData> serializer() {
            // Returns the same serializer instance on every call.
            return MerchCategoryData.$serializer.INSTANCE;
        }
    }
}
