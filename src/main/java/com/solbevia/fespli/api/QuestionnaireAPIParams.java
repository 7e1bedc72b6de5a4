/*
 * Carries the answers to one questionnaire, with its id, an optional category and an optional
 * image list, and converts it to and from a kotlinx.serialization format. The nested serializer
 * always writes questionnaire_id and answers, and writes category and images only when they are
 * non-null or the format encodes defaults. Decoding gathers elements in any order into a bit mask,
 * and the mask-taking constructor rejects input lacking questionnaire_id or answers. The
 * four-argument constructor builds an instance directly, and Companion.serializer() returns the
 * shared serializer.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.QuestionnaireAnswer;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body with the answers to one questionnaire.
 */
@Serializable
public final class QuestionnaireAPIParams {
    public static final Companion Companion = new Companion(null);
    /**
     * A primitive int, so it can never be null. It is read with the int element call and compared
     * with != in equals.
     */
    public final int questionnaireId;
    public final String category;
    public final List<QuestionnaireAnswer> answers;
    /**
     * Raw List field. Both serialize and deserialize handle it with a list serializer of
     * QuestionnaireAnswerParam elements, and it is null when images was absent from the input.
     */
    public final List images;

    /**
     * Stores the arguments as given; the list fields keep the caller's references.
     */
    public QuestionnaireAPIParams(int questionnaireId, String category, List<QuestionnaireAnswer> answers, List images) {
        this.questionnaireId = questionnaireId;
        this.category = category;
        this.answers = answers;
        this.images = images;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public QuestionnaireAPIParams(int seen, int questionnaireId, String category, List<QuestionnaireAnswer> answers, List images) {
        // Mask 5 is bits 0 and 2, questionnaire_id and answers. Example: an object with
        // questionnaire_id and images only gives seen = 1 | 8 = 9, and 9 & 5 = 1, not 5, so
        // answers is reported missing.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionnaireId = questionnaireId;
        // Optional fields keep their argument only when their bit is set, so seen = 5 leaves both
        // category and images null.
        this.category = (seen & 2) == 0 ? null : category;
        this.answers = answers;
        this.images = (seen & 8) == 0 ? null : images;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireAPIParams)) {
            return false;
        }
        QuestionnaireAPIParams that = (QuestionnaireAPIParams) other;
        // The int id is compared directly, while the other fields go through Intrinsics.areEqual,
        // which counts two nulls as equal.
        if (questionnaireId != that.questionnaireId) {
            return false;
        }
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(answers, that.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, that.images)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: questionnaireId 7 with the other three fields null gives 7, then 217, 6727 and
        // 208537, since each null adds 0 after the multiply by 31.
        result = result * 31 + Integer.hashCode(questionnaireId);
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (answers == null ? 0 : answers.hashCode());
        result = result * 31 + (images == null ? 0 : images.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QuestionnaireAPIParams(" + "questionnaireId=" + questionnaireId + ", " + "category=" + category + ", " + "answers=" + answers + ", " + "images=" + images + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<QuestionnaireAPIParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<QuestionnaireAPIParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.QuestionnaireAPIParams", INSTANCE, 4);
            // questionnaire_id and answers are marked required (false), giving the constructor's
            // mask 5; the snake_case names are the keys in encoded output.
            desc.addElement("questionnaire_id", false);
            desc.addElement("category", true);
            desc.addElement("answers", false);
            desc.addElement("images", true);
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
            // Serializers in element order 0 to 3. category and images are wrapped nullable, while
            // the int id and the answers list are not.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer<>(QuestionnaireAnswer.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(QuestionnaireAnswerParam.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireAPIParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The id is always written, with the primitive int call.
            output.encodeIntElement(desc, 0, value.questionnaireId);
            // Optional elements are skipped when null, unless the format asks to encode defaults.
            if (output.shouldEncodeElementDefault(desc, 1) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.category);
            }
            // answers is always written; the raw KSerializer cast lets the typed list pass to the
            // generic encode method.
            output.encodeSerializableElement(desc, 2, (KSerializer) new ArrayListSerializer<>(QuestionnaireAnswer.$serializer.INSTANCE), value.answers);
            if (output.shouldEncodeElementDefault(desc, 3) || value.images != null) {
                output.encodeNullableSerializableElement(desc, 3, (KSerializer) new ArrayListSerializer<>(QuestionnaireAnswerParam.$serializer.INSTANCE), value.images);
            }
            output.endStructure(desc);
        }

        @Override
        public QuestionnaireAPIParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Starts at 0 until element 0 is read. The mask check rejects any result where it was
            // never read, so this 0 never reaches a built object.
            int questionnaireId = 0;
            String category = null;
            Object answers = null;
            Object images = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may come in any order, and DECODE_DONE ends the loop.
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
                        category = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, category);
                        seen |= 2;
                        break;
                    case 2:
                        answers = input.decodeSerializableElement(desc, 2, (KSerializer) new ArrayListSerializer<>(QuestionnaireAnswer.$serializer.INSTANCE), answers);
                        seen |= 4;
                        break;
                    case 3:
                        images = input.decodeNullableSerializableElement(desc, 3, (KSerializer) new ArrayListSerializer<>(QuestionnaireAnswerParam.$serializer.INSTANCE), images);
                        seen |= 8;
                        break;
                    // Any index other than 0 to 3 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Each holder was filled only by its element's serializer or left null, which is what
            // these casts assume.
            return new QuestionnaireAPIParams(seen, questionnaireId, category, (List<QuestionnaireAnswer>) answers, (List) images);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array of argument serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
