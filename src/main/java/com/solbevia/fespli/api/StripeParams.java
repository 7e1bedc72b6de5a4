/*
 * Carries an API version string and a nullable ticket id, with a serializer that maps them to the
 * keys api_version and ticket_id. Decoding collects both values plus a presence mask and hands
 * them to the mask constructor. That constructor requires both keys to have appeared, even when
 * ticket_id holds null. The two-argument constructor builds an instance directly, with no presence
 * check. ticketId is not final, so the results of equals and hashCode follow any later write to
 * it.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.help.HelpUtils;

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
public final class StripeParams {
    public static final Companion Companion = new Companion(null);
    public final String apiVersion;
    /**
     * A null ticket id is a legal value, but the ticket_id key must still be present in decoded
     * input.
     */
    public Integer ticketId;

    // mask has one bit set per field that was present in the decoded input
    public StripeParams(int mask, String apiVersion, Integer ticketId) {
        // Mask 3 needs bit value 1 for api_version and bit value 2 for ticket_id. With only
        // api_version present the mask is 1, 1 & 3 is 1, not 3, so the exception path runs and
        // reports ticket_id.
        if (3 == (mask & 3)) {
            this.apiVersion = apiVersion;
            this.ticketId = ticketId;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
        // Never reached, because the call above throws. It ends the path so the final apiVersion
        // field counts as assigned wherever the constructor returns.
        throw null;
    }

    /**
     * For building an instance in code. The values are stored exactly as given, with no mask
     * check.
     */
    public StripeParams(String apiVersion, Integer ticketId) {
        this.apiVersion = apiVersion;
        this.ticketId = ticketId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StripeParams)) {
            return false;
        }
        StripeParams stripeParams = (StripeParams) obj;
        // Both fields are compared with areEqual, so two null ticket ids count as equal.
        return Intrinsics.areEqual(this.apiVersion, stripeParams.apiVersion) && Intrinsics.areEqual(this.ticketId, stripeParams.ticketId);
    }

    @Override
    public int hashCode() {
        // Worked example: apiVersion "a" hashes to 97, giving 3007. A null ticketId adds 0, so the
        // result is 3007. A ticketId of 5 adds 5, giving 3012.
        int hashCode = this.apiVersion.hashCode() * 31;
        Integer num = this.ticketId;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("StripeParams(apiVersion=");
        builder.append(this.apiVersion);
        builder.append(", ticketId=");
        // The last part of the text, the ticket id value and the closing parenthesis, is delegated
        // to HelpUtils.appendAndBuild, which returns the finished string.
        return HelpUtils.appendAndBuild(builder, this.ticketId, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<StripeParams> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer<StripeParams> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.StripeParams", INSTANCE, 2);
            // The keys use snake case while the Java fields use camel case. Both elements are
            // declared non-optional.
            pluginGeneratedSerialDescriptor.addElement("api_version", false);
            pluginGeneratedSerialDescriptor.addElement("ticket_id", false);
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
        public void serialize(Encoder encoder, StripeParams stripeParams) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stripeParams, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeStringElement(serialDescriptor, 0, stripeParams.apiVersion);
            // ticketId goes through the nullable element call, which lets the format write a null
            // value for the key instead of requiring an Integer.
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, stripeParams.ticketId);
            output.endStructure(serialDescriptor);
        }

        @Override
        public StripeParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            Object apiVersion = null;
            Object ticketId = null;
            // On the sequential path both elements are read in declaration order, and the mask is
            // set to 3 because each was read.
            if (input.decodeSequentially()) {
                apiVersion = input.decodeStringElement(serialDescriptor, 0);
                // null is passed as the previous value because nothing has been decoded for this
                // element yet.
                ticketId = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                mask = 3;
            } else {
                boolean running = true;
                while (running) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        running = false;
                    } else if (index == 0) {
                        apiVersion = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // The earlier ticketId is passed as the previous value, so a repeated
                        // ticket_id key reaches the element serializer with what was decoded
                        // before.
                        ticketId = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, ticketId);
                        mask |= 2;
                    } else {
                        // Only indices 0 and 1 exist in the descriptor. Any other index is
                        // reported as an unknown field.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The casts cannot fail, because each variable holds only null or the result of the
            // matching String or Int element decode. A missing key leaves its bit clear, and the
            // constructor then throws.
            return new StripeParams(mask, (String) apiVersion, (Integer) ticketId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: a plain string for index 0 and a nullable Int for
            // index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }
    }
}
