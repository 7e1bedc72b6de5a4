package com.solbevia.fespli.api;

import cl.a1_2;
import cl.m1_2;
import cl.y_2;
import cl.z0_2;

import fk.e_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.reservation.PriceFormatter;

import zk.g;

/**
 * Resource wrapper tying an id to its attributes and relationships. All three must be present on
 * input.
 */
@g
public final class MerchCategoryData {

    public static final Companion Companion = new Companion(null);
    public final String id;
    public final MerchCategoryAttributes attributes;
    public final MerchCategoryRelationships relationships;

    /**
     * Mask 7 covers bits 0 to 2, one each for id, attributes and relationships. A missing key
     * throws before any field is assigned.
     */
    public MerchCategoryData(int seen, String id, MerchCategoryAttributes attributes, MerchCategoryRelationships relationships) {
        if (7 != (seen & 7)) {
            PriceFormatter.throwMissingField(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchCategoryData)) {
            return false;
        } else {
            MerchCategoryData data = (MerchCategoryData)other;
            if (!o8.a_2.z(this.id, data.id)) {
                return false;
            } else if (!o8.a_2.z(this.attributes, data.attributes)) {
                return false;
            } else {
                return o8.a_2.z(this.relationships, data.relationships);
            }
        }
    }

    @Override
    public int hashCode() {
        // All three fields are dereferenced directly, so none may be null. Deserialization
        // guarantees this only when every key was present.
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

    public static final class $serializer implements y_2<MerchCategoryData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    m1_2.a,
                    MerchCategoryAttributes.$serializer.INSTANCE,
                    MerchCategoryRelationships.$serializer.INSTANCE,
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            y_2.a_2.a(this);
            return a1_2.c;
        }

        @Override
        public MerchCategoryData deserialize(Decoder decoder) {
            o8.a_2.J(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            bl.a_2 input = decoder.c(descriptor);
            Object id = null;
            Object attributes = null;
            Object relationships = null;
            int bitMask = 0;
            // Sequential mode reads all three elements in order and sets every bit (7).
            if (input.C()) {
                id = input.x(descriptor, 0);
                attributes = (input.r(descriptor, 1, MerchCategoryAttributes.$serializer.INSTANCE, null));
                relationships = (input.r(descriptor, 2, MerchCategoryRelationships.$serializer.INSTANCE, null));
                bitMask = 7;
            } else {
                boolean looping = true;
                while (looping) {
                    // -1 ends the object; indices other than 0 to 2 throw.
                    int index = input.B(descriptor);
                    switch (index) {
                        case -1:
                            looping = false;
                            break;
                        case 0:
                            id = (input.x(descriptor, 0));
                            bitMask |= 1;
                            break;
                        case 1:
                            // Passing the earlier value lets a duplicate attributes key build on
                            // or replace the first read.
                            attributes = (input.r(descriptor, 1, MerchCategoryAttributes.$serializer.INSTANCE, attributes));
                            bitMask |= 2;
                            break;
                        case 2:
                            relationships = (input.r(descriptor, 2, MerchCategoryRelationships.$serializer.INSTANCE, relationships));
                            bitMask |= 4;
                            break;
                        default:
                            throw new zk.b_2(index);
                    }
                }
            }
            input.b(descriptor);
            return new MerchCategoryData(bitMask, (String) id, (MerchCategoryAttributes) attributes, (MerchCategoryRelationships) relationships);
        }

        @Override
        public void serialize(Encoder encoder, MerchCategoryData value) {
            o8.a_2.J(encoder, "encoder");
            o8.a_2.J(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            bl.b_2 output = encoder.c(serialDesc);
            o8.a_2.J(output, "output");
            o8.a_2.J(serialDesc, "serialDesc");
            // All three elements are written with non-nullable encoders, so serializing a null
            // field is not supported.
            output.v(serialDesc, 0, value.id);

            output.w(serialDesc, 1, MerchCategoryAttributes.$serializer.INSTANCE, value.attributes);

            output.w(serialDesc, 2, MerchCategoryRelationships.$serializer.INSTANCE, value.relationships);
            output.b(serialDesc);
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
            // The serial name differs from the class name, so it is what formats see as this
            // type's name. Changing it changes the encoded name, for example in polymorphic
            // output.
            z0_2 generatedDescriptor = new z0_2("merch_category", serializer, 3);
            generatedDescriptor.k("id", false);
            generatedDescriptor.k("attributes", false);
            generatedDescriptor.k("relationships", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion(e_2 marker) {
        }

        public Companion() {
        }

        public final KSerializer<MerchCategoryData> serializer() {
            return MerchCategoryData.$serializer.INSTANCE;
        }
    }
}
