/*
 * Holds one shipping rule (a priority, a fee, an optional destination and an optional
 * free-shipping threshold) as an immutable value that can travel through an Android Parcel and
 * through kotlinx.serialization. On the Parcel path, writeToParcel writes the fields in a fixed
 * order and the nested creator reads them back in that same order, using an int flag to mark a
 * null threshold. On the serialization path, the $serializer singleton describes four elements.
 * Its deserialize records which elements it saw in a bitmask and passes that to the bitmask
 * constructor, which rejects input lacking priority or fee and sets any absent optional element to
 * null.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import helpers.SharedCalls;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

@Serializable
public final class ShippingPolicy implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Required by the Parcelable contract. It is assigned in the static block so the local creator
     * class can be declared there.
     */
    public static final Parcelable.Creator<ShippingPolicy> CREATOR;
    public final int priority;
    public final int fee;
    public final String destination;
    public final Integer freeShippingThreshold;

    static {
        final class ShippingPolicyCreator implements Parcelable.Creator<ShippingPolicy> {
            @Override
            public ShippingPolicy createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so these reads run in the order
                // writeToParcel wrote the fields: priority, fee, destination, then a flag int. A
                // flag of 0 means a null threshold; any other value means the threshold int
                // follows. Reordering these reads would shift every later field.
                return new ShippingPolicy(parcel.readInt(), parcel.readInt(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }

            @Override
            public ShippingPolicy[] newArray(int size) {
                return new ShippingPolicy[size];
            }
        }
        CREATOR = new ShippingPolicyCreator();
    }

    // Used by the generated serializer; seen is the bitmask of decoded elements.
    public ShippingPolicy(int seen, int priority, int fee, String destination, Integer freeShippingThreshold) {
        // Bits 1 and 2 stand for priority and fee, the only required elements, so both must be
        // set. For seen = 5 (priority and destination decoded, fee absent), 5 & 3 = 1, which fails
        // and raises the missing-field exception against the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.fee = fee;
        // An optional element that was not decoded becomes null whatever argument is passed in.
        // For seen = 7, destination is kept and freeShippingThreshold is forced to null.
        if ((seen & 4) == 0) {
            this.destination = null;
        } else {
            this.destination = destination;
        }
        if ((seen & 8) == 0) {
            this.freeShippingThreshold = null;
        } else {
            this.freeShippingThreshold = freeShippingThreshold;
        }
    }

    /**
     * Plain constructor with no checks. Every argument, including the nullable destination and
     * threshold, is stored as given.
     */
    public ShippingPolicy(int priority, int fee, String destination, Integer freeShippingThreshold) {
        this.priority = priority;
        this.fee = fee;
        this.destination = destination;
        this.freeShippingThreshold = freeShippingThreshold;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingPolicy)) {
            return false;
        }
        ShippingPolicy policy = (ShippingPolicy) obj;
        if (priority != policy.priority) {
            return false;
        }
        if (fee != policy.fee) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // nullable fields compare without a separate null check.
        if (!Intrinsics.areEqual(destination, policy.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(freeShippingThreshold, policy.freeShippingThreshold)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, with null contributing 0. For
        // priority 2, fee 5 and both nullable fields null: (2*31+5)*31 = 2077, then (2077+0)*31 =
        // 64387, then 64387 + 0 = 64387.
        int result = (priority * 31 + fee) * 31;
        String destination = this.destination;
        result = (result + (destination == null ? 0 : destination.hashCode())) * 31;
        Integer threshold = this.freeShippingThreshold;
        return result + (threshold != null ? threshold.hashCode() : 0);
    }

    @Override
    public String toString() {
        return SharedCalls.finish(StringBuilders.startWith("ShippingPolicy(priority=").append(priority)
                .append(", fee=").append(fee).append(", destination=").append(destination)
                .append(", freeShippingThreshold="), freeShippingThreshold, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(priority);
        parcel.writeInt(fee);
        parcel.writeString(destination);
        Integer threshold = this.freeShippingThreshold;
        // Writes 0 alone for null, otherwise 1 followed by the value. createFromParcel depends on
        // this exact layout.
        if (threshold == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(threshold);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns the shared singleton rather than building a new serializer.
         */
        public final KSerializer<ShippingPolicy> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShippingPolicy> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ShippingPolicy", INSTANCE, 4);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("fee", false);
            serialDescriptor.addElement("destination", true);
            serialDescriptor.addElement("free_shipping_threshold", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, ShippingPolicy value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.priority);
            output.encodeIntElement(descriptor, 1, value.fee);
            // Priority and fee are always written. An optional element is skipped when it is null,
            // unless the encoder asks for defaults to be encoded.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.destination != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.destination);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.freeShippingThreshold != null) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE,
                        value.freeShippingThreshold);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index i must match descriptor element i. The nullable wrappers let the two optional
            // elements hold null.
            KSerializer[] serializers = new KSerializer[4];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
            return serializers;
        }

        @Override
        public ShippingPolicy deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object destination = null;
            Object freeShippingThreshold;
            int priority;
            int fee;
            int seen;
            // In sequential mode the decoder supplies every element in index order, so all four
            // are read once and seen is set to 15, with all four bits set.
            if (input.decodeSequentially()) {
                priority = input.decodeIntElement(descriptor, 0);
                fee = input.decodeIntElement(descriptor, 1);
                destination = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                freeShippingThreshold = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE,
                        null);
                seen = 15;
            } else {
                freeShippingThreshold = null;
                priority = 0;
                seen = 0;
                fee = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise elements arrive in any order until DECODE_DONE. Each one sets its
                    // bit so the bitmask constructor can tell what was missing, and an index
                    // outside 0 to 3 throws UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            priority = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            fee = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The current value is passed as the previous value, so a repeated
                            // element is decoded against what was read before.
                            destination = input.decodeNullableSerializableElement(descriptor, 2,
                                    StringSerializer.INSTANCE, destination);
                            seen |= 4;
                            break;
                        case 3:
                            freeShippingThreshold = input.decodeNullableSerializableElement(descriptor, 3,
                                    IntSerializer.INSTANCE, freeShippingThreshold);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The casts match the serializers used above. The required-field check runs inside
            // this constructor, after endStructure.
            return new ShippingPolicy(seen, priority, fee, (String) destination, (Integer) freeShippingThreshold);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
