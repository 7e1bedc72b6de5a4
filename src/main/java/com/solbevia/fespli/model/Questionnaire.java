/*
 * Models a questionnaire with its items, its open period and its display texts. fromApiData builds
 * instances from a list response, and instances travel through Parcels (writeToParcel and Creator)
 * or kotlinx.serialization ($serializer and the seen1 constructor). Callers check isReady and
 * isActive, group items for display with getSections, and fetch texts and images through Context
 * resources named from the id or the type. Decoding requires id, type and items; the other
 * elements fall back to null, 0 or 0L.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.api.DateSerializer;
import app.questionnaire.ViewUtils;
import app.state2.QuestionnaireItemSection;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.QuestionnaireAttributes;
import com.solbevia.fespli.api.QuestionnaireRelationships;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A questionnaire (survey, medical check, personal information or certificate photo) and its
 * items. Its texts are strings named after its type or id.
 */
@Serializable
public final class Questionnaire implements Parcelable {
    /**
     * Holds serializer() and fromApiData.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks this field up by name to rebuild instances that writeToParcel wrote.
     */
    public static final Parcelable.Creator<Questionnaire> CREATOR = new Creator();
    public int id;
    public QuestionnaireType type;
    public String title;
    public String description;
    public String message;
    public String completeMessage;
    public Integer festivalDateId;
    /**
     * Never null in instances made by fromApiData or EMPTY; isReady and getSections iterate it
     * without a check.
     */
    public ArrayList<QuestionnaireItem> items;
    public Boolean isEditable;
    public Boolean required;
    public int priority;
    public int count;
    /**
     * A long so it holds values beyond int range; 0L when absent.
     */
    public long expirationTime;
    /**
     * A null startAt or finishAt leaves that side of the open period unbounded in isActive.
     */
    public Date startAt;
    public Date finishAt;

