/*
 * Describes one stage as returned by the API, with three required fields (name, priority,
 * lineup_priority) and four optional ones (color_name, group, url, logo_image) that stay null when
 * absent. $serializer maps these seven elements, by index 0 to 6, to and from
 * kotlinx.serialization formats. Bits 1, 2 and 4 of the seen-field mask mark the required elements
 * and bits 8 to 0x40 the optional ones. deserialize collects that mask and the constructor checks
 * it, throwing for a missing required field and nulling any optional field whose bit is clear.
 * When encoding, null optional fields are left out unless the encoder asks for defaults.
 * logo_image is delegated to ImageAttribute's own serializer.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**********************************************************/
/* Attributes                                             */
/**********************************************************/
@Serializable
public final class StageAttributes {
    /**
     * The instance exists only to offer serializer(), which returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * ステージ名.
     */
    public final String name;

    /**
     * Required; element 1, written and read as an int under the key priority.
     */
    public final int priority;

    /**
     * Required; element 2, under the key lineup_priority.
     */
    public final int lineupPriority;

    /**
     * Optional; element 3 under color_name. It is null when the key was absent and, by default, is
     * left out of encoded output when null.
     */
    public final String colorName;

    /**
     * Optional; element 4 under group, and null when not supplied.
     */
    public final String group;

    /**
     * Optional; element 5 under url, and null when not supplied.
     */
    public final String url;

    /**
     * Optional; element 6 under logo_image, decoded by ImageAttribute's serializer.
     */
    public final ImageAttribute logoImage;

