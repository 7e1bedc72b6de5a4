/*
 * Represents a help section from an API list response. It moves between Android components as a
 * Parcelable and is stored or sent through kotlinx.serialization. Companion.fromResource turns
 * each included resource record into an instance through the APIResourceData constructor, which
 * parses the string id to an int. The nested $serializer reads and writes the four elements id,
 * name, order and query by index 0 to 3. Reading collects them into locals plus a seen1 bit mask,
 * and the seen1 constructor then applies defaults and rejects a missing id.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.HelpCategoryAttributes;
import com.solbevia.fespli.api.Nothing;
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
 * A section of the help pages.
 */
@Serializable
public final class HelpCategory implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<HelpCategory> CREATOR = new Creator();
    /**
     * id is the only element the serializer requires; name and query may be null, and order
     * defaults to 0.
     */
    public int id;
    public String name;
    public int order;
    public String query;

    public HelpCategory(int id, String name, int order, String query) {
        this.id = id;
        this.name = name;
        this.order = order;
        this.query = query;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public HelpCategory(int seen1, int id, String name, int order, String query) {
        // Bit 0 is id. With seen1 = 5 (id and order read) the check passes, name and query become
        // null and order keeps the read value. With seen1 = 4 the call throws for the missing id,
        // and throw null only ends the branch.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = (seen1 & 2) == 0 ? null : name;
        this.order = (seen1 & 4) == 0 ? 0 : order;
        this.query = (seen1 & 8) == 0 ? null : query;
    }

    public HelpCategory(APIResourceData<HelpCategoryAttributes, Nothing> data) {
        // Integer.parseInt throws NumberFormatException when the resource id is not a decimal
        // integer: "12" gives 12 but "abc" fails.
        this(Integer.parseInt(data.id), data.attributes.name, data.attributes.order, data.attributes.query);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order id, name, order, query must match the read order in createFromParcel,
        // because a Parcel holds values by position without names; writeString accepts null.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.order);
        parcel.writeString(this.query);
    }

    public static final class Creator implements Parcelable.Creator<HelpCategory> {
        @Override
        public HelpCategory createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads follow the order in which
            // writeToParcel wrote them.
            return new HelpCategory(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public HelpCategory[] newArray(int size) {
            return new HelpCategory[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<HelpCategory> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * The categories included in a help list response.
         */
        public final List<HelpCategory> fromResource(APIResource<?, List<APIResourceData<HelpCategoryAttributes, Nothing>>, ?> resource) {
            // Only resource.included is read, not the primary data. A null included list gives an
            // empty list, never null, and categories keep their response order.
            ArrayList<HelpCategory> categories = new ArrayList<>();
            if (resource.included != null) {
                for (APIResourceData<HelpCategoryAttributes, Nothing> data : resource.included) {
                    categories.add(new HelpCategory(data));
                }
            }
            return categories;
        }
    }
    public static final class $serializer implements GeneratedSerializer<HelpCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // These element indexes are the ones deserialize, serialize and childSerializers use;
            // the boolean marks an element as optional, so only id has no default.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.HelpCategory", INSTANCE, 4);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", true);
            serialDesc.addElement("order", true);
            serialDesc.addElement("query", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one serializer per element index: ints for id and order, nullable strings
            // for name and query.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public HelpCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String name = null;
            int order = 0;
            String query = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                order = input.decodeIntElement(desc, 2);
                query = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                // 15 is binary 1111, which marks all four elements as read.
                seen1 = 15;
            } else {
                while (true) {
                    // Indexes may arrive in any order. Each read sets its bit, so the constructor
                    // can tell an absent element from one that was read as null or 0.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // When an element appears again, the value read so far is passed in as the
                        // old value.
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen1 |= 2;
                    } else if (index == 2) {
                        order = input.decodeIntElement(desc, 2);
                        seen1 |= 4;
                    } else if (index == 3) {
                        query = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, query);
                        seen1 |= 8;
                    } else {
                        // Only indexes 0 to 3 exist in the descriptor, and any other index aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new HelpCategory(seen1, id, name, order, query);
        }

        @Override
        public void serialize(Encoder encoder, HelpCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and order are always written. name and query are skipped when null unless the
            // format asks for defaults, and an absent one reads back as the same null.
            output.encodeIntElement(desc, 0, value.id);
            if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            output.encodeIntElement(desc, 2, value.order);
            if (output.shouldEncodeElementDefault(desc, 3) || value.query != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.query);
            }
            output.endStructure(desc);
        }
    }
}