    /**
     * Used by fromApiData, EMPTY and Creator; stores the values as given.
     */
    public Questionnaire(int id, QuestionnaireType type, String title, String description, String message, String completeMessage, Integer festivalDateId, ArrayList<QuestionnaireItem> items, Boolean isEditable, Boolean required, int priority, int count, long expirationTime, Date startAt, Date finishAt) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.message = message;
        this.completeMessage = completeMessage;
        this.festivalDateId = festivalDateId;
        this.items = items;
        this.isEditable = isEditable;
        this.required = required;
        this.priority = priority;
        this.count = count;
        this.expirationTime = expirationTime;
        this.startAt = startAt;
        this.finishAt = finishAt;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Questionnaire(int seen1, int id, QuestionnaireType type, String title, String description, String message, String completeMessage, Integer festivalDateId, ArrayList<QuestionnaireItem> items, Boolean isEditable, Boolean required, int priority, int count, long expirationTime, Date startAt, Date finishAt) {
        // 131 is 1 + 2 + 128, the bits of id, type and items, the three required elements.
        // Example: seen1 = 3 (no items) gives 3 & 131 = 3, which differs from 131, so decoding
        // fails.
        if (131 != (seen1 & 131)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 131, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // type and items are kept without a mask test because the check above proves they were
        // read.
        this.type = type;
        this.title = (seen1 & 4) == 0 ? null : title;
        this.description = (seen1 & 8) == 0 ? null : description;
        this.message = (seen1 & 16) == 0 ? null : message;
        this.completeMessage = (seen1 & 32) == 0 ? null : completeMessage;
        this.festivalDateId = (seen1 & 64) == 0 ? null : festivalDateId;
        this.items = items;
        this.isEditable = (seen1 & 256) == 0 ? null : isEditable;
        this.required = (seen1 & 512) == 0 ? null : required;
        // Example: seen1 = 131 leaves priority and count at 0, expirationTime at 0L, and every
        // nullable field null.
        this.priority = (seen1 & 1024) == 0 ? 0 : priority;
        this.count = (seen1 & 2048) == 0 ? 0 : count;
        this.expirationTime = (seen1 & 4096) == 0 ? 0L : expirationTime;
        this.startAt = (seen1 & 8192) == 0 ? null : startAt;
        this.finishAt = (seen1 & 16384) == 0 ? null : finishAt;
    }

    /**
     * No questionnaire: shown until the real one is loaded.
     */
    public static final Questionnaire EMPTY = new Questionnaire(0, QuestionnaireType.SURVEY, null, null, null, null, null, new ArrayList<>(), null, null,
            0, 0, 0L, null, null);

    public final boolean isReady() {
        // True once there is at least one item; EMPTY is never ready.
        return !this.items.isEmpty();
    }

    /**
     * Open now: after startAt (when set) and before finishAt (when set).
     */
    public final boolean isActive() {
        Date now = new Date();
        // startAt is inclusive and finishAt exclusive. Example: with 10:00 to 12:00, the
        // questionnaire is active at exactly 10:00 but not at 12:00. With both null it is always
        // active.
        return (this.startAt == null || !now.before(this.startAt)) && (this.finishAt == null || now.before(this.finishAt));
    }

    /**
     * The items grouped by category, in the order the categories first appear.
     */
    public final ArrayList<QuestionnaireItemSection> getSections() {
        // A new section is added only when no section has the item's category, so section names
        // stay unique.
        ArrayList<QuestionnaireItemSection> sections = new ArrayList<>();
        for (QuestionnaireItem item : this.items) {
            QuestionnaireItemSection section = null;
            for (QuestionnaireItemSection candidate : sections) {
                // Objects.equals lets items with a null category share one section named null.
                // Every item scans all sections, so the work grows with items times sections.
                if (java.util.Objects.equals(candidate.name, item.category)) {
                    section = candidate;
                }
            }
            if (section == null) {
                section = new QuestionnaireItemSection(item.category, new ArrayList<>());
                sections.add(section);
            }
            // Items keep their original order inside each section. Example: categories A, B, A
            // give sections A with items 1 and 3, then B with item 2.
            section.items.add(item);
        }
        return sections;
    }

    public final ArrayList<QuestionnaireItemSection> sections() {
        // Same result as getSections.
        return getSections();
    }

    /**
     * The string "questionnaire_<id>_<name>", else "questionnaire_<type>_<name>".
     */
    public final String localizedString(String name, Context context) {
        // The id-specific resource is tried first; for example, id 7 and name "title" looks up
        // "questionnaire_7_title". Only when that returns null is the name built from
        // type.getLowerCaseName() tried, and if both are missing the result is null.
        String string = ViewUtils.getStringByName(context, "questionnaire_" + this.id + "_" + name);
        return string != null ? string : ViewUtils.getStringByName(context, "questionnaire_" + this.type.getLowerCaseName() + "_" + name);
    }

    public final Image localizedImage(String name, Context context) {
        // Images are looked up only by the type-based name, never by id.
        return ViewUtils.getImage(context, "questionnaire_" + this.type.getLowerCaseName() + "_" + name);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel layout, and createFromParcel reads the same fields in the same
        // order. Any change must be made in both places.
        parcel.writeInt(this.id);
        // writeValue stores the value together with its kind and allows null; it is used for type,
        // the boxed numbers and booleans, and the two Dates.
        parcel.writeValue(this.type);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.message);
        parcel.writeString(this.completeMessage);
        parcel.writeValue(this.festivalDateId);
        // Each item is written through QuestionnaireItem's own writeToParcel; createTypedArrayList
        // with QuestionnaireItem.CREATOR reads them back as a new ArrayList.
        parcel.writeTypedList(this.items);
        parcel.writeValue(this.isEditable);
        parcel.writeValue(this.required);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.count);
        parcel.writeLong(this.expirationTime);
        parcel.writeValue(this.startAt);
        parcel.writeValue(this.finishAt);
    }

    public static final class Creator implements Parcelable.Creator<Questionnaire> {
        @Override
        public Questionnaire createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, which matches the write order. The casts rely
            // on each value having been written with writeValue.
            return new Questionnaire(parcel.readInt(), (QuestionnaireType) parcel.readValue(QuestionnaireType.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), parcel.createTypedArrayList(QuestionnaireItem.CREATOR), (Boolean) parcel.readValue(Object.class.getClassLoader()), (Boolean) parcel.readValue(Object.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readLong(), (Date) parcel.readValue(Date.class.getClassLoader()), (Date) parcel.readValue(Date.class.getClassLoader()));
        }

        @Override
        public Questionnaire[] newArray(int size) {
            return new Questionnaire[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Questionnaire> serializer() {
            // Always the same $serializer singleton.
            return $serializer.INSTANCE;
        }
        /**
         * The questionnaires of a list response.
         */
        public final List<Questionnaire> fromApiData(APIResource<List<APIResourceData<QuestionnaireAttributes, QuestionnaireRelationships>>, ?, ?> resource) {
            ArrayList<Questionnaire> questionnaires = new ArrayList<>();
            // One questionnaire per resource in the list, in the same order; an empty list gives
            // an empty result.
            for (APIResourceData<QuestionnaireAttributes, QuestionnaireRelationships> data : resource.data) {
                QuestionnaireAttributes attributes = data.attributes;
                // Integer.parseInt throws NumberFormatException on a non-numeric id. Items are
                // copied into a new ArrayList, so later edits do not touch the attribute list. A
                // null item list becomes an empty one, so the questionnaire is simply not ready.
                questionnaires.add(new Questionnaire(Integer.parseInt(data.id), attributes.type, attributes.title, attributes.description, attributes.message,
                        attributes.completeMessage, attributes.festivalDateId, attributes.items != null ? new ArrayList<>(attributes.items) : new ArrayList<>(),
                        attributes.isEditable, attributes.required, attributes.priority, attributes.count, attributes.expirationTime,
                        attributes.startAt, attributes.finishAt));
            }
            return questionnaires;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Questionnaire> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Fifteen elements, whose order fixes their indices and seen1 bits. Only id, type and
            // items are marked required (false).
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Questionnaire", INSTANCE, 15);
            serialDesc.addElement("id", false);
            serialDesc.addElement("type", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("description", true);
            serialDesc.addElement("message", true);
            serialDesc.addElement("completeMessage", true);
            serialDesc.addElement("festivalDateId", true);
            serialDesc.addElement("items", false);
            serialDesc.addElement("isEditable", true);
            serialDesc.addElement("required", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("count", true);
            serialDesc.addElement("expirationTime", true);
            serialDesc.addElement("startAt", true);
            serialDesc.addElement("finishAt", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions must match descriptor indices. type and items use non-nullable serializers
            // because they are required, and priority, count and expirationTime are plain
            // primitives.
            return new KSerializer[]{IntSerializer.INSTANCE, QuestionnaireType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), new ArrayListSerializer(QuestionnaireItem.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Questionnaire deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // All reads happen between beginStructure and endStructure.
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            QuestionnaireType type = null;
            String title = null;
            String description = null;
            String message = null;
            String completeMessage = null;
            Integer festivalDateId = null;
            ArrayList<QuestionnaireItem> items = null;
            Boolean isEditable = null;
            Boolean required = null;
            int priority = 0;
            int count = 0;
            long expirationTime = 0L;
            Date startAt = null;
            Date finishAt = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                // type is decoded as non-nullable, matching its required flag.
                type = input.decodeSerializableElement(desc, 1, QuestionnaireType.$serializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                description = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                message = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                completeMessage = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                festivalDateId = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, null);
                // The cast is needed because the ArrayListSerializer is built without its element
                // type.
                items = (ArrayList<QuestionnaireItem>) input.decodeSerializableElement(desc, 7, new ArrayListSerializer(QuestionnaireItem.$serializer.INSTANCE), null);
                isEditable = input.decodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, null);
                required = input.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, null);
                priority = input.decodeIntElement(desc, 10);
                count = input.decodeIntElement(desc, 11);
                expirationTime = input.decodeLongElement(desc, 12);
                startAt = input.decodeNullableSerializableElement(desc, 13, DateSerializer.INSTANCE, null);
                finishAt = input.decodeNullableSerializableElement(desc, 14, DateSerializer.INSTANCE, null);
                // 32767 is 2^15 − 1, all fifteen bits set, so every decoded value is kept.
                seen1 = 32767;
            } else {
                while (true) {
                    // Elements arrive in input order until DECODE_DONE, and each present one sets
                    // its bit. Example: id, type, items and startAt give seen1 = 1 + 2 + 128 +
                    // 8192 = 8323, which passes the required check and leaves priority at 0.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed as the previous value, here and for the
                        // elements below, in case the element repeats.
                        type = input.decodeSerializableElement(desc, 1, QuestionnaireType.$serializer.INSTANCE, type);
                        seen1 |= 2;
                    } else if (index == 2) {
                        title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        seen1 |= 4;
                    } else if (index == 3) {
                        description = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                        seen1 |= 8;
                    } else if (index == 4) {
                        message = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, message);
                        seen1 |= 16;
                    } else if (index == 5) {
                        completeMessage = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, completeMessage);
                        seen1 |= 32;
                    } else if (index == 6) {
                        festivalDateId = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, festivalDateId);
                        seen1 |= 64;
                    } else if (index == 7) {
                        items = (ArrayList<QuestionnaireItem>) input.decodeSerializableElement(desc, 7, new ArrayListSerializer(QuestionnaireItem.$serializer.INSTANCE), items);
                        seen1 |= 128;
                    } else if (index == 8) {
                        isEditable = input.decodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, isEditable);
                        seen1 |= 256;
                    } else if (index == 9) {
                        required = input.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, required);
                        seen1 |= 512;
                    } else if (index == 10) {
                        priority = input.decodeIntElement(desc, 10);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        count = input.decodeIntElement(desc, 11);
                        seen1 |= 2048;
                    } else if (index == 12) {
                        expirationTime = input.decodeLongElement(desc, 12);
                        seen1 |= 4096;
                    } else if (index == 13) {
                        startAt = input.decodeNullableSerializableElement(desc, 13, DateSerializer.INSTANCE, startAt);
                        seen1 |= 8192;
                    } else if (index == 14) {
                        finishAt = input.decodeNullableSerializableElement(desc, 14, DateSerializer.INSTANCE, finishAt);
                        seen1 |= 16384;
                    } else {
                        // Any index outside 0 to 14 is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The check for id, type and items happens inside this constructor.
            return new Questionnaire(seen1, id, type, title, description, message, completeMessage, festivalDateId, items, isEditable, required, priority, count, expirationTime, startAt, finishAt);
        }

        @Override
        public void serialize(Encoder encoder, Questionnaire value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and type are required, so they are always written.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeSerializableElement(desc, 1, QuestionnaireType.$serializer.INSTANCE, value.type);
            if (output.shouldEncodeElementDefault(desc, 2) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.description != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.message != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.message);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.completeMessage != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.completeMessage);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.festivalDateId != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.festivalDateId);
            }
            // items is required and is always written, even when it is empty.
            output.encodeSerializableElement(desc, 7, new ArrayListSerializer(QuestionnaireItem.$serializer.INSTANCE), value.items);
            if (output.shouldEncodeElementDefault(desc, 8) || value.isEditable != null) {
                output.encodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, value.isEditable);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.required != null) {
                output.encodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, value.required);
            }
            // The primitive elements are always written, even at 0, unlike the nullable ones.
            output.encodeIntElement(desc, 10, value.priority);
            output.encodeIntElement(desc, 11, value.count);
            output.encodeLongElement(desc, 12, value.expirationTime);
            // Dates are written through DateSerializer, and only when set or when the encoder asks
            // for defaults; an unset date decodes back to null.
            if (output.shouldEncodeElementDefault(desc, 13) || value.startAt != null) {
                output.encodeNullableSerializableElement(desc, 13, DateSerializer.INSTANCE, value.startAt);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.finishAt != null) {
                output.encodeNullableSerializableElement(desc, 14, DateSerializer.INSTANCE, value.finishAt);
            }
            output.endStructure(desc);
        }
    }
}
