/*
 * Describes one questionnaire question and moves it between serialized formats, Parcels and the
 * UI. The key drives all user-visible text: title, placeholder, message and checkbox texts are
 * looked up through ViewUtils.getStringByName under names of the form questionnaire_<key><suffix>,
 * and QuestionnaireChoice labels its choices with the same key. getSections gives the UI either
 * the explicit sections or one unnamed section that wraps all the choices. The nested $serializer
 * maps fields to snake_case names and requires id, key and choices, while the seen1 constructor
 * sets any other unread element to null or 0.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A question of a questionnaire: its key (the name of its answer), how it is answered and where the
 * answer is kept. Its texts are strings named after the key.
 */
@Serializable
public final class QuestionnaireItem implements Parcelable {
    /**
     * Gives callers the generated serializer without naming $serializer directly.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Used by Parcel to rebuild items; reads the fields back in the order writeToParcel wrote
     * them.
     */
    public static final Parcelable.Creator<QuestionnaireItem> CREATOR = new Creator();
    /**
     * Required in the serialized form; it has no default.
     */
    public int id;
    /**
     * Becomes 0 when the serialized form omits it.
     */
    public int priority;
    /**
     * Required in the serialized form. It prefixes every localized string name of this item and of
     * its choices.
     */
    public String key;
    public QuestionnaireItemInputType inputType;
    public QuestionnaireItemAnswerType target;
    /**
     * Boxed so that null can mean the serialized form did not give a value.
     */
    public Boolean required;
    public QuestionnaireItemMetadata metadata;
    /**
     * Required in the serialized form. It is also the source of the single fallback section in
     * getSections.
     */
    public ArrayList<QuestionnaireChoice> choices;
    public String category;
    /**
     * Fallback text for getTitle when no localized title string exists.
     */
    public String title;
    public ItemType itemType;
    public DisplayType displayType;
    /**
     * Optional grouping of choices; null or empty makes getSections fall back to choices.
     */
    public ArrayList<QuestionnaireChoiceSection> sections;

