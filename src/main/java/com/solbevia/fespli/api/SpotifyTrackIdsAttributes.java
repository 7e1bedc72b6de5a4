/*
 * Wraps a list of track id strings under the key ids and converts it to and from
 * kotlinx.serialization formats. The only constructor takes a seen-field mask and is what
 * $serializer.deserialize calls after reading, throwing when ids did not arrive. Both directions
 * describe the element with an ArrayListSerializer over StringSerializer, so the list is encoded
 * as a sequence of strings. The field is public and not final, so code holding an instance can
 * replace the list after construction, which changes what equals and hashCode report.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.NameLookups;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**********************************************************/
/* Attributes                                             */
/**********************************************************/
@Serializable
public final class SpotifyTrackIdsAttributes {
    /**
     * Its serializer() returns the one $serializer instance that both encodes and decodes.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * ids.
     */
    public ArrayList<String> ids;

    // シリアライザ用. seenFieldsは読み込んだフィールドのビット.
    public SpotifyTrackIdsAttributes(int seenFields, ArrayList ids) {
        // Only bit 0, the ids element, is checked. An input with no ids key leaves the mask at 0,
        // and throwMissingFieldException throws, naming the element through the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpotifyTrackIdsAttributes)) {
            return false;
        }
        SpotifyTrackIdsAttributes attributes = (SpotifyTrackIdsAttributes) o;
        // Null-safe: two null lists count as equal, otherwise ArrayList.equals decides.
        if (!Intrinsics.areEqual(ids, attributes.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // ArrayList.hashCode mixes every element in order, so two lists that are equal under
        // equals give the same value.
        return ids.hashCode();
    }

    @Override
    public String toString() {
        return NameLookups.appendListAndChar(StringBuilders.newBuilder("SpotifyTrackIdsAttributes(ids="), ids, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<SpotifyTrackIdsAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpotifyTrackIdsAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotifyTrackIdsAttributes", INSTANCE, 1);
            // false marks ids as required, so encoders do not treat it as an optional default.
            serialDescriptor.addElement("ids", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, SpotifyTrackIdsAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // A fresh list serializer over strings is built on each call; the list is written as
            // element 0.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.ids);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must describe element 0 the same way serialize and deserialize do: an ArrayList of
            // strings.
            return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        }

        @Override
        public SpotifyTrackIdsAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // With an in-order decoder the list is read once with no previous value, and seen
            // stays 1 to mark ids as present.
            boolean sequential = input.decodeSequentially();
            int seen = 1;
            Object ids = null;
            if (sequential) {
                ids = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
            } else {
                int readMask = 0;
                // seen serves only as the loop flag until DECODE_DONE. Each ids key passes the
                // list read so far as previousValue and sets bit 0 in readMask, and any other
                // index throws UnknownFieldException.
                while (seen != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        ids = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), ids);
                        readMask |= 1;
                        continue;
                    }
                    seen = 0;
                }
                // From here seen holds the bits that were read. It is 0 when the input had no ids,
                // which the constructor then rejects.
                seen = readMask;
            }
            input.endStructure(descriptor);
            // The decoded value is typed Object and is cast back to ArrayList for the constructor.
            return new SpotifyTrackIdsAttributes(seen, (ArrayList) ids);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // No type parameters exist, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
