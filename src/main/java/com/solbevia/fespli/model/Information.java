/*
 * Holds an information page (id, title, link URL and category), which can be passed as a
 * Parcelable and serialized through the nested $serializer. Companion.fromResource turns an API
 * list response into these objects. It attaches to each page the category, from a list the caller
 * supplies, whose id equals the page's category relationship id. Only id is required when
 * deserializing; title, url and category fall back to null.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.InformationAttributes;
import com.solbevia.fespli.api.InformationRelationships;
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
 * An information page (a link), in its category.
 */
@Serializable
public final class Information implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Information> CREATOR = new Creator();
    /**
     * Required in serialized form; fromResource parses it from the API's string id.
     */
    public int id;
    public String title;
    public String url;
    /**
     * Null when the page names no category or none of the supplied categories matches.
     */
    public InformationCategory category;

    public Information(int id, String title, String url, InformationCategory category) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.category = category;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Information(int seen1, int id, String title, String url, InformationCategory category) {
        // Value 1 is bit 0, the id element and the only required one; without it the helper throws
        // MissingFieldException.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Example: seen1 = 1 (only id read) leaves title, url and category null.
        this.title = (seen1 & 2) == 0 ? null : title;
        this.url = (seen1 & 4) == 0 ? null : url;
        this.category = (seen1 & 8) == 0 ? null : category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as an int, two strings and a parcelable, in the order createFromParcel reads
        // them back.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        // writeParcelable also records a null category, which readParcelable restores as null.
        parcel.writeParcelable(this.category, flags);
    }

    public static final class Creator implements Parcelable.Creator<Information> {
        @Override
        public Information createFromParcel(Parcel parcel) {
            // The class loader of InformationCategory is needed so the parcel can instantiate that
            // class.
            return new Information(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readParcelable(InformationCategory.class.getClassLoader()));
        }

        @Override
        public Information[] newArray(int size) {
            return new Information[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Information> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * The pages of an information list response, each with its category from the categories given.
         */
        public final List<Information> fromResource(APIResource<List<APIResourceData<InformationAttributes, InformationRelationships>>, ?, ?> resource,
                                                    List<InformationCategory> categories) {
            // The list keeps the order of the response's data entries.
            ArrayList<Information> list = new ArrayList<>();
            for (APIResourceData<InformationAttributes, InformationRelationships> data : resource.data) {
                InformationCategory category = null;
                // Any missing link in the chain (relationships, category or its data) leaves the
                // category null instead of throwing.
                if (data.relationships != null && data.relationships.category != null && data.relationships.category.data != null) {
                    // Linear scan without a break, so if two supplied categories share an id the
                    // last one wins. Ids are compared as strings: a candidate id 7 matches the
                    // relationship id "7".
                    for (InformationCategory candidate : categories) {
                        if (String.valueOf(candidate.id).equals(data.relationships.category.data.id)) {
                            category = candidate;
                        }
                    }
                }
                // Integer.parseInt throws NumberFormatException for a non-numeric id, which aborts
                // the whole conversion.
                list.add(new Information(Integer.parseInt(data.id), data.attributes.title, data.attributes.url, category));
            }
            return list;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Information> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Element indices 0 to 3 (id, title, url, category) correspond to the bits 1, 2, 4 and
            // 8 of seen1.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Information", INSTANCE, 4);
            // id is the only required element; the other three are marked optional.
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("url", true);
            serialDesc.addElement("category", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order; id is a plain int, the rest are
            // nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InformationCategory.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // Information has no type parameters, so the default result is discarded and an empty
            // array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Information deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String title = null;
            String url = null;
            InformationCategory category = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // id is read as a primitive int, so it can never be null.
                id = input.decodeIntElement(desc, 0);
                title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                category = input.decodeNullableSerializableElement(desc, 3, InformationCategory.$serializer.INSTANCE, null);
                // 15 sets all four presence bits.
                seen1 = 15;
            } else {
                while (true) {
                    // Elements may arrive in any order, and the loop ends when the decoder reports
                    // DECODE_DONE.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen1 |= 2;
                    } else if (index == 2) {
                        url = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                        seen1 |= 4;
                    } else if (index == 3) {
                        category = input.decodeNullableSerializableElement(desc, 3, InformationCategory.$serializer.INSTANCE, category);
                        seen1 |= 8;
                    } else {
                        // Any index other than 0 to 3 fails the whole decode.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The seen1 constructor rejects input without an id and nulls out any optional element
            // that was not read.
            return new Information(seen1, id, title, url, category);
        }

        @Override
        public void serialize(Encoder encoder, Information value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id is always written; each other element only when it is non-null or the encoder is
            // set to write defaults.
            output.encodeIntElement(desc, 0, value.id);
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.category != null) {
                output.encodeNullableSerializableElement(desc, 3, InformationCategory.$serializer.INSTANCE, value.category);
            }
            output.endStructure(desc);
        }
    }
}
