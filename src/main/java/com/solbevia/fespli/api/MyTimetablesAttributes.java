/*
 * Holds a list of integer timetable ids, encoded under the key timetable_ids. The nested
 * serializer writes the list with a list-of-int serializer and reads elements in any order, noting
 * presence in a one-bit mask. The mask-checking constructor then throws if timetable_ids never
 * appeared, so a decoded object always carries the key's value. equals and hashCode delegate to
 * the list.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Body with the ids of the user's timetable entries.
 */
@Serializable
public final class MyTimetablesAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds boxed Integers; the plain constructor stores whatever list it is given, including
     * null.
     */
    public final List<Integer> timetableIds;

    public MyTimetablesAttributes(List<Integer> timetableIds) {
        this.timetableIds = timetableIds;
    }

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public MyTimetablesAttributes(int seen, List<Integer> timetableIds) {
        // Bit 0 is timetable_ids. Example: a body with no keys leaves seen at 0, so 1 != 0 and the
        // exception is thrown; any body containing the key passes, even with an empty list.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because the helper throws.
            throw null;
        }
        this.timetableIds = timetableIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyTimetablesAttributes)) {
            return false;
        }
        MyTimetablesAttributes that = (MyTimetablesAttributes) other;
        // Compares the lists element by element with Integer.equals, and order counts.
        if (!Intrinsics.areEqual(timetableIds, that.timetableIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Equals the list's own hash, or 0 when the list is null.
        result = result * 31 + (timetableIds == null ? 0 : timetableIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // For a list holding 3 and 5 this yields MyTimetablesAttributes(timetableIds=[3, 5]).
        return "MyTimetablesAttributes(" + "timetableIds=" + timetableIds + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MyTimetablesAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MyTimetablesAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element count of 1 must match the addElement calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MyTimetablesAttributes", INSTANCE, 1);
            // Not optional, hence the required bit in the constructor mask.
            desc.addElement("timetable_ids", false);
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
            // The same kind of int list serializer is used in serialize and deserialize.
            return new KSerializer[]{new ArrayListSerializer<>(IntSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, MyTimetablesAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The ids are written in list order.
            output.encodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(IntSerializer.INSTANCE), value.timetableIds);
            output.endStructure(desc);
        }

        @Override
        public MyTimetablesAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object timetableIds = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // DECODE_DONE stops the loop, and any index but 0 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // Passing in the earlier value lets a repeated key see what was already
                        // read; bit 0 is then set.
                        timetableIds = input.decodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(IntSerializer.INSTANCE), timetableIds);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the mask check runs.
            input.endStructure(desc);
            return new MyTimetablesAttributes(seen, (List<Integer>) timetableIds);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
