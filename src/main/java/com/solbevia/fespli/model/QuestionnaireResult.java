/*
 * Holds the answers given to one questionnaire, plus a flag telling whether they were sent. The
 * id, category and ticketId together form the key used to find the result and to name things after
 * it. Answers are looked up by question key with a linear scan. Every change through putAnswer or
 * clearAnswer drops the sent flag, so edited answers must be sent again. The static helpers take a
 * bit mask: a set bit means "use the default instead of this argument". The record travels as an
 * Android Parcelable and through a kotlinx.serialization serializer, where questionnaireId and
 * answers are required.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.state2.QuestionnaireResultKey;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The answers given to one questionnaire (for a ticket, or for the user when ticketId is null),
 * and whether they were sent.
 */
@Serializable
public final class QuestionnaireResult implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<QuestionnaireResult> CREATOR = new Creator();
    public int questionnaireId;
    public String category;
    /**
     * ticketId is null when the result isn't tied to a ticket; it is part of the key together with
     * questionnaireId and category.
     */
    public Integer ticketId;
    /**
     * answers must not be null, because every lookup iterates it directly. Keys stay unique only
     * while changes go through putAnswer, which removes the previous answer first.
     */
    public ArrayList<QuestionnaireAnswer> answers;
    public boolean submitted;

    public QuestionnaireResult(int questionnaireId, String category, Integer ticketId, ArrayList<QuestionnaireAnswer> answers, boolean submitted) {
        this.questionnaireId = questionnaireId;
        this.category = category;
        this.ticketId = ticketId;
        this.answers = answers;
        this.submitted = submitted;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public QuestionnaireResult(int seen1, int questionnaireId, String category, Integer ticketId, ArrayList<QuestionnaireAnswer> answers, boolean submitted) {
        // The required mask 9 is bits 0 and 3, questionnaireId and answers. Example: seen1 = 25
        // (bits 0, 3 and 4) passes and leaves category and ticketId null, while seen1 = 1 fails
        // because answers were absent.
        if (9 != (seen1 & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionnaireId = questionnaireId;
        this.category = (seen1 & 2) == 0 ? null : category;
        this.ticketId = (seen1 & 4) == 0 ? null : ticketId;
        this.answers = answers;
        this.submitted = (seen1 & 16) == 0 ? false : submitted;
    }

    /**
     * The key is built fresh on each call, so it always reflects the current questionnaireId,
     * category and ticketId.
     */
    public final QuestionnaireResultKey getKey() {
        return new QuestionnaireResultKey(this.questionnaireId, this.category, this.ticketId);
    }

    public final QuestionnaireResultKey toKey() {
        return getKey();
    }

    /**
     * The key as text, used to name files of the result.
     */
    public final String getId() {
        // Because it is derived from the key on every call, the id changes whenever one of the
        // three key fields changes.
        return getKey().toKey();
    }

    /**
     * Returns the first answer whose questionId equals key, or null when none does. key must not
     * be null, since equals is called on it.
     */
    public final QuestionnaireAnswer getAnswer(String key) {
        for (QuestionnaireAnswer answer : this.answers) {
            if (key.equals(answer.questionId)) {
                return answer;
            }
        }
        return null;
    }

    public final QuestionnaireAnswer getAnswer(int itemId) {
        // Item ids are compared as their decimal text, so 42 looks up the key "42".
        return getAnswer(String.valueOf(itemId));
    }

    public final QuestionnaireAnswer findAnswer(String key) {
        // This is the same lookup as getAnswer(String), under another name.
        return getAnswer(key);
    }

    public final QuestionnaireAnswer answerFor(String key) {
        return getAnswer(key);
    }

    public final boolean hasChoice(String key, String value) {
        QuestionnaireAnswer answer = getAnswer(key);
        // The result is false when there is no answer or value is null, so an answer whose value
        // is null never matches.
        return answer != null && value != null && value.equals(answer.value);
    }

    public final boolean isAnswered() {
        // The result is true as soon as any answer exists, whatever its value or validity.
        return !this.answers.isEmpty();
    }

    public final boolean hasWarning() {
        // The scan stops at the first answer whose isValid is false; an empty list never has a
        // warning.
        for (QuestionnaireAnswer answer : this.answers) {
            if (!answer.isValid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the answer of that key (keeping when it was first given).
     */
    public final void putAnswer(String key, String value, String label, Date date) {
        putAnswer(key, value, label, null, date);
    }

    private void putAnswer(String key, String value, String label, QuestionnaireAnswerStatus status, Date date) {
        // A passed date is used as the new answer's time; without one, the current time is taken.
        Date now = date != null ? date : new Date();
        QuestionnaireAnswer old = getAnswer(key);
        if (old != null) {
            // Removing first keeps one answer per key. The replacement is appended, so replacing
            // an answer moves it to the end of the list.
            this.answers.remove(old);
        }
        // The created date is the old answer's when an answer existed and no date was passed,
        // otherwise now. Example: an answer first saved at 10:00 and replaced at 11:00 with a null
        // date keeps 10:00 as created and gets 11:00 as the following date argument.
        this.answers.add(new QuestionnaireAnswer(key, value, label, old != null && date == null ? old.createdAt : now, now, null, this.questionnaireId, status));
        // Any change marks the result as not sent.
        this.submitted = false;
    }

    /**
     * Bit 3 of the mask leaves the date unset (now).
     */
    public static void putAnswer$default(QuestionnaireResult result, String key, String value, String label, Date date, int mask) {
        // Example: mask 8 passes null, so the current time is used and an existing created date is
        // kept; mask 0 uses date as given.
        result.putAnswer(key, value, label, (mask & 8) != 0 ? null : date);
    }

    public static void putChoice$default(QuestionnaireResult result, String key, String value, String label, Date date, int mask) {
        putAnswer$default(result, key, value, label, date, mask);
    }

    public static void setTextAnswer(QuestionnaireResult result, String key, String value, String label, Date date, int mask) {
        // These wrappers only forward to putAnswer$default, with the same meaning for the mask
        // bits.
        putAnswer$default(result, key, value, label, date, mask);
    }

    public static void setChoiceAnswer(QuestionnaireResult result, String key, String value, String label, Date date, int mask) {
        putAnswer$default(result, key, value, label, date, mask);
    }

    public static void saveAnswer(QuestionnaireResult result, String key, String value, QuestionnaireAnswerStatus status, Date date, int mask) {
        // Answers saved this way carry no label.
        result.putAnswer(key, value, null, status, (mask & 8) != 0 ? null : date);
    }

    public static void saveAnswer(QuestionnaireResult result, String key, String value, String status, Date date, int mask) {
        // Only the exact text "ng" gives NG; any other status, null included, gives OK.
        saveAnswer(result, key, value, "ng".equals(status) ? QuestionnaireAnswerStatus.NG : QuestionnaireAnswerStatus.OK, date, mask);
    }

    public static void saveAnswer$default(QuestionnaireResult result, int itemId, String value, String label, Date date, int mask) {
        // Here the status comes from the answer value rather than from a status argument: the
        // value "ng" gives NG.
        result.putAnswer(String.valueOf(itemId), value, label, "ng".equals(value) ? QuestionnaireAnswerStatus.NG : QuestionnaireAnswerStatus.OK,
                (mask & 8) != 0 ? null : date);
    }

    /**
     * Takes back a checked choice: the answer of that key is removed when it holds that value.
     */
    public static void clearAnswer(QuestionnaireResult result, String key, String value, QuestionnaireAnswerStatus status, Date date, int mask) {
        QuestionnaireAnswer answer = result.getAnswer(key);
        // With a null value, the answer is removed whatever it holds. With a value, it is removed
        // only on an exact match; otherwise nothing changes, the submitted flag included.
        if (answer != null && (value == null || value.equals(answer.value))) {
            result.answers.remove(answer);
            result.submitted = false;
        }
    }

    /**
     * A copy with its own answer list; bits 0 to 4 of the mask keep this result's id, category,
     * ticket, answers and submitted flag instead of the arguments.
     */
    public static QuestionnaireResult copy$default(QuestionnaireResult result, int questionnaireId, String category, Integer ticketId,
                                                   ArrayList<QuestionnaireAnswer> answers, boolean submitted, int mask) {
        // Example: mask 9 keeps this result's id and answers and takes category, ticketId and
        // submitted from the arguments. The list is always new, but the QuestionnaireAnswer
        // objects in it are the same ones the source holds, so editing one shows in both.
        return new QuestionnaireResult((mask & 1) != 0 ? result.questionnaireId : questionnaireId, (mask & 2) != 0 ? result.category : category,
                (mask & 4) != 0 ? result.ticketId : ticketId, new ArrayList<>((mask & 8) != 0 ? result.answers : answers),
                (mask & 16) != 0 ? result.submitted : submitted);
    }

    /**
     * The name the user gave (answer "name"), or null.
     */
    public final String getName() {
        // This reads the answer stored under the literal key "name"; an answer whose value is null
        // also gives null.
        QuestionnaireAnswer answer = getAnswer("name");
        return answer != null ? answer.value : null;
    }

    /**
     * The labels (else values) of the answers, comma separated.
     */
    public final String getDisplayText() {
        // Example: three answers, one with label "Yes", one with only the value "3" and one with
        // neither, give "Yes, 3". No answers give an empty string.
        StringBuilder text = new StringBuilder();
        for (QuestionnaireAnswer answer : this.answers) {
            String part = answer.label != null ? answer.label : answer.value;
            if (part == null) {
                continue;
            }
            // The separator goes only between parts, so answers that are skipped leave no stray
            // commas.
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(part);
        }
        return text.toString();
    }

    public final String getSummary() {
        return getDisplayText();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match createFromParcel: an int, a string, a value (ticketId, which
        // may be null), the typed answer list, then the flag as 1 or 0.
        parcel.writeInt(this.questionnaireId);
        parcel.writeString(this.category);
        parcel.writeValue(this.ticketId);
        parcel.writeTypedList(this.answers);
        parcel.writeInt(this.submitted ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<QuestionnaireResult> {
        @Override
        public QuestionnaireResult createFromParcel(Parcel parcel) {
            // Fields are read in the write order. Answers are rebuilt with
            // QuestionnaireAnswer.CREATOR, and any nonzero int reads as true.
            return new QuestionnaireResult(parcel.readInt(), parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), parcel.createTypedArrayList(QuestionnaireAnswer.CREATOR), parcel.readInt() != 0);
        }

        @Override
        public QuestionnaireResult[] newArray(int size) {
            return new QuestionnaireResult[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<QuestionnaireResult> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<QuestionnaireResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // questionnaireId and answers are marked required (false), which matches mask 9 in the
            // deserializing constructor; the other three elements may be absent.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.QuestionnaireResult", INSTANCE, 5);
            serialDesc.addElement("questionnaireId", false);
            serialDesc.addElement("category", true);
            serialDesc.addElement("ticketId", true);
            serialDesc.addElement("answers", false);
            serialDesc.addElement("submitted", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers are listed in element order; the answer list uses
            // QuestionnaireAnswer's own serializer for each item.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), new ArrayListSerializer(QuestionnaireAnswer.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public QuestionnaireResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int questionnaireId = 0;
            String category = null;
            Integer ticketId = null;
            ArrayList<QuestionnaireAnswer> answers = null;
            boolean submitted = false;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                questionnaireId = input.decodeIntElement(desc, 0);
                category = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                ticketId = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                answers = (ArrayList<QuestionnaireAnswer>) input.decodeSerializableElement(desc, 3, new ArrayListSerializer(QuestionnaireAnswer.$serializer.INSTANCE), null);
                submitted = input.decodeBooleanElement(desc, 4);
                // 31 sets all five element bits.
                seen1 = 31;
            } else {
                while (true) {
                    // Elements arrive in any order. Each branch records its bit so that missing
                    // required elements can be detected afterwards.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        questionnaireId = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        category = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, category);
                        seen1 |= 2;
                    } else if (index == 2) {
                        ticketId = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, ticketId);
                        seen1 |= 4;
                    } else if (index == 3) {
                        // The list read so far, if any, is passed as the previous value of the
                        // element.
                        answers = (ArrayList<QuestionnaireAnswer>) input.decodeSerializableElement(desc, 3, new ArrayListSerializer(QuestionnaireAnswer.$serializer.INSTANCE), answers);
                        seen1 |= 8;
                    } else if (index == 4) {
                        submitted = input.decodeBooleanElement(desc, 4);
                        seen1 |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new QuestionnaireResult(seen1, questionnaireId, category, ticketId, answers, submitted);
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // questionnaireId and answers are always written. category and ticketId are written
            // only when non-null or when the format asks for defaults.
            output.encodeIntElement(desc, 0, value.questionnaireId);
            if (output.shouldEncodeElementDefault(desc, 1) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.ticketId != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.ticketId);
            }
            output.encodeSerializableElement(desc, 3, new ArrayListSerializer(QuestionnaireAnswer.$serializer.INSTANCE), value.answers);
            // submitted is written even when false, though it is optional when reading.
            output.encodeBooleanElement(desc, 4, value.submitted);
            output.endStructure(desc);
        }
    }
}
