/*
 * Wraps a list of MySpotAttributes records as a body under the key my_spots. Its serializer
 * encodes the list with a list serializer whose item serializer is MySpotAttributes' own, so every
 * record is written and read through the three-field checks there. deserialize tracks whether
 * my_spots was present in a one-bit mask, and the mask-checking constructor rejects a body without
 * it. equals, hashCode and toString delegate to the list, and through it to each record's own
 * methods.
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
 * Body with the user's liked spots to sync.
 */
@Serializable
public final class MySpotParams {
    public static final Companion Companion = new Companion(null);
    /**
     * The plain constructor does no null check; a null list hashes to 0 and prints as null.
     */
    public final List<MySpotAttributes> mySpots;

    public MySpotParams(List<MySpotAttributes> mySpots) {
        this.mySpots = mySpots;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public MySpotParams(int seen, List<MySpotAttributes> mySpots) {
        // Bit 0 is my_spots; seen 0 fails and seen 1 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws.
            throw null;
        }
        this.mySpots = mySpots;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MySpotParams)) {
            return false;
        }
        MySpotParams that = (MySpotParams) other;
        // Delegates to List.equals, which compares records pairwise, in order, with
        // MySpotAttributes.equals.
        if (!Intrinsics.areEqual(mySpots, that.mySpots)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // List.hashCode folds in each record's own hashCode in list order.
        result = result * 31 + (mySpots == null ? 0 : mySpots.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MySpotParams(" + "mySpots=" + mySpots + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MySpotParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MySpotParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MySpotParams", INSTANCE, 1);
            // A required element at index 0; this false is why the constructor demands bit 0.
            desc.addElement("my_spots", false);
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
            // The item serializer is MySpotAttributes' shared instance, so the nested records use
            // the spot_id, deleted and updated_at keys.
            return new KSerializer[]{new ArrayListSerializer<>(MySpotAttributes.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, MySpotParams value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each call builds a fresh list serializer around the shared item serializer.
            output.encodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(MySpotAttributes.$serializer.INSTANCE), value.mySpots);
            output.endStructure(desc);
        }

        @Override
        public MySpotParams deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object mySpots = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // DECODE_DONE ends the loop; any index except 0 falls through to the exception.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // An empty list is accepted, and only a missing key fails here. A record
                        // inside the list that lacks a field throws from MySpotAttributes'
                        // constructor during this call.
                        mySpots = input.decodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(MySpotAttributes.$serializer.INSTANCE), mySpots);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the mask check, so decoding is complete when the
            // constructor runs.
            input.endStructure(desc);
            // An unchecked cast; the list serializer produced the records.
            return new MySpotParams(seen, (List<MySpotAttributes>) mySpots);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class is not generic.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
