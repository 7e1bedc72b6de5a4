/*
 * Models one form field of a questionnaire entry, together with its kotlinx.serialization
 * serializer. It has a type and a name that must be present, plus four optional values:
 * placeholder, helper text, value type and a Float maximum. $serializer.deserialize gathers the
 * six elements into locals and a presence bit mask, and the constructor checks that mask before
 * assigning fields, leaving each absent optional as null. serialize writes type and name every
 * time and writes each optional only when it is set or when the format wants defaults.
 * MedicalQuestionnaireItem's serializer uses this one for each element of its forms list.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

@Serializable
public final class MedicalQuestionnaireItemForm {
    public String type;
    public String name;
    public String placeHolder;
    public String helperText;
    public String valueType;
    /**
     * valueMax is a boxed Float, so a missing maximum stays null rather than becoming 0.
     */
    public Float valueMax;

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalQuestionnaireItemForm)) {
            return false;
        }
        MedicalQuestionnaireItemForm medicalQuestionnaireItemForm = (MedicalQuestionnaireItemForm) obj;
        // Each field is compared with null-safe equality. valueMax goes through Float.equals,
        // under which NaN equals NaN and 0.0f differs from -0.0f.
        if (!Intrinsics.areEqual(this.type, medicalQuestionnaireItemForm.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, medicalQuestionnaireItemForm.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeHolder, medicalQuestionnaireItemForm.placeHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.helperText, medicalQuestionnaireItemForm.helperText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueType, medicalQuestionnaireItemForm.valueType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueMax, medicalQuestionnaireItemForm.valueMax)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // type must be non-null here. The running value is multiplied by 31 after the placeholder,
        // the helper text and the value type are each added, and each of those adds 0 when it is
        // null.
        int result = CombineFunction.combineHash(this.name, this.type.hashCode() * 31, 31);
        String placeHolder = this.placeHolder;
        int i = 0;
        int withPlaceHolder = (result + (placeHolder == null ? 0 : placeHolder.hashCode())) * 31;
        String helperText = this.helperText;
        int withHelperText = (withPlaceHolder + (helperText == null ? 0 : helperText.hashCode())) * 31;
        String valueType = this.valueType;
        int withValueType = (withHelperText + (valueType == null ? 0 : valueType.hashCode())) * 31;
        Float valueMax = this.valueMax;
        // valueMax is added last without a multiply, using Float.hashCode, which is based on its
        // bit pattern, and a null maximum adds 0.
        if (valueMax != null) {
            i = valueMax.hashCode();
        }
        return withValueType + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("MedicalQuestionnaireItemForm(type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", placeHolder=");
        builder.append(this.placeHolder);
        builder.append(", helperText=");
        builder.append(this.helperText);
        builder.append(", valueType=");
        builder.append(this.valueType);
        builder.append(", valueMax=");
        builder.append(this.valueMax);
        builder.append(')');
        return builder.toString();
    }

    // Bits of seen mark the fields present in the input; type and name are required.
    public MedicalQuestionnaireItemForm(int seen, String type, String name, String placeHolder, String helperText, String valueType, Float valueMax) {
        // 3 is bits 1 and 2, for type and name. For example, input holding only type and value_max
        // gives seen = 1 | 32 = 33, and 33 & 3 = 1, so a MissingFieldException is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.name = name;
        // Bits 4, 8, 16 and 32 mark place_holder, helper_text, value_type and value_max. An unset
        // bit forces its field to null whatever argument was passed.
        if ((seen & 4) == 0) {
            this.placeHolder = null;
        } else {
            this.placeHolder = placeHolder;
        }
        if ((seen & 8) == 0) {
            this.helperText = null;
        } else {
            this.helperText = helperText;
        }
        if ((seen & 16) == 0) {
            this.valueType = null;
        } else {
            this.valueType = valueType;
        }
        if ((seen & 32) == 0) {
            this.valueMax = null;
        } else {
            this.valueMax = valueMax;
        }
    }

    /**
     * Lets callers reach the shared serializer singleton through the class.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MedicalQuestionnaireItemForm> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MedicalQuestionnaireItemForm> {
        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Indices 0 to 5 follow addElement order and must match childSerializers and the index
            // branches in deserialize and serialize. The four optional elements are flagged true
            // and use snake_case serial names, such as value_max for valueMax.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.MedicalQuestionnaireItemForm", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("place_holder", true);
            pluginGeneratedSerialDescriptor.addElement("helper_text", true);
            pluginGeneratedSerialDescriptor.addElement("value_type", true);
            pluginGeneratedSerialDescriptor.addElement("value_max", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor: two plain strings, three nullable strings, then a
            // nullable Float for value_max.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
        }

        @Override
        public MedicalQuestionnaireItemForm deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Object placeHolder;
            Object helperText;
            Object valueMax;
            Object valueType;
            String type;
            String name;
            int i;
            // In sequential mode every element is read in index order, so the mask is 63, meaning
            // all six bits, and the constructor keeps every value, nulls included.
            if (input.decodeSequentially()) {
                String decodedType = input.decodeStringElement(descriptor2, 0);
                String decodedName = input.decodeStringElement(descriptor2, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                placeHolder = input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                helperText = input.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                Object decodedValueType = input.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                valueMax = input.decodeNullableSerializableElement(descriptor2, 5, FloatSerializer.INSTANCE, null);
                valueType = decodedValueType;
                type = decodedType;
                name = decodedName;
                i = 63;
            } else {
                type = null;
                name = null;
                placeHolder = null;
                Object helperTextRead = null;
                valueMax = null;
                valueType = null;
                int seen = 0;
                boolean reading = true;
                // Otherwise the decoder names each element as it finds it. Bits accumulate, so
                // only elements actually seen are kept by the constructor, and any index outside 0
                // to 5 throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        type = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The earlier value is passed back in, so a repeated key hands the
                        // previous result to the decoder.
                        placeHolder = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, placeHolder);
                        seen |= 4;
                    } else if (index == 3) {
                        helperTextRead = input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, helperTextRead);
                        seen |= 8;
                    } else if (index == 4) {
                        valueType = input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, valueType);
                        seen |= 16;
                    } else if (index == 5) {
                        valueMax = input.decodeNullableSerializableElement(descriptor2, 5, FloatSerializer.INSTANCE, valueMax);
                        seen |= 32;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = seen;
                helperText = helperTextRead;
            }
            input.endStructure(descriptor2);
            // The Object locals are cast back to the types that the serializers at the matching
            // indices produce, and the mask decides which of them the constructor keeps.
            return new MedicalQuestionnaireItemForm(i, type, name, (String) placeHolder, (String) helperText, (String) valueType, (Float) valueMax);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, MedicalQuestionnaireItemForm medicalQuestionnaireItemForm) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // type and name are written unconditionally, so both must be set when an instance is
            // encoded.
            String type = medicalQuestionnaireItemForm.type;
            output.encodeStringElement(descriptor2, 0, type);
            output.encodeStringElement(descriptor2, 1, medicalQuestionnaireItemForm.name);
            // Each optional is written only if it is non-null or if the format asks to encode
            // defaults. Without that setting, a null placeholder, helper text, value type or
            // maximum is left out of the output.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || medicalQuestionnaireItemForm.placeHolder != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, medicalQuestionnaireItemForm.placeHolder);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || medicalQuestionnaireItemForm.helperText != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, medicalQuestionnaireItemForm.helperText);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || medicalQuestionnaireItemForm.valueType != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, medicalQuestionnaireItemForm.valueType);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || medicalQuestionnaireItemForm.valueMax != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, FloatSerializer.INSTANCE, medicalQuestionnaireItemForm.valueMax);
            }
            output.endStructure(descriptor2);
        }
    }
}
