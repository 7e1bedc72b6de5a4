/*
 * Holds an id and a type string and carries them two ways. For Android Parcels it uses
 * writeToParcel and the CREATOR built in the static block. For kotlinx.serialization it uses the
 * nested $serializer, which Companion.serializer() returns. Both paths keep the same order, id
 * first and then type, and the serializer treats both properties as required. Decoding goes
 * through the mask-taking constructor, which checks that both elements were read. The Parcel
 * creator uses the plain two-string constructor. equals, hashCode and toString all use exactly
 * these two fields.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PartialResourceData implements Parcelable {
    public static final Companion Companion;
    /**
     * Android uses this creator to rebuild instances from a Parcel; it is assigned in the static
     * block below, after Companion.
     */
    public static final Parcelable.Creator<PartialResourceData> CREATOR;

    public final String id;

    public final String type;

    public PartialResourceData(String id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    static {
        Companion = new Companion(null);
        // Reads the values in the order writeToParcel writes them: id, then type.
        final class PartialResourceCreator implements Parcelable.Creator<PartialResourceData> {
            @Override
            public PartialResourceData createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the first readString() becomes id and
                // the second becomes type; swapping them would silently exchange the two fields.
                return new PartialResourceData(parcel.readString(), parcel.readString());
            }

            @Override
            public PartialResourceData[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
                return new PartialResourceData[size];
            }
        }
        CREATOR = new PartialResourceCreator();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<PartialResourceData> serializer() {
            // Returns the single serializer instance created in $serializer's static block.
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartialResourceData)) {
            return false;
        }
        PartialResourceData partialResourceData = (PartialResourceData) other;
        // Intrinsics.areEqual is null-safe, so two null ids compare as equal here.
        if (!Intrinsics.areEqual(this.id, partialResourceData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, partialResourceData.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two string hashes with multiplier 31; for id "a" and type "b" the result is
        // 97 * 31 + 98 = 3105.
        return (this.id.hashCode() * 31) + this.type.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartialResourceData(id=").append(this.id).append(", type=").append(this.type).append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // This order must match createFromParcel, which reads id first and type second.
        out.writeString(this.id);
        out.writeString(this.type);
    }

    /**
     * Called by deserialize, where seen is the bitmask of elements actually decoded: bit 1 for id
     * and bit 2 for type.
     */
    public PartialResourceData(int seen, String id, String type) {
        // Both properties are required; the mask holds one bit per property read.
        if (3 != (seen & 3)) {
            // For example, seen = 1 (id read, type absent) gives 1 & 3 = 1, so this throws, and
            // the descriptor lets the exception name type as the missing element.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = type;
    }

    public static final class $serializer implements GeneratedSerializer<PartialResourceData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor's element indices: index 0 is id and index 1 is
            // type, both plain strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registers two elements. The false flag marks each one as non-optional, which is why
            // the constructor demands both mask bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PartialResourceData", serializer, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PartialResourceData deserialize(Decoder decoder) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure($serialDesc);
            int seen1 = 0;
            String id = null;
            String type = null;
            // When the format promises every element in index order, both are read directly and
            // the mask is set to 3 without looking at keys.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement($serialDesc, 0);
                type = input.decodeStringElement($serialDesc, 1);
                seen1 = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex($serialDesc);
                    // DECODE_DONE ends the loop once no elements
                    // remain.
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            id = input.decodeStringElement($serialDesc, 0);
                            seen1 |= 1;
                        } else if (index == 1) {
                            type = input.decodeStringElement($serialDesc, 1);
                            seen1 |= 2;
                        } else {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure($serialDesc);
            // Passes the collected mask to the checking constructor, so a missing element surfaces
            // as a missing-field exception instead of a null field.
            return new PartialResourceData(seen1, id, type);
        }

        @Override
        public void serialize(Encoder encoder, PartialResourceData value) {
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure($serialDesc);
            // Always writes both elements in index order, matching the sequential decode path.
            output.encodeStringElement($serialDesc, 0, value.id);
            output.encodeStringElement($serialDesc, 1, value.type);
            output.endStructure($serialDesc);
        }
    }
}
