/*
 * Groups a list of QuestionnaireChoice under an optional name so that a dialog can show choices in
 * titled blocks. QuestionnaireItem.getSections builds one of these when an item has no sections of
 * its own. Like QuestionnaireChoice, it travels both as a Parcelable, where each choice goes
 * through QuestionnaireChoice.CREATOR, and through the nested kotlinx.serialization $serializer.
 * In the serialized form only choices is required: decoding without it throws, while a missing
 * name becomes null.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A titled group of choices in a choice dialog.
 */
@Serializable
public final class QuestionnaireChoiceSection implements Parcelable {
    /**
     * Gives callers the generated serializer without naming $serializer directly.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Used by Parcel to rebuild sections, including the typed section list that QuestionnaireItem
     * writes.
     */
    public static final Parcelable.Creator<QuestionnaireChoiceSection> CREATOR = new Creator();
    /**
     * Null for the single fallback section that QuestionnaireItem.getSections builds.
     */
    public String name;
    /**
     * May be null when the section is built directly, but the deserializer rejects input with no
     * choices element.
     */
    public ArrayList<QuestionnaireChoice> choices;

    public QuestionnaireChoiceSection(String name, ArrayList<QuestionnaireChoice> choices) {
        this.name = name;
        this.choices = choices;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public QuestionnaireChoiceSection(int seen1, String name, ArrayList<QuestionnaireChoice> choices) {
        // 2 is the choices bit. Example: seen1 = 1 (only name read) gives 1 & 2 = 0, so decoding
        // fails; seen1 = 2 passes with a null name.
        if (2 != (seen1 & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = (seen1 & 1) == 0 ? null : name;
        // Taken as given because the choices bit was checked above.
        this.choices = choices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        // writeTypedList writes each choice through its own writeToParcel. A null list is written
        // as a marker that createTypedArrayList reads back as null.
        parcel.writeTypedList(this.choices);
    }

    public static final class Creator implements Parcelable.Creator<QuestionnaireChoiceSection> {
        @Override
        public QuestionnaireChoiceSection createFromParcel(Parcel parcel) {
            // Reads the name first, then rebuilds the list with QuestionnaireChoice.CREATOR,
            // matching the order of writeToParcel.
            return new QuestionnaireChoiceSection(parcel.readString(), parcel.createTypedArrayList(QuestionnaireChoice.CREATOR));
        }

        @Override
        public QuestionnaireChoiceSection[] newArray(int size) {
            return new QuestionnaireChoiceSection[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<QuestionnaireChoiceSection> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<QuestionnaireChoiceSection> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Index 0 is name (optional) and index 1 is choices (required, false flag); these
            // indexes are seen1 bits 1 and 2.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.QuestionnaireChoiceSection", INSTANCE, 2);
            serialDesc.addElement("name", true);
            serialDesc.addElement("choices", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // choices uses a non-nullable list serializer, whose elements are encoded by
            // QuestionnaireChoice's own serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), new ArrayListSerializer(QuestionnaireChoice.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public QuestionnaireChoiceSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            ArrayList<QuestionnaireChoice> choices = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // On this path both elements are read in order, with no earlier value to pass.
                name = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                choices = (ArrayList<QuestionnaireChoice>) input.decodeSerializableElement(desc, 1, new ArrayListSerializer(QuestionnaireChoice.$serializer.INSTANCE), null);
                // 3 sets both bits, so the required check in the seen1 constructor passes.
                seen1 = 3;
            } else {
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    // DECODE_DONE ends the loop; if the choices element never came, seen1 lacks
                    // bit 2 and construction fails.
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        name = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // The list decoded so far is passed in as the previous value when the
                        // element repeats.
                        choices = (ArrayList<QuestionnaireChoice>) input.decodeSerializableElement(desc, 1, new ArrayListSerializer(QuestionnaireChoice.$serializer.INSTANCE), choices);
                        seen1 |= 2;
                    } else {
                        // Any index other than 0 or 1 makes decoding fail.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new QuestionnaireChoiceSection(seen1, name, choices);
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireChoiceSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // name is skipped when null unless the encoder writes defaults.
            if (output.shouldEncodeElementDefault(desc, 0) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.name);
            }
            // choices is always written because it is a required element.
            output.encodeSerializableElement(desc, 1, new ArrayListSerializer(QuestionnaireChoice.$serializer.INSTANCE), value.choices);
            output.endStructure(desc);
        }
    }
}
