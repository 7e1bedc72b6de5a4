/*
 * Models a response describing an uploaded file: id, storage key, filename, content type, nullable
 * string metadata, byte size, checksum, signed id and a nested direct-upload object. It is
 * converted with kotlinx.serialization. The $serializer maps the nine fields to snake_case keys by
 * index 0..8. Decoding records each index as one bit, giving 511 (0x1ff) when all nine are seen,
 * and the mask constructor throws otherwise. DirectUploadInfo's own serializer handles the nested
 * value. Metadata is the only element encoded and decoded as nullable.
 */
package com.solbevia.fespli.api;

import java.util.HashMap;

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
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DirectUploadAPIResponse {

    public static final Companion Companion = new Companion(null);
    public final int id;
    public final String key;
    public final String filename;
    public final String contentType;
    /**
     * May be null: it goes through the nullable encoder path and hashCode checks for null. When
     * decoding, its key must still be present.
     */
    public final HashMap<String, String> metadata;
    /**
     * This field and the three after it are non-final and can be reassigned after construction.
     * equals and hashCode read their current values, so changing one while the object is in a
     * hash-based collection changes its hash.
     */
    public int byteSize;
    public String checksum;
    public String signedId;
    public DirectUploadInfo directUpload;

    /**
     * The only constructor. Each of the nine elements owns one bit in index order, from id = 0x1
     * to directUpload = 0x100. Example: input without a metadata key leaves 0x10 unset, giving
     * mask 495, which is not 511, so it throws. The key is required even though its value may be
     * null.
     */
    public DirectUploadAPIResponse(int bitMask, int id, String key, String filename, String contentType, HashMap<String, String> metadata, int byteSize, String checksum, String signedId, DirectUploadInfo directUpload) {
        if (511 != (bitMask & 0x1ff)) {
            // The helper throws a MissingFieldException for the absent bits, so the following
            // throw is not reached.
            PluginExceptionsKt.throwMissingFieldException(bitMask, 511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.key = key;
        this.filename = filename;
        this.contentType = contentType;
        this.metadata = metadata;
        this.byteSize = byteSize;
        this.checksum = checksum;
        this.signedId = signedId;
        this.directUpload = directUpload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DirectUploadAPIResponse)) return false;
        final DirectUploadAPIResponse other = (DirectUploadAPIResponse) o;
        // Compares ints with != and references with Intrinsics.areEqual, in field order, returning
        // at the first difference.
        if (id != other.id) return false;
        if (!Intrinsics.areEqual(key, other.key)) return false;
        if (!Intrinsics.areEqual(filename, other.filename)) return false;
        if (!Intrinsics.areEqual(contentType, other.contentType)) return false;
        if (!Intrinsics.areEqual(metadata, other.metadata)) return false;
        if (byteSize != other.byteSize) return false;
        if (!Intrinsics.areEqual(checksum, other.checksum)) return false;
        if (!Intrinsics.areEqual(signedId, other.signedId)) return false;
        if (!Intrinsics.areEqual(directUpload, other.directUpload)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(id);
        // Every field except metadata is dereferenced, so those must be non-null; a null metadata
        // contributes 0. Each step multiplies the running result by 31 before adding. Example: id
        // 5 and key hash k give 155 + k after two steps.
        result = result * 31 + key.hashCode();
        result = result * 31 + filename.hashCode();
        result = result * 31 + contentType.hashCode();
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        result = result * 31 + Integer.hashCode(byteSize);
        result = result * 31 + checksum.hashCode();
        result = result * 31 + signedId.hashCode();
        result = result * 31 + directUpload.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb0 = new StringBuilder();
        // Prints all nine fields, including metadata when it is null.
        sb0.append("DirectUploadAPIResponse(id=").append(id).append(", key=").append(key).append(", filename=").append(filename).append(", contentType=").append(contentType).append(", metadata=").append(metadata).append(", byteSize=").append(byteSize).append(", checksum=").append(checksum).append(", signedId=").append(signedId).append(", directUpload=").append(directUpload).append(')');
        return sb0.toString();
    }

    public static final class $serializer implements GeneratedSerializer<DirectUploadAPIResponse> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() { }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Serializers in element index order 0..8. Index 4 is wrapped with getNullable so
            // metadata is treated as nullable, and index 8 delegates to
            // DirectUploadInfo.$serializer.
            return new KSerializer[]{
                    IntSerializer.INSTANCE, 
                    StringSerializer.INSTANCE, 
                    StringSerializer.INSTANCE, 
                    StringSerializer.INSTANCE, 
                    BuiltinSerializersKt.getNullable(new HashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
                    IntSerializer.INSTANCE, 
                    StringSerializer.INSTANCE, 
                    StringSerializer.INSTANCE, 
                    DirectUploadInfo.$serializer.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DirectUploadAPIResponse obj) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeIntElement(serialDesc, 0, obj.id);
            output.encodeStringElement(serialDesc, 1, obj.key);
            output.encodeStringElement(serialDesc, 2, obj.filename);
            output.encodeStringElement(serialDesc, 3, obj.contentType);
            // The nullable variant lets a null metadata map be written as null.
            output.encodeNullableSerializableElement(serialDesc, 4, new HashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), obj.metadata);
            output.encodeIntElement(serialDesc, 5, obj.byteSize);
            output.encodeStringElement(serialDesc, 6, obj.checksum);
            output.encodeStringElement(serialDesc, 7, obj.signedId);
            // The nested object is written by its own serializer at index 8.
            output.encodeSerializableElement(serialDesc, 8, DirectUploadInfo.$serializer.INSTANCE, obj.directUpload);
            output.endStructure(serialDesc);
        }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public DirectUploadAPIResponse deserialize(Decoder decoder) {
            int byteSize;
            int bitMask;
            String signedId;
            String checksum;
            DirectUploadInfo directUpload;
            String contentType;
            String filename;
            String key;
            int id;
            HashMap metadata;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);

            // Sequential mode supplies all nine elements in order, so each is read once and the
            // mask is set to the full 511.
            if (dec.decodeSequentially()) {
                id = dec.decodeIntElement(serialDesc, 0);
                key = dec.decodeStringElement(serialDesc, 1);
                filename = dec.decodeStringElement(serialDesc, 2);
                contentType = dec.decodeStringElement(serialDesc, 3);
                // The unchecked cast relies on the map serializer producing String keys and
                // values.
                metadata = (HashMap) dec.decodeNullableSerializableElement(serialDesc, 4, new HashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null);
                byteSize = dec.decodeIntElement(serialDesc, 5);
                checksum = dec.decodeStringElement(serialDesc, 6);
                signedId = dec.decodeStringElement(serialDesc, 7);
                directUpload = dec.decodeSerializableElement(serialDesc, 8, DirectUploadInfo.$serializer.INSTANCE, null);
                bitMask = 511;
            } else {
                // Index-driven mode: references start null, ints start at 0 and the mask starts at
                // 0; only elements actually seen set bits.
                metadata = null;
                directUpload = null;
                contentType = null;
                filename = null;
                key = null;
                signedId = null;
                checksum = null;
                bitMask = 0;
                id = 0;
                byteSize = 0;

                boolean decodeMoreElements = true;
                while (decodeMoreElements) {
                    // Yields 0..8 for a known key or DECODE_DONE when the structure ends.
                    int index = dec.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            decodeMoreElements = false;
                            break;
                        }
                        case 0: {
                            id = dec.decodeIntElement(serialDesc, 0);
                            bitMask = bitMask | 0x1;
                            break;
                        }
                        case 1: {
                            key = dec.decodeStringElement(serialDesc, 1);
                            bitMask = bitMask | 0x2;
                            break;
                        }
                        case 2: {
                            filename = dec.decodeStringElement(serialDesc, 2);
                            bitMask = bitMask | 0x4;
                            break;
                        }
                        case 3: {
                            contentType = dec.decodeStringElement(serialDesc, 3);
                            bitMask = bitMask | 0x8;
                            break;
                        }
                        case 4: {
                            // The previous map is passed as the old value. Decoding an explicit
                            // null still sets bit 0x10, so a null value counts as present.
                            metadata = (HashMap) dec.decodeNullableSerializableElement(serialDesc, 4, new HashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), metadata);
                            bitMask = bitMask | 0x10;
                            break;
                        }
                        case 5: {
                            byteSize = dec.decodeIntElement(serialDesc, 5);
                            bitMask = bitMask | 0x20;
                            break;
                        }
                        case 6: {
                            checksum = dec.decodeStringElement(serialDesc, 6);
                            bitMask = bitMask | 0x40;
                            break;
                        }
                        case 7: {
                            signedId = dec.decodeStringElement(serialDesc, 7);
                            bitMask = bitMask | 0x80;
                            break;
                        }
                        case 8: {
                            // The earlier nested value is handed to the nested serializer as its
                            // previous value.
                            directUpload = dec.decodeSerializableElement(serialDesc, 8, DirectUploadInfo.$serializer.INSTANCE, directUpload);
                            bitMask = bitMask | 0x100;
                            break;
                        }
                        default:
                            // An index outside 0..8 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            dec.endStructure(serialDesc);
            // Every result passes the mask check, so a partly read response throws instead of
            // becoming an object with default zeros or nulls.
            return new DirectUploadAPIResponse(bitMask, id, key, filename, contentType, metadata, byteSize, checksum, signedId, directUpload);
        }

        static {
            $serializer $serializerObj = new $serializer();
            INSTANCE = $serializerObj;
            // Nine elements, added in the same order as the indexes used above, all registered as
            // non-optional.
            PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.DirectUploadAPIResponse", $serializerObj, 9);
            pluginClassDescriptor.addElement("id", false);
            pluginClassDescriptor.addElement("key", false);
            pluginClassDescriptor.addElement("filename", false);
            pluginClassDescriptor.addElement("content_type", false);
            pluginClassDescriptor.addElement("metadata", false);
            pluginClassDescriptor.addElement("byte_size", false);
            pluginClassDescriptor.addElement("checksum", false);
            pluginClassDescriptor.addElement("signed_id", false);
            pluginClassDescriptor.addElement("direct_upload", false);
            descriptor = pluginClassDescriptor;
        }
    }

    public static final class Companion {
        public Companion() { }
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) { }
        /**
         * Returns the singleton created in the static block above.
         */
        public final KSerializer<DirectUploadAPIResponse> serializer() { return $serializer.INSTANCE; }
    }
}
