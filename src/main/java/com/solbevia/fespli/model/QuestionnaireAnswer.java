/*
 * Holds one answer to a questionnaire question and moves it between three forms: the
 * kotlinx.serialization wire form through the nested $serializer, an Android Parcel through
 * Creator and writeToParcel, and the API parameter built by asParam. Only question_id is required
 * on the wire. The other seven elements are optional: they are left out on encode when null and
 * come back as null when absent. The descriptor fixes the element order 0 to 7, and
 * childSerializers, the decode indices, the presence bits and the encode calls all follow that
 * order, so they must change together. The Parcel write order and the Creator read order must
 * likewise match field for field.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.api.DateSerializer;
import com.solbevia.fespli.api.QuestionnaireAnswerParam;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The answer to one question (by its key): the value, its label and whether it passes.
 */
@Serializable
public final class QuestionnaireAnswer implements Parcelable {
    /**
     * Lets callers look up the serializer from the class; it always returns the single $serializer
     * instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild instances from a Parcel; it reads fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<QuestionnaireAnswer> CREATOR = new Creator();
    /**
     * Fields are public and mutable. Only questionId is required by the wire form; the others may
     * be null.
     */
    public String questionId;
    public String value;
    public String label;
    public Date createdAt;
    public Date updatedAt;
    public String type;
    public Integer questionnaireId;
    public QuestionnaireAnswerStatus status;

