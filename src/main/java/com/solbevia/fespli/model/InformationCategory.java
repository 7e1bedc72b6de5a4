/*
 * Holds one information-page category and moves it three ways: Companion.fromResource builds it
 * from an API response's included list, writeToParcel and Creator pass it between Android
 * components, and $serializer reads and writes it with kotlinx.serialization. The serializer reads
 * the four elements into locals and records which ones arrived in a bit mask. It hands both to the
 * mask-taking constructor, which insists on id and nulls or zeroes the rest when absent. The
 * parcel path and the serializer each rely on the same fixed field order: id, name, title,
 * itemCount.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.InformationCategoryAttributes;
import com.solbevia.fespli.api.Nothing;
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
 * A section of the information pages.
 */
@Serializable
public final class InformationCategory implements Parcelable {
    /**
     * Single static entry point through which callers reach serializer() and fromResource.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<InformationCategory> CREATOR = new Creator();
    /**
     * Required by the serializer, since element 0 has no default, and parsed from the resource's
     * string id in fromResource.
     */
    public int id;
    public String name;
    public String title;
    /**
     * Number of items under the category; it decodes to 0 when the element is absent.
     */
    public int itemCount;

    public InformationCategory(int id, String name, String title, int itemCount) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.itemCount = itemCount;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public InformationCategory(int seen1, int id, String name, String title, int itemCount) {
        // Mask 1 is bit 0, the id. For example, seen1 = 14 means name, title and itemCount were
        // read but id was not, so a missing-field error naming id is raised.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // The helper above throws, so this line is never reached; it only ends the path for
            // Java's flow rules.
            throw null;
        }
        this.id = id;
        // An absent name becomes null rather than whatever was passed in, so the caller's starting
        // values never reach the object.
        this.name = (seen1 & 2) == 0 ? null : name;
        this.title = (seen1 & 4) == 0 ? null : title;
        this.itemCount = (seen1 & 8) == 0 ? 0 : itemCount;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in Creator.createFromParcel: int, string,
        // string, int.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeInt(this.itemCount);
    }

    public static final class Creator implements Parcelable.Creator<InformationCategory> {
        @Override
        public InformationCategory createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads follow the write order in
            // writeToParcel exactly.
            return new InformationCategory(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public InformationCategory[] newArray(int size) {
            // Returns an array of nulls for Parcelable bulk reads.
            return new InformationCategory[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<InformationCategory> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * The categories of an information response come in its included list; none gives an empty list.
         */
        public final List<InformationCategory> fromResource(APIResource<?, List<APIResourceData<InformationCategoryAttributes, Nothing>>, ?> resource) {
            // A new list is built on every call, so callers may modify it freely.
            ArrayList<InformationCategory> list = new ArrayList<>();
            // A response without an included list yields an empty list, never null.
            if (resource.included == null) {
                return list;
            }
            for (APIResourceData<InformationCategoryAttributes, Nothing> data : resource.included) {
                // The id arrives as a string. A non-numeric id makes Integer.parseInt throw
                // NumberFormatException, which aborts the whole mapping.
                list.add(new InformationCategory(Integer.parseInt(data.id), data.attributes.name, data.attributes.title, data.attributes.itemCount));
            }
            return list;
        }
    }
    public static final class $serializer implements GeneratedSerializer<InformationCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The descriptor has 4 elements, and indexes 0 to 3 correspond to the constructor's
            // mask bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.InformationCategory", INSTANCE, 4);
            // The false flag marks id as required; the three true flags mark elements that may be
            // missing from the input.
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("itemCount", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one serializer per element, in index order; name and title accept null, while
            // the two ints do not.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public InformationCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String name = null;
            String title = null;
            int itemCount = 0;
            // Bit mask of the elements read so far, passed to the mask-taking constructor.
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                itemCount = input.decodeIntElement(desc, 3);
                // 15 sets bits 0 to 3, so all four elements count as read and the id check always
                // passes on this path.
                seen1 = 15;
            } else {
                while (true) {
                    // Formats such as JSON deliver elements in input order rather than descriptor
                    // order, so each index is handled as it arrives.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen1 |= 2;
                    } else if (index == 2) {
                        title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        seen1 |= 4;
                    } else if (index == 3) {
                        itemCount = input.decodeIntElement(desc, 3);
                        seen1 |= 8;
                    } else {
                        // Any index other than 0 to 3 or DECODE_DONE is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The required-field check and the defaults for absent elements are applied in this
            // constructor, not in the loop.
            return new InformationCategory(seen1, id, name, title, itemCount);
        }

        @Override
        public void serialize(Encoder encoder, InformationCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // A null name is left out unless the format asks for defaults to be encoded; a
            // non-null name is always written.
            if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
            }
            // itemCount is always written, even at 0, although the decoder treats it as optional.
            output.encodeIntElement(desc, 3, value.itemCount);
            output.endStructure(desc);
        }
    }
}
