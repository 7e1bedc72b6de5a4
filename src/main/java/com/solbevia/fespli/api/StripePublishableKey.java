/*
 * Holds a publishable key string and an optional account id, and maps them to and from a
 * kotlinx.serialization structure with the element names publishable_key and account_id. The
 * nested $serializer owns one static descriptor that both directions use. deserialize collects the
 * values into locals plus a bitmask and passes them to the bitmask constructor. That constructor
 * rejects input without publishable_key and sets accountId to null when account_id was not read.
 * Companion.serializer() returns that single serializer instance, and equals, hashCode and
 * toString cover both fields.
 */
package com.solbevia.fespli.api;

import app.camera.EnumUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StripePublishableKey {
    /**
     * The static companion is built through the marker constructor with a null argument, which the
     * constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    public final String publishableKey;
    public final String accountId;

    // seen is the bitmask of fields read by the deserializer; bit 0 (publishable_key) is required
    public StripePublishableKey(int seen, String publishableKey, String accountId) {
        // Bit 0 stands for publishable_key. For example, seen = 2 (only account_id read) gives 2 &
        // 1 = 0, so the missing-field exception is raised with the descriptor that names the
        // absent element.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.publishableKey = publishableKey;
        // When account_id was not read (bit 1 clear), the field is null even if a non-null
        // argument was passed, so the parameter counts only when the deserializer marked it as
        // read.
        if ((seen & 2) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StripePublishableKey)) {
            return false;
        }
        StripePublishableKey key = (StripePublishableKey) o;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable accountId.
        if (!Intrinsics.areEqual(publishableKey, key.publishableKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, key.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. A null accountId adds 0, so in that case the
        // hash is publishableKey.hashCode() * 31.
        int result = publishableKey.hashCode() * 31;
        String accountId = this.accountId;
        return result + (accountId == null ? 0 : accountId.hashCode());
    }

    @Override
    public String toString() {
        // The builder holds the text up to ", accountId=". The accountId value and the closing
        // parenthesis are passed with it to EnumUtils.appendCharAndBuild to finish the string.
        return EnumUtils.appendCharAndBuild(StringBuilders.newBuilder("StripePublishableKey(publishableKey=").append(publishableKey).append(", accountId="), accountId, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Returns the static shared $serializer, so every caller gets the same descriptor and the
         * same encoding rules.
         */
        public final KSerializer<StripePublishableKey> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<StripePublishableKey> {
        /**
         * INSTANCE is assigned before the static block below runs, which matters because the
         * descriptor is created holding a reference to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element indexes follow addElement order: 0 is publishable_key (required) and 1 is
            // account_id (the true flag marks it optional). The constructor bits and the
            // deserialize switch use these same indexes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.StripePublishableKey", INSTANCE, 2);
            desc.addElement("publishable_key", false);
            desc.addElement("account_id", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, StripePublishableKey value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // publishable_key is written unconditionally, because the reading side requires it and
            // would reject output without it.
            output.encodeStringElement(descriptor, 0, value.publishableKey);
            // optional field: written when non-null or when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.accountId != null) {
                // When this write is skipped, the reader never sets bit 1 and the constructor
                // restores accountId as null, so a null value round-trips either way.
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.accountId);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array slots must match the descriptor indexes: slot 0 is a non-null string and slot
            // 1 is a nullable string.
            KSerializer[] serializers = new KSerializer[2];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public StripePublishableKey deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the decoder supplies every element in declaration order. Both
            // elements are therefore read directly, and seen is set to 3 (bits 0 and 1) without
            // per-element bookkeeping.
            boolean sequential = input.decodeSequentially();
            String publishableKey = null;
            String accountId;
            int seen;
            if (sequential) {
                publishableKey = input.decodeStringElement(descriptor, 0);
                accountId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                accountId = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // In keyed mode the decoder reports element indexes in whatever order the
                    // input has them, and each read sets its matching bit. A key that appears
                    // twice is read again, and the later value replaces the earlier one.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            publishableKey = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            accountId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, accountId);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0, 1 or DECODE_DONE aborts with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Required-field checking happens here, in the constructor, after endStructure and
            // using the collected bitmask.
            return new StripePublishableKey(seen, publishableKey, accountId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
