/*
 * Holds one help page identified by a required key, with an optional numeric id, title, content
 * and category, and carries it through Parcels and kotlinx formats. Pages come either from API
 * records, where Companion.fromResource pairs each record with a category from a supplied list, or
 * from the short key-and-title constructor. $serializer reads elements into locals with a presence
 * mask and hands both to the masked constructor, which requires the key. writeToParcel and Creator
 * must keep the same field order.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.HelpAttributes;
import com.solbevia.fespli.api.HelpRelationships;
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
 * A help page: found by its key, shown with its title and (HTML) content.
 */
@Serializable
public final class Help implements Parcelable {
    /**
     * serializer() and fromResource are reached through this single instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds pages from a Parcel, reading fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Help> CREATOR = new Creator();
    /**
     * 0 when the page was built from a key alone or decoded without an id.
     */
    public int id;
    public String key;
    public String title;
    public String content;
    /**
     * Null when the API record names no category or none in the supplied list matches.
     */
    public HelpCategory category;

    public Help(int id, String key, String title, String content, HelpCategory category) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.content = content;
        this.category = category;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Help(int seen1, int id, String key, String title, String content, HelpCategory category) {
        // Here the required element is key (bit value 2), while id is optional. For example, seen1
        // = 29 (every element but key) gives 29 & 2 = 0, and decoding throws a missing-field
        // exception.
        if (2 != (seen1 & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A missing id becomes 0, the same value the key-only constructor uses.
        this.id = (seen1 & 1) == 0 ? 0 : id;
        this.key = key;
        this.title = (seen1 & 4) == 0 ? null : title;
        this.content = (seen1 & 8) == 0 ? null : content;
        this.category = (seen1 & 16) == 0 ? null : category;
    }

    /**
     * A help page known only by its key; bit 1 of the mask leaves the title null.
     */
    public Help(String key, String title, int mask) {
        // id, content and category are always 0 or null here; for example, mask 2 drops the given
        // title, while mask 0 keeps it.
        this(0, key, (mask & 2) != 0 ? null : title, null, null);
    }

    public Help(APIResourceData<HelpAttributes, HelpRelationships> data, HelpCategory category) {
        // The string id must parse as an int, or Integer.parseInt throws NumberFormatException;
        // the category is stored as given, with no lookup.
        this(Integer.parseInt(data.id), data.attributes.key, data.attributes.title, data.attributes.content, category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the Parcel format, which Creator reads back in the same order.
        parcel.writeInt(this.id);
        parcel.writeString(this.key);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        // The category is written together with its class so Creator can rebuild it with
        // HelpCategory's class loader; a null category is allowed.
        parcel.writeParcelable(this.category, flags);
    }

    public static final class Creator implements Parcelable.Creator<Help> {
        @Override
        public Help createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads match the write order.
            return new Help(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readParcelable(HelpCategory.class.getClassLoader()));
        }

        @Override
        public Help[] newArray(int size) {
            return new Help[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Help> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * The pages of a help list response, each with its category from the categories given.
         */
        public final List<Help> fromResource(APIResource<List<APIResourceData<HelpAttributes, HelpRelationships>>, ?, ?> resource, List<HelpCategory> categories) {
            // Builds one page per record in resource.data, keeping the response order; an empty
            // response gives an empty list.
            ArrayList<Help> helps = new ArrayList<>();
            for (APIResourceData<HelpAttributes, HelpRelationships> data : resource.data) {
                HelpCategory category = null;
                // A missing link anywhere in the relationship chain leaves the category null
                // without scanning the list; when the chain is complete, categories must be
                // non-null.
                if (data.relationships != null && data.relationships.category != null && data.relationships.category.data != null) {
                    for (HelpCategory candidate : categories) {
                        // Ids are compared as text: the candidate's id is converted to a string,
                        // so 7 matches "7" but not "07". The loop does not stop at the first
                        // match, so when several candidates share an id, the last one wins.
                        if (String.valueOf(candidate.id).equals(data.relationships.category.data.id)) {
                            category = candidate;
                        }
                    }
                }
                helps.add(new Help(data, category));
            }
            return helps;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Help> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Help", INSTANCE, 5);
            // Here id is optional and key is required, which decides the mask check in the masked
            // constructor.
            serialDesc.addElement("id", true);
            serialDesc.addElement("key", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("content", true);
            serialDesc.addElement("category", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // key uses the plain String serializer rather than a nullable one because it is
            // required.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HelpCategory.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Help deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String key = null;
            String title = null;
            String content = null;
            HelpCategory category = null;
            // seen1 collects the bit 1 << index for each element read.
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                key = input.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                content = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                category = input.decodeNullableSerializableElement(desc, 4, HelpCategory.$serializer.INSTANCE, null);
                // 31 is 2^5 - 1, which marks all five elements as read.
                seen1 = 31;
            } else {
                while (true) {
                    // Elements may come in any order; a repeated index overwrites the earlier
                    // value, and an unknown index throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        key = input.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, key);
                        seen1 |= 2;
                    } else if (index == 2) {
                        title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        seen1 |= 4;
                    } else if (index == 3) {
                        content = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, content);
                        seen1 |= 8;
                    } else if (index == 4) {
                        category = input.decodeNullableSerializableElement(desc, 4, HelpCategory.$serializer.INSTANCE, category);
                        seen1 |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built; the masked constructor then
            // rejects any input without a key.
            input.endStructure(desc);
            return new Help(seen1, id, key, title, content, category);
        }

        @Override
        public void serialize(Encoder encoder, Help value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and key are always written, so an id of 0 is still encoded; the remaining
            // elements are written only when non-null or when the format encodes defaults.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeSerializableElement(desc, 1, StringSerializer.INSTANCE, value.key);
            if (output.shouldEncodeElementDefault(desc, 2) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.content != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.content);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 4, HelpCategory.$serializer.INSTANCE, value.category);
            }
            output.endStructure(desc);
        }
    }
}
