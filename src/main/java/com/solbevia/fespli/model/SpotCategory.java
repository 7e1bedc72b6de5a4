/*
 * Holds a map spot category that moves three ways: it is built from a SpotCategoryData API record,
 * passed between Android components as a Parcelable, and converted to and from
 * kotlinx.serialization formats by the nested $serializer. The descriptor built in the
 * serializer's static block fixes ten element indices. deserialize, serialize, childSerializers
 * and the seen1 constructor all depend on that same order. deserialize gathers values plus a seen1
 * bit mask and hands both to the seen1 constructor, which fills in defaults and insists on id.
 * Equality and hashing use id alone, so instances whose counters or distance differ still match in
 * sets and maps.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.api.SpotCategoryData;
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
 * A kind of spot on the map (food, toilets ...), with its icon and color keys.
 * Distance and clicks are filled in by the map while it is shown.
 */
@Serializable
public final class SpotCategory implements Parcelable {
    /**
     * Static entry point for the generated serializer, reached as
     * SpotCategory.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this field by name to rebuild instances from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<SpotCategory> CREATOR = new Creator();
    /**
     * This is the sole identity key: equals and hashCode read only this field, and it is the one
     * element that deserialization requires.
     */
    public int id;
    public String name;
    public String colorKey;
    public String iconKey;
    public int priority;
    /**
     * Nullable, unlike priority, so both the parcel path and the serializer path carry null
     * through as absent rather than turning it into zero.
     */
    public Integer featuredPriority;
    public Integer distance;
    public int clicks;
    /**
     * The API constructor seeds this from priority, so a freshly mapped category has order equal
     * to priority.
     */
    public int order;
    public int size;

