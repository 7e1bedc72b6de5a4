/*
 * Holds a list of LocalizableString values under the single serialized key "values", together with
 * the kotlinx.serialization serializer that reads and writes it. Encoding writes the list through
 * an ArrayListSerializer of LocalizableString. Decoding collects the list, records in a bit mask
 * whether the key was seen, and passes both to the mask-checking constructor, which fails when the
 * key was absent. The companion's serializer() returns the same shared serializer instance whose
 * descriptor the constructor uses to build its missing-field error.
 */
package com.solbevia.fespli.api;

import unnamed.ToStrings;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.solbevia.fespli.model.LocalizableString;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LocalizableStringsAttributes {
    public static final Companion Companion = new Companion();
    /**
     * Stored at descriptor index 0. The field is mutable, unlike the fields of the other attribute
     * classes here, and equals, hashCode and toString all read it directly.
     */
    public List<LocalizableString> values;

    public static final class $serializer implements GeneratedSerializer<LocalizableStringsAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor has exactly one element. Index 0 is "values", and the false flag
            // marks it as required, so the 0 used in serialize and deserialize must keep pointing
            // at it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.LocalizableStringsAttributes", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("values", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers are listed in descriptor index order, and index 0 is a list of
            // LocalizableString.
            return new KSerializer[]{new ArrayListSerializer<>(LocalizableString.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, LocalizableStringsAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(LocalizableString.$serializer.INSTANCE), value.values);
            output.endStructure(descriptor);
        }

        @Override
        public LocalizableStringsAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts at 1 because the sequential path always decodes element 0 and never updates
            // the mask. The indexed path below replaces this value with what it actually saw.
            int seenMask = 1;
            Object list = null;
            if (input.decodeSequentially()) {
                // In sequential mode the format supplies elements in descriptor order, so element
                // 0 is read exactly once with no previous value.
                list = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(LocalizableString.$serializer.INSTANCE), null);
            } else {
                int mask = 0;
                boolean reading = true;
                while (reading) {
                    int elementIndex = input.decodeElementIndex(descriptor);
                    if (elementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    } else {
                        // Passes the list decoded so far as the previous value. A repeated
                        // "values" key therefore reaches the list serializer with the earlier
                        // result instead of null.
                        list = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(LocalizableString.$serializer.INSTANCE), list);
                        mask |= 1;
                    }
                }
                // The mask stays 0 when "values" never appeared, which makes the constructor throw
                // a missing-field error. When the key is present the mask is 1.
                seenMask = mask;
            }
            input.endStructure(descriptor);
            return new LocalizableStringsAttributes(seenMask, (List) list);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<LocalizableStringsAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LocalizableStringsAttributes(int seenMask, List<LocalizableString> values) {
        // Bit 0 stands for "values". For example, seenMask 0 gives 0 & 1 = 0, so construction
        // stops with the missing-field exception built from the shared descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizableStringsAttributes)) {
            return false;
        }
        // Equality depends only on the list, compared by value. Intrinsics.areEqual handles a null
        // on either side.
        return Intrinsics.areEqual(this.values, ((LocalizableStringsAttributes) obj).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        // The resulting text has the form LocalizableStringsAttributes(values=<list>), with the
        // closing parenthesis added last.
        return ToStrings.close(StringBuilders.start("LocalizableStringsAttributes(values="), this.values, ')');
    }
}
