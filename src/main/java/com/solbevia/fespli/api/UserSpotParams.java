/*
 * Wraps a required list of UserSpotParam under the serial key "user_spots", forming one request
 * body. Each element goes through UserSpotParam.$serializer inside an ArrayListSerializer, which
 * is built afresh in serialize, deserialize and childSerializers. Decoding fails unless the key is
 * present, because the mask constructor checks bit 1.
 */
package com.solbevia.fespli.api;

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

/**
 * Body with the user's spots to sync.
 */
@Serializable
public final class UserSpotParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Required. The constructor stores the caller's list itself, so later changes to that list
     * show through this field.
     */
    public final List<UserSpotParam> userSpots;

    public UserSpotParams(List<UserSpotParam> userSpots) {
        // No null or empty check is made; an empty list is encoded as an empty collection.
        this.userSpots = userSpots;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public UserSpotParams(int seen, List<UserSpotParam> userSpots) {
        // The only element is required, so bit 1 must be set: input without user_spots gives seen
        // 0, and 0 & 1 = 0 throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The helper throws with the missing name; this throw only satisfies Java's
            // definite-assignment rule for the final field.
            throw null;
        }
        this.userSpots = userSpots;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSpotParams)) {
            return false;
        }
        UserSpotParams that = (UserSpotParams) other;
        // List equality compares elements in order with UserSpotParam.equals, so bodies holding
        // equal spots in the same order are equal.
        if (!Intrinsics.areEqual(userSpots, that.userSpots)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Equals the list's own hashCode, which combines the elements' hashCode in order, or 0 for
        // a null list.
        result = result * 31 + (userSpots == null ? 0 : userSpots.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserSpotParams(" + "userSpots=" + userSpots + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<UserSpotParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserSpotParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserSpotParams", INSTANCE, 1);
            // false makes the key required, which matches the mask of 1 in the constructor.
            desc.addElement("user_spots", false);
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
            // Wraps the element serializer in ArrayListSerializer, so decoding yields an
            // ArrayList.
            return new KSerializer[]{new ArrayListSerializer<>(UserSpotParam.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, UserSpotParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The list is always written, whatever its size.
            output.encodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(UserSpotParam.$serializer.INSTANCE), value.userSpots);
            output.endStructure(desc);
        }

        @Override
        public UserSpotParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object userSpots = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns 0 for user_spots and DECODE_DONE at the end; any other index aborts
                // decoding with UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The list read so far is passed as the previous value, and the result
                        // replaces the local.
                        userSpots = input.decodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(UserSpotParam.$serializer.INSTANCE), userSpots);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Only the element type goes unchecked in this cast; the value came from the list
            // serializer above.
            return new UserSpotParams(seen, (List<UserSpotParam>) userSpots);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
