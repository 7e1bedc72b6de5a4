/*
 * Wraps the single snapshot id string of a playlist version and converts it with
 * kotlinx.serialization. $serializer declares one required element, snapshot_id. deserialize reads
 * it into a local and sets bit 0 of seen1 when it appears, then passes both to the two-argument
 * constructor, which fails when that bit is missing. serialize writes the element every time,
 * since there is nothing optional to skip.
 */
package com.solbevia.fespli.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The version of a Spotify playlist after a change.
 */
@Serializable
public final class SpotifySnapshot {
    public static final Companion Companion = new Companion(null);
    public String snapshotId;

    public SpotifySnapshot(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public SpotifySnapshot(int seen1, String snapshotId) {
        // With one required element the mask is 1. An empty object leaves seen1 at 0 and fails
        // here; an object with snapshot_id gives 1 and passes.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No default branch is needed, because reaching this line means the only element was read.
        this.snapshotId = snapshotId;
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<SpotifySnapshot> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<SpotifySnapshot> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Element count 1 matches the single addElement call. snapshot_id, not the field name
            // snapshotId, is the key used in the encoded form, and false makes it required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SpotifySnapshot", INSTANCE, 1);
            serialDesc.addElement("snapshot_id", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry for index 0, and it is not wrapped as nullable, unlike the optional
            // strings of the user types.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public SpotifySnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String snapshotId = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                snapshotId = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                // Setting the only bit means this path always satisfies the constructor's check.
                seen1 = 1;
            } else {
                while (true) {
                    // The loop reads keys until DECODE_DONE. A repeated snapshot_id is assigned
                    // over the earlier value, and any index other than 0 throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        snapshotId = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, snapshotId);
                        seen1 |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor runs, so a missing snapshot_id is
            // reported only after the input object has been read to its end.
            input.endStructure(desc);
            return new SpotifySnapshot(seen1, snapshotId);
        }

        @Override
        public void serialize(Encoder encoder, SpotifySnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // No element is optional, so nothing here is conditional and
            // shouldEncodeElementDefault is never consulted.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.snapshotId);
            output.endStructure(desc);
        }
    }
}
