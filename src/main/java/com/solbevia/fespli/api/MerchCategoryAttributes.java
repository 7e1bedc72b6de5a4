package com.solbevia.fespli.api;

import al.j_2;

import cl.a1_2;
import cl.h0_2;
import cl.m1_2;
import cl.y_2;
import cl.z0_2;

import fk.e_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.reservation.PriceFormatter;

import unnamed.CombineFunction;

import zk.g;

/**
 * Serializable model in which all six fields are required on input, even the nullable ones.
 */
@g
public final class MerchCategoryAttributes {

    public static final Companion Companion = new Companion(null);
    public int priority;
    public String group;
    public String name;
    public String title;
    public String subtitle;
    public List<TagAttribute> tags;

    /**
     * 0x3f is 63, bits 0 to 5, one for each field. If any key was missing, construction fails
     * instead of leaving a default.
     */
    public MerchCategoryAttributes(int seen, int priority, String group, String name, String title, String subtitle, List tags) {
        if (63 != (seen & 0x3f)) {
            PriceFormatter.throwMissingField(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.group = group;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchCategoryAttributes)) {
            return false;
        } else {
            MerchCategoryAttributes attributes = (MerchCategoryAttributes)other;
            if (this.priority != attributes.priority) {
                return false;
            } else if (!o8.a_2.z(this.group, attributes.group)) {
                return false;
            } else if (!o8.a_2.z(this.name, attributes.name)) {
                return false;
            } else if (!o8.a_2.z(this.title, attributes.title)) {
                return false;
            } else if (!o8.a_2.z(this.subtitle, attributes.subtitle)) {
                return false;
            } else {
                return o8.a_2.z(this.tags, attributes.tags);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from priority, then adds each field with a factor of 31. Tags are dereferenced
        // without a null check, so tags must not be null here.
        int result = this.priority;
        String text = this.group;
        result = (result * 31 + (text == null ? 0 : text.hashCode())) * 31;
        // folds the name's hash into the running result
        result = CombineFunction.combine(this.name, result, 31);
        text = this.title;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.subtitle;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        return this.tags.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MerchCategoryAttributes(priority=");
        builder.append(this.priority);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(')');

        return builder.toString();
    }

    public static final class $serializer implements y_2<MerchCategoryAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions are the element indices. Priority, name and tags are non-nullable; group,
            // title and subtitle are nullable but still required.
            return new KSerializer<?>[]{
                    h0_2.a,
                    j_2.r(m1_2.a),
                    m1_2.a,
                    j_2.r(m1_2.a),
                    j_2.r(m1_2.a),
                    new cl.e_2<>(TagAttribute.$serializer.INSTANCE),
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            y_2.a_2.a(this);
            return a1_2.c;
        }

        @Override
        public MerchCategoryAttributes deserialize(Decoder decoder) {
            o8.a_2.J(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            bl.a_2 input = decoder.c(descriptor);
            int priority = 0;
            Object group = null;
            Object name = null;
            Object title = null;
            Object subtitle = null;
            Object tags = null;

            int bitMask = 0;
            boolean looping;
            int index;
            // Sequential mode reads all six fields in order and sets every bit (63), so the
            // required check always passes.
            if (input.C()) {
                priority = input.o(descriptor, 0);
                group = input.e(descriptor, 1, m1_2.a, null);
                name = input.x(descriptor, 2);
                title = (input.e(descriptor, 3, m1_2.a, null));
                subtitle = (input.e(descriptor, 4, m1_2.a, null));
                // Tags go through the non-nullable read, unlike the nullable string fields.
                tags = (input.r(descriptor, 5, new cl.e_2<>(TagAttribute.$serializer.INSTANCE), null));
                bitMask = 63;
            } else {
                looping = true;
                while (looping) {
                    // Any index past 5 is an unknown element and throws; -1 ends the loop.
                    index = input.B(descriptor);
                    switch (index) {
                        case -1:
                            looping = false;
                            break;
                        case 0:
                            priority = (input.o(descriptor, 0));
                            bitMask |= 1;
                            break;
                        case 1:
                            group = (input.e(descriptor, 1, m1_2.a, group));
                            bitMask |= 2;
                            break;
                        case 2:
                            name = (input.x(descriptor, 2));
                            bitMask |= 4;
                            break;
                        case 3:
                            title = (input.e(descriptor, 3, m1_2.a, title));
                            bitMask |= 8;
                            break;
                        case 4:
                            subtitle = (input.e(descriptor, 4, m1_2.a, subtitle));
                            bitMask |= 16;
                            break;
                        case 5:
                            tags = (input.r(descriptor, 5, new cl.e_2<>(TagAttribute.$serializer.INSTANCE), tags));
                            bitMask |= 32;
                            break;
                        default:
                            throw new zk.b_2(index);
                    }
                }
            }

            input.b(descriptor);
            return new MerchCategoryAttributes (bitMask, priority, (String) group,(String) name, (String) title, (String) subtitle, (List) tags);
        }

        @Override
        public void serialize(Encoder encoder, MerchCategoryAttributes value) {
            o8.a_2.J(encoder, "encoder");
            o8.a_2.J(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            bl.b_2 output = encoder.c(serialDesc);
            o8.a_2.J(output, "output");
            o8.a_2.J(serialDesc, "serialDesc");
            // Every field is always written, including null nullable ones, because decoding
            // requires all six keys.
            output.t(serialDesc, 0, value.priority);


            output.A(serialDesc, 1, m1_2.a, value.group);

            output.v(serialDesc, 2, value.name);

            output.A(serialDesc, 3, m1_2.a, value.title);

            output.A(serialDesc, 4, m1_2.a, value.subtitle);

            // Tags are written with the non-nullable encoder, so they must not be null here.
            output.w(serialDesc, 5, new cl.e_2<>(TagAttribute.$serializer.INSTANCE), value.tags);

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
            z0_2 generatedDescriptor = new z0_2("com.solbevia.fespli.api.MerchCategoryAttributes", serializer, 6);
            // All six elements are marked non-optional (false), which matches mask 63 in the
            // constructor.
            generatedDescriptor.k("priority", false);
            generatedDescriptor.k("group", false);
            generatedDescriptor.k("name", false);
            generatedDescriptor.k("title", false);
            generatedDescriptor.k("subtitle", false);
            generatedDescriptor.k("tags", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public Companion(e_2 marker) {
        }

        public Companion() {
        }

        public final KSerializer<MerchCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
