/*
 * Holds up to three optional images, a default, a light and a dark variant, built either from API
 * resource data or from a kotlinx.serialization structure with keys default, light and dark. Every
 * element is optional: encoding skips a null image unless the format asks for defaults. Decoding
 * records which keys appeared in a bit mask, and absent keys become null in the (int, ...)
 * constructor. The API constructor turns each present ImageAttribute into an Image. equals and
 * hashCode compare the same three fields, each of which may be null.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.DrawableAttributes;
import com.solbevia.fespli.api.ImageAttribute;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringBuilders;

@Serializable
public final class Drawable {

    public static final Companion Companion = new Companion(null);
    /**
     * Any of the three images may be null; the no-argument constructor leaves all three null.
     */
    public final Image defaultImage;
    public final Image lightImage;
    public final Image darkImage;

    /**
     * Stateless singleton. Element indices 0, 1 and 2 stand for default, light and dark in the
     * descriptor, childSerializers, serialize and deserialize alike.
     */
    public static final class $serializer implements GeneratedSerializer<Drawable> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Drawable", INSTANCE, 3);
            // true marks the element optional, so input may omit it; the keys differ from the
            // field names (default rather than defaultImage).
            pluginGeneratedSerialDescriptor.addElement("default", true);
            pluginGeneratedSerialDescriptor.addElement("light", true);
            pluginGeneratedSerialDescriptor.addElement("dark", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * An element is written only when the format asks for default values or the image is
         * non-null. With a format that omits defaults, a Drawable with only darkImage set
         * therefore encodes just the dark key.
         */
        @Override
        public void serialize(Encoder encoder, Drawable drawable) {
            boolean shouldEncode;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(drawable, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean shouldEncodeDark = false;
            if (output.shouldEncodeElementDefault(descriptor, 0) || drawable.defaultImage != null) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
            if (shouldEncode) {
                output.encodeNullableSerializableElement(descriptor, 0, Image.$serializer.INSTANCE, drawable.defaultImage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || drawable.lightImage != null) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
            if (shouldEncode) {
                output.encodeNullableSerializableElement(descriptor, 1, Image.$serializer.INSTANCE, drawable.lightImage);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || drawable.darkImage != null) {
                shouldEncodeDark = true;
            }
            if (shouldEncodeDark) {
                output.encodeNullableSerializableElement(descriptor, 2, Image.$serializer.INSTANCE, drawable.darkImage);
            }
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each element uses the Image serializer wrapped to accept null, matching the nullable
         * fields.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            Image.$serializer imageSerializer = Image.$serializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(imageSerializer), BuiltinSerializersKt.getNullable(imageSerializer), BuiltinSerializersKt.getNullable(imageSerializer)};
        }

        /**
         * Drawable has no type parameters, so the list is empty.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * The format chooses one of two modes: a sequential read of all three elements, or a loop
         * over indices until DECODE_DONE. Both pass the mask and the values to the (int, ...)
         * constructor.
         */
        @Override
        public Drawable deserialize(Decoder decoder) {
            int seen;
            Object defaultImage;
            Object lightImage;
            Object darkImage;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                Image.$serializer imageSerializer = Image.$serializer.INSTANCE;
                defaultImage = input.decodeNullableSerializableElement(descriptor, 0, imageSerializer, null);
                lightImage = input.decodeNullableSerializableElement(descriptor, 1, imageSerializer, null);
                darkImage = input.decodeNullableSerializableElement(descriptor, 2, imageSerializer, null);
                // The sequential read takes every element, so all three bits (7) are set.
                seen = 7;
            } else {
                defaultImage = null;
                lightImage = null;
                darkImage = null;
                boolean reading = true;
                seen = 0;
                // Each call receives the image decoded so far as its previous value; a repeated
                // key replaces it while its bit stays set.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        defaultImage = input.decodeNullableSerializableElement(descriptor, 0, Image.$serializer.INSTANCE, defaultImage);
                        seen |= 1;
                    } else if (index == 1) {
                        lightImage = input.decodeNullableSerializableElement(descriptor, 1, Image.$serializer.INSTANCE, lightImage);
                        seen |= 2;
                    } else if (index == 2) {
                        darkImage = input.decodeNullableSerializableElement(descriptor, 2, Image.$serializer.INSTANCE, darkImage);
                        seen |= 4;
                    } else {
                        // Any index other than DECODE_DONE and 0 to 2 raises
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The casts are needed because the values are held as Object while decoding.
            return new Drawable(seen, (Image) defaultImage, (Image) lightImage, (Image) darkImage);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<Drawable> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Drawable() {
        this.defaultImage = null;
        this.lightImage = null;
        this.darkImage = null;
    }

    // Used by the serializer; seen holds one bit per decoded field, missing ones stay null.
    public Drawable(int seen, Image defaultImage, Image lightImage, Image darkImage) {
        // The required-field mask is 0, so this test holds for any seen and the missing-field
        // branch is not taken. Each image then keeps its decoded value only if its bit is set.
        // Example: input with only dark gives seen = 4, so default and light become null.
        if ((seen & 0) == 0) {
            if ((seen & 1) == 0) {
                this.defaultImage = null;
            } else {
                this.defaultImage = defaultImage;
            }
            if ((seen & 2) == 0) {
                this.lightImage = null;
            } else {
                this.lightImage = lightImage;
            }
            if ((seen & 4) == 0) {
                this.darkImage = null;
            } else {
                this.darkImage = darkImage;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Reads the resource's attributes and builds one Image per present ImageAttribute. An absent
     * attribute gives a null image, matching a decoded Drawable that lacks that key.
     */
    public Drawable(APIResourceData<DrawableAttributes, Nothing> apiResourceData) {
        DrawableAttributes drawableAttributes = apiResourceData.attributes;
        ImageAttribute imageAttribute = drawableAttributes.defaultAttribute;
        Image image = null;
        Image image2 = imageAttribute != null ? new Image(imageAttribute) : null;
        ImageAttribute imageAttribute2 = drawableAttributes.lightAttribute;
        Image image3 = imageAttribute2 != null ? new Image(imageAttribute2) : null;
        ImageAttribute imageAttribute3 = drawableAttributes.darkAttribute;
        if (imageAttribute3 != null) {
            image = new Image(imageAttribute3);
        }
        this.defaultImage = image2;
        this.lightImage = image3;
        this.darkImage = image;
    }

    /**
     * Equal when all three images match pairwise, with null equal to null through
     * Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Drawable)) {
            return false;
        }
        Drawable drawable = (Drawable) obj;
        if (!Intrinsics.areEqual(this.defaultImage, drawable.defaultImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lightImage, drawable.lightImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.darkImage, drawable.darkImage)) {
            return false;
        }
        return true;
    }

    /**
     * Computes ((h(default) × 31) + h(light)) × 31 + h(dark), where a null image counts as 0; for
     * example, all three null gives 0.
     */
    @Override
    public int hashCode() {
        Image image = this.defaultImage;
        int i = 0;
        int hashCode = (image == null ? 0 : image.hashCode()) * 31;
        Image image2 = this.lightImage;
        int hashCode2 = (hashCode + (image2 == null ? 0 : image2.hashCode())) * 31;
        Image image3 = this.darkImage;
        if (image3 != null) {
            i = image3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Labels use the serialized key names default, light and dark rather than the field names;
        // a null image prints as null.
        StringBuilder builder = StringBuilders.newBuilder("Drawable(default=");
        builder.append(this.defaultImage);
        builder.append(", light=");
        builder.append(this.lightImage);
        builder.append(", dark=");
        builder.append(this.darkImage);
        builder.append(')');
        return builder.toString();
    }
}
