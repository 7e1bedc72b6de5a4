/*
 * Holds two optional string properties, group and height, and converts them to and from a
 * kotlinx.serialization structure. The Companion hands out the single $serializer, whose
 * descriptor lists group at index 0 and height at index 1, both optional. Decoding reads the
 * elements either in fixed order or by index and records each one it sees as a bit in a mask. That
 * mask goes to the constructor taking seen, which leaves any absent property null. Encoding writes
 * a property only when it is non-null or the encoder asks for defaults.
 */
package com.solbevia.fespli.api;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.StringBuilders;

import unnamed.StringBuilderEnds;

@Serializable
public final class HomeItemMetadata {
    /**
     * Formats reach the serializer through this companion, as
     * HomeItemMetadata.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final String group;
    public final String height;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<HomeItemMetadata> serializer() {
            return HomeItemMetadata.$serializer.INSTANCE;
        }
    }

    /**
     * Both properties start null, which is the same state a decode of an empty structure gives
     * (mask 0).
     */
    public HomeItemMetadata() {
        this.group = null;
        this.height = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeItemMetadata)) {
            return false;
        }
        HomeItemMetadata homeItemMetadata = (HomeItemMetadata) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two empty instances compare equal.
        if (!Intrinsics.areEqual(this.group, homeItemMetadata.group)) {
            return false;
        }
        return Intrinsics.areEqual(this.height, homeItemMetadata.height);
    }

    @Override
    public String toString() {
        return StringBuilderEnds.appendAndFinish(StringBuilders.newBuilder("HomeItemMetadata(group=").append(this.group).append(", height="), this.height, ')');
    }

    @Override
    public int hashCode() {
        String str = this.group;
        int i = 0;
        // Uses the same rule as equals, where null adds 0. For example, group "a" (hash 97) with a
        // null height gives 97 * 31 + 0 = 3007.
        int size = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.height;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return size + i;
    }

    // Deserialization constructor; each bit of seen marks a property that was present.
    public HomeItemMetadata(int seen, String group, String height) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((seen & 1) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen & 2) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HomeItemMetadata> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name. The count 2 must match the
            // addElement calls below, and the true flag makes each element optional, so a missing
            // key is not an error.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.HomeItemMetadata", serializer, 2);
            serialDescriptor.addElement("group", true);
            serialDescriptor.addElement("height", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order follows the descriptor indices. Both entries are nullable, so an
            // explicit null in the input is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public HomeItemMetadata deserialize(Decoder decoder) {
            Object group;
            Object height;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // On the sequential path the decoder supplies every element in index order, so both
            // are read directly and the mask is set to 3, meaning both bits.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                group = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, (Object) null);
                height = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, (Object) null);
                i = 3;
            } else {
                Object decodedGroup = null;
                boolean reading = true;
                Object decodedHeight = null;
                int seen = 0;
                // Otherwise the loop asks for the next index until DECODE_DONE, and any index
                // other than 0 or 1 throws UnknownFieldException. If a key repeats, its earlier
                // value is passed back in as the previous value.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedGroup = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, decodedGroup);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedHeight = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, decodedHeight);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The mask holds only the keys that were actually present. For example, input with
                // only height gives seen 2, so group stays null.
                i = seen;
                group = decodedGroup;
                height = decodedHeight;
            }
            // The structure is closed before the instance is built, so the decoder finishes
            // consuming this object first.
            beginStructure.endStructure(descriptor2);
            return new HomeItemMetadata(i, (String) group, (String) height);
        }

        @Override
        public void serialize(Encoder encoder, HomeItemMetadata homeItemMetadata) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(homeItemMetadata, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            boolean z = true;
            // Null properties are skipped unless shouldEncodeElementDefault forces them, so an
            // empty instance encodes as an empty structure.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || homeItemMetadata.group != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, homeItemMetadata.group);
            }
            // Height follows the same rule as group, written as a flag that is cleared when height
            // is null and defaults are not requested.
            if (!beginStructure.shouldEncodeElementDefault(descriptor2, 1) && homeItemMetadata.height == null) {
                z = false;
            }
            if (z) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, homeItemMetadata.height);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default answer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
