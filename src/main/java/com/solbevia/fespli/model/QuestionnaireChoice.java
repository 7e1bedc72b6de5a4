/*
 * Holds one answer option of a questionnaire item and carries it in two ways: through Android
 * Parcels, with writeToParcel and the Creator, and through kotlinx.serialization, with the nested
 * $serializer that the Companion hands out. Display text comes from ViewUtils.getStringByName
 * under a name built from the item key and this choice's value. When no such string exists, it
 * falls back to the stored label and then to the value. The deserializer builds a bit mask of the
 * elements it read and passes it to the seen1 constructor, which sets every unread element to
 * null. Parcel writes and Creator reads must keep the same field order.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.questionnaire.ViewUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
 * A choice of an item: the value stored, its label, and whether choosing it passes (status).
 */
@Serializable
public final class QuestionnaireChoice implements Parcelable {
    /**
     * Gives callers the generated serializer without naming $serializer directly.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Used by Parcel to rebuild choices, including the typed choice lists that sections and items
     * write.
     */
    public static final Parcelable.Creator<QuestionnaireChoice> CREATOR = new Creator();
    public String value;
    public String label;
    /**
     * Null when the serialized form had no status, or when the mask constructor cleared it.
     */
    public QuestionnaireAnswerStatus status;
    /**
     * Set only by the full constructor, the Parcel Creator and the deserializer; the
     * three-argument and mask constructors leave it null.
     */
    public String title;

    public QuestionnaireChoice(String value, String label, QuestionnaireAnswerStatus status, String title) {
        this.value = value;
        this.label = label;
        this.status = status;
        this.title = title;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default.
     */
    public QuestionnaireChoice(int seen1, String value, String label, QuestionnaireAnswerStatus status, String title) {
        // The required mask is 0 because every element of the descriptor is optional, so no
        // combination of seen bits makes this check fail.
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: seen1 = 5 means value and status were read, so those two are kept while label
        // and title become null.
        this.value = (seen1 & 1) == 0 ? null : value;
        this.label = (seen1 & 2) == 0 ? null : label;
        this.status = (seen1 & 4) == 0 ? null : status;
        this.title = (seen1 & 8) == 0 ? null : title;
    }

    /**
     * Leaves title null.
     */
    public QuestionnaireChoice(String value, String label, QuestionnaireAnswerStatus status) {
        this(value, label, status, null);
    }

    /**
     * Bit 1 of the mask leaves the label null, bit 2 the status.
     */
    public QuestionnaireChoice(String value, String label, QuestionnaireAnswerStatus status, int mask) {
        // Example: mask 6 gives a choice with only the value set. Mask 1 changes nothing, because
        // that bit is never tested.
        this(value, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : status, null);
    }

    /**
     * The string "questionnaire_<item>_<value>", else the label, else the value.
     */
    public final String getLabel(String itemKey, Context context) {
        // Builds the string name from the item key and this value; a null value is concatenated as
        // "null". Example: item key "smoker" and value "yes" look up "questionnaire_smoker_yes".
        String string = ViewUtils.getStringByName(context, "questionnaire_" + itemKey + "_" + this.value);
        if (string != null) {
            return string;
        }
        // Reached only when no string exists under that name, so a stored label never overrides a
        // localized one.
        return this.label != null ? this.label : this.value;
    }

    /**
     * Alias of getLabel, with the same lookup and fallbacks.
     */
    public final String label(String itemKey, Context context) {
        return getLabel(itemKey, context);
    }

    /**
     * Another alias of getLabel.
     */
    public final String displayName(String itemKey, Context context) {
        return getLabel(itemKey, context);
    }

    /**
     * The localized title; null when there is no string for it.
     */
    public final String localizedTitle(String itemKey, Context context) {
        // Looks up the same name as getLabel but has no fallback. Whenever that string exists, it
        // returns exactly what getLabel returns.
        return ViewUtils.getStringByName(context, "questionnaire_" + itemKey + "_" + this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order value, label, status, title must match the read order in
        // Creator.createFromParcel. Status goes through writeValue, so null is allowed.
        parcel.writeString(this.value);
        parcel.writeString(this.label);
        parcel.writeValue(this.status);
        parcel.writeString(this.title);
    }

    public static final class Creator implements Parcelable.Creator<QuestionnaireChoice> {
        @Override
        public QuestionnaireChoice createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, which reads the four entries back in the
            // order writeToParcel wrote them.
            return new QuestionnaireChoice(parcel.readString(), parcel.readString(), (QuestionnaireAnswerStatus) parcel.readValue(QuestionnaireAnswerStatus.class.getClassLoader()), parcel.readString());
        }

        @Override
        public QuestionnaireChoice[] newArray(int size) {
            return new QuestionnaireChoice[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<QuestionnaireChoice> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<QuestionnaireChoice> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Four elements whose indexes 0 to 3 are the bit positions used in seen1; the true
            // flag marks each of them optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.QuestionnaireChoice", INSTANCE, 4);
            serialDesc.addElement("value", true);
            serialDesc.addElement("label", true);
            serialDesc.addElement("status", true);
            serialDesc.addElement("title", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order. Each is wrapped as nullable because all
            // four fields may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(QuestionnaireAnswerStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // This type has no type parameters, so the array is empty.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public QuestionnaireChoice deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String value = null;
            String label = null;
            QuestionnaireAnswerStatus status = null;
            String title = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                value = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                label = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                status = input.decodeNullableSerializableElement(desc, 2, QuestionnaireAnswerStatus.$serializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                // 15 is binary 1111, so the seen1 constructor keeps all four values.
                seen1 = 15;
            } else {
                while (true) {
                    // Formats that give elements by name report each element's index here until
                    // DECODE_DONE, and elements may arrive in any order.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        // The value decoded so far is passed in as the previous value when the
                        // element repeats.
                        value = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value);
                        seen1 |= 1;
                    } else if (index == 1) {
                        label = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
                        seen1 |= 2;
                    } else if (index == 2) {
                        status = input.decodeNullableSerializableElement(desc, 2, QuestionnaireAnswerStatus.$serializer.INSTANCE, status);
                        seen1 |= 4;
                    } else if (index == 3) {
                        title = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, title);
                        seen1 |= 8;
                    } else {
                        // An index outside 0 to 3 makes decoding fail.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Unread elements become null in the seen1 constructor.
            return new QuestionnaireChoice(seen1, value, label, status, title);
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireChoice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null element is skipped unless the encoder is set to write defaults; a non-null
            // element is always written. The same rule holds for the next three elements.
            if (output.shouldEncodeElementDefault(desc, 0) || value.value != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.value);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.label != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.label);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.status != null) {
                output.encodeNullableSerializableElement(desc, 2, QuestionnaireAnswerStatus.$serializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.title);
            }
            output.endStructure(desc);
        }
    }
}
