/*
 * Holds a video's url, width, height and duration as an immutable value and gives
 * kotlinx.serialization a serializer for it. The $serializer singleton writes and reads the four
 * fields as elements 0 to 3 of one structure, using a descriptor built in its static block.
 * Decoding collects values into locals and records each field found as a bit in a mask. It then
 * passes both to the mask-checking constructor, which throws if any field was absent.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class VideoAttribute {
    /**
     * Companion.serializer() hands out the shared $serializer singleton; the marker argument only
     * selects the constructor that delegates to the no-argument one.
     */
    public static final VideoAttribute.Companion Companion = new VideoAttribute.Companion((DefaultConstructorMarker)null);

    public final String url;
    public final int width;
    public final int height;
    public final double duration;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public VideoAttribute(int seen, String url, int width, int height, double duration) {
        // Mask 15 covers bits 1, 2, 4 and 8 for url, width, height and duration. If only url and
        // width were decoded, seen is 3, and 3 & 15 is not 15, so the missing-field exception is
        // thrown with the descriptor.
        if(15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, VideoAttribute.$serializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof VideoAttribute)) {
            return false;
        } else {
            VideoAttribute attribute = (VideoAttribute)other;
            if(!Intrinsics.areEqual(this.url, attribute.url)) {
                return false;
            } else if(this.width != attribute.width) {
                return false;
            } else if(this.height != attribute.height) {
                return false;
            } else {
                // Boxing the durations makes the comparison use Double.equals, so NaN equals NaN
                // and 0.0 differs from -0.0, unlike the primitive == used for width and height.
                return Intrinsics.areEqual(Double.valueOf(this.duration), Double.valueOf(attribute.duration));
            }
        }
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for width 1920 and height 1080
        // this is ((h * 31 + 1920) * 31 + 1080) * 31, where h is the url's hash, and int overflow
        // wraps.
        int result = ((this.url.hashCode() * 31 + this.width) * 31 + this.height) * 31;
        // The duration's 64-bit pattern is folded to an int by XORing its upper half onto its
        // lower half, which matches Double.hashCode and so agrees with the boxed equality.
        long bits = Double.doubleToLongBits(this.duration);
        return result + (int) (bits ^ bits >>> 32);
    }

    public String toString() {
        return "VideoAttribute(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<VideoAttribute> serializer() {
            return (KSerializer)VideoAttribute.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<VideoAttribute> {
        public static final VideoAttribute.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public void serialize(Encoder encoder, VideoAttribute value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            // Elements are written in index order between beginStructure and endStructure, and
            // those indices must match the addElement order in the static block.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.url);
            output.encodeIntElement(desc, 1, value.width);
            output.encodeIntElement(desc, 2, value.height);
            output.encodeDoubleElement(desc, 3, value.duration);
            output.endStructure(desc);
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)DoubleSerializer.INSTANCE};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public VideoAttribute deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            boolean reading = true;
            Object url = null;
            double duration = 0.0D;
            int width = 0;
            int height = 0;
            // If the format promises every element in order, each one is read once by index and
            // all four mask bits are set at once.
            if(input.decodeSequentially()) {
                url = input.decodeStringElement(desc, 0);
                width = input.decodeIntElement(desc, 1);
                height = input.decodeIntElement(desc, 2);
                duration = input.decodeDoubleElement(desc, 3);
                seen = 15;
            } else {
                // Otherwise indices arrive in input order until DECODE_DONE. A repeated index
                // overwrites the earlier value, and any index above 3 throws
                // UnknownFieldException.
                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        url = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        width = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        height = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        duration = input.decodeDoubleElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            return new VideoAttribute(seen, (String)url, width, height, duration);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            VideoAttribute.$serializer serializer = new VideoAttribute.$serializer();
            INSTANCE = serializer;
            // The descriptor takes the serializer instance, so INSTANCE is created first; 4 is the
            // element count.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.VideoAttribute", (GeneratedSerializer)serializer, 4);
            // false marks the element as required, which is why the constructor demands every mask
            // bit.
            desc.addElement("url", false);
            desc.addElement("width", false);
            desc.addElement("height", false);
            desc.addElement("duration", false);
            descriptor = desc;
        }
    }
}
