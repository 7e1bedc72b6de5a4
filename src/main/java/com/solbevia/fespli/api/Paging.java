/*
 * Carries three integer paging values (limit, total pages and current page) with value equality,
 * hashing and text form. Its kotlinx.serialization serializer maps them to the snake_case elements
 * limit_value, total_pages and current_page. deserialize accumulates one bit per element it reads,
 * and the constructor accepts the result only when all three bits are set, so every element is
 * mandatory and none has a default.
 */
package com.solbevia.fespli.api;

import app.callbacks.ViewFinder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

@Serializable
public final class Paging {
    public static final Companion Companion = new Companion(null);
    /**
     * No range checks are applied; any int read from the input, including zero or a negative
     * number, is stored as given.
     */
    public final int limitValue;
    public final int totalPages;
    public final int currentPage;

    // Bit n of seenFields is set when element n was present in the input
    public Paging(int seenFields, int limitValue, int totalPages, int currentPage) {
        // Mask 7 covers all three elements. Example: input with only limit_value and current_page
        // gives seenFields 1|4 = 5, and since 5 & 7 = 5 differs from 7, the missing-field error is
        // thrown.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.limitValue = limitValue;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Paging)) {
            return false;
        }
        Paging paging = (Paging) o;
        if (limitValue != paging.limitValue) {
            return false;
        }
        if (totalPages != paging.totalPages) {
            return false;
        }
        // All three values must match, and ints are compared directly.
        return currentPage == paging.currentPage;
    }

    @Override
    public int hashCode() {
        // A polynomial hash with base 31. Example: limitValue 10, totalPages 3 and currentPage 1
        // give (10*31+3)*31+1 = 313*31+1 = 9704; for large values the int arithmetic wraps around
        // silently.
        return (limitValue * 31 + totalPages) * 31 + currentPage;
    }

    @Override
    public String toString() {
        return ViewFinder.appendAndClose(StringBuilders.newBuilder("Paging(limitValue=").append(limitValue).append(", totalPages=").append(totalPages).append(", currentPage="),
                currentPage, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<Paging> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Paging> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element order sets indexes 0, 1 and 2, and with them the seenFields bits 1, 2
            // and 4. The wire names are snake_case while the fields are camelCase, so renaming a
            // field leaves the format unchanged, but editing these strings changes it.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.Paging", INSTANCE, 3);
            serialDescriptor.addElement("limit_value", false);
            serialDescriptor.addElement("total_pages", false);
            serialDescriptor.addElement("current_page", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Paging value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // All elements are required, so each one is written unconditionally in index order.
            output.encodeIntElement(descriptor, 0, value.limitValue);
            output.encodeIntElement(descriptor, 1, value.totalPages);
            output.encodeIntElement(descriptor, 2, value.currentPage);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One IntSerializer per element, in descriptor order.
            KSerializer[] serializers = new KSerializer[3];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            return serializers;
        }

        @Override
        public Paging deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int limitValue;
            int totalPages;
            int currentPage;
            int seenFields;
            // Sequential mode reads the three ints in order and marks all bits (7) without any
            // per-element checks.
            if (input.decodeSequentially()) {
                limitValue = input.decodeIntElement(descriptor, 0);
                totalPages = input.decodeIntElement(descriptor, 1);
                currentPage = input.decodeIntElement(descriptor, 2);
                seenFields = 7;
            } else {
                // These zero placeholders never reach an object silently: any element left unread
                // leaves its bit clear, and then the constructor throws.
                limitValue = 0;
                currentPage = 0;
                totalPages = 0;
                seenFields = 0;
                int reading = 1;
                while (reading != 0) {
                    // Elements may arrive in any order, and a repeated index overwrites the
                    // earlier value. An index above 2, other than the end marker, throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                currentPage = input.decodeIntElement(descriptor, 2);
                                seenFields |= 4;
                                continue;
                            }
                            totalPages = input.decodeIntElement(descriptor, 1);
                            seenFields |= 2;
                            continue;
                        }
                        limitValue = input.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            return new Paging(seenFields, limitValue, totalPages, currentPage);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
