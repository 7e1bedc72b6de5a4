/*
 * Describes a video by its url, width, height and duration, and defines how it is read and written
 * with kotlinx.serialization. It can also be built from an API VideoAttribute by copying the same
 * four fields. Decoding gathers elements into locals and a bit mask. The seen1 constructor then
 * requires url and sets width and height to 0 and duration to 0.0 when they are missing. Unlike
 * the variation types, it is not Parcelable, and its serializer writes every field each time.
 */
package com.solbevia.fespli.model;

import com.solbevia.fespli.api.VideoAttribute;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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

/**
 * A video: its url, size and length in seconds.
 */
@Serializable
public final class Video {
    public static final Companion Companion = new Companion(null);
    public String url;
    public int width;
    public int height;
    public double duration;

    public Video(String url, int width, int height, double duration) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Video(int seen1, String url, int width, int height, double duration) {
        // The mask 1 means only url is required. A body with url and duration gives seen1 = 1 | 8
        // = 9, which passes and leaves width and height at 0. A body without url has bit 0 clear
        // and fails.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.width = (seen1 & 2) == 0 ? 0 : width;
        this.height = (seen1 & 4) == 0 ? 0 : height;
        // A missing duration becomes 0.0, so after decoding an absent duration looks the same as
        // an explicit zero.
        this.duration = (seen1 & 8) == 0 ? 0.0 : duration;
    }

    public Video(VideoAttribute attribute) {
        // Passes the attribute's url, width, height and duration to the main constructor in that
        // order. A null attribute fails on the first field access.
        this(attribute.url, attribute.width, attribute.height, attribute.duration);
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Video> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Video> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // There are four elements, and only url is marked as having no default. Each element's
            // index is its bit position in seen1.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Video", INSTANCE, 4);
            serialDesc.addElement("url", false);
            serialDesc.addElement("width", true);
            serialDesc.addElement("height", true);
            serialDesc.addElement("duration", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // url uses the plain string serializer, not a nullable one, because it is required.
            // The numbers use their primitive serializers in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Video deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String url = null;
            int width = 0;
            int height = 0;
            double duration = 0.0;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                url = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                width = input.decodeIntElement(desc, 1);
                height = input.decodeIntElement(desc, 2);
                duration = input.decodeDoubleElement(desc, 3);
                // 15 sets bits 0 through 3, which covers all four elements.
                seen1 = 15;
            } else {
                while (true) {
                    // Elements arrive in input order. An element that is never reported keeps its
                    // starting local value and leaves its bit clear.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        // The previous url is passed as the old value in case the element appears
                        // more than once.
                        url = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, url);
                        seen1 |= 1;
                    } else if (index == 1) {
                        width = input.decodeIntElement(desc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        height = input.decodeIntElement(desc, 2);
                        seen1 |= 4;
                    } else if (index == 3) {
                        duration = input.decodeDoubleElement(desc, 3);
                        seen1 |= 8;
                    } else {
                        // Any index other than 0 to 3 ends decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The constructor receives the final mask and checks for a missing url only after the
            // structure has been closed.
            return new Video(seen1, url, width, height, duration);
        }

        @Override
        public void serialize(Encoder encoder, Video value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // All four elements are always written, including a zero width, height or duration,
            // because none of them is guarded by shouldEncodeElementDefault.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.url);
            output.encodeIntElement(desc, 1, value.width);
            output.encodeIntElement(desc, 2, value.height);
            // Duration is written as a double, so fractional values are kept.
            output.encodeDoubleElement(desc, 3, value.duration);
            output.endStructure(desc);
        }
    }
}
