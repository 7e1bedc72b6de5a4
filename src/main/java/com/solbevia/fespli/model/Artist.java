/*
 * Artist is an immutable record with an id, a required name, an optional phonetic name, summary
 * and thumbnail, and an optional list of tags. It can be built from a stored ArtistEntity, from an
 * API ArtistData, from a kotlinx.serialization decoder, or from an Android Parcel. The nested
 * $serializer reads and writes the six properties by index in the order its descriptor declares.
 * The Parcelable CREATOR reads fields back in exactly the order writeToParcel writes them, so the
 * two must change together. equals, hashCode and toString cover all six properties.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.api.ArtistAttributes;
import com.solbevia.fespli.api.ArtistData;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.TagAttribute;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import entity.ArtistEntity;
import entity.ArtistImageEntity;

import kotlinx.serialization.internal.PluginExceptionsKt;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import parcels.ParcelLists;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.callbacks.ViewBindings;

import unnamed.CombineFunction;
import unnamed.StringBuilders;
import kotlin.collections.CollectionsKt;

@Serializable
public final class Artist implements Parcelable {
    /**
     * Exposes serializer() so callers can get the generated serializer for Artist.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in the static initializer below, because the creator class is declared there.
     */
    public static final Parcelable.Creator<Artist> CREATOR;
    public final int id;
    public final String name;
    public final String phoneticName;
    public final String summary;
    /**
     * Null when the source had no thumbnail; writeToParcel and createFromParcel use a 0/1 presence
     * flag for it.
     */
    public final Image thumbnail;
    /**
     * Null means no tag list at all, which stays distinct from an empty list through every path
     * here, the parcel included.
     */
    public final List<Tag> tags;

    /**
     * Generated serializer that maps Artist to the six-element descriptor built in its static
     * block; element indices 0 to 5 are shared by childSerializers, deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer<Artist> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order must match the descriptor element indices: id, name, phoneticName,
            // summary, thumbnail, tags.
            KSerializer[] kSerializerArr = new KSerializer[6];
            kSerializerArr[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[4] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            kSerializerArr[5] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Tag.$serializer.INSTANCE));
            return kSerializerArr;
        }

        @Override
        public Artist deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Nullable properties are held as Object until construction, so a repeated key in the
            // unordered branch can hand its previous value back to the decoder.
            Object phoneticName = null;
            Object summary = null;
            Object thumbnail = null;
            Object tags = null;
            String name = null;
            int id = 0;
            // Bit mask of decoded elements, one bit per index (bit 0 for id up to bit 5 for tags);
            // the constructor rejects anything short of 63.
            int seen = 0;
            // Decoders that promise every element in declaration order take this branch, so all
            // six bits are set at once.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                phoneticName = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                summary = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 4, Image.$serializer.INSTANCE, null);
                tags = input.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), null);
                seen = 63;
            } else {
                boolean reading = true;
                while (reading) {
                    // Index-driven path for formats such as JSON, where keys may arrive in any
                    // order or be absent.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            phoneticName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, phoneticName);
                            seen |= 4;
                            break;
                        case 3:
                            summary = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, summary);
                            seen |= 8;
                            break;
                        case 4:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 4, Image.$serializer.INSTANCE, thumbnail);
                            seen |= 16;
                            break;
                        case 5:
                            tags = input.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), tags);
                            seen |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Runs through the mask-checking constructor, so a missing key fails here even though
            // name may still be null at this point.
            return new Artist(seen, id, name, (String) phoneticName, (String) summary, (Image) thumbnail, (List) tags);
        }

        static {
            // Every element is added with the optional flag false, so all six keys must be present
            // in the input; for example a JSON object without "summary" leaves seen at 55 and
            // decoding fails, even though summary itself may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Artist", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("phoneticName", false);
            pluginGeneratedSerialDescriptor.addElement("summary", false);
            pluginGeneratedSerialDescriptor.addElement("thumbnail", false);
            pluginGeneratedSerialDescriptor.addElement("tags", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Artist artist) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(artist, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Writes every element, nulls included, so output always carries all six keys and
            // round-trips through deserialize.
            output.encodeIntElement(descriptor, 0, artist.id);
            output.encodeStringElement(descriptor, 1, artist.name);
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, artist.phoneticName);
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, artist.summary);
            output.encodeNullableSerializableElement(descriptor, 4, Image.$serializer.INSTANCE, artist.thumbnail);
            output.encodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Tag.$serializer.INSTANCE), artist.tags);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<Artist> serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Reads the layout produced by writeToParcel: id, three strings, a thumbnail flag with an
        // optional Image, then a tags flag with size and items.
        final class ArtistCreator implements Parcelable.Creator<Artist> {
            @Override
            public Artist createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // A flag of 0 restores a null thumbnail; any other value means an Image body
                // follows.
                Parcelable parcelable = parcel.readInt() == 0 ? null : (Parcelable) Image.CREATOR.createFromParcel(parcel);
                ArrayList arrayList = null;
                if (parcel.readInt() != 0) {
                    // Size prefix written before the tags; it sizes the list and stops the read
                    // loop once that many items have been added.
                    int readInt2 = parcel.readInt();
                    arrayList = new ArrayList(readInt2);
                    // each step reads one Tag into the list and returns the next index
                    for (int i = 0; i != readInt2; i = ParcelLists.addFromParcel(Tag.CREATOR, parcel, arrayList, i, 1)) {
                    }
                }
                // Uses the public constructor, so a null name read from the parcel fails its
                // check.
                return new Artist(readInt, readString, readString2, readString3, (Image) parcelable, arrayList);
            }

            @Override
            public Artist[] newArray(int i) {
                return new Artist[i];
            }
        }
        CREATOR = new ArtistCreator();
    }

    public Artist(ArtistEntity artistEntity) {
        // Stored tags are passed through as they are, while the stored thumbnail is converted by
        // imageOf.
        this(artistEntity.id, artistEntity.name, artistEntity.phoneticName, artistEntity.summary, imageOf(artistEntity.thumbnail), artistEntity.tags);
    }

    private static Image imageOf(ArtistImageEntity artistImageEntity) {
        Image image;
        // No stored thumbnail gives a null Image rather than an empty one.
        if (artistImageEntity == null) {
            image = null;
        } else {
            // ImageType.valueOf needs the stored type string to match a constant name exactly,
            // otherwise it throws IllegalArgumentException; width and height are set after
            // construction.
            image = new Image(ImageType.valueOf(artistImageEntity.type), artistImageEntity.value, null, null, 12);
            image.width = artistImageEntity.width;
            image.height = artistImageEntity.height;
        }
        return image;
    }

    public Artist(ArtistData artistData) {
        // Integer.parseInt throws NumberFormatException when the API id is not a decimal integer,
        // for example "12a".
        this(Integer.parseInt(artistData.id), artistData.attributes.name, artistData.attributes.phoneticName, artistData.attributes.summary,
                artistData.attributes.thumbnail != null ? new Image(artistData.attributes.thumbnail) : null, tagsOf(artistData.attributes.tags));
    }

    /**
     * Maps each TagAttribute to a Tag in iteration order; a null input returns null rather than an
     * empty list.
     */
    private static ArrayList tagsOf(Iterable<TagAttribute> iterable) {
        ArrayList arrayList = null;
        if (iterable != null) {
            // collectionSizeOrDefault uses the real size for collections and 10 for other
            // iterables, only as the initial capacity.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TagAttribute tag : iterable) {
                arrayList.add(new Tag(tag));
            }
        }
        return arrayList;
    }

    /**
     * Used only by deserialization: seen is the decoded-element mask, and its low six bits must
     * all be set.
     */
    public Artist(int seen, int id, String name, String phoneticName, String summary, Image thumbnail, List<Tag> list) {
        // all six properties are required
        if (63 != (seen & 0x3f)) {
            // Reports which of the 63 bits are absent; for example seen 31 means tags (bit 32) was
            // never decoded.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.phoneticName = phoneticName;
        this.summary = summary;
        this.thumbnail = thumbnail;
        this.tags = list;
    }

    public Artist(int id, String name, String phoneticName, String summary, Image thumbnail, List<Tag> list) {
        // Only name is checked; the other reference properties may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.phoneticName = phoneticName;
        this.summary = summary;
        this.thumbnail = thumbnail;
        this.tags = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Artist)) {
            return false;
        }
        Artist artist = (Artist) obj;
        if (this.id != artist.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so Artists that both lack a value still
        // match on that property.
        if (!Intrinsics.areEqual(this.name, artist.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneticName, artist.phoneticName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, artist.summary)) {
            return false;
        }
        // Thumbnail and tag comparisons rely on Image and Tag equals.
        if (!Intrinsics.areEqual(this.thumbnail, artist.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, artist.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same six properties that equals compares, so equal Artists get equal hashes;
        // each null property adds 0 before the next multiply by 31.
        int f = CombineFunction.hashStep(this.name, this.id * 31, 31);
        String phoneticName = this.phoneticName;
        int i = 0;
        int hashCode = (f + (phoneticName == null ? 0 : phoneticName.hashCode())) * 31;
        String summary = this.summary;
        int hashCode2 = (hashCode + (summary == null ? 0 : summary.hashCode())) * 31;
        Image image = this.thumbnail;
        int hashCode3 = (hashCode2 + (image == null ? 0 : image.hashCode())) * 31;
        List<Tag> list = this.tags;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Builds text such as "Artist(id=7, name=X, phoneticName=null, ..., tags=", and the helper
        // appends the tags and the closing parenthesis.
        StringBuilder stringBuilder0 = StringBuilders.create("Artist(id=");
        stringBuilder0.append(this.id);
        stringBuilder0.append(", name=");
        stringBuilder0.append(this.name);
        stringBuilder0.append(", phoneticName=");
        // The cast to Object makes a null string print as "null" through append(Object).
        stringBuilder0.append((Object) this.phoneticName);
        stringBuilder0.append(", summary=");
        stringBuilder0.append((Object) this.summary);
        stringBuilder0.append(", thumbnail=");
        stringBuilder0.append(this.thumbnail);
        stringBuilder0.append(", tags=");
        return ViewBindings.appendListSuffix(stringBuilder0, this.tags, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here is the parcel format that createFromParcel reads; adding or reordering
        // a field needs the same change in both.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.phoneticName);
        parcel.writeString(this.summary);
        Image image = this.thumbnail;
        if (image == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            image.writeToParcel(parcel, i);
        }
        List<Tag> list = this.tags;
        // Null tags are written as a single 0 flag with no size, which createFromParcel restores
        // as null.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Size goes before the items so the reader knows how many Tags to read.
        parcel.writeInt(list.size());
        for (Tag tag : list) {
            tag.writeToParcel(parcel, i);
        }
    }
}
