/*
 * Holds optional settings of a questionnaire item: three text settings and three numeric limits,
 * any of which may be null. The same values travel two ways. As an Android Parcelable,
 * writeToParcel and Creator must use one fixed field order. Through kotlinx.serialization, the
 * nested serializer maps snake_case keys to the fields. While decoding, it records in a bit mask
 * which keys were present and passes that mask to a second constructor, which nulls out anything
 * absent. Encoding leaves null fields out unless the format asks for defaults.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Extra settings of a text item: its value type, input mode and limits.
 */
@Serializable
public final class QuestionnaireItemMetadata implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<QuestionnaireItemMetadata> CREATOR = new Creator();
    public String type;
    public String mode;
    public String inputType;
    /**
     * The limits are boxed so each can be absent; null survives both the parcel and the serializer
     * round trip.
     */
    public Double maxLength;
    public Double minValue;
    public Double maxValue;

    /**
     * Stores the arguments as given, nulls included; no value is checked or normalised here.
     */
    public QuestionnaireItemMetadata(String type, String mode, String inputType, Double maxLength, Double minValue, Double maxValue) {
        this.type = type;
        this.mode = mode;
        this.inputType = inputType;
        this.maxLength = maxLength;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default.
     */
    public QuestionnaireItemMetadata(int seen1, String type, String mode, String inputType, Double maxLength, Double minValue, Double maxValue) {
        // No element is required, so the required mask is 0 and this check passes for every seen1.
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: seen1 = 9 (bits 0 and 3) keeps type and maxLength and sets the other four
        // fields to null, whatever values were passed for them.
        this.type = (seen1 & 1) == 0 ? null : type;
        this.mode = (seen1 & 2) == 0 ? null : mode;
        this.inputType = (seen1 & 4) == 0 ? null : inputType;
        this.maxLength = (seen1 & 8) == 0 ? null : maxLength;
        this.minValue = (seen1 & 16) == 0 ? null : minValue;
        this.maxValue = (seen1 & 32) == 0 ? null : maxValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in createFromParcel. The Doubles go through
        // writeValue, which tags each value's kind and so can also carry null.
        parcel.writeString(this.type);
        parcel.writeString(this.mode);
        parcel.writeString(this.inputType);
        parcel.writeValue(this.maxLength);
        parcel.writeValue(this.minValue);
        parcel.writeValue(this.maxValue);
    }

    public static final class Creator implements Parcelable.Creator<QuestionnaireItemMetadata> {
        @Override
        public QuestionnaireItemMetadata createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, which matches the write order: three
            // strings, then three values read back as Double or null.
            return new QuestionnaireItemMetadata(parcel.readString(), parcel.readString(), parcel.readString(), (Double) parcel.readValue(Object.class.getClassLoader()), (Double) parcel.readValue(Object.class.getClassLoader()), (Double) parcel.readValue(Object.class.getClassLoader()));
        }

        @Override
        public QuestionnaireItemMetadata[] newArray(int size) {
            return new QuestionnaireItemMetadata[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<QuestionnaireItemMetadata> serializer() {
            return $serializer.INSTANCE;
        }
    }
    /**
     * Reads and writes the six fields as a structure of optional elements, using the descriptor
     * built below.
     */
    public static final class $serializer implements GeneratedSerializer<QuestionnaireItemMetadata> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Every element is optional (second argument true), so input with none of these keys
            // decodes to an object whose fields are all null.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.QuestionnaireItemMetadata", INSTANCE, 6);
            serialDesc.addElement("type", true);
            serialDesc.addElement("mode", true);
            serialDesc.addElement("input_type", true);
            serialDesc.addElement("max_length", true);
            serialDesc.addElement("min_value", true);
            serialDesc.addElement("max_value", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one nullable serializer per element, in element order; position i here must
            // match element i of the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public QuestionnaireItemMetadata deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Every beginStructure is paired with the endStructure below, which runs before the
            // object is built.
            CompositeDecoder input = decoder.beginStructure(desc);
            String type = null;
            String mode = null;
            String inputType = null;
            Double maxLength = null;
            Double minValue = null;
            Double maxValue = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                type = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                mode = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                inputType = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                maxLength = input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, null);
                minValue = input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, null);
                maxValue = input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, null);
                // 63 is the six low bits set, one bit per element.
                seen1 = 63;
            } else {
                while (true) {
                    // Elements may come in any order or not at all. Each read sets its bit, so the
                    // constructor can tell an absent key from an explicit null.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        type = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, type);
                        seen1 |= 1;
                    } else if (index == 1) {
                        mode = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mode);
                        seen1 |= 2;
                    } else if (index == 2) {
                        inputType = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, inputType);
                        seen1 |= 4;
                    } else if (index == 3) {
                        maxLength = input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, maxLength);
                        seen1 |= 8;
                    } else if (index == 4) {
                        minValue = input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, minValue);
                        seen1 |= 16;
                    } else if (index == 5) {
                        maxValue = input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, maxValue);
                        seen1 |= 32;
                    } else {
                        // An index outside 0 to 5 means the descriptor and this dispatch disagree,
                        // so decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The mask decides which of the values read here the object keeps.
            return new QuestionnaireItemMetadata(seen1, type, mode, inputType, maxLength, minValue, maxValue);
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireItemMetadata value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is skipped unless the format asks for defaults to be written. Because
            // the default is null, a skipped field reads back as the same value.
            if (output.shouldEncodeElementDefault(desc, 0) || value.type != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.type);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.mode != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.mode);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.inputType != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.inputType);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.maxLength != null) {
                output.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, value.maxLength);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.minValue != null) {
                output.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, value.minValue);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.maxValue != null) {
                output.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, value.maxValue);
            }
            output.endStructure(desc);
        }
    }
}
