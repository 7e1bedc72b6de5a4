/*
 * Represents one media item: a numeric id, an optional title, url and thumbnail image, and a
 * primary video that must be present but may be null. It is built either from an API MediaData
 * record or from serialized input. Companion.fromResponse turns every MediaData in an API response
 * into a Media through the MediaData constructor. That constructor parses the string id and wraps
 * the image and video attributes in Image and Video. The nested $serializer writes the five
 * properties by index 0 to 4. When reading, it records the elements it saw in a bitmask, which the
 * seenFields constructor checks before defaulting unseen optional properties to null.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.MediaAttributes;
import com.solbevia.fespli.api.MediaData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.VideoAttribute;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

/**
 * Value type whose equality, hash and text cover all five properties.
 */
@Serializable
public final class Media {
    public static final Companion Companion = new Companion(null);
    public final int id;
    /**
     * title, url and thumbnail are null when the API record or the serialized input lacks them.
     */
    public final String title;
    public final String url;
    public final Image thumbnail;
    /**
     * May be null even though serialized input must contain the element; the element can hold an
     * explicit null.
     */
    public final Video primaryVideo;

    /**
     * Each comparison goes through the null-safe Intrinsics.areEqual, so two nulls count as equal
     * and a null never equals a non-null value.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Media)) {
            return false;
        }
        Media media = (Media) object;
        if (this.id != media.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) media.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) media.url)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.thumbnail, (Object) media.thumbnail)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.primaryVideo, (Object) media.primaryVideo);
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 fold in declaration order. A null property contributes 0, in line with
        // the null-safe equals.
        int idHash = Integer.hashCode(this.id) * 31;
        String title = this.title;
        // Stays 0 when primaryVideo is null.
        int videoHash = 0;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String url = this.url;
        int urlHash = (titleHash + (url == null ? 0 : url.hashCode())) * 31;
        Image thumbnail = this.thumbnail;
        int thumbnailHash = (urlHash + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        Video primaryVideo = this.primaryVideo;
        if (primaryVideo != null) {
            videoHash = primaryVideo.hashCode();
        }
        return thumbnailHash + videoHash;
    }

    @Override
    public String toString() {
        // Lists the five properties in declaration order, closing with ')'.
        return StringBuilders.newBuilder("Media(id=").append(this.id).append(", title=").append(this.title).append(", url=").append(this.url).append(", thumbnail=").append(this.thumbnail).append(", primaryVideo=").append(this.primaryVideo).append(')').toString();
    }

    /**
     * Called by deserialize. 0x11 is bit 0 (id) plus bit 4 (primaryVideo). Example: seenFields
     * 0x13 (id, title, primaryVideo) passes and leaves url and thumbnail null, while seenFields
     * 0x01 throws because primaryVideo was never read.
     */
    public Media(int seenFields, int id, String title, String url, Image thumbnail, Video primaryVideo) {
        // id and primaryVideo are required; the rest default to null.
        if (17 != (seenFields & 0x11)) {
            // Raises a MissingFieldException naming the absent elements; the throw null only ends
            // the branch.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 17, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // A clear bit forces null whatever was passed in, because the decoder's placeholder locals
        // are not trusted as values.
        if ((seenFields & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenFields & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenFields & 8) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        // Assigned as passed, so an explicit null from input is kept.
        this.primaryVideo = primaryVideo;
    }

    /**
     * Builds a Media from an API record. The id string must parse as a decimal int, or
     * Integer.parseInt throws NumberFormatException. For example "42" gives 42, while "abc" or
     * "3000000000", which is beyond int range, fails.
     */
    public Media(MediaData mediaData) {
        ImageAttribute imageAttribute;
        VideoAttribute videoAttribute;
        Intrinsics.checkNotNullParameter(mediaData, "data");
        int parseInt = Integer.parseInt(mediaData.id);
        MediaAttributes mediaAttributes = mediaData.attributes;
        String title = mediaAttributes.title;
        String url = mediaAttributes.url;
        Image image = null;
        // An image attribute becomes an Image only when present; otherwise thumbnail stays null.
        if ((imageAttribute = mediaAttributes.image) != null) {
            image = new Image(imageAttribute);
        }
        Image thumbnail = image;
        // Same rule for the video: an absent attribute leaves primaryVideo null.
        Video primaryVideo = ((videoAttribute = mediaData.attributes.video) == null) ? null : new Video(videoAttribute);
        this.id = parseInt;
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
        this.primaryVideo = primaryVideo;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Media> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Converts each MediaData in response order. The list is pre-sized to the collection's
         * size, or 10 when the iterable is not a Collection. An empty data list gives an empty
         * list. An id that fails to parse aborts the whole conversion with that exception.
         */
        public final List<Media> fromResponse(APIResource<List<MediaData>, Nothing, APIResourceMeta> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Iterable<MediaData> iterable = response.data;
            ArrayList<Media> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MediaData mediaData : iterable) {
                arrayList.add(new Media(mediaData));
            }
            return arrayList;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Media> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices and seenFields bits. title, url and thumbnail are
            // optional, while id and primaryVideo are required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Media", INSTANCE, 5);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("thumbnail", true);
            serialDescriptor.addElement("primaryVideo", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Media value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.id);
            // Each optional element is left out when it is null and the format skips defaults, so
            // decoding restores it as null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 3, Image.$serializer.INSTANCE, value.thumbnail);
            }
            // Always written, as an explicit null when there is no video, because decoding
            // requires the element.
            output.encodeNullableSerializableElement(descriptor, 4, Video.$serializer.INSTANCE, value.primaryVideo);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrappers let a null be written and read at each of indices 1 to 4.
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(Video.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public Media deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object title;
            Object url;
            Object thumbnail;
            Object primaryVideo;
            int id;
            int seenFields;
            // In sequential mode all five elements are read in order, so seenFields is 31 (0x1f).
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                url = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 3, Image.$serializer.INSTANCE, null);
                primaryVideo = input.decodeNullableSerializableElement(descriptor, 4, Video.$serializer.INSTANCE, null);
                seenFields = 31;
            } else {
                title = null;
                url = null;
                thumbnail = null;
                primaryVideo = null;
                id = 0;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order until DECODE_DONE. Each case stores its
                    // value and sets bit 1 << index.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            // The value decoded so far is passed in as the previous value if the
                            // element repeats.
                            title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                            seenFields |= 2;
                            break;
                        case 2:
                            url = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
                            seenFields |= 4;
                            break;
                        case 3:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 3, Image.$serializer.INSTANCE, thumbnail);
                            seenFields |= 8;
                            break;
                        case 4:
                            primaryVideo = input.decodeNullableSerializableElement(descriptor, 4, Video.$serializer.INSTANCE, primaryVideo);
                            seenFields |= 0x10;
                            break;
                        default:
                            // Any index other than 0 to 4 or DECODE_DONE ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor validates the bits; a missing id or primaryVideo throws there.
            return new Media(seenFields, id, (String) title, (String) url, (Image) thumbnail, (Video) primaryVideo);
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
}
