/*
 * Holds the request body for a direct upload: the blob to upload and whether it is to be public.
 * Callers build it with the two-argument constructor and encode it through the $serializer
 * singleton from Companion.serializer(), which writes both elements every time. Decoding uses the
 * same descriptor order, tracks which elements were read in a bitmask and hands that mask to the
 * mask constructor, which requires both.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Body asking for a direct upload slot for one blob.
 */
@Serializable
public final class CreateDirectUploadParams {
    public static final Companion Companion = new Companion(null);
    public final DirectUploadBlob blob;
    public final boolean isPublic;

    /**
     * Stores both values as given, with none of the presence checks the mask constructor applies.
     */
    public CreateDirectUploadParams(DirectUploadBlob blob, boolean isPublic) {
        this.blob = blob;
        this.isPublic = isPublic;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CreateDirectUploadParams(int seen, DirectUploadBlob blob, boolean isPublic) {
        // Both elements are required, so seen must contain bits 1 and 2. Example: a body with only
        // blob gives seen = 1 and 1 & 3 = 1, so decoding fails with a missing-field error naming
        // is_public rather than defaulting it to false.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch for the compiler; the helper has already thrown.
            throw null;
        }
        this.blob = blob;
        this.isPublic = isPublic;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateDirectUploadParams)) {
            return false;
        }
        CreateDirectUploadParams that = (CreateDirectUploadParams) other;
        if (!Intrinsics.areEqual(blob, that.blob)) {
            return false;
        }
        if (isPublic != that.isPublic) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (blob == null ? 0 : blob.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flag values give
        // different hashes for the same blob.
        result = result * 31 + Boolean.hashCode(isPublic);
        return result;
    }

    @Override
    public String toString() {
        return "CreateDirectUploadParams(" + "blob=" + blob + ", " + "isPublic=" + isPublic + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CreateDirectUploadParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CreateDirectUploadParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateDirectUploadParams", INSTANCE, 2);
            // Neither element is optional, which is why serialize writes both unconditionally and
            // the constructor demands both bits.
            desc.addElement("blob", false);
            desc.addElement("is_public", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // In descriptor order: the nested blob's own serializer, then a boolean one. There is
            // no nullable wrapper, since both elements are required.
            return new KSerializer[]{DirectUploadBlob.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, CreateDirectUploadParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The blob is written as a nested structure by its own serializer, before the flag.
            output.encodeSerializableElement(desc, 0, DirectUploadBlob.$serializer.INSTANCE, value.blob);
            output.encodeBooleanElement(desc, 1, value.isPublic);
            output.endStructure(desc);
        }

        @Override
        public CreateDirectUploadParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object blob = null;
            // false is only a placeholder; an absent is_public never reaches the instance because
            // the mask check throws first.
            boolean isPublic = false;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in either order; DECODE_DONE ends the loop, and any index
                // other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        blob = input.decodeSerializableElement(desc, 0, DirectUploadBlob.$serializer.INSTANCE, blob);
                        seen |= 1;
                        break;
                    case 1:
                        isPublic = input.decodeBooleanElement(desc, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The cast restores the blob type; the constructor, not this method, enforces that
            // both elements were present.
            return new CreateDirectUploadParams(seen, (DirectUploadBlob) blob, isPublic);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because CreateDirectUploadParams has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
