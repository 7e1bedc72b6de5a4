/*
 * Models a group of pickup dates and reads it from the included resources of an API response.
 * parseAll turns each PickupDateCategoryData into an instance, and PickupDate.Companion.create
 * then matches these by id. The same objects travel in Parcels through writeToParcel and Creator,
 * and are encoded with kotlinx.serialization through $serializer and the seen1 constructor.
 * Decoding requires only id; priority falls back to 0 and the three texts to null.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.PickupDateCategoryData;
import com.solbevia.fespli.api.ReservationIncludedData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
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
 * A group of pickup dates (a day or a place), shown as a page title.
 */
@Serializable
public final class PickupDateCategory implements Parcelable {
    /**
     * Holds serializer() and parseAll.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks this field up by name to rebuild instances that writeToParcel wrote.
     */
    public static final Parcelable.Creator<PickupDateCategory> CREATOR = new Creator();
    /**
     * PickupDate links to a category by comparing this id, turned into text, with its relationship
     * id.
     */
    public int id;
    public int priority;
    public String name;
    public String title;
    public String subtitle;

    /**
     * Used by parseAll and Creator; stores the values as given.
     */
    public PickupDateCategory(int id, int priority, String name, String title, String subtitle) {
        this.id = id;
        this.priority = priority;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public PickupDateCategory(int seen1, int id, int priority, String name, String title, String subtitle) {
        // Bit 0 is id, the only required element. Without it, throwMissingFieldException throws,
        // and the throw null line only ends the branch for Java's flow rules.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Example: seen1 = 9 sets bits 0 and 3, so id and title are kept, priority becomes 0, and
        // name and subtitle become null.
        this.priority = (seen1 & 2) == 0 ? 0 : priority;
        this.name = (seen1 & 4) == 0 ? null : name;
        this.title = (seen1 & 8) == 0 ? null : title;
        this.subtitle = (seen1 & 16) == 0 ? null : subtitle;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel layout; createFromParcel must read the same fields in the same
        // order, or the texts land in the wrong fields.
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        // writeString accepts null, and readString returns it as null.
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    public static final class Creator implements Parcelable.Creator<PickupDateCategory> {
        @Override
        public PickupDateCategory createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right: two ints, then name, title and subtitle,
            // matching writeToParcel.
            return new PickupDateCategory(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PickupDateCategory[] newArray(int size) {
            return new PickupDateCategory[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<PickupDateCategory> serializer() {
            // Always the same $serializer singleton.
            return $serializer.INSTANCE;
        }
        /**
         * Builds one category for each PickupDateCategoryData in the list; the result is a new
         * list that the caller may change.
         */
        public final List<PickupDateCategory> parseAll(List<? extends ReservationIncludedData> included) {
            ArrayList<PickupDateCategory> categories = new ArrayList<>();
            for (ReservationIncludedData data : included) {
                // Entries of other types are skipped. Order follows the input, and an empty input
                // gives an empty list.
                if (data instanceof PickupDateCategoryData) {
                    PickupDateCategoryData category = (PickupDateCategoryData) data;
                    // Integer.parseInt throws NumberFormatException on a non-numeric id, and
                    // attributes is read without a null check.
                    categories.add(new PickupDateCategory(Integer.parseInt(category.id), category.attributes.priority, category.attributes.name,
                            category.attributes.title, category.attributes.subtitle));
                }
            }
            return categories;
        }
    }
    public static final class $serializer implements GeneratedSerializer<PickupDateCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Five elements, whose order fixes their indices and seen1 bits. Only id is marked
            // required (false).
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.PickupDateCategory", INSTANCE, 5);
            serialDesc.addElement("id", false);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("subtitle", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions must match descriptor indices: two plain ints, then three nullable
            // strings.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public PickupDateCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // All reads happen between beginStructure and endStructure.
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            int priority = 0;
            String name = null;
            String title = null;
            String subtitle = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                priority = input.decodeIntElement(desc, 1);
                name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                title = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                subtitle = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                // 31 is 2^5 − 1, all five bits set, so every decoded value is kept.
                seen1 = 31;
            } else {
                while (true) {
                    // Elements arrive in input order until DECODE_DONE, and each present one sets
                    // its bit. Example: only id and name gives seen1 = 1 | 4 = 5.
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
                        // The value read so far is passed as the previous value, in case the
                        // element repeats.
                        name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                    } else if (index == 3) {
                        title = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, title);
                        seen1 |= 8;
                    } else if (index == 4) {
                        subtitle = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, subtitle);
                        seen1 |= 16;
                    } else {
                        // Any index outside 0 to 4 is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The required-id check runs in this constructor.
            return new PickupDateCategory(seen1, id, priority, name, title, subtitle);
        }

        @Override
        public void serialize(Encoder encoder, PickupDateCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and priority are always written.
            output.encodeIntElement(desc, 0, value.id);
            output.encodeIntElement(desc, 1, value.priority);
            // A nullable text is written only when it is non-null or the encoder asks for
            // defaults; a left-out text decodes back to null.
            if (output.shouldEncodeElementDefault(desc, 2) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.subtitle);
            }
            output.endStructure(desc);
        }
    }
}