    /**
     * Takes every field as given with no checks, so any of them, questionId included, may be null
     * here.
     */
    public QuestionnaireAnswer(String questionId, String value, String label, Date createdAt, Date updatedAt, String type, Integer questionnaireId, QuestionnaireAnswerStatus status) {
        this.questionId = questionId;
        this.value = value;
        this.label = label;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.type = type;
        this.questionnaireId = questionnaireId;
        this.status = status;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public QuestionnaireAnswer(int seen1, String questionId, String value, String label, Date createdAt, Date updatedAt, String type, Integer questionnaireId, QuestionnaireAnswerStatus status) {
        // Bit 0 is question_id, the only element not marked optional. If it is missing, decoding
        // stops with a missing-field error that names this descriptor.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.questionId = questionId;
        // Each optional field is kept only if its bit is set; otherwise it is null. Example: input
        // carrying only question_id and value gives seen1 = 1 | 2 = 3, so value is kept and label
        // through status become null.
        this.value = (seen1 & 2) == 0 ? null : value;
        this.label = (seen1 & 4) == 0 ? null : label;
        this.createdAt = (seen1 & 8) == 0 ? null : createdAt;
        this.updatedAt = (seen1 & 16) == 0 ? null : updatedAt;
        this.type = (seen1 & 32) == 0 ? null : type;
        this.questionnaireId = (seen1 & 64) == 0 ? null : questionnaireId;
        this.status = (seen1 & 128) == 0 ? null : status;
    }

    /**
     * Short form that leaves type, questionnaireId and status as null.
     */
    public QuestionnaireAnswer(String questionId, String value, String label, Date createdAt, Date updatedAt) {
        this(questionId, value, label, createdAt, updatedAt, null, null, null);
    }

    /**
     * Only an explicit NG fails. A null status, as left by the five-argument constructor or by an
     * absent status element, counts as valid.
     */
    public final boolean isValid() {
        return this.status != QuestionnaireAnswerStatus.NG;
    }

    /**
     * Gives the same result as isValid, so a null status also counts as OK here.
     */
    public final boolean isOk() {
        return isValid();
    }

    /**
     * A checked checkbox or agreement ("ok").
     */
    public final boolean isSelected() {
        // The literal is the receiver of equals, so a null value gives false instead of throwing.
        // Any other text, including "OK" or "True" in another case, is not selected.
        return "ok".equals(this.value) || "true".equals(this.value);
    }

    /**
     * The answer as sent to the API; image is the id of an uploaded image, or null.
     */
    public final QuestionnaireAnswerParam asParam(String image) {
        // Only questionId, value and type go into the parameter, plus the given image; label,
        // timestamps, questionnaireId and status are not carried over.
        return new QuestionnaireAnswerParam(this.questionId, this.value, this.type, image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the read order in createFromParcel. writeString covers the String
        // fields and writeValue covers the Date, Integer and enum fields, any of which may be
        // null.
        parcel.writeString(this.questionId);
        parcel.writeString(this.value);
        parcel.writeString(this.label);
        parcel.writeValue(this.createdAt);
        parcel.writeValue(this.updatedAt);
        parcel.writeString(this.type);
        parcel.writeValue(this.questionnaireId);
        parcel.writeValue(this.status);
    }

    public static final class Creator implements Parcelable.Creator<QuestionnaireAnswer> {
        @Override
        public QuestionnaireAnswer createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads happen in the same order as
            // the writes in writeToParcel. Each readValue result is cast back to the type written
            // at that position.
            return new QuestionnaireAnswer(parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readValue(Date.class.getClassLoader()), (Date) parcel.readValue(Date.class.getClassLoader()), parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), (QuestionnaireAnswerStatus) parcel.readValue(QuestionnaireAnswerStatus.class.getClassLoader()));
        }

        @Override
        public QuestionnaireAnswer[] newArray(int size) {
            return new QuestionnaireAnswer[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<QuestionnaireAnswer> serializer() {
            return $serializer.INSTANCE;
        }
    }
    /**
     * Serializer for the class: the static descriptor lists the eight elements by wire name, and
     * deserialize and serialize address them by the same indices.
     */
    public static final class $serializer implements GeneratedSerializer<QuestionnaireAnswer> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The last argument, 8, is the element count and must match the addElement calls
            // below. The boolean on each element marks it optional, so only question_id must be
            // present.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.QuestionnaireAnswer", INSTANCE, 8);
            serialDesc.addElement("question_id", false);
            serialDesc.addElement("value", true);
            serialDesc.addElement("label", true);
            serialDesc.addElement("created_at", true);
            serialDesc.addElement("updated_at", true);
            serialDesc.addElement("type", true);
            serialDesc.addElement("questionnaire_id", true);
            serialDesc.addElement("status", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order. All but question_id are wrapped as
            // nullable, which lets a null in the input decode to a null field.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(QuestionnaireAnswerStatus.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public QuestionnaireAnswer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // beginStructure opens the object and endStructure below closes it; the element reads
            // must happen between the two.
            CompositeDecoder input = decoder.beginStructure(desc);
            String questionId = null;
            String value = null;
            String label = null;
            Date createdAt = null;
            Date updatedAt = null;
            String type = null;
            Integer questionnaireId = null;
            QuestionnaireAnswerStatus status = null;
            // Collects one presence bit per element, bit n for element n, and is passed to the
            // checking constructor.
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                questionId = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                value = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                label = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                createdAt = input.decodeNullableSerializableElement(desc, 3, DateSerializer.INSTANCE, null);
                updatedAt = input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, null);
                type = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                questionnaireId = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, null);
                status = input.decodeNullableSerializableElement(desc, 7, QuestionnaireAnswerStatus.$serializer.INSTANCE, null);
                seen1 = 255;
            } else {
                while (true) {
                    // Elements may arrive in any order and some may be missing. The loop reads
                    // until DECODE_DONE, and each read passes the field's current value in as the
                    // previous value.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        questionId = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, questionId);
                        seen1 |= 1;
                    } else if (index == 1) {
                        value = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                        seen1 |= 2;
                    } else if (index == 2) {
                        label = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, label);
                        seen1 |= 4;
                    } else if (index == 3) {
                        createdAt = input.decodeNullableSerializableElement(desc, 3, DateSerializer.INSTANCE, createdAt);
                        seen1 |= 8;
                    } else if (index == 4) {
                        updatedAt = input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, updatedAt);
                        seen1 |= 16;
                    } else if (index == 5) {
                        type = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, type);
                        seen1 |= 32;
                    } else if (index == 6) {
                        questionnaireId = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, questionnaireId);
                        seen1 |= 64;
                    } else if (index == 7) {
                        status = input.decodeNullableSerializableElement(desc, 7, QuestionnaireAnswerStatus.$serializer.INSTANCE, status);
                        seen1 |= 128;
                    } else {
                        // An index the descriptor does not define stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The check for a missing question_id and the nulling of unseen optional fields both
            // happen in the seen1 constructor, not here.
            return new QuestionnaireAnswer(seen1, questionId, value, label, createdAt, updatedAt, type, questionnaireId, status);
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireAnswer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // question_id is written unconditionally because it is the one required element.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.questionId);
            // An optional element is written when it is non-null or when the format asks for
            // defaults. With default settings a null field is left out, and reading it back gives
            // null again through the seen1 constructor.
            if (output.shouldEncodeElementDefault(desc, 1) || value.value != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.value);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.label != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.label);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 3, DateSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.type != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.type);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.questionnaireId != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.questionnaireId);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.status != null) {
                output.encodeNullableSerializableElement(desc, 7, QuestionnaireAnswerStatus.$serializer.INSTANCE, value.status);
            }
            output.endStructure(desc);
        }
    }
}