    public QuestionnaireItem(int id, int priority, String key, QuestionnaireItemInputType inputType, QuestionnaireItemAnswerType target, Boolean required, QuestionnaireItemMetadata metadata, ArrayList<QuestionnaireChoice> choices, String category, String title, ItemType itemType, DisplayType displayType, ArrayList<QuestionnaireChoiceSection> sections) {
        this.id = id;
        this.priority = priority;
        this.key = key;
        this.inputType = inputType;
        this.target = target;
        this.required = required;
        this.metadata = metadata;
        this.choices = choices;
        this.category = category;
        this.title = title;
        this.itemType = itemType;
        this.displayType = displayType;
        this.sections = sections;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public QuestionnaireItem(int seen1, int id, int priority, String key, QuestionnaireItemInputType inputType, QuestionnaireItemAnswerType target, Boolean required, QuestionnaireItemMetadata metadata, ArrayList<QuestionnaireChoice> choices, String category, String title, ItemType itemType, DisplayType displayType, ArrayList<QuestionnaireChoiceSection> sections) {
        // 133 sets bits 0, 2 and 7, which are id, key and choices. Example: seen1 = 5 (only id and
        // key read) gives 5 & 133 = 5, which is not 133, so decoding fails for the missing
        // choices.
        if (133 != (seen1 & 133)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 133, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id, key and choices are taken as given because their bits were checked above.
        this.id = id;
        // priority falls back to 0 rather than null because it is a primitive int.
        this.priority = (seen1 & 2) == 0 ? 0 : priority;
        this.key = key;
        // Each remaining optional element becomes null unless its bit, a power of two from 8 up to
        // 4096, is set.
        this.inputType = (seen1 & 8) == 0 ? null : inputType;
        this.target = (seen1 & 16) == 0 ? null : target;
        this.required = (seen1 & 32) == 0 ? null : required;
        this.metadata = (seen1 & 64) == 0 ? null : metadata;
        this.choices = choices;
        this.category = (seen1 & 256) == 0 ? null : category;
        this.title = (seen1 & 512) == 0 ? null : title;
        this.itemType = (seen1 & 1024) == 0 ? null : itemType;
        this.displayType = (seen1 & 2048) == 0 ? null : displayType;
        this.sections = (seen1 & 4096) == 0 ? null : sections;
    }

    public QuestionnaireItem(int id, int priority, String key, QuestionnaireItemInputType inputType, QuestionnaireItemAnswerType target, Boolean required,
                             QuestionnaireItemMetadata metadata, ArrayList<QuestionnaireChoice> choices, String category) {
        // Leaves title, itemType, displayType and sections null.
        this(id, priority, key, inputType, target, required, metadata, choices, category, null, null, null, null);
    }

    /**
     * The kind of a medical questionnaire item.
     */
    public enum ItemType {
        MEDICAL,
        QUESTION,
        SINGLE_ANSWER
    }

    /**
     * How a medical questionnaire item is shown.
     */
    public enum DisplayType {
        /**
         * These constants, like those of ItemType, are serialized by constant name through the
         * simple enum serializers in $serializer.
         */
        SINGLE_ANSWER,
        CHECKBOXES,
        CHOICES,
        TEXT_FIELD
    }

    private String text(Context context, String suffix) {
        // Example: key "smoker" with suffix "_title" looks up "questionnaire_smoker_title"; a null
        // key is concatenated as "null".
        return ViewUtils.getStringByName(context, "questionnaire_" + this.key + suffix);
    }

    /**
     * The localized title; null when there is no string for it.
     */
    public final String localizedTitle(Context context) {
        return text(context, "_title");
    }

    /**
     * Alias of localizedTitle, with no fallback to the title field.
     */
    public final String getLocalizedTitle(Context context) {
        return localizedTitle(context);
    }

    /**
     * The localized title, else the title.
     */
    public final String getTitle(Context context) {
        String string = localizedTitle(context);
        // The localized string wins even when the title field is set.
        return string != null ? string : this.title;
    }

    public final String localizedPlaceholder(Context context) {
        return text(context, "_placeholder");
    }

    /**
     * getPlaceholder and hint are both aliases of localizedPlaceholder and add no fallback.
     */
    public final String getPlaceholder(Context context) {
        return localizedPlaceholder(context);
    }

    public final String hint(Context context) {
        return localizedPlaceholder(context);
    }

    public final String getMessage(Context context) {
        // Null when no "_message" string exists for this key; the same holds for "_checkbox"
        // below.
        return text(context, "_message");
    }

    public final String getCheckboxText(Context context) {
        return text(context, "_checkbox");
    }

    /**
     * The choice sections of a dialog item; without sections, one unnamed section of all choices.
     */
    public final ArrayList<QuestionnaireChoiceSection> getSections() {
        // An empty sections list is treated the same as null.
        if (this.sections != null && !this.sections.isEmpty()) {
            return this.sections;
        }
        // A new list is built on each call, so changes to it are not stored on the item. Its one
        // section has a null name and shares this item's choices list, which may itself be null.
        ArrayList<QuestionnaireChoiceSection> all = new ArrayList<>();
        all.add(new QuestionnaireChoiceSection(null, this.choices));
        return all;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the constructor argument order that Creator.createFromParcel
        // reads back.
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        parcel.writeString(this.key);
        // The enums and the Boolean go through writeValue, so null values survive the round trip.
        parcel.writeValue(this.inputType);
        parcel.writeValue(this.target);
        parcel.writeValue(this.required);
        // metadata is written as a Parcelable and read back with readParcelable using its own
        // class loader.
        parcel.writeParcelable(this.metadata, flags);
        parcel.writeTypedList(this.choices);
        parcel.writeString(this.category);
        parcel.writeString(this.title);
        parcel.writeValue(this.itemType);
        parcel.writeValue(this.displayType);
        // A null sections list is written as a marker that createTypedArrayList reads back as
        // null.
        parcel.writeTypedList(this.sections);
    }

    public static final class Creator implements Parcelable.Creator<QuestionnaireItem> {
        @Override
        public QuestionnaireItem createFromParcel(Parcel parcel) {
            // Reads the thirteen entries in the order writeToParcel wrote them and passes them
            // straight to the thirteen-argument constructor.
            return new QuestionnaireItem(parcel.readInt(), parcel.readInt(), parcel.readString(), (QuestionnaireItemInputType) parcel.readValue(QuestionnaireItemInputType.class.getClassLoader()), (QuestionnaireItemAnswerType) parcel.readValue(QuestionnaireItemAnswerType.class.getClassLoader()), (Boolean) parcel.readValue(Object.class.getClassLoader()), parcel.readParcelable(QuestionnaireItemMetadata.class.getClassLoader()), parcel.createTypedArrayList(QuestionnaireChoice.CREATOR), parcel.readString(), parcel.readString(), (ItemType) parcel.readValue(ItemType.class.getClassLoader()), (DisplayType) parcel.readValue(DisplayType.class.getClassLoader()), parcel.createTypedArrayList(QuestionnaireChoiceSection.CREATOR));
        }

        @Override
        public QuestionnaireItem[] newArray(int size) {
            return new QuestionnaireItem[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<QuestionnaireItem> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<QuestionnaireItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // 13 elements, where each element's index is its bit in seen1. The false flag on id,
            // key and choices marks the required elements behind mask 133. The serialized names of
            // inputType, itemType and displayType are snake_case.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.QuestionnaireItem", INSTANCE, 13);
            serialDesc.addElement("id", false);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("key", false);
            serialDesc.addElement("input_type", true);
            serialDesc.addElement("target", true);
            serialDesc.addElement("required", true);
            serialDesc.addElement("metadata", true);
            serialDesc.addElement("choices", false);
            serialDesc.addElement("category", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("item_type", true);
            serialDesc.addElement("display_type", true);
            serialDesc.addElement("sections", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor. id, priority, key and choices use non-nullable
            // serializers, and the two inner enums get simple enum serializers named after their
            // classes.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(QuestionnaireItemInputType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(QuestionnaireItemAnswerType.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(QuestionnaireItemMetadata.$serializer.INSTANCE), new ArrayListSerializer(QuestionnaireChoice.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EnumsKt.createSimpleEnumSerializer("com.solbevia.fespli.model.QuestionnaireItem.ItemType", ItemType.values())), BuiltinSerializersKt.getNullable(EnumsKt.createSimpleEnumSerializer("com.solbevia.fespli.model.QuestionnaireItem.DisplayType", DisplayType.values())), BuiltinSerializersKt.getNullable(new ArrayListSerializer(QuestionnaireChoiceSection.$serializer.INSTANCE))};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public QuestionnaireItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            int priority = 0;
            String key = null;
            QuestionnaireItemInputType inputType = null;
            QuestionnaireItemAnswerType target = null;
            Boolean required = null;
            QuestionnaireItemMetadata metadata = null;
            ArrayList<QuestionnaireChoice> choices = null;
            String category = null;
            String title = null;
            ItemType itemType = null;
            DisplayType displayType = null;
            ArrayList<QuestionnaireChoiceSection> sections = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // Primitive ints are read with decodeIntElement, so neither id nor priority can be
                // null.
                id = input.decodeIntElement(desc, 0);
                priority = input.decodeIntElement(desc, 1);
                // key uses a non-nullable decode, unlike the optional strings that follow.
                key = input.decodeSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                inputType = input.decodeNullableSerializableElement(desc, 3, QuestionnaireItemInputType.$serializer.INSTANCE, null);
                target = input.decodeNullableSerializableElement(desc, 4, QuestionnaireItemAnswerType.$serializer.INSTANCE, null);
                required = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, null);
                metadata = input.decodeNullableSerializableElement(desc, 6, QuestionnaireItemMetadata.$serializer.INSTANCE, null);
                choices = (ArrayList<QuestionnaireChoice>) input.decodeSerializableElement(desc, 7, new ArrayListSerializer(QuestionnaireChoice.$serializer.INSTANCE), null);
                category = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, null);
                itemType = input.decodeNullableSerializableElement(desc, 10, EnumsKt.createSimpleEnumSerializer("com.solbevia.fespli.model.QuestionnaireItem.ItemType", ItemType.values()), null);
                displayType = input.decodeNullableSerializableElement(desc, 11, EnumsKt.createSimpleEnumSerializer("com.solbevia.fespli.model.QuestionnaireItem.DisplayType", DisplayType.values()), null);
                sections = (ArrayList<QuestionnaireChoiceSection>) input.decodeNullableSerializableElement(desc, 12, new ArrayListSerializer(QuestionnaireChoiceSection.$serializer.INSTANCE), null);
                // 8191 is 2^13 - 1, so all 13 bits are set and every element counts as present.
                seen1 = 8191;
            } else {
                while (true) {
                    // Elements may arrive in any order; each sets its own bit, so seen1 records
                    // exactly which ones were present.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        priority = input.decodeIntElement(desc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        // If key never arrives it stays null here, and the mask check in the seen1
                        // constructor rejects it.
                        key = input.decodeSerializableElement(desc, 2, StringSerializer.INSTANCE, key);
                        seen1 |= 4;
                    } else if (index == 3) {
                        inputType = input.decodeNullableSerializableElement(desc, 3, QuestionnaireItemInputType.$serializer.INSTANCE, inputType);
                        seen1 |= 8;
                    } else if (index == 4) {
                        target = input.decodeNullableSerializableElement(desc, 4, QuestionnaireItemAnswerType.$serializer.INSTANCE, target);
                        seen1 |= 16;
                    } else if (index == 5) {
                        required = input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, required);
                        seen1 |= 32;
                    } else if (index == 6) {
                        metadata = input.decodeNullableSerializableElement(desc, 6, QuestionnaireItemMetadata.$serializer.INSTANCE, metadata);
                        seen1 |= 64;
                    } else if (index == 7) {
                        // Bit 128 is one of the three required bits checked by mask 133.
                        choices = (ArrayList<QuestionnaireChoice>) input.decodeSerializableElement(desc, 7, new ArrayListSerializer(QuestionnaireChoice.$serializer.INSTANCE), choices);
                        seen1 |= 128;
                    } else if (index == 8) {
                        category = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, category);
                        seen1 |= 256;
                    } else if (index == 9) {
                        title = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, title);
                        seen1 |= 512;
                    } else if (index == 10) {
                        // A new enum serializer is created each time this element is decoded.
                        itemType = input.decodeNullableSerializableElement(desc, 10, EnumsKt.createSimpleEnumSerializer("com.solbevia.fespli.model.QuestionnaireItem.ItemType", ItemType.values()), itemType);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        displayType = input.decodeNullableSerializableElement(desc, 11, EnumsKt.createSimpleEnumSerializer("com.solbevia.fespli.model.QuestionnaireItem.DisplayType", DisplayType.values()), displayType);
                        seen1 |= 2048;
                    } else if (index == 12) {
                        sections = (ArrayList<QuestionnaireChoiceSection>) input.decodeNullableSerializableElement(desc, 12, new ArrayListSerializer(QuestionnaireChoiceSection.$serializer.INSTANCE), sections);
                        seen1 |= 4096;
                    } else {
                        // An index outside 0 to 12 makes decoding fail.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The seen1 constructor applies the required check and the defaults.
            return new QuestionnaireItem(seen1, id, priority, key, inputType, target, required, metadata, choices, category, title, itemType, displayType, sections);
        }

        @Override
        public void serialize(Encoder encoder, QuestionnaireItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id, priority and key are always written; priority is written even though it has a
            // default.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeIntElement(desc, 1, value.priority);
            output.encodeSerializableElement(desc, 2, StringSerializer.INSTANCE, value.key);
            // Each optional nullable element is skipped when null unless the encoder is set to
            // write defaults.
            if (output.shouldEncodeElementDefault(desc, 3) || value.inputType != null) {
                output.encodeNullableSerializableElement(desc, 3, QuestionnaireItemInputType.$serializer.INSTANCE, value.inputType);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.target != null) {
                output.encodeNullableSerializableElement(desc, 4, QuestionnaireItemAnswerType.$serializer.INSTANCE, value.target);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.required != null) {
                output.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, value.required);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.metadata != null) {
                output.encodeNullableSerializableElement(desc, 6, QuestionnaireItemMetadata.$serializer.INSTANCE, value.metadata);
            }
            // choices is always written because it is a required element.
            output.encodeSerializableElement(desc, 7, new ArrayListSerializer(QuestionnaireChoice.$serializer.INSTANCE), value.choices);
            if (output.shouldEncodeElementDefault(desc, 8) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.category);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.itemType != null) {
                output.encodeNullableSerializableElement(desc, 10, EnumsKt.createSimpleEnumSerializer("com.solbevia.fespli.model.QuestionnaireItem.ItemType", ItemType.values()), value.itemType);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.displayType != null) {
                output.encodeNullableSerializableElement(desc, 11, EnumsKt.createSimpleEnumSerializer("com.solbevia.fespli.model.QuestionnaireItem.DisplayType", DisplayType.values()), value.displayType);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.sections != null) {
                // sections is optional, so an item without explicit sections omits it unless the
                // encoder writes defaults.
                output.encodeNullableSerializableElement(desc, 12, new ArrayListSerializer(QuestionnaireChoiceSection.$serializer.INSTANCE), value.sections);
            }
            output.endStructure(desc);
        }
    }
}
