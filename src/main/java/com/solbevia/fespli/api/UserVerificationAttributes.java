/*
 * Holds the four attributes of a user verification resource and converts them to and from
 * kotlinx.serialization formats. The nested $serializer singleton owns one descriptor that lists
 * the four elements under snake_case serial names. deserialize reads those elements into locals,
 * records each one it sees in a bit mask, and passes both to the mask-checking constructor.
 * serialize writes all four elements in index order, and Companion.serializer exposes that same
 * singleton. Every element is required, so input whose element loop skips any of them fails in the
 * constructor instead of producing a partly filled object.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.solbevia.fespli.model.UserVerificationIdentifierType;
import com.solbevia.fespli.model.UserVerificationType;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * [UserVerification] リソース
 */
@Serializable
public final class UserVerificationAttributes {

    /**
     * Shared Companion instance, created through the marker constructor with null; its only job is
     * to hand out the serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * ユーザ認証方法
     */
    public UserVerificationType verificationType;
    /**
     * 認証に使う識別子。
     */
    public String identifier;
    /**
     * Kind of the value held in identifier; it is serialized under the name identifier_type, so
     * the input key differs from this field name.
     */
    public UserVerificationIdentifierType identifierType;

    /**
     * Required like the other fields, and read and written as a plain string at element index 3.
     */
    public String description;

    /**
     * deserialize calls this with the mask it built: bit 1 is verificationType, 2 is identifier, 4
     * is identifierType and 8 is description. Example: input without identifier gives 1|4|8 = 13,
     * and 13 & 15 = 13 is not 15, so construction stops with a missing-field error.
     */
    public UserVerificationAttributes(int seenFields, UserVerificationType verificationType, String identifier, UserVerificationIdentifierType identifierType, String description) {
        // every field is required, so all four bits must be present
        if (15 != (seenFields & 0xf)) {
            // The helper throws, using the descriptor to turn the unset bits into element names;
            // the throw null below only closes the branch for Java's flow analysis.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.verificationType = verificationType;
        this.identifier = identifier;
        this.identifierType = identifierType;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserVerificationAttributes)) return false;

        UserVerificationAttributes that = (UserVerificationAttributes) o;

        // The two model-typed fields are compared by reference, while the strings go through the
        // null-safe Intrinsics.areEqual.
        if (verificationType != that.verificationType) return false;
        if (!Intrinsics.areEqual(identifier, that.identifier)) return false;
        if (identifierType != that.identifierType) return false;
        return Intrinsics.areEqual(description, that.description);
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, so objects that are equal
        // under equals also hash alike.
        int result = verificationType.hashCode();
        result = 31 * result + identifier.hashCode();
        result = 31 * result + identifierType.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UserVerificationAttributes(" +
                "verificationType=" + verificationType +
                ", identifier=" + identifier +
                ", identifierType=" + identifierType +
                ", description=" + description +
                ')';
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<UserVerificationAttributes> serializer() {
            return UserVerificationAttributes.$serializer.INSTANCE;
        }
    }

    /**
     * Singleton KSerializer for this class; the descriptor built in its static block is shared by
     * every call to deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer<UserVerificationAttributes> {

        public static final UserVerificationAttributes.$serializer INSTANCE = new UserVerificationAttributes.$serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The order of these calls fixes indices 0 to 3, which both decode paths, the encoder
            // and childSerializers rely on; the false flag marks each element as not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserVerificationAttributes", INSTANCE, 4);
            serialDescriptor.addElement("verification_type", false);
            serialDescriptor.addElement("identifier", false);
            serialDescriptor.addElement("identifier_type", false);
            serialDescriptor.addElement("description", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public UserVerificationAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            UserVerificationIdentifierType identifierType = null;
            String identifier = null;
            UserVerificationType verificationType = null;
            String description = null;
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            // When the decoder reports that the elements arrive in order and complete, each index
            // is read directly and the mask is set to 15 at once; otherwise the loop asks for the
            // next index until DECODE_DONE.
            if (input.decodeSequentially()) {
                verificationType = input.decodeSerializableElement(descriptor, 0, UserVerificationType.$serializer.INSTANCE, null);
                identifier = input.decodeStringElement(descriptor, 1);
                identifierType = input.decodeSerializableElement(descriptor, 2, UserVerificationIdentifierType.$serializer.INSTANCE, null);
                description = input.decodeStringElement(descriptor, 3);
                seenFields = 15;
            } else {
                while (reading) {
                    // If an element is repeated in the input, the later value wins: the previous
                    // one is passed as the old value to decodeSerializableElement, and OR-ing the
                    // same bit again changes nothing.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            verificationType = input.decodeSerializableElement(descriptor, 0, UserVerificationType.$serializer.INSTANCE, verificationType);
                            seenFields |= 1;
                            break;
                        case 1:
                            identifier = input.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            identifierType = input.decodeSerializableElement(descriptor, 2, UserVerificationIdentifierType.$serializer.INSTANCE, identifierType);
                            seenFields |= 4;
                            break;
                        case 3:
                            description = input.decodeStringElement(descriptor, 3);
                            seenFields |= 8;
                            break;
                        default:
                            // Any index outside 0 to 3 ends decoding with an UnknownFieldException
                            // that carries that index.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing field is reported only
            // after the whole input structure has been consumed.
            input.endStructure(descriptor);
            return new UserVerificationAttributes(seenFields, verificationType, identifier, identifierType, description);
        }

        @Override
        public void serialize(Encoder encoder, UserVerificationAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Every element is written without checks and in index order, matching the required
            // flags in the descriptor.
            output.encodeSerializableElement(descriptor, 0, UserVerificationType.$serializer.INSTANCE, value.verificationType);
            output.encodeStringElement(descriptor, 1, value.identifier);
            output.encodeSerializableElement(descriptor, 2, UserVerificationIdentifierType.$serializer.INSTANCE, value.identifierType);
            output.encodeStringElement(descriptor, 3, value.description);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order: each model type uses its own
            // serializer and both strings use StringSerializer.
            return new KSerializer[]{
                    UserVerificationType.$serializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    UserVerificationIdentifierType.$serializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
