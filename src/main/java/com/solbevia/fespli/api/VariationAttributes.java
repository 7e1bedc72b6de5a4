/*
 * Holds the attributes of a variation (numeric id and priority, a name, optional title, subtitle
 * and thumbnail image, and a theme) with kotlinx.serialization support. The nested $serializer
 * singleton owns a seven-element descriptor in which only title, subtitle and thumbnail are
 * optional. deserialize collects the elements and a seven-bit presence mask. The mask-checking
 * constructor then rejects input that lacks a required element and sets absent optional ones to
 * null. serialize always writes the required elements and skips null optional ones unless the
 * encoder asks for defaults, so a skipped element decodes back to null.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.solbevia.fespli.model.VariationTheme;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class VariationAttributes {

    /**
     * Shared Companion instance, created with a null marker; it only hands out the serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * priority is declared before id, but the descriptor, the constructor and the encoder all use
     * id as index 0 and priority as index 1.
     */
    public final int priority;
    public final int id;
    public final String name;
    public final String title;
    public final String subtitle;
    /**
     * Nullable image, serialized through ImageAttribute's own serializer wrapped as nullable.
     */
    public final ImageAttribute thumbnail;
    public final VariationTheme theme;

    /**
     * Mask bits follow the descriptor indices: 1 id, 2 priority, 4 name, 8 title, 16 subtitle, 32
     * thumbnail, 64 theme. Example: input with id, priority, name, title and theme gives
     * 1+2+4+8+64 = 79, and 79 & 71 = 71 passes; bits 16 and 32 are clear, so subtitle and
     * thumbnail become null.
     */
    public VariationAttributes(int seenFields, int id, int priority, String name, String title, String subtitle, ImageAttribute thumbnail, VariationTheme theme) {
        // id, priority, name and theme are required; the others default to null
        if (71 != (seenFields & 0x47)) {
            // The helper throws and names the missing elements from the descriptor; the throw null
            // only closes the branch for Java's flow analysis.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 71, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.priority = priority;
        this.name = name;
        // An absent optional element is stored as null whatever argument was passed, so the
        // defaults for these fields live here and not in deserialize.
        if ((seenFields & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenFields & 0x10) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenFields & 0x20) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VariationAttributes)) return false;

        VariationAttributes that = (VariationAttributes) o;

        if (id != that.id) return false;
        if (priority != that.priority) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(thumbnail, that.thumbnail)) return false;
        // theme is compared with the null-safe Intrinsics.areEqual, like the reference fields
        // above it.
        return Intrinsics.areEqual(theme, that.theme);
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in the other fields in the same order as equals, with
        // multiplier 31; a null optional field contributes 0.
        int result = id;
        result = 31 * result + priority;
        result = 31 * result + name.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = 31 * result + theme.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VariationAttributes(id=" + id + ", priority=" + priority + ", name=" + name + ", title=" + title + ", subtitle=" + subtitle + ", thumbnail=" + thumbnail + ", theme=" + theme + ')';
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<VariationAttributes> serializer() {
            return VariationAttributes.$serializer.INSTANCE;
        }
    }


    public static final class $serializer implements GeneratedSerializer<VariationAttributes> {

        public static final VariationAttributes.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public VariationAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            ImageAttribute thumbnail = null;
            String subtitle = null;
            String title = null;
            String name = null;
            VariationTheme theme = null;
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            int id = 0;
            int priority = 0;
            // Sequential path: all seven elements are read by index in order, with the optional
            // ones read through nullable decoders, and the mask is set to 127, which is all seven
            // bits.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                priority = input.decodeIntElement(descriptor, 1);
                name = input.decodeStringElement(descriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The shared StringSerializer is reused for both nullable strings, with null as
                // the starting old value.
                title = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                thumbnail = input.decodeNullableSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, null);
                theme = input.decodeSerializableElement(descriptor, 6, VariationTheme.$serializer.INSTANCE, null);
                seenFields = 127;
            } else {
                while (reading) {
                    // Loop path: each index names one element. A repeated element overwrites the
                    // earlier value, the previous value is passed as the old value to the
                    // serializable reads, and OR-ing its bit again does nothing.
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
                            priority = input.decodeIntElement(descriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            name = input.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            title = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
                            seenFields |= 8;
                            break;
                        case 4:
                            subtitle = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subtitle);
                            seenFields |= 16;
                            break;
                        case 5:
                            thumbnail = input.decodeNullableSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, thumbnail);
                            seenFields |= 32;
                            break;
                        case 6:
                            theme = input.decodeSerializableElement(descriptor, 6, VariationTheme.$serializer.INSTANCE, theme);
                            seenFields |= 64;
                            break;
                        default:
                            // Any index above 6 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // Elements that were never seen keep their initial locals, 0 for the ints and null for
            // the rest. The constructor then rejects them if they are required or stores null for
            // the optional ones.
            return new VariationAttributes(seenFields, id, priority, name, title, subtitle, thumbnail, theme);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor: two IntSerializers, the name string, nullable wrappers
            // for title, subtitle and thumbnail, and then the theme serializer.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE),
                    VariationTheme.$serializer.INSTANCE
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, VariationAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Required elements are written without checks and in index order.
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeIntElement(descriptor, 1, value.priority);
            output.encodeStringElement(descriptor, 2, value.name);

            // optional fields are written only when non-null or when defaults must be encoded
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.title);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.subtitle != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.subtitle);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.thumbnail != null) {
                output.encodeNullableSerializableElement(descriptor, 5, ImageAttribute.$serializer.INSTANCE, value.thumbnail);
            }

            // theme is required, so it is written unconditionally after the optional elements,
            // which keeps the index order.
            output.encodeSerializableElement(descriptor, 6, VariationTheme.$serializer.INSTANCE, value.theme);
            output.endStructure(descriptor);
        }


        static {
            VariationAttributes.$serializer serializer = new VariationAttributes.$serializer();
            INSTANCE = serializer;
            // Element order sets the indices used everywhere else. The true flag on title,
            // subtitle and thumbnail marks them optional, which matches the constructor leaving
            // bits 8, 16 and 32 out of the required mask 71.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.VariationAttributes", serializer, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("thumbnail", true);
            serialDescriptor.addElement("theme", false);
            descriptor = serialDescriptor;
        }
    }
}
