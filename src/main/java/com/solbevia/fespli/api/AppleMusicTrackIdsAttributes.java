/*
 * Wraps a required list of PartialResourceData entries under the key ids and converts it with
 * kotlinx.serialization. Companion.serializer returns the single $serializer, whose one-element
 * descriptor drives both directions. Decoding gathers the list and a presence mask and hands both
 * to the mask constructor, which rejects input without ids. Each entry is handled by
 * PartialResourceData's own serializer through an ArrayListSerializer.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AppleMusicTrackIdsAttributes {
    public static final Companion Companion = new Companion(null);

    public ArrayList<PartialResourceData> ids;

    // Used by the generated serializer; bitMask0 has one bit set per decoded element.
    public AppleMusicTrackIdsAttributes(int bitMask0, ArrayList<PartialResourceData> ids) {
        // Only bit 0 (ids) is required; a mask of 0, as when the input has no ids key, makes this
        // throw.
        if (1 != (bitMask0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask0, 1, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because the helper always throws.
            throw null;
        }
        this.ids = ids;
    }

    public static final class Companion {
        public final KSerializer<AppleMusicTrackIdsAttributes> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppleMusicTrackIdsAttributes)) {
            return false;
        }
        AppleMusicTrackIdsAttributes appleMusicTrackIdsAttributes = (AppleMusicTrackIdsAttributes) other;
        // Null-safe comparison; when both lists exist, ArrayList.equals matches them element by
        // element in order using PartialResourceData's equals.
        if (this.ids != null ? !(this.ids.equals(
                appleMusicTrackIdsAttributes.ids)) : appleMusicTrackIdsAttributes.ids != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to ArrayList.hashCode, which combines the element hashes, so it follows the
        // list comparison in equals.
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return "AppleMusicTrackIdsAttributes(ids=" + this.ids + ')';
    }

    public static final class $serializer implements GeneratedSerializer<AppleMusicTrackIdsAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The list is described by an ArrayListSerializer around PartialResourceData's
            // serializer, the same pairing deserialize and serialize build.
            return new KSerializer[]{new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE)};
        }

        @Override
        public final AppleMusicTrackIdsAttributes deserialize(Decoder decoder) {
            boolean reading = true;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoder2 = decoder.beginStructure(getDescriptor());

            // The mask starts at 1 so the sequential path, which always reads ids, passes the
            // required-element check without further bookkeeping.
            int i = 1;
            ArrayList<PartialResourceData> iDs = null;
            if (decoder2.decodeSequentially()) {
                iDs = (ArrayList<PartialResourceData>) decoder2.decodeSerializableElement(getDescriptor(), 0, new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), null);
            } else {
                int seen = 0;
                // Non-sequential path: reads indices until DECODE_DONE and records bit 0 in seen
                // whenever ids appears; seen then replaces the initial 1, so input lacking ids
                // yields 0 and the constructor throws.
                while (reading) {
                    int index = decoder2.decodeElementIndex(getDescriptor());
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            iDs = (ArrayList<PartialResourceData>) decoder2.decodeSerializableElement(getDescriptor(), 0, new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), iDs);
                            seen |= 1;
                            break;
                        default:
                            // Any other index aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
                i = seen;
            }

            // Closes the structure opened above; it must run before the object is built.
            decoder2.endStructure(descriptor2);
            return new AppleMusicTrackIdsAttributes(i, iDs);
        }

        @Override
        public final void serialize(Encoder encoder, AppleMusicTrackIdsAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // ids is always written because the descriptor marks it required; each entry goes
            // through PartialResourceData's serializer.
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(PartialResourceData.$serializer.INSTANCE), value.ids);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            // Created once at class load with a single element; its index 0 is the one the switch
            // and the mask bit refer to.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.AppleMusicTrackIdsAttributes", INSTANCE, 1);
            serialDescriptor.addElement("ids", false);
            descriptor = serialDescriptor;
        }
    }
}
