/*
 * Holds one answer record and converts it to and from its serialized form with
 * kotlinx.serialization. The nested $serializer declares nine elements in a fixed order, from
 * questionnaire_id through updated_at. The same index selects the descriptor entry, the
 * childSerializers slot, the encode and decode calls, and the presence bit (1 shifted left by the
 * index). deserialize accepts elements in any order, records each one in a bitmask and hands that
 * mask to the constructor. The constructor rejects input missing questionnaire_id or updated_at
 * and sets every absent optional element to null. Image and date values are converted by
 * ImageAttribute's serializer and DateSerializer.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import java.util.Date;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One stored answer to a questionnaire question.
 */
@Serializable
public final class QuestionnaireAnswerAttributes {
    /**
     * Gives access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0. It is a primitive int, so it has no null state and must come from the
     * input.
     */
    public final int questionnaireId;
    /**
     * questionId through image are optional elements 1 to 7. They are null when the input omits
     * them or sends an explicit null.
     */
    public final Integer questionId;
    public final String category;
    public final String key;
    public final String value;
    public final String label;
    public final String note;
    public final ImageAttribute image;
    /**
     * Required element 8. Its serializer is not wrapped in getNullable, so DateSerializer handles
     * it as a non-null value both ways.
     */
    public final Date updatedAt;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public QuestionnaireAnswerAttributes(int seen, int questionnaireId, Integer questionId, String category, String key, String value, String label, String note, ImageAttribute image, Date updatedAt) {
        // 257 is 1 + 256, the bits for elements 0 and 8. Example: input with only questionnaire_id
        // gives seen 1, and 1 & 257 = 1, so the missing-field exception is raised for updated_at.
        // With both present, seen & 257 is 257 and the check passes.
        if (257 != (seen & 257)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 257, $serializer.INSTANCE.getDescriptor());
            // This throw ends the constructor on the failing path, so no field is assigned.
            throw null;
        }
        this.questionnaireId = questionnaireId;
        // Each optional field takes its argument only when its bit is set; otherwise it is null
        // whatever the argument holds.
        this.questionId = (seen & 2) == 0 ? null : questionId;
        this.category = (seen & 4) == 0 ? null : category;
        this.key = (seen & 8) == 0 ? null : key;
        this.value = (seen & 16) == 0 ? null : value;
        this.label = (seen & 32) == 0 ? null : label;
        this.note = (seen & 64) == 0 ? null : note;
        this.image = (seen & 128) == 0 ? null : image;
        // No mask test is needed here because the check above already required bit 256.
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireAnswerAttributes)) {
            return false;
        }
        QuestionnaireAnswerAttributes that = (QuestionnaireAnswerAttributes) other;
        // Fields are compared in declaration order. Intrinsics.areEqual treats two nulls as equal
        // and otherwise calls equals, so Date compares by instant and image by
        // ImageAttribute.equals.
        if (questionnaireId != that.questionnaireId) {
            return false;
        }
        if (!Intrinsics.areEqual(questionId, that.questionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, that.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals compares, multiplying by 31 at each step and
        // counting null as 0, so equal objects hash alike. Example: questionnaireId 3 and
        // questionId 5 give 3 after the first step and 3*31+5 = 98 after the second; int
        // arithmetic wraps silently on overflow.
        int result = 0;
        result = result * 31 + Integer.hashCode(questionnaireId);
        result = result * 31 + (questionId == null ? 0 : questionId.hashCode());
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (key == null ? 0 : key.hashCode());
        result = result * 31 + (value == null ? 0 : value.hashCode());
        result = result * 31 + (label == null ? 0 : label.hashCode());
        result = result * 31 + (note == null ? 0 : note.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with nulls shown as "null" and nested values
        // through their own toString.
        return "QuestionnaireAnswerAttributes(" + "questionnaireId=" + questionnaireId + ", " + "questionId=" + questionId + ", " + "category=" + category + ", " + "key=" + key + ", " + "value=" + value + ", " + "label=" + label + ", " + "note=" + note + ", " + "image=" + image + ", " + "updatedAt=" + updatedAt + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<QuestionnaireAnswerAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that every encode and decode of this type goes through.
     */
    public static final class $serializer implements GeneratedSerializer<QuestionnaireAnswerAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The count 9 must match the number of addElement calls. The boolean marks an element
            // as optional; only questionnaire_id and updated_at pass false, which matches the 257
            // mask in the constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.QuestionnaireAnswerAttributes", INSTANCE, 9);
            desc.addElement("questionnaire_id", false);
            desc.addElement("question_id", true);
            desc.addElement("category", true);
            desc.addElement("key", true);
            desc.addElement("value", true);
            desc.addElement("label", true);
            desc.addElement("note", true);
            desc.addElement("image", true);
            desc.addElement("updated_at", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The slots must follow element indices 0 to 8. The optional elements are wrapped in
            // getNullable so they accept null.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE), DateSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireAnswerAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // questionnaire_id and updated_at are always written. An optional element is written
            // only when it is non-null or when the encoder reports through
            // shouldEncodeElementDefault that defaults are wanted. With default settings a null is
            // therefore left out instead of written as null.
            output.encodeIntElement(desc, 0, value.questionnaireId);
            if (output.shouldEncodeElementDefault(desc, 1) || value.questionId != null) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.questionId);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.key != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.key);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.value != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.value);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.label != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.label);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.note != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.note);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 7, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            output.encodeSerializableElement(desc, 8, DateSerializer.INSTANCE, value.updatedAt);
            output.endStructure(desc);
        }

        @Override
        public QuestionnaireAnswerAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // If an element never arrives, its local keeps this initial value, and its missing bit
            // decides the outcome: the constructor throws for element 0 or 8 and stores null for
            // the rest.
            int questionnaireId = 0;
            // questionId, image and updatedAt are held as Object because the decode calls return
            // the serializer's generic type; they are cast back when the constructor is called.
            Object questionId = null;
            String category = null;
            String key = null;
            String value = null;
            String label = null;
            String note = null;
            Object image = null;
            Object updatedAt = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Indices arrive in whatever order the input holds the elements, and the loop ends
                // on DECODE_DONE. Any index outside 0 to 8 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        questionnaireId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current value is passed back as the previous value in case the
                        // element repeats. The bit is set even when the decoded value is null, so
                        // an explicit null counts as present.
                        questionId = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, questionId);
                        seen |= 2;
                        break;
                    case 2:
                        category = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, category);
                        seen |= 4;
                        break;
                    case 3:
                        key = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, key);
                        seen |= 8;
                        break;
                    case 4:
                        value = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value);
                        seen |= 16;
                        break;
                    case 5:
                        label = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, label);
                        seen |= 32;
                        break;
                    case 6:
                        note = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, note);
                        seen |= 64;
                        break;
                    case 7:
                        image = input.decodeNullableSerializableElement(desc, 7, ImageAttribute.$serializer.INSTANCE, image);
                        seen |= 128;
                        break;
                    case 8:
                        updatedAt = input.decodeSerializableElement(desc, 8, DateSerializer.INSTANCE, updatedAt);
                        seen |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Each local holds either null or the result of its own serializer, so these casts
            // match what was decoded.
            return new QuestionnaireAnswerAttributes(seen, questionnaireId, (Integer) questionId, category, key, value, label, note, (ImageAttribute) image, (Date) updatedAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
