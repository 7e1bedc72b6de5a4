/*
 * Describes a named answer for kotlinx.serialization only; unlike the neighbouring models, it has
 * no parcel support. Only name is required; value and label are optional and default to null.
 * deserialize records each element it reads in a seen1 bitmask and passes that mask to the seen1
 * constructor, which checks bit 0 and nulls out any absent optional. serialize leaves out a null
 * optional unless the format asks for defaults, so a value that was dropped on the way out comes
 * back as null.
 */
package com.solbevia.fespli.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A named answer of the user to a profile question (gender, age, a questionnaire item ...).
 */
@Serializable
public final class UserProperty {
    /**
     * Shared instance through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required in serialized form; element 0.
     */
    public String name;
    /**
     * Optional element 1; stays null when absent from the input.
     */
    public String value;
    /**
     * Optional element 2; stays null when absent from the input.
     */
    public String label;

    public UserProperty(String name, String value, String label) {
        this.name = name;
        this.value = value;
        this.label = label;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public UserProperty(int seen1, String name, String value, String label) {
        // Mask 1 checks only bit 0, so name is the one required element. Example: input with value
        // and label but no name gives seen1 = 6, and 6 & 1 = 0, so the missing-field exception is
        // raised.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Bit 2 is value and bit 4 is label. Example: seen1 = 5 keeps label and sets value to
        // null.
        this.value = (seen1 & 2) == 0 ? null : value;
        this.label = (seen1 & 4) == 0 ? null : label;
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<UserProperty> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<UserProperty> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.UserProperty", INSTANCE, 3);
            serialDesc.addElement("name", false);
            // true marks value as optional, so its absence does not trip the check in the seen1
            // constructor.
            serialDesc.addElement("value", true);
            serialDesc.addElement("label", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrappers let value and label be written and read as explicit nulls,
            // while name must be a string.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public UserProperty deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            String value = null;
            String label = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                name = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                // Accepts an explicit null in the input as well as a string.
                value = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                label = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                // 7 = bits 0, 1 and 2, so all three elements count as present.
                seen1 = 7;
            } else {
                // Reads elements in any order until DECODE_DONE; each read sets the bit that the
                // constructor later tests for that element.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        name = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                        seen1 |= 1;
                    } else if (index == 1) {
                        value = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                        seen1 |= 2;
                    } else if (index == 2) {
                        label = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, label);
                        seen1 |= 4;
                    } else {
                        // Indices outside 0 to 2 abort decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new UserProperty(seen1, name, value, label);
        }

        @Override
        public void serialize(Encoder encoder, UserProperty value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // name is always written, because it has no default.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.name);
            // Skips a null value unless the format encodes defaults. Because the default is null,
            // omitting it decodes to the same object. Example: value null and label "x" writes
            // only name and label, which decodes to seen1 = 5 and value null.
            if (output.shouldEncodeElementDefault(desc, 1) || value.value != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.value);
            }
            // Same rule for label: it is written when non-null or when the format asks for
            // defaults.
            if (output.shouldEncodeElementDefault(desc, 2) || value.label != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.label);
            }
            output.endStructure(desc);
        }
    }
}
