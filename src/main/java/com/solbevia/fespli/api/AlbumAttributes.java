/*
 * Holds the descriptive attributes of an album and converts them to and from kotlinx.serialization
 * formats. It has three required fields (priority, ref number, album type) and five optional
 * strings. $serializer.deserialize reads the elements either sequentially or by index, builds a
 * bitmask of those seen, and passes it with the values to the mask constructor. That constructor
 * throws if any required field is absent and nulls each optional field whose bit is clear.
 * serialize always writes the three required fields, and writes each optional one only when it is
 * non-null or the format encodes defaults. Serial names use snake case, such as ref_number and
 * album_type.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.solbevia.fespli.model.AlbumType;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import navigation.ActionNavigator;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

@Serializable
public final class AlbumAttributes {
    public static final Companion Companion = new Companion(null);
    public final AlbumType albumType;
    public final String description;
    /**
     * Element 0 on the wire and required. A decoded instance therefore carries the priority from
     * the input, never the 0 the decode loop starts with.
     */
    public final int priority;
    public final String refNumber;
    public final String subtitle;
    public final String title;
    /**
     * imageUrl and thumbnailUrl are optional elements 6 and 7, serialized as image_url and
     * thumbnail_url. Each is null unless its mask bit (64 or 128) is set.
     */
    public final String imageUrl;
    public final String thumbnailUrl;

    // i holds one bit per field that was present in the decoded input
    public AlbumAttributes(int i, int priority, String refNumber, AlbumType albumType, String title, String subtitle, String description, String imageUrl, String thumbnailUrl) {
        // Mask 7 covers bits 1, 2 and 4, which stand for priority, ref_number and album_type.
        // Input with only priority and album_type gives 1|4 = 5, and 5 & 7 = 5 ≠ 7, so the
        // missing-field exception is thrown with this descriptor.
        if ((i & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached, because the helper throws. It ends this path, so the final fields need
            // not be assigned here.
            throw null;
        }
        this.priority = priority;
        this.refNumber = refNumber;
        this.albumType = albumType;
        // Each optional field takes the decoded value only when its bit is set: title 8, subtitle
        // 16, description 32. Otherwise the field is null.
        if ((i & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 16) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((i & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.imageUrl = (i & 64) == 0 ? null : imageUrl;
        this.thumbnailUrl = (i & 128) == 0 ? null : thumbnailUrl;
    }

    @Override
    public String toString() {
        // Appends priority through subtitle in declaration order, then passes the builder, the
        // description and ')' to ActionNavigator.appendWithSeparator, whose result is returned.
        StringBuilder builder = StringBuilders.newBuilder("AlbumAttributes(priority=").append(this.priority).append(", refNumber=").append(this.refNumber).append(", albumType=").append(this.albumType).append(", title=").append((Object) this.title).append(", subtitle=").append((Object) this.subtitle).append(", description=");
        return ActionNavigator.appendWithSeparator(builder, this.description, ')');
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiply-by-31 chain that starts from priority. The refNumber
        // step comes from CombineFunction.combineHash, given refNumber, the running value and 31.
        // A null title, subtitle or description adds 0.
        int result = this.priority * 31;
        int combined = CombineFunction.combineHash(this.refNumber, result, 31);
        int withAlbumType = (this.albumType.hashCode() + combined) * 31;
        String title = this.title;
        int withTitle = (withAlbumType + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String str = this.description;
        return withSubtitle + (str == null ? 0 : str.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumAttributes)) {
            return false;
        }
        AlbumAttributes albumAttributes = (AlbumAttributes) obj;
        // Checks fields in the same order hashCode folds them and returns false at the first
        // difference. The strings use null-aware Intrinsics.areEqual, while albumType is compared
        // by identity with !=.
        if (this.priority != albumAttributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refNumber, albumAttributes.refNumber)) {
            return false;
        }
        if (this.albumType != albumAttributes.albumType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, albumAttributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, albumAttributes.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, albumAttributes.description)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer instance created in the static block of $serializer.
         */
        public final KSerializer<AlbumAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AlbumAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Eight elements. Their order fixes the indices 0 to 7 used by serialize and
            // deserialize, and each index maps to mask bit 1 << index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.AlbumAttributes", INSTANCE, 8);
            // false marks priority, ref_number and album_type as required; together they form the
            // mask 7 checked in the constructor.
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("ref_number", false);
            pluginGeneratedSerialDescriptor.addElement("album_type", false);
            // The five remaining elements are optional (true) and match bits 8, 16, 32, 64 and
            // 128.
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("image_url", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnail_url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor: int, string, AlbumType, then five nullable
            // strings for the optional elements.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, AlbumType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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

        @Override
        public void serialize(Encoder encoder, AlbumAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Required elements are always written, with no default check.
            beginStructure.encodeIntElement(descriptor, 0, value.priority);
            beginStructure.encodeStringElement(descriptor, 1, value.refNumber);
            beginStructure.encodeSerializableElement(descriptor, 2, AlbumType.$serializer.INSTANCE, value.albumType);
            // Each optional element is skipped when it is null, unless the encoder asks for
            // defaults to be encoded.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.subtitle != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.subtitle);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.description != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.description);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.imageUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.imageUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || value.thumbnailUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.thumbnailUrl);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public AlbumAttributes deserialize(Decoder decoder) {
            String title;
            String subtitle;
            String description;
            String refNumber;
            AlbumType albumType;
            int i;
            int priority;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Object imageUrl = null;
            Object thumbnailUrl = null;
            // Sequential mode reads all eight elements in order, so every bit ends up set.
            if (beginStructure.decodeSequentially()) {
                int decodeIntElement = beginStructure.decodeIntElement(descriptor, 0);
                String decodeStringElement = beginStructure.decodeStringElement(descriptor, 1);
                AlbumType decodedAlbumType = beginStructure.decodeSerializableElement(descriptor, 2, AlbumType.$serializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedTitle = beginStructure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                subtitle = beginStructure.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                description = beginStructure.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                albumType = decodedAlbumType;
                refNumber = decodeStringElement;
                priority = decodeIntElement;
                // 63 covers the bits for elements 0 to 5. Or-ing in 64 and 128 gives 255, so the
                // constructor's check against 7 passes.
                i = 63;
                imageUrl = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                i |= 64;
                thumbnailUrl = beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
                i |= 128;
                title = decodedTitle;
            } else {
                boolean decoding = true;
                int decodedPriority = 0;
                int seenFields = 0;
                String decodedRefNumber = null;
                String decodedTitle = null;
                AlbumType decodedAlbumType = null;
                String decodedSubtitle = null;
                String decodedDescription = null;
                // Loops until DECODE_DONE. A repeated index overwrites the earlier value and sets
                // the same bit again. An index outside 0 to 7 raises UnknownFieldException.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            decodedPriority = beginStructure.decodeIntElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            decodedRefNumber = beginStructure.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            // The earlier value is passed as the previous value, so a repeated
                            // album_type element is decoded against it.
                            decodedAlbumType = beginStructure.decodeSerializableElement(descriptor, 2, AlbumType.$serializer.INSTANCE, decodedAlbumType);
                            seenFields |= 4;
                            break;
                        case 3:
                            decodedTitle = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, decodedTitle);
                            seenFields |= 8;
                            break;
                        case 4:
                            decodedSubtitle = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, decodedSubtitle);
                            seenFields |= 16;
                            break;
                        case 5:
                            decodedDescription = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, decodedDescription);
                            seenFields |= 32;
                            break;
                        case 6:
                            imageUrl = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, imageUrl);
                            seenFields |= 64;
                            break;
                        case 7:
                            thumbnailUrl = beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, thumbnailUrl);
                            seenFields |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // A missing required field keeps its start value here (0 or null). Its clear bit
                // makes the constructor throw, so that start value never reaches an instance.
                i = seenFields;
                albumType = decodedAlbumType;
                refNumber = decodedRefNumber;
                priority = decodedPriority;
                description = decodedDescription;
                subtitle = decodedSubtitle;
                title = decodedTitle;
            }
            beginStructure.endStructure(descriptor);
            // The URL values were held as Object while decoding and are cast back to String here.
            return new AlbumAttributes(i, priority, refNumber, albumType, title, subtitle, description, (String) imageUrl, (String) thumbnailUrl);
        }
    }
}
