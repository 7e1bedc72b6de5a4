/*
 * Holds one album record: a required id, AlbumType, priority and reference number, plus an
 * optional title, subtitle and description that default to null. The record crosses Android
 * Parcels, where writeToParcel and CREATOR handle the seven fields in one fixed order. It also
 * goes through kotlinx serialization, where AlbumSerializer tracks decoded elements in a bit mask
 * and hands it to the seen1 constructor. That constructor rejects input missing any required
 * element and sets to null any optional element not seen. The seven-argument constructor serves
 * the Parcel path and plain code, and it rejects a null albumType or refNumber.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Album implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds albums from Parcels written by writeToParcel, so its read sequence must mirror that
     * method's writes.
     */
    public static final Creator<Album> CREATOR;
    public final AlbumType albumType;
    public final String description;
    public final int id;
    public final int priority;
    public final String refNumber;
    public final String subtitle;
    public final String title;

    static {
        final class AlbumCreator implements Parcelable.Creator {
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads follow write order: id, then the album type through AlbumType.CREATOR,
                // which reads a name string, then priority, refNumber, title, subtitle and
                // description. A null refNumber read back fails the constructor's null check.
                return new Album(parcel.readInt(), AlbumType.CREATOR.createFromParcel(parcel), parcel.readInt(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            public Object[] newArray(int size) {
                return new Album[size];
            }
        }
        CREATOR = new AlbumCreator();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<Album> serializer() {
            return AlbumSerializer.INSTANCE;
        }
    }

    /**
     * Called by AlbumSerializer. With seen1 = 31 (bits 0-4) the check passes and title is kept,
     * while subtitle and description become null even if non-null values were passed. With seen1 =
     * 7, bit 3 for refNumber is missing, so the constructor throws.
     */
    public Album(int seen1, int id, AlbumType albumType, int priority, String refNumber, String title, String subtitle, String description) {
        // bits 0-3 of seen1 mark the required elements id, albumType, priority and refNumber
        if ((seen1 & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, AlbumSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.albumType = albumType;
        this.priority = priority;
        this.refNumber = refNumber;
        // Bits 4-6 (16, 32, 64) cover the optional strings. A clear bit means the element was
        // absent, so the field gets its default of null.
        if ((seen1 & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen1 & 32) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen1 & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    /**
     * albumType and refNumber must be non-null, while the three optional strings may be null.
     */
    public Album(int id, AlbumType albumType, int priority, String refNumber, String title, String subtitle, String description) {
        Intrinsics.checkNotNullParameter(albumType, "albumType");
        Intrinsics.checkNotNullParameter(refNumber, "refNumber");
        this.id = id;
        this.albumType = albumType;
        this.priority = priority;
        this.refNumber = refNumber;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    /**
     * Compares all seven fields, the same set that hashCode mixes in, so equal albums also hash
     * equally.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Album)) {
            return false;
        }
        Album album = (Album) other;
        if (this.id != album.id) {
            return false;
        }
        if (this.albumType != album.albumType) {
            return false;
        }
        if (this.priority != album.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refNumber, album.refNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, album.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, album.subtitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, album.description);
    }

    public int hashCode() {
        int hashCode = this.id * 31;
        // Fields are folded in declaration order with multiplier 31, and each null optional string
        // adds 0.
        int hashCode2 = ((this.albumType.hashCode() + hashCode) * 31 + this.priority) * 31;
        int hashCode3 = CombineFunction.combine(this.refNumber, hashCode2, 31);
        String title = this.title;
        int hashCode4 = (hashCode3 + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hashCode5 = (hashCode4 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        return hashCode5 + (description != null ? description.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("Album(id=");
        sb.append(this.id);
        sb.append(", albumType=");
        sb.append(this.albumType);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", refNumber=");
        sb.append(this.refNumber);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }

    /**
     * No file descriptors are written, so the flags mask is 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the layout CREATOR reads back, and changing one side without the other
     * misreads every later field. The album type writes itself as its name string.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        this.albumType.writeToParcel(out, flags);
        out.writeInt(this.priority);
        out.writeString(this.refNumber);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.description);
    }

    /**
     * Describes Album as seven elements whose indices 0-6 match both the seen1 bit positions and
     * the order of childSerializers.
     */
    public static final class AlbumSerializer implements GeneratedSerializer<Album> {
        public static final AlbumSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private AlbumSerializer() {
        }

        static {
            AlbumSerializer serializer = new AlbumSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Album", serializer, 7);
            String str = "id";
            pluginGeneratedSerialDescriptor.addElement(str, false);
            String str2 = "albumType";
            pluginGeneratedSerialDescriptor.addElement(str2, false);
            String str3 = "priority";
            pluginGeneratedSerialDescriptor.addElement(str3, false);
            String str4 = "refNumber";
            pluginGeneratedSerialDescriptor.addElement(str4, false);
            String str5 = "title";
            // true marks title, subtitle and description as optional. Their absence is then
            // allowed on decode, and their null default may be left out on encode.
            pluginGeneratedSerialDescriptor.addElement(str5, true);
            String str6 = "subtitle";
            pluginGeneratedSerialDescriptor.addElement(str6, true);
            String str7 = "description";
            pluginGeneratedSerialDescriptor.addElement(str7, true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public Album deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object albumType;
            Object title;
            Object subtitle;
            Object description;
            int id;
            String refNumber;
            int priority;
            int seen1;
            // In sequential mode every element is read in index order, so all seven bits are set:
            // 127 is 0b1111111.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDesc, 0);
                albumType = input.decodeSerializableElement(serialDesc, 1, AlbumType.$serializer.INSTANCE, null);
                priority = input.decodeIntElement(serialDesc, 2);
                refNumber = input.decodeStringElement(serialDesc, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                description = input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                seen1 = 127;
            } else {
                // Starting values for the keyed loop. If a required element is never read, its bit
                // stays clear and the constructor throws instead of using these zeros and nulls.
                description = null;
                albumType = null;
                refNumber = null;
                title = null;
                subtitle = null;
                id = 0;
                priority = 0;
                seen1 = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            continue;
                        case 0:
                            id = input.decodeIntElement(serialDesc, 0);
                            seen1 |= 1;
                            continue;
                        case 1:
                            albumType = input.decodeSerializableElement(serialDesc, 1, AlbumType.$serializer.INSTANCE, albumType);
                            seen1 |= 2;
                            continue;
                        case 2:
                            priority = input.decodeIntElement(serialDesc, 2);
                            seen1 |= 4;
                            continue;
                        case 3:
                            refNumber = input.decodeStringElement(serialDesc, 3);
                            seen1 |= 8;
                            continue;
                        case 4:
                            title = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, title);
                            seen1 |= 0x10;
                            continue;
                        case 5:
                            subtitle = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, subtitle);
                            seen1 |= 0x20;
                            continue;
                        case 6:
                            description = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, description);
                            seen1 |= 0x40;
                            continue;
                        default:
                            // Any index outside 0-6 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            return new Album(seen1, id, (AlbumType) albumType, priority, refNumber, (String) title, (String) subtitle, (String) description);
        }

        public void serialize(Encoder encoder, Album value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeIntElement(serialDesc, 0, value.id);
            output.encodeSerializableElement(serialDesc, 1, AlbumType.$serializer.INSTANCE, value.albumType);
            output.encodeIntElement(serialDesc, 2, value.priority);
            output.encodeStringElement(serialDesc, 3, value.refNumber);
            // An optional string is written when it is non-null or when the encoder asks for
            // defaults. Otherwise a null title is left out, and it decodes back to null through
            // its cleared bit.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.description != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.description);
            }
            output.endStructure(serialDesc);
        }

        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices. The last three serializers are nullable
            // wrappers because those fields may be null.
            return new KSerializer[]{IntSerializer.INSTANCE, AlbumType.$serializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Returns null when the album has no description.
     */
    public final String getDescription() {
        return this.description;
    }
}
