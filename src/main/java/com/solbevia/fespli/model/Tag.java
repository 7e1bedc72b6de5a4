/*
 * Holds a tag's id, priority, optional featured priority, name, color name, icon and section, and
 * can build one from a TagAttribute or with a mask that clears optional strings. It moves through
 * an Android Parcel, where the writer and Creator share one field order, and through
 * kotlinx.serialization via $serializer. deserialize collects a bit for each element read, and the
 * seen1 constructor demands id, priority and name while nulling the optional fields whose bits are
 * clear. localizedName turns name into display text by asking ViewUtils.getStringByName for a
 * string with that name.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.api.TagAttribute;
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
 * A label shown on an item (artist, shop, spot, ticket ...): its text is a string key, its color a color name.
 */
@Serializable
public final class Tag implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Tag> CREATOR = new Creator();
    public int id;
    /**
     * Required in the serial form; a payload lacking it is rejected by the seen1 constructor.
     */
    public int priority;
    /**
     * Nullable; written to a Parcel with writeValue so that null survives.
     */
    public Integer featuredPriority;
    /**
     * Required and non-null in the serial form; it is the key passed to the string lookup in
     * localizedName.
     */
    public String name;
    public String colorName;
    public String icon;
    public String section;

    public Tag(int id, int priority, Integer featuredPriority, String name, String colorName, String icon, String section) {
        this.id = id;
        this.priority = priority;
        this.featuredPriority = featuredPriority;
        this.name = name;
        this.colorName = colorName;
        this.icon = icon;
        this.section = section;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Tag(int seen1, int id, int priority, Integer featuredPriority, String name, String colorName, String icon, String section) {
        // 11 is binary 0001011, bits 0, 1 and 3: id, priority and name. seen1 = 15 passes, while
        // seen1 = 3 (name missing) gives 3 & 11 = 3, which is not 11, so decoding fails.
        if (11 != (seen1 & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // priority and name are taken as given, because the check above already proved their bits
        // are set.
        this.priority = priority;
        this.featuredPriority = (seen1 & 4) == 0 ? null : featuredPriority;
        this.name = name;
        this.colorName = (seen1 & 16) == 0 ? null : colorName;
        this.icon = (seen1 & 32) == 0 ? null : icon;
        this.section = (seen1 & 64) == 0 ? null : section;
    }

    /**
     * Bit 4 of the mask leaves colorName null, bit 5 icon and bit 6 section.
     */
    public Tag(int id, int priority, Integer featuredPriority, String name, String colorName, String icon, String section, int mask) {
        // Only the three optional strings can be cleared: mask = 48 (16 | 32) drops colorName and
        // icon and keeps section, while id, priority, featuredPriority and name always pass
        // through.
        this(id, priority, featuredPriority, name, (mask & 16) != 0 ? null : colorName, (mask & 32) != 0 ? null : icon, (mask & 64) != 0 ? null : section);
    }

    public Tag(TagAttribute attribute) {
        // Copies the attribute's same-named values field for field, with no defaults or checks of
        // its own.
        this(attribute.id, attribute.priority, attribute.featuredPriority, attribute.name, attribute.colorName, attribute.icon, attribute.section);
    }

    /**
     * The string of that name, or the name itself when there is none.
     */
    public final String localizedName(Context context) {
        String string = ViewUtils.getStringByName(context, this.name);
        // Falling back to the raw name keeps a label visible even when no string matches.
        return string != null ? string : this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Same order as the reads in createFromParcel; both sides must change together.
        parcel.writeInt(this.id);
        parcel.writeInt(this.priority);
        // writeValue, paired with the Integer cast on read, keeps a null featuredPriority.
        parcel.writeValue(this.featuredPriority);
        parcel.writeString(this.name);
        parcel.writeString(this.colorName);
        parcel.writeString(this.icon);
        parcel.writeString(this.section);
    }

    public static final class Creator implements Parcelable.Creator<Tag> {
        @Override
        public Tag createFromParcel(Parcel parcel) {
            // Uses the seven-argument constructor, so the Parcel path performs none of the
            // required-field checks the serial path makes.
            return new Tag(parcel.readInt(), parcel.readInt(), (Integer) parcel.readValue(Object.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Tag> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Tag> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Seven elements; id, priority and name are registered as not optional, matching the
            // mask 11 checked in the seen1 constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Tag", INSTANCE, 7);
            serialDesc.addElement("id", false);
            serialDesc.addElement("priority", false);
            serialDesc.addElement("featuredPriority", true);
            serialDesc.addElement("name", false);
            serialDesc.addElement("colorName", true);
            serialDesc.addElement("icon", true);
            serialDesc.addElement("section", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Of the strings, only name uses a plain StringSerializer, so a null name is not
            // accepted in the serial form.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Tag deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            int priority = 0;
            Integer featuredPriority = null;
            String name = null;
            String colorName = null;
            String icon = null;
            String section = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                priority = input.decodeIntElement(desc, 1);
                featuredPriority = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                // name is decoded with decodeSerializableElement, not the nullable variant, to
                // match its non-null serializer.
                name = input.decodeSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                colorName = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                icon = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                section = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                // 127 sets bits 0 to 6, so the required-field check always passes on this path.
                seen1 = 127;
            } else {
                while (true) {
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
                        featuredPriority = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, featuredPriority);
                        seen1 |= 4;
                    } else if (index == 3) {
                        // A repeated name key overwrites the earlier value; bit 3 is what
                        // satisfies the required check.
                        name = input.decodeSerializableElement(desc, 3, StringSerializer.INSTANCE, name);
                        seen1 |= 8;
                    } else if (index == 4) {
                        colorName = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, colorName);
                        seen1 |= 16;
                    } else if (index == 5) {
                        icon = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, icon);
                        seen1 |= 32;
                    } else if (index == 6) {
                        section = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, section);
                        seen1 |= 64;
                    } else {
                        // Indexes outside 0 to 6 end decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new Tag(seen1, id, priority, featuredPriority, name, colorName, icon, section);
        }

        @Override
        public void serialize(Encoder encoder, Tag value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            output.encodeIntElement(desc, 1, value.priority);
            if (output.shouldEncodeElementDefault(desc, 2) || value.featuredPriority != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.featuredPriority);
            }
            // Written without a null check, like id and priority, because it is required.
            output.encodeSerializableElement(desc, 3, StringSerializer.INSTANCE, value.name);
            // Null optional strings are skipped unless the encoder writes defaults; on decode
            // their bits stay clear and they come back as null.
            if (output.shouldEncodeElementDefault(desc, 4) || value.colorName != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.colorName);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.icon != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.icon);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.section != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.section);
            }
            output.endStructure(desc);
        }
    }
}
