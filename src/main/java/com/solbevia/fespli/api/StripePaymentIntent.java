/*
 * Holds a client secret and a publishable key as two required strings, with a serializer that
 * reads and writes them under the keys clientSecret and publishableKey. Decoding gathers the two
 * strings and a two-bit presence mask, then calls the mask constructor, which throws when either
 * key is absent. The class declares one constructor, the one that takes the mask. Both fields are
 * public and not final, so equals and hashCode reflect their current values.
 */
package com.solbevia.fespli.api;

import app.callbacks.StringUtil;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class StripePaymentIntent {
    public static final Companion Companion = new Companion(null);
    public String clientSecret;
    public String publishableKey;

    // mask has one bit set per field that was present in the decoded input
    public StripePaymentIntent(int mask, String clientSecret, String publishableKey) {
        // Bit value 1 is clientSecret and bit value 2 is publishableKey. Input with only
        // publishableKey gives mask 2, 2 & 3 is 2, not 3, and the exception path runs.
        if (3 == (mask & 3)) {
            this.clientSecret = clientSecret;
            this.publishableKey = publishableKey;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
        // Never reached, since throwMissingFieldException throws. It stops control from leaving
        // the constructor with the fields unset.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StripePaymentIntent)) {
            return false;
        }
        StripePaymentIntent stripePaymentIntent = (StripePaymentIntent) obj;
        // Both strings are compared with areEqual, which also accepts two nulls as equal.
        return Intrinsics.areEqual(this.clientSecret, stripePaymentIntent.clientSecret) && Intrinsics.areEqual(this.publishableKey, stripePaymentIntent.publishableKey);
    }

    @Override
    public int hashCode() {
        // Same fold as clientSecret * 31 + publishableKey. Example: clientSecret "a" (97) and
        // publishableKey "b" (98) give 3007 + 98 = 3105.
        return this.publishableKey.hashCode() + (this.clientSecret.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("StripePaymentIntent(clientSecret=");
        builder.append(this.clientSecret);
        builder.append(", publishableKey=");
        // The key value and the closing parenthesis are appended by StringUtil.finishWithString,
        // which returns the completed text.
        return StringUtil.finishWithString(builder, this.publishableKey, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<StripePaymentIntent> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer<StripePaymentIntent> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.StripePaymentIntent", INSTANCE, 2);
            // Both keys match the Java field names and are declared non-optional, in the order
            // clientSecret then publishableKey.
            pluginGeneratedSerialDescriptor.addElement("clientSecret", false);
            pluginGeneratedSerialDescriptor.addElement("publishableKey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, StripePaymentIntent stripePaymentIntent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stripePaymentIntent, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeStringElement(serialDescriptor, 0, stripePaymentIntent.clientSecret);
            // Both strings are written unconditionally, as non-nullable string elements.
            output.encodeStringElement(serialDescriptor, 1, stripePaymentIntent.publishableKey);
            output.endStructure(serialDescriptor);
        }

        @Override
        public StripePaymentIntent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String clientSecret = null;
            String publishableKey = null;
            int mask = 0;
            if (input.decodeSequentially()) {
                clientSecret = input.decodeStringElement(serialDescriptor, 0);
                // The mask is set to 3 before the second read. That is harmless, because on this
                // path both elements are always read, and if a read throws, no object is built.
                mask = 3;
                publishableKey = input.decodeStringElement(serialDescriptor, 1);
            } else {
                boolean running = true;
                while (running) {
                    // Keyed path: elements may come in any order. DECODE_DONE ends the loop, and
                    // each recognised index sets its own bit.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        running = false;
                    } else if (index == 0) {
                        clientSecret = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // A repeated key simply overwrites the earlier string. The bit is already
                        // set, so the mask is unchanged.
                        publishableKey = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        // Only indices 0 and 1 are declared. Anything else aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // A missing key leaves its variable null and its bit clear, and the constructor
            // rejects that mask.
            return new StripePaymentIntent(mask, clientSecret, publishableKey);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same string serializer instance serves both elements, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }
}
