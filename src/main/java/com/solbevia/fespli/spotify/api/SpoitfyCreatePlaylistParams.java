/*
 * Holds the request body for creating a playlist and converts it to and from kotlinx.serialization
 * formats. The body has a required name and optional public, collaborative and description values.
 * The nested serializer singleton builds one descriptor in its static block. That descriptor's
 * element order (name, public, collaborative, description) fixes the indices 0 to 3 used by both
 * serialize and deserialize. Deserialization records which elements arrived in a bit mask and
 * passes it to the mask constructor, which fails when name is absent and sets any other absent
 * element to null. Serialization always writes name and skips each null optional element unless
 * the format asks for defaults.
 */
package com.solbevia.fespli.spotify.api;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SpoitfyCreatePlaylistParams {
    /**
     * Single shared Companion; callers and the serialization runtime reach the serializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 3 under the key description; when null it is left out of the output unless the
     * format encodes defaults.
     */
    public String description;

    /**
     * Serialized under the key public rather than isPublic, because the descriptor names element 1
     * public.
     */
    public Boolean isPublic;

    /**
     * Serialized under the key collaborative as element 2; null means absent or explicitly null in
     * the input.
     */
    public Boolean isCollaborative;

    /**
     * Element 0 and the only required one. Input without the key throws a missing-field error, but
     * an explicit null is accepted because its serializer is nullable.
     */
    public String name;

    public static final class $serializer implements GeneratedSerializer<SpoitfyCreatePlaylistParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indices. All four base serializers are wrapped in
            // getNullable, so an explicit null value decodes instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SpoitfyCreatePlaylistParams deserialize(Decoder decoder) {
            Object name;
            Object isPublic;
            int seen;
            Object description;
            Object isCollaborative;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The decoder returns true here only when it guarantees that every element arrives in
            // descriptor order. In that case each index is read once and the mask is set to 15
            // (binary 1111, all four present).
            if (input.decodeSequentially()) {
                name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                isPublic = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
                Object collaborative = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, null);
                description = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                seen = 15;
                isCollaborative = collaborative;
            } else {
                isCollaborative = null;
                description = null;
                name = null;
                isPublic = null;
                // Each decoded index sets its own bit: name 1, public 2, collaborative 4,
                // description 8. For example, input carrying only name and description yields 1 |
                // 8 = 9, so the constructor sets public and collaborative to null.
                int seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            // The value read so far is passed as the previous value, which the
                            // decoder may use if the same key appears again.
                            name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                            seenMask |= 1;
                        } else if (index == 1) {
                            isPublic = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isPublic);
                            seenMask |= 2;
                        } else if (index == 2) {
                            isCollaborative = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isCollaborative);
                            seenMask |= 4;
                        } else if (index != 3) {
                            // Any index other than 0 to 3 and DECODE_DONE ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        } else {
                            description = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                            seenMask |= 8;
                        }
                    } else {
                        reading = false;
                    }
                }
                seen = seenMask;
            }
            // endStructure must follow the last element read so the decoder consumes the end of
            // the structure before the object is built.
            input.endStructure(descriptor);
            // The mask, not the values, tells the constructor which elements were present; a null
            // here can mean either absent or explicitly null.
            return new SpoitfyCreatePlaylistParams(seen, (String) name, (Boolean) isPublic, (Boolean) isCollaborative, (String) description);
        }

        @Override
        public void serialize(Encoder encoder, SpoitfyCreatePlaylistParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // name is written unconditionally, even when it is null.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            // An optional element is omitted when null unless the format requests defaults, so a
            // null public usually produces no key at all; the same rule repeats for collaborative
            // and description below.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.isPublic != null) {
                output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, value.isPublic);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.isCollaborative != null) {
                output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, value.isCollaborative);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.description);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 4 must equal the number of addElement calls. The boolean on each call
            // marks the element optional, which is why only name is required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.spotify.api.SpoitfyCreatePlaylistParams", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("public", true);
            pluginGeneratedSerialDescriptor.addElement("collaborative", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton, so repeated calls create no new serializer.
         */
        public final KSerializer<SpoitfyCreatePlaylistParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpoitfyCreatePlaylistParams)) {
            return false;
        }
        SpoitfyCreatePlaylistParams spoitfyCreatePlaylistParams = (SpoitfyCreatePlaylistParams) obj;
        // Compares all four fields with null-aware equality, so two instances holding the same
        // values, nulls included, are equal.
        return Intrinsics.areEqual(this.name, spoitfyCreatePlaylistParams.name) && Intrinsics.areEqual(this.isPublic, spoitfyCreatePlaylistParams.isPublic) && Intrinsics.areEqual(this.isCollaborative, spoitfyCreatePlaylistParams.isCollaborative) && Intrinsics.areEqual(this.description, spoitfyCreatePlaylistParams.description);
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int descriptionHash = 0;
        // Folds the fields in declaration order with multiplier 31, counting null as 0. With all
        // fields null the result is 0. With only isPublic = TRUE the result is 1231 * 31 * 31 =
        // 1182991. It stays consistent with equals because both use the same four fields.
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        Boolean isPublic = this.isPublic;
        int publicHash = (nameHash + (isPublic != null ? isPublic.hashCode() : 0)) * 31;
        Boolean isCollaborative = this.isCollaborative;
        int collaborativeHash = (publicHash + (isCollaborative != null ? isCollaborative.hashCode() : 0)) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return collaborativeHash + descriptionHash;
    }

    @Override
    public String toString() {
        // Labels use the serial names public and collaborative rather than the field names.
        return "SpoitfyCreatePlaylistParams(name=" + this.name + ", public=" + this.isPublic + ", collaborative=" + this.isCollaborative + ", description=" + this.description + ')';
    }

    /**
     * Stores the values as given without checks, so name may be null here even though decoding
     * requires the name key.
     */
    public SpoitfyCreatePlaylistParams(String name, Boolean isPublic, Boolean isCollaborative, String description) {
        this.name = name;
        this.isPublic = isPublic;
        this.isCollaborative = isCollaborative;
        this.description = description;
    }

    /**
     * Used by deserialize. Bit 1 (name) must be set or construction fails; each other bit chooses
     * between the decoded value and null.
     */
    public SpoitfyCreatePlaylistParams(int i, String name, Boolean isPublic, Boolean isCollaborative, String description) {
        if ((i & 1) != 0) {
            this.name = name;
            if ((i & 2) == 0) {
                this.isPublic = null;
            } else {
                this.isPublic = isPublic;
            }
            if ((i & 4) == 0) {
                this.isCollaborative = null;
            } else {
                this.isCollaborative = isCollaborative;
            }
            if ((i & 8) == 0) {
                this.description = null;
            } else {
                this.description = description;
            }
        } else {
            // Passes the received mask and the required mask 1 so the error can report that name
            // was absent; the call throws, so the object is never built.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
