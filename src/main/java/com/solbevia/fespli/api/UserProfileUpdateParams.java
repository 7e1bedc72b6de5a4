/*
 * Holds an optional display name, status text and list of UserProfile entries, and converts them
 * to and from a structured format through kotlinx.serialization. Companion.serializer() hands out
 * the single $serializer, whose descriptor fixes the wire names display_name, status_text and
 * profiles at indices 0 to 2. deserialize reads elements in any order and records which ones
 * arrived in a bit mask. It passes that mask to the mask-taking constructor, which keeps null for
 * anything absent. serialize writes each element only when it is non-null or the format encodes
 * defaults.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.UserProfile;
import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body updating the user's name, bio and profiles without an image.
 */
@Serializable
public final class UserProfileUpdateParams {
    public static final Companion Companion = new Companion(null);
    public final String displayName;
    public final String statusText;
    public final List<UserProfile> profiles;

    /**
     * Every argument may be null, and a null field is left out of the output unless the format
     * encodes defaults.
     */
    public UserProfileUpdateParams(String displayName, String statusText, List<UserProfile> profiles) {
        this.displayName = displayName;
        this.statusText = statusText;
        this.profiles = profiles;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public UserProfileUpdateParams(int seen, String displayName, String statusText, List<UserProfile> profiles) {
        // Example: input holding only status_text gives seen = 2, so displayName and profiles end
        // up null whatever values were passed in.
        this.displayName = (seen & 1) == 0 ? null : displayName;
        this.statusText = (seen & 2) == 0 ? null : statusText;
        this.profiles = (seen & 4) == 0 ? null : profiles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileUpdateParams)) {
            return false;
        }
        UserProfileUpdateParams that = (UserProfileUpdateParams) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with all fields null
        // compare equal; profiles are compared with List.equals, element by element in order.
        if (!Intrinsics.areEqual(displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusText, that.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(profiles, that.profiles)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. With
        // all fields null the result is 0. With only statusText set it is statusText.hashCode() *
        // 31.
        int result = 0;
        result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
        result = result * 31 + (statusText == null ? 0 : statusText.hashCode());
        result = result * 31 + (profiles == null ? 0 : profiles.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserProfileUpdateParams(" + "displayName=" + displayName + ", " + "statusText=" + statusText + ", " + "profiles=" + profiles + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<UserProfileUpdateParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserProfileUpdateParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The order of addElement calls fixes each element's index in serialize, deserialize
            // and childSerializers, and its bit 1 << index in seen. The true flag marks every
            // element optional, so none is required when decoding.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserProfileUpdateParams", INSTANCE, 3);
            desc.addElement("display_name", true);
            desc.addElement("status_text", true);
            desc.addElement("profiles", true);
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
            // One entry per element in descriptor order, each nullable because any element may
            // carry an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE))};
        }

        @Override
        public void serialize(Encoder encoder, UserProfileUpdateParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // shouldEncodeElementDefault is true when the format is set to encode defaults, and
            // then a null is written explicitly; otherwise a null field's key is left out.
            if (output.shouldEncodeElementDefault(desc, 0) || value.displayName != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.statusText != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.statusText);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.profiles != null) {
                output.encodeNullableSerializableElement(desc, 2, (KSerializer) new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE), value.profiles);
            }
            output.endStructure(desc);
        }

        @Override
        public UserProfileUpdateParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String displayName = null;
            String statusText = null;
            // Typed Object because this decode call's result is untyped; it is cast to
            // List<UserProfile> only when the instance is built.
            Object profiles = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex yields the index of the next element in input order, or
                // DECODE_DONE at the end. Any other index is rejected with UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        displayName = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, displayName);
                        // A repeated key sets the same bit again, and the local holds the later
                        // value.
                        seen |= 1;
                        break;
                    case 1:
                        statusText = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, statusText);
                        seen |= 2;
                        break;
                    case 2:
                        profiles = input.decodeNullableSerializableElement(desc, 2, (KSerializer) new ArrayListSerializer<>(UserProfile.$serializer.INSTANCE), profiles);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new UserProfileUpdateParams(seen, displayName, statusText, (List<UserProfile>) profiles);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
