/*
 * Photo is an immutable record of one photo: its id, three optional texts, a creation date, an
 * optional thumbnail and image, a purchase flag and an optional album id. Instances come from API
 * `PhotoData` (one at a time, or a whole list through `Companion.toPhotos`), from a kotlinx
 * decoder through `$serializer` and the seen-mask constructor, or from an Android `Parcel` through
 * `CREATOR`. `writeToParcel` and `createFromParcel` must agree on field order and on the 0/1
 * presence flags written before each nullable image and the album id. `equals` and `hashCode` both
 * cover all nine fields, so a field added to one needs adding to the other.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.api.DateSerializer;

import callbacks.CallbackUtils;

import kotlin.text.StringsKt;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.AlbumData;
import com.solbevia.fespli.api.PhotoData;
import com.solbevia.fespli.api.PhotoMeta;

import app.help.HelpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

import app.questionnaire.ViewUtils;

import shared.Bundles;
import unnamed.DateHashUtils;

/**
 * The nested `$serializer` carries the format, and `Companion.serializer` hands it out.
 */
@Serializable
public final class Photo implements Parcelable {

    /**
     * Stores every argument unchanged, with no checks. The `PhotoData` constructor and the parcel
     * creator both build through here.
     */
    public Photo(int id, String title, String subtitle, String description, Date createdAt, Image thumbnail, Image image, boolean purchased, Integer albumId) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.createdAt = createdAt;
        this.thumbnail = thumbnail;
        this.image = image;
        this.purchased = purchased;
        this.albumId = albumId;
    }

    /**
     * Only `deserialize` calls this constructor. An optional element whose bit is clear becomes
     * null whatever was passed for it. For example, seen1 = 209 leaves title, subtitle,
     * description, thumbnail and albumId null, while 211 (209 plus bit 2) also keeps the title.
     */
    public Photo(int seen1, int id, String title, String subtitle, String description, Date createdAt, Image thumbnail, Image image, boolean purchased, Integer albumId) {
        // Each bit of seen1 marks an element that was present in the input; 209 covers the required ones.
        if (209 != (seen1 & 209)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 209, $serializer.INSTANCE.getDescriptor());
            // The call above throws, so this line is never reached. It tells the compiler that
            // this path ends, so the final fields need no assignment on it.
            throw null;
        }
        // id, createdAt, image and purchased are copied without a bit test, because the mask check
        // above has already proved they were present.
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen1 & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen1 & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.createdAt = createdAt;
        if ((seen1 & 32) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        this.image = image;
        this.purchased = purchased;
        if ((seen1 & 256) == 0) {
            this.albumId = null;
        } else {
            this.albumId = albumId;
        }
    }

    /**
     * Holds the list mapper and the serializer accessor, reached statically as `Photo.Companion`.
     */
    public static final Companion Companion = new Companion();
    /**
     * Assigned in the static block below, once the local creator class is defined.
     */
    public static final Parcelable.Creator<Photo> CREATOR;
    public final int id;

    public final int getId() {
        return id;
    }
    public final String title;
    public final String subtitle;
    public final String description;
    public final Date createdAt;
    public final Image thumbnail;
    public final Image image;
    public final boolean purchased;
    /**
     * Null when the input lacked it, or when the API album id was not an integer string.
     */
    public final Integer albumId;

    /**
     * `parseInt` throws `NumberFormatException` for a photo id that is not numeric. The album id
     * instead goes through `toIntOrNull`, so "12a" yields null there. Each image is wrapped in a
     * new `Image` only when the API value is non-null.
     */
    public Photo(PhotoData photoData) {
        this(
                Integer.parseInt(photoData.id),
                photoData.attributes.title,
                photoData.attributes.subtitle,
                photoData.attributes.description,
                photoData.attributes.createdAt,
                photoData.attributes.thumbnail == null ? null : new Image(photoData.attributes.thumbnail),
                photoData.attributes.image != null ? new Image(photoData.attributes.image) : null,
                photoData.attributes.purchased,
                StringsKt.toIntOrNull(photoData.relationships.album.data.id)
        );
    }

    public final String createFileName(Context context) {
        // Passes a builder already holding the app name resource and "_photo_", together with the
        // id and ".png", to `buildName`, so each photo id gives its own file name.
        return CallbackUtils.buildName(new StringBuilder().append((Object) ViewUtils.getStringResource(context, "app_name")).append("_photo_"), this.id, ".png");
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order. The album id and the closing parenthesis are
        // handed to the helper to finish the text.
        return HelpUtils.appendAndBuild(Bundles.builderOf("Photo(id=").append(this.id).append(", title=").append((Object) this.title).append(", subtitle=").append((Object) this.subtitle).append(", description=").append((Object) this.description).append(", createdAt=").append(this.createdAt).append(", thumbnail=").append(this.thumbnail).append(", image=").append(this.image).append(", purchased=").append(this.purchased).append(", albumId="), this.albumId, ')');
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as `equals`, multiplying by 31 after each one, with a
        // null field adding 0. For id 5 the fold starts at 155. `createdAt` is mixed in by the
        // helper, which takes the running value and the 31 multiplier.
        int hashCode = this.id * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hashCode3 = (hashCode2 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int hashCode4 = (hashCode3 + (description == null ? 0 : description.hashCode())) * 31;
        int hashCode5 = DateHashUtils.hashWithDate(this.createdAt, hashCode4, 31);
        Image image = this.thumbnail;
        int hashCode6 = (hashCode5 + (image == null ? 0 : image.hashCode())) * 31;
        Image image2 = this.image;
        int hashCode7 = (hashCode6 + (image2 == null ? 0 : image2.hashCode())) * 31;
        // The flag adds 1 when purchased and 0 otherwise.
        int g = this.purchased ? 1 : 0;
        int hashCode8 = (hashCode7 + g) * 31;
        Integer num = this.albumId;
        return hashCode8 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The checks run from cheapest to costliest and return false at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Photo)) {
            return false;
        }
        Photo photo = (Photo) other;
        if (this.id != photo.id) {
            return false;
        }
        // `Intrinsics.areEqual` treats two nulls as equal and otherwise uses `equals`, so absent
        // optional texts compare cleanly.
        if (!Intrinsics.areEqual(this.title, photo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, photo.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, photo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, photo.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, photo.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, photo.image)) {
            return false;
        }
        if (this.purchased != photo.purchased) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumId, photo.albumId)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the exact read order in `createFromParcel`. Reordering either
        // side shifts every later field.
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.description);
        out.writeSerializable(this.createdAt);
        Image image = this.thumbnail;
        // A 0 marks an absent thumbnail. A 1 is followed by the image's own parcel data, which
        // `Image.CREATOR` reads back.
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, flags);
        }
        Image image2 = this.image;
        if (image2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image2.writeToParcel(out, flags);
        }
        out.writeInt(this.purchased ? 1 : 0);
        Integer num = this.albumId;
        if (num == null) {
            out.writeInt(0);
        } else {
            // `createFromParcel` reads a non-zero flag and then an int, so this call must leave
            // them in that order.
            HelpUtils.writeIntPair(out, 1, num);
        }
    }

    static {
        final class PhotoCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // Java evaluates constructor arguments left to right, which makes these inline
                // reads consume the parcel in write order. Each flag read happens just before the
                // value it guards.
                int readInt = parcel.readInt();
                return new Photo(readInt, parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(),
                        parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }

            @Override
            public Object[] newArray(int i) {
                // Lets the platform size typed arrays when unparcelling lists of photos.
                return new Photo[i];
            }
        }
        CREATOR = new PhotoCreator();
    }


    /**
     * Maps a `Photo` to nine elements and back. Element index n owns bit 1 << n in the seen mask.
     */
    public static final class $serializer implements GeneratedSerializer<Photo> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Elements are indexed 0 to 8 in the order added. The true flag marks an element
            // optional, and those are exactly the bits missing from 209. The wire name
            // "created_at" differs from the field name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Photo", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", false);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            pluginGeneratedSerialDescriptor.addElement("purchased", false);
            pluginGeneratedSerialDescriptor.addElement("albumId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Photo has no type parameters, so the default result is ignored and an empty array is
            // returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order. The image is nullable yet required:
            // its key must appear, but its value may be null.
            KSerializer<?>[] serializerArr = new KSerializer[9];
            serializerArr[0] = IntSerializer.INSTANCE;
            serializerArr[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializerArr[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializerArr[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializerArr[4] = DateSerializer.INSTANCE;
            serializerArr[5] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            serializerArr[6] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            serializerArr[7] = BooleanSerializer.INSTANCE;
            serializerArr[8] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return serializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Photo deserialize(Decoder decoder) {
            Image image;
            int i;
            int seen;
            Object subtitle;
            Object description;
            Object createdAt;
            Object thumbnail;
            Object albumId;
            Object title;
            boolean purchased;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder e = decoder.beginStructure(descriptor);
            // In sequential mode the decoder supplies every element in index order, so each is
            // read once and seen becomes 511, all nine bits set.
            if (e.decodeSequentially()) {
                i = e.decodeIntElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = e.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                subtitle = e.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                description = e.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                createdAt = e.decodeSerializableElement(descriptor, 4, DateSerializer.INSTANCE, null);
                thumbnail = e.decodeNullableSerializableElement(descriptor, 5, Image.$serializer.INSTANCE, null);
                image = e.decodeNullableSerializableElement(descriptor, 6, Image.$serializer.INSTANCE, null);
                purchased = e.decodeBooleanElement(descriptor, 7);
                albumId = e.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, null);
                seen = 511;
            } else {
                // Otherwise elements arrive by index in any order, and each one sets its bit in
                // seen. Passing the earlier value as the last argument lets a repeated key replace
                // or merge with it. An index outside 0 to 8 throws `UnknownFieldException`.
                boolean reading = true;
                purchased = false;
                subtitle = null;
                description = null;
                createdAt = null;
                thumbnail = null;
                albumId = null;
                title = null;
                image = null;
                int i3 = 0;
                seen = 0;
                while (reading) {
                    int index = e.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        i3 = e.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        title = e.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                    } else if (index == 2) {
                        subtitle = e.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subtitle);
                        seen |= 4;
                    } else if (index == 3) {
                        description = e.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                        seen |= 8;
                    } else if (index == 4) {
                        createdAt = e.decodeSerializableElement(descriptor, 4, DateSerializer.INSTANCE, createdAt);
                        seen |= 16;
                    } else if (index == 5) {
                        thumbnail = e.decodeNullableSerializableElement(descriptor, 5, Image.$serializer.INSTANCE, thumbnail);
                        seen |= 32;
                    } else if (index == 6) {
                        image = e.decodeNullableSerializableElement(descriptor, 6, Image.$serializer.INSTANCE, image);
                        seen |= 64;
                    } else if (index == 7) {
                        purchased = e.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                    } else if (index == 8) {
                        albumId = e.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, albumId);
                        seen |= 256;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = i3;
            }
            // Closes the structure before building, so the decoder can check that it was fully
            // consumed.
            e.endStructure(descriptor);
            // Missing required elements surface from the constructor's mask check. For example,
            // input without "image" leaves bit 64 clear and throws there.
            return new Photo(seen, i, (String) title, (String) subtitle, (String) description, (Date) createdAt, (Image) thumbnail, image, purchased, (Integer) albumId);
        }

        @Override
        public void serialize(Encoder encoder, Photo value) {
            // Optional elements are skipped when null unless the format asks for defaults to be
            // encoded. Required elements are always written, including an image that is null.
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder e = encoder.beginStructure(desc);
            e.encodeIntElement(desc, 0, value.id);
            if (e.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                e.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (e.shouldEncodeElementDefault(desc, 2) || value.subtitle != null) {
                e.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            if (e.shouldEncodeElementDefault(desc, 3) || value.description != null) {
                e.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.description);
            }
            e.encodeSerializableElement(desc, 4, DateSerializer.INSTANCE, value.createdAt);
            if (e.shouldEncodeElementDefault(desc, 5) || value.thumbnail != null) {
                e.encodeNullableSerializableElement(desc, 5, Image.$serializer.INSTANCE, value.thumbnail);
            }
            e.encodeNullableSerializableElement(desc, 6, Image.$serializer.INSTANCE, value.image);
            e.encodeBooleanElement(desc, 7, value.purchased);
            if (e.shouldEncodeElementDefault(desc, 8) || value.albumId != null) {
                e.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, value.albumId);
            }
            e.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Maps each `PhotoData` in `resource.data` to a `Photo`, keeping their order. The
         * resource's album data and meta are not read. Empty data gives an empty list, and one
         * non-numeric photo id aborts the whole call.
         */
        public final List<Photo> toPhotos(APIResource<List<PhotoData>, List<AlbumData>, PhotoMeta> resource) {
            Iterable<PhotoData> list = resource.data;
            // The size hint is the collection's size, or 10 when the iterable has no known size.
            ArrayList<Photo> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (PhotoData photoData : list) {
                arrayList.add(new Photo(photoData));
            }
            return arrayList;
        }

        /**
         * The generated serializer is a stateless singleton, so the same instance is returned each
         * time.
         */
        public final KSerializer<Photo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
