/*
 * Holds one coin-balance entry as read from or written to a serialized form: a signed delta, a
 * creation time and three optional texts. Encoding and decoding both go through the nested
 * $serializer singleton, which Companion.serializer() hands out. Its descriptor fixes the element
 * order 0..4, and the encode calls, the decode switch and the seen bits all share that order.
 * deserialize collects values and a presence mask, then calls the mask constructor. That
 * constructor rejects input lacking delta or created_at and nulls any optional text that never
 * appeared.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import java.util.Date;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One change of the coin balance.
 */
@Serializable
public final class CoinTransactionAttributes {
    public static final Companion Companion = new Companion(null);
    public final int delta;
    public final Date createdAt;
    public final String title;
    public final String subtitle;
    public final String refNumber;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public CoinTransactionAttributes(int seen, int delta, Date createdAt, String title, String subtitle, String refNumber) {
        // Bits 1 and 2 stand for delta and created_at, the two required elements, so the mask must
        // contain both. Example: if only delta and title were read, seen = 1 | 4 = 5 and 5 & 3 =
        // 1, so a missing-field error naming created_at is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The helper always throws; this line only tells the Java compiler that the branch
            // ends, so the final fields are not seen as assigned on this path.
            throw null;
        }
        this.delta = delta;
        this.createdAt = createdAt;
        // An optional element that was absent stays null even if a non-null argument is passed, so
        // the mask decides, not the argument.
        this.title = (seen & 4) == 0 ? null : title;
        this.subtitle = (seen & 8) == 0 ? null : subtitle;
        this.refNumber = (seen & 16) == 0 ? null : refNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinTransactionAttributes)) {
            return false;
        }
        CoinTransactionAttributes that = (CoinTransactionAttributes) other;
        if (delta != that.delta) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so entries with the same absent texts
        // still match.
        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(refNumber, that.refNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares, multiplying by 31 and using 0 for null.
        // Example: delta 5 with every other field null gives 5 * 31^4 = 4617605.
        int result = 0;
        result = result * 31 + Integer.hashCode(delta);
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (refNumber == null ? 0 : refNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CoinTransactionAttributes(" + "delta=" + delta + ", " + "createdAt=" + createdAt + ", " + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "refNumber=" + refNumber + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CoinTransactionAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CoinTransactionAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element order added here is the index scheme for childSerializers, serialize and
            // deserialize; reordering or inserting an element shifts all of them and the seen
            // bits. The second argument marks an element optional, which is why only title,
            // subtitle and ref_number may be absent.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CoinTransactionAttributes", INSTANCE, 5);
            desc.addElement("delta", false);
            desc.addElement("created_at", false);
            desc.addElement("title", true);
            desc.addElement("subtitle", true);
            desc.addElement("ref_number", true);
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
            // One serializer per element in descriptor order; the three optional texts are wrapped
            // so they accept null.
            return new KSerializer[]{IntSerializer.INSTANCE, DateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, CoinTransactionAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.delta);
            output.encodeSerializableElement(desc, 1, DateSerializer.INSTANCE, value.createdAt);
            // An optional text is written when it is non-null, or when the format is set to encode
            // defaults, in which case a null goes out explicitly. Otherwise the key is left out,
            // and decoding then restores it as null.
            if (output.shouldEncodeElementDefault(desc, 2) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.refNumber != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.refNumber);
            }
            output.endStructure(desc);
        }

        @Override
        public CoinTransactionAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals start at placeholder values; only seen records whether a required value was
            // really read, not these defaults.
            int delta = 0;
            Object createdAt = null;
            String title = null;
            String subtitle = null;
            String refNumber = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder returns element indices in the order they appear in the input, so
                // fields may arrive in any order; DECODE_DONE ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        delta = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        createdAt = input.decodeSerializableElement(desc, 1, DateSerializer.INSTANCE, createdAt);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        seen |= 4;
                        break;
                    case 3:
                        subtitle = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subtitle);
                        seen |= 8;
                        break;
                    case 4:
                        refNumber = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, refNumber);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0..4 that is not DECODE_DONE is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The cast here is unchecked; the mask constructor then enforces that delta and
            // created_at were present.
            return new CoinTransactionAttributes(seen, delta, (Date) createdAt, title, subtitle, refNumber);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
