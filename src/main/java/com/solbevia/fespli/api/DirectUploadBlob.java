/*
 * Describes a file to be uploaded (filename, content type, byte size and checksum). It serializes
 * these with kotlinx.serialization under the keys filename, content_type, byte_size and checksum.
 * Encoding writes the four elements in index order 0..3. Decoding reads them either sequentially
 * or through an index loop that sets one bit per element. The mask constructor at the end of the
 * class rejects any result short of 15 (0xf). Callers build instances with the plain four-argument
 * constructor and get the serializer through Companion.serializer().
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DirectUploadBlob {

    public static final Companion Companion = new Companion(null);
    public final String filename;
    public final String contentType;
    /**
     * Carried as an int element at index 2.
     */
    public final int byteSize;
    public final String checksum;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DirectUploadBlob)) return false;
        final DirectUploadBlob other = (DirectUploadBlob) o;
        // Compares strings with Intrinsics.areEqual and the int with !=, returning false at the
        // first mismatch.
        if (!Intrinsics.areEqual(filename, other.filename)) return false;
        if (!Intrinsics.areEqual(contentType, other.contentType)) return false;
        if (byteSize != other.byteSize) return false;
        if (!Intrinsics.areEqual(checksum, other.checksum)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Dereferences the three strings, so they must be non-null. Example: filename hash f,
        // contentType hash c, byteSize 10 and checksum hash s give ((f*31 + c)*31 + 10)*31 + s,
        // wrapping on int overflow.
        result = filename.hashCode();
        result = result * 31 + contentType.hashCode();
        result = result * 31 + Integer.hashCode(byteSize);
        result = result * 31 + checksum.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb0 = new StringBuilder();
        sb0.append("DirectUploadBlob(filename=").append(filename).append(", contentType=").append(contentType).append(", byteSize=").append(byteSize).append(", checksum=").append(checksum).append(')');
        return sb0.toString();
    }

    public static final class $serializer implements GeneratedSerializer<DirectUploadBlob> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() { }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Index order is three strings around one int at index 2, and it must match serialize,
            // deserialize and the descriptor.
            return new KSerializer[]{
                    StringSerializer.INSTANCE, 
                    StringSerializer.INSTANCE, 
                    IntSerializer.INSTANCE, 
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DirectUploadBlob obj) {
            // Writes the four elements in index order inside one structure.
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, obj.filename);
            output.encodeStringElement(serialDesc, 1, obj.contentType);
            output.encodeIntElement(serialDesc, 2, obj.byteSize);
            output.encodeStringElement(serialDesc, 3, obj.checksum);
            output.endStructure(serialDesc);
        }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public DirectUploadBlob deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            int byteSize;
            int bitMask;
            String checksum;
            String contentType;
            String filename;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            // Sequential mode reads the four elements in order and sets all four bits, 15.
            if (dec.decodeSequentially()) {
                filename = dec.decodeStringElement(serialDesc, 0);
                contentType = dec.decodeStringElement(serialDesc, 1);
                byteSize = dec.decodeIntElement(serialDesc, 2);
                checksum = dec.decodeStringElement(serialDesc, 3);
                bitMask = 15;
            } else {
                // Loop mode starts with empty fields and sets a bit for each decoded index.
                filename = null;
                checksum = null;
                contentType = null;
                byteSize = 0;
                bitMask = 0;
                boolean decodeMoreElements = true;
                while (decodeMoreElements) {
                    int index = dec.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            decodeMoreElements = false;
                            // continue re-tests the while condition, which is now false, so here
                            // it ends the loop just as break would.
                            continue;
                        }
                        case 0: {
                            filename = dec.decodeStringElement(serialDesc, 0);
                            bitMask = bitMask | 0x1;
                            // Bit values double with the index: 0x1, 0x2, 0x4 and 0x8 for indexes
                            // 0..3.
                            continue;
                        }
                        case 1: {
                            contentType = dec.decodeStringElement(serialDesc, 1);
                            bitMask = bitMask | 0x2;
                            continue;
                        }
                        case 2: {
                            byteSize = dec.decodeIntElement(serialDesc, 2);
                            bitMask = bitMask | 0x4;
                            continue;
                        }
                        case 3: {
                            checksum = dec.decodeStringElement(serialDesc, 3);
                            bitMask = bitMask | 0x8;
                            continue;
                        }
                        default:
                            // An index outside 0..3 stops decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            dec.endStructure(serialDesc);
            // The checking constructor turns a missing element into an exception. Example: input
            // without a checksum gives mask 7, which fails.
            return new DirectUploadBlob(bitMask, filename, contentType, byteSize, checksum);
        }

        static {
            $serializer $serializerObj = new $serializer();
            INSTANCE = $serializerObj;
            // Four required elements named in snake_case, in index order.
            PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.DirectUploadBlob", $serializerObj, 4);
            pluginClassDescriptor.addElement("filename", false);
            pluginClassDescriptor.addElement("content_type", false);
            pluginClassDescriptor.addElement("byte_size", false);
            pluginClassDescriptor.addElement("checksum", false);
            descriptor = pluginClassDescriptor;
        }
    }

    public static final class Companion {
        public Companion() { }
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) { }
        /**
         * Returns the shared serializer instance.
         */
        public final KSerializer<DirectUploadBlob> serializer() { return $serializer.INSTANCE; }
    }

    /**
     * Only the low four bits are tested, because the mask is first ANDed with 0xf. Example: mask 7
     * (checksum missing) fails and 15 passes.
     */
    public DirectUploadBlob(int bitMask, String filename, String contentType, int byteSize, String checksum) {
        if (15 != (bitMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.filename = filename;
        this.contentType = contentType;
        this.byteSize = byteSize;
        this.checksum = checksum;
    }

    /**
     * Plain constructor with no checks; fields are stored as given.
     */
    public DirectUploadBlob(String filename, String contentType, int byteSize, String checksum) {
        this.filename = filename;
        this.contentType = contentType;
        this.byteSize = byteSize;
        this.checksum = checksum;
    }
}