    public SpotCategory(int id, String name, String colorKey, String iconKey, int priority, Integer featuredPriority, Integer distance, int clicks, int order, int size) {
        this.id = id;
        this.name = name;
        this.colorKey = colorKey;
        this.iconKey = iconKey;
        this.priority = priority;
        this.featuredPriority = featuredPriority;
        this.distance = distance;
        this.clicks = clicks;
        this.order = order;
        this.size = size;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public SpotCategory(int seen1, int id, String name, String colorKey, String iconKey, int priority, Integer featuredPriority, Integer distance, int clicks, int order, int size) {
        // Bit 0 belongs to id. If it is clear, the helper throws a missing-field exception built
        // from the descriptor, so input without an id never yields an instance.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each clear bit selects the field's default, null or 0, instead of the passed argument.
        // For example, seen1 = 3 (only id and name read) leaves colorKey, iconKey,
        // featuredPriority and distance null and priority, clicks, order and size 0.
        this.name = (seen1 & 2) == 0 ? null : name;
        this.colorKey = (seen1 & 4) == 0 ? null : colorKey;
        this.iconKey = (seen1 & 8) == 0 ? null : iconKey;
        this.priority = (seen1 & 16) == 0 ? 0 : priority;
        this.featuredPriority = (seen1 & 32) == 0 ? null : featuredPriority;
        this.distance = (seen1 & 64) == 0 ? null : distance;
        this.clicks = (seen1 & 128) == 0 ? 0 : clicks;
        this.order = (seen1 & 256) == 0 ? 0 : order;
        this.size = (seen1 & 512) == 0 ? 0 : size;
    }

    /**
     * Maps an API record. The id arrives as a string and is parsed, so a non-numeric id makes
     * Integer.parseInt throw NumberFormatException. colorName and icon become colorKey and
     * iconKey, distance starts null, clicks and size start at 0, and order is copied from
     * priority.
     */
    public SpotCategory(SpotCategoryData data) {
        this(Integer.parseInt(data.id), data.attributes.name, data.attributes.colorName, data.attributes.icon, data.attributes.priority,
                data.attributes.featuredPriority, null, 0, data.attributes.priority, 0);
    }

    /**
     * Treats name as a string resource key via ViewUtils.getStringByName and falls back to the raw
     * name when that lookup returns null. A null name skips the lookup and returns null.
     */
    public final String localizedName(Context context) {
        String string = this.name != null ? ViewUtils.getStringByName(context, this.name) : null;
        return string != null ? string : this.name;
    }

    @Override
    public boolean equals(Object other) {
        // Matches on id alone, so two instances with the same id but different name, clicks or
        // distance are equal. A null argument fails the instanceof test and gives false.
        return other instanceof SpotCategory && ((SpotCategory) other).id == this.id;
    }

    @Override
    public int hashCode() {
        // Returns id directly, which stays consistent with equals comparing only id.
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A Parcel carries no field names, so this write order must match the read order in
        // Creator.createFromParcel exactly. The nullable Integers go through writeValue so that
        // null survives, while the primitives use writeInt.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.colorKey);
        parcel.writeString(this.iconKey);
        parcel.writeInt(this.priority);
        parcel.writeValue(this.featuredPriority);
        parcel.writeValue(this.distance);
        parcel.writeInt(this.clicks);
        parcel.writeInt(this.order);
        parcel.writeInt(this.size);
    }

    public static final class Creator implements Parcelable.Creator<SpotCategory> {
        @Override
        public SpotCategory createFromParcel(Parcel parcel) {
            // Reads in the same order writeToParcel wrote. Each readValue gives back null or the
            // Integer that writeValue stored for featuredPriority and distance.
            return new SpotCategory(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), (Integer) parcel.readValue(Object.class.getClassLoader()), (Integer) parcel.readValue(Object.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public SpotCategory[] newArray(int size) {
            return new SpotCategory[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<SpotCategory> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<SpotCategory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The count of 10 and the order of the addElement calls define indices 0 to 9, which
            // childSerializers, deserialize, serialize and the seen1 bits all use. The boolean
            // marks an element optional, so only id is required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SpotCategory", INSTANCE, 10);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", true);
            serialDesc.addElement("colorKey", true);
            serialDesc.addElement("iconKey", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("featuredPriority", true);
            serialDesc.addElement("distance", true);
            serialDesc.addElement("clicks", true);
            serialDesc.addElement("order", true);
            serialDesc.addElement("size", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order. The nullable wrappers let name,
            // colorKey, iconKey, featuredPriority and distance hold null, while the int elements
            // use the plain IntSerializer.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public SpotCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // These locals start at the same defaults the seen1 constructor falls back to. Their
            // values only count when the matching bit ends up set.
            int id = 0;
            String name = null;
            String colorKey = null;
            String iconKey = null;
            int priority = 0;
            Integer featuredPriority = null;
            Integer distance = null;
            int clicks = 0;
            int order = 0;
            int size = 0;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                colorKey = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                iconKey = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                priority = input.decodeIntElement(desc, 4);
                featuredPriority = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, null);
                distance = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, null);
                clicks = input.decodeIntElement(desc, 7);
                order = input.decodeIntElement(desc, 8);
                size = input.decodeIntElement(desc, 9);
                // 1023 is the low ten bits set (2^10 - 1), one bit per element, so the constructor
                // keeps every decoded value.
                seen1 = 1023;
            } else {
                // Keyed path: the decoder reports element indices in whatever order the input
                // holds them until DECODE_DONE. Each branch stores the value and sets that
                // element's bit, and a repeated key overwrites the earlier value.
                while (true) {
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
                        colorKey = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, colorKey);
                        seen1 |= 4;
                    } else if (index == 3) {
                        iconKey = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, iconKey);
                        seen1 |= 8;
                    } else if (index == 4) {
                        priority = input.decodeIntElement(desc, 4);
                        seen1 |= 16;
                    } else if (index == 5) {
                        featuredPriority = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, featuredPriority);
                        seen1 |= 32;
                    } else if (index == 6) {
                        distance = input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, distance);
                        seen1 |= 64;
                    } else if (index == 7) {
                        clicks = input.decodeIntElement(desc, 7);
                        seen1 |= 128;
                    } else if (index == 8) {
                        order = input.decodeIntElement(desc, 8);
                        seen1 |= 256;
                    } else if (index == 9) {
                        size = input.decodeIntElement(desc, 9);
                        seen1 |= 512;
                    } else {
                        // Any index outside 0 to 9 has no field here, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs after the last element so the decoder can close the object before
            // the instance is built.
            input.endStructure(desc);
            // Presence travels in seen1, so the constructor, not this method, decides the defaults
            // and raises the missing-id failure.
            return new SpotCategory(seen1, id, name, colorKey, iconKey, priority, featuredPriority, distance, clicks, order, size);
        }

        @Override
        public void serialize(Encoder encoder, SpotCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and the four other int elements are written unconditionally, even though all but
            // id are marked optional.
            output.encodeIntElement(desc, 0, value.id);
            // A null nullable field equals its default and is skipped unless the encoder asks for
            // defaults. For example, a category with a null name produces no name key in that
            // case, and decoding that output sets name back to null.
            if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.colorKey != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.colorKey);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.iconKey != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.iconKey);
            }
            output.encodeIntElement(desc, 4, value.priority);
            if (output.shouldEncodeElementDefault(desc, 5) || value.featuredPriority != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.featuredPriority);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.distance != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.distance);
            }
            output.encodeIntElement(desc, 7, value.clicks);
            output.encodeIntElement(desc, 8, value.order);
            output.encodeIntElement(desc, 9, value.size);
            output.endStructure(desc);
        }
    }
}
