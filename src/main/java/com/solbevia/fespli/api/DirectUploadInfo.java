/*
 * Holds a URL and a string-to-string header map, and converts them to and from any
 * kotlinx.serialization format through the nested $serializer singleton, which
 * Companion.serializer() returns. Encoding writes element 0 ("url") as a string and element 1
 * ("headers") through a HashMapSerializer with string keys and values. Decoding collects the two
 * values together with a bitmask of which elements arrived, and passes all three to the bitmask
 * constructor. That constructor rejects input that lacks either element. equals, hashCode and
 * toString are value-based over the same two fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.HashMap;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DirectUploadInfo {
    /**
     * Static entry point whose serializer() gives callers the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public String url;
    /**
     * Public and mutable, like url. equals and hashCode read it directly, so changing it after the
     * object is placed in a hash-based collection changes its hash code.
     */
    public HashMap<String, String> headers;

    /**
     * seen1 carries one bit per descriptor element: bit value 1 for url and 2 for headers. Both
     * are required, so the mask is 3. For example, seen1 = 1 (only url decoded) gives 1 & 3 = 1,
     * which is not 3, so a missing-field exception built from the descriptor is thrown.
     */
    public DirectUploadInfo(int seen1, String url, HashMap headers) {
        super();
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // not reached: throwMissingFields always throws
            throw null;
        }
        this.url = url;
        this.headers = headers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DirectUploadInfo)) return false;
        DirectUploadInfo that = (DirectUploadInfo) other;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.headers, that.headers)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // There is no null guard, because the constructor only completes when both elements were
        // decoded.
        int result = this.url.hashCode();
        result = 31 * result + this.headers.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DirectUploadInfo(url=" + this.url + ", headers=" + this.headers + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<DirectUploadInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DirectUploadInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {}

        static {
            // The serial name is the fully qualified class name and there are 2 elements. The
            // false flags mark both elements as not optional, which is why formats treat them as
            // required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.DirectUploadInfo", INSTANCE, 2);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("headers", false);
            descriptor = serialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DirectUploadInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Element indices 0 and 1 must match the order given to addElement and the bit
            // positions used in deserialize.
            output.encodeStringElement(descriptor, 0, value.url);
            // A new HashMapSerializer with string key and value serializers is built on each call,
            // matching the one listed in childSerializers.
            output.encodeSerializableElement(descriptor, 1, new HashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), value.headers);
            output.endStructure(descriptor);
        }

        public DirectUploadInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String url = null;
            Object headers;
            int seen;

            // In sequential mode the decoder delivers elements in declaration order with none
            // missing, so both are read directly and the mask is set to 3 without tracking.
            if (input.decodeSequentially()) {
                url = input.decodeStringElement(descriptor, 0);
                headers = input.decodeSerializableElement(descriptor, 1, new HashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null);
                seen = 3;
            } else {
                headers = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise elements may come in any order or be absent. Each index read sets
                    // its bit, and the loop ends at DECODE_DONE.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        switch (index) {
                            case 0:
                                url = input.decodeStringElement(descriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // The headers read so far (initially null) are passed as the
                                // previous value, so a repeated headers element is decoded with
                                // the earlier result available.
                                headers = input.decodeSerializableElement(descriptor, 1, new HashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), headers);
                                seen |= 2;
                                break;
                            default:
                                // Any index outside 0..1 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure is closed before the object is built, so a missing-field error from
            // the constructor is raised only after endStructure.
            input.endStructure(descriptor);
            // The cast is needed because headers is held as Object; the constructor then checks
            // that both bits are set in seen.
            return new DirectUploadInfo(seen, url, (HashMap) headers);
        }

        /**
         * Serializers are listed in element order: url first, then headers.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, new HashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