    // シリアライザ用. seenFieldsは読み込んだフィールドのビット. 任意項目がなければnull.
    public StageAttributes(int seenFields, String name, int priority, int lineupPriority, String colorName, String group, String url, ImageAttribute logoImage) {
        // 7 is bits 1, 2 and 4, the three required elements. For example, input with name and
        // lineup_priority but no priority gives a mask of 1|4 = 5, and 5 & 7 = 5 ≠ 7, so
        // throwMissingFieldException names the absent element and throws.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.priority = priority;
        this.lineupPriority = lineupPriority;
        // Each optional field takes its argument only when its bit was set. With a clear bit the
        // field is null whatever was passed. For name, priority, lineup_priority and url the mask
        // is 1|2|4|0x20 = 39, so url is kept and the other three optional fields are null.
        if ((seenFields & 8) == 0) {
            this.colorName = null;
        } else {
            this.colorName = colorName;
        }
        if ((seenFields & 0x10) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seenFields & 0x20) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenFields & 0x40) == 0) {
            this.logoImage = null;
        } else {
            this.logoImage = logoImage;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StageAttributes)) {
            return false;
        }
        StageAttributes attributes = (StageAttributes) o;
        // Compares every field in declaration order. Intrinsics.areEqual lets the optional fields
        // be null on either side.
        if (!Intrinsics.areEqual(name, attributes.name)) {
            return false;
        }
        if (priority != attributes.priority) {
            return false;
        }
        if (lineupPriority != attributes.lineupPriority) {
            return false;
        }
        if (!Intrinsics.areEqual(colorName, attributes.colorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(group, attributes.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, attributes.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(logoImage, attributes.logoImage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the seven fields in declaration order. For example,
        // name "A" (hash 65), priority 1 and lineupPriority 2 give ((65·31+1)·31+2)·31 before the
        // optional fields are added. Each null optional field contributes 0, and int overflow
        // simply wraps.
        int result = ((name.hashCode() * 31 + priority) * 31 + lineupPriority) * 31;
        String colorName = this.colorName;
        int result1 = (result + (colorName == null ? 0 : colorName.hashCode())) * 31;
        String group = this.group;
        int result2 = (result1 + (group == null ? 0 : group.hashCode())) * 31;
        String url = this.url;
        int result3 = (result2 + (url == null ? 0 : url.hashCode())) * 31;
        ImageAttribute logoImage = this.logoImage;
        return result3 + (logoImage != null ? logoImage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null optional fields are cast to Object so that append prints them as null.
        return StringBuilders.newBuilder("StageAttributes(name=").append(name).append(", priority=").append(priority).append(", lineupPriority=")
                .append(lineupPriority).append(", colorName=").append((Object) colorName).append(", group=").append((Object) group)
                .append(", url=").append((Object) url).append(", logoImage=").append(logoImage).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<StageAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<StageAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The seven elements declared below fix the indices 0 to 6 that serialize,
            // childSerializers and deserialize all rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.StageAttributes", INSTANCE, 7);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("lineup_priority", false);
            // true marks this and the next three elements as optional, which matches the
            // constructor's bits 8 to 0x40.
            serialDescriptor.addElement("color_name", true);
            serialDescriptor.addElement("group", true);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("logo_image", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, StageAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            String name = value.name;
            int unset = 0;
            // The three required elements are always written, in index order.
            output.encodeStringElement(descriptor, 0, name);
            output.encodeIntElement(descriptor, 1, value.priority);
            output.encodeIntElement(descriptor, 2, value.lineupPriority);
            // 任意項目は既定値(null)以外か、既定値も書き出す設定のときだけ書き出す
            if ((output.shouldEncodeElementDefault(descriptor, 3) || value.colorName != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.colorName);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 4) || value.group != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.group);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 5) || value.url != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.url);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 6) || value.logoImage != null ? 1 : unset) != 0) {
                // The image is written through ImageAttribute's own serializer, and only under the
                // same rule as the other optional elements.
                output.encodeNullableSerializableElement(descriptor, 6, ImageAttribute.$serializer.INSTANCE, value.logoImage);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per element index. The two int elements share IntSerializer through the
            // chained assignment, and the optional ones are wrapped as nullable.
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[2] = serializers[1] = IntSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public StageAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object colorName;
            Object group;
            Object url;
            Object logoImage;
            String name;
            int lineupPriority;
            int priority;
            int seen;
            // An in-order decoder yields all seven elements, so each is read at its index. seen is
            // set to 127, every bit from 1 to 0x40, which keeps all values, nulls included.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(descriptor, 0);
                priority = input.decodeIntElement(descriptor, 1);
                lineupPriority = input.decodeIntElement(descriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                colorName = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                group = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                url = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                logoImage = input.decodeNullableSerializableElement(descriptor, 6, ImageAttribute.$serializer.INSTANCE, null);
                seen = 127;
            } else {
                // Defaults used when an element never appears. The constructor checks the mask,
                // not these values, so a missing priority is caught even though 0 is a valid int.
                logoImage = null;
                name = null;
                colorName = null;
                group = null;
                url = null;
                lineupPriority = 0;
                priority = 0;
                seen = 0;
                int reading = 1;
                // Reads elements in whatever order the input gives until DECODE_DONE, setting the
                // bit of each index read. A repeated key overwrites the earlier value, and
                // optional elements pass the value so far as previousValue.
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = 0;
                            continue;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            priority = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            lineupPriority = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            colorName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, colorName);
                            seen |= 8;
                            continue;
                        case 4:
                            group = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, group);
                            seen |= 0x10;
                            continue;
                        case 5:
                            url = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, url);
                            seen |= 0x20;
                            continue;
                        case 6:
                            logoImage = input.decodeNullableSerializableElement(descriptor, 6, ImageAttribute.$serializer.INSTANCE, logoImage);
                            seen |= 0x40;
                            continue;
                        default:
                            // Indices outside 0 to 6 throw UnknownFieldException, naming the
                            // index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The optional values were held as Object and are cast back here. The constructor then
            // applies the required-field check and nulls any optional field whose bit is missing.
            return new StageAttributes(seen, name, priority, lineupPriority, (String) colorName, (String) group, (String) url, (ImageAttribute) logoImage);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // StageAttributes has no type parameters, so the shared empty array is returned and
            // the default's result is ignored.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
