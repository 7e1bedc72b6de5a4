/*
 * Carries the IDs of the TicketBundles to use, as a List<Integer> serialized under the key "ids"
 * by the nested $serializer singleton. serialize and deserialize both handle the list with an
 * ArrayListSerializer wrapping IntSerializer, so the encoded form is a list of ints. deserialize
 * records in a bit mask whether "ids" was seen and passes the mask to the mask-checking
 * constructor, which throws when it was not. The plain constructor keeps the list reference it is
 * given, and equals compares lists by content.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * チケットを使用するパラメータ
 *
 * @param ids 使用する TicketBundle の ID 配列
 */
@Serializable
public final class UseTicketBundleParams {
    public static final Companion Companion = new Companion(null);
    /**
     * Order and repeats in this list are significant for equals and hashCode, since both use the
     * list's own content-based methods.
     */
    public final List<Integer> ids;

    // デシリアライズ用。必須項目が欠けていれば例外を投げる
    public UseTicketBundleParams(int seenMask, List ids) {
        // Bit 0 stands for "ids": with a mask of 0 the key was absent and
        // throwMissingFieldException throws before ids is assigned. An empty list still sets the
        // bit, so an empty array in the payload passes. The parameter is a raw List, so
        // deserialize can pass its decoded value after an unchecked cast.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    public UseTicketBundleParams(List<Integer> ids) {
        this.ids = ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UseTicketBundleParams)) return false;

        UseTicketBundleParams that = (UseTicketBundleParams) o;

        // Intrinsics.areEqual tolerates null and otherwise calls List.equals, so [1, 2] equals [1,
        // 2] but not [2, 1].
        return Intrinsics.areEqual(this.ids, that.ids);
    }

    @Override
    public int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return "UseTicketBundleParams(ids=" + this.ids + ')';
    }

    public static final class $serializer implements GeneratedSerializer<UseTicketBundleParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, UseTicketBundleParams value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A new ArrayListSerializer is built on each call; it writes every Integer through
            // IntSerializer at element index 0.
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), value.ids);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must describe the same list-of-int serializer used in serialize and deserialize, at
            // array position 0.
            return new KSerializer[] {new ArrayListSerializer<>(IntSerializer.INSTANCE)};
        }

        @Override
        public UseTicketBundleParams deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean dense = input.decodeSequentially();
            int index;
            int bitMask0 = 0;
            Object ids = null;
            if (dense) {
                // Sequential mode reads the whole list once, with null as the previous value
                // because nothing has been read yet.
                ids = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), null);
                bitMask0 |= 1;
            } else {
                index = 1;
                while(index != 0) {
                    int i = input.decodeElementIndex(descriptor);
                    switch (i) {
                        case CompositeDecoder.DECODE_DONE:
                            index = 0;
                            break;
                        case 0:
                            // Passing ids as the previous value hands any earlier result to the
                            // list serializer when the key repeats, and bit 0 is simply set again.
                            // Any index other than 0 throws UnknownFieldException.
                            ids = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), ids);
                            bitMask0 |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            input.endStructure(descriptor);
            // The cast is unchecked: the element types depend on IntSerializer having produced
            // every entry.
            return new UseTicketBundleParams(bitMask0, (List<Integer>)ids);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the default implementation's result is
            // discarded and an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned first because the descriptor takes the serializer; the count 1
            // must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UseTicketBundleParams", serializer, 1);
            // false makes "ids" required, which matches the bit 0 check in the mask constructor.
            serialDescriptor.addElement("ids", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<UseTicketBundleParams> serializer() {
            return UseTicketBundleParams.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
