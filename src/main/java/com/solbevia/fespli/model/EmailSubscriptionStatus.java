/*
 * Three email subscription states that kotlinx.serialization writes as the lower-case names
 * "pending", "subscribed" and "unsubscribed". The serializer encodes and decodes each constant by
 * its ordinal, and the enum descriptor maps that index to the element name. Because of this, the
 * declaration order of the constants and the order of the addElement calls must stay the same.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

@Serializable
public enum EmailSubscriptionStatus {
    PENDING,
    SUBSCRIBED,
    UNSUBSCRIBED;

    public static final Companion Companion = new Companion(null);

    EmailSubscriptionStatus() {}

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<EmailSubscriptionStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<EmailSubscriptionStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are added in ordinal order, so SUBSCRIBED, ordinal 1, is written as
            // "subscribed". Reordering either the constants or these calls would swap the stored
            // values.
            PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.EmailSubscriptionStatus", 3);
            serialDescriptor.addElement("pending", false);
            serialDescriptor.addElement("subscribed", false);
            serialDescriptor.addElement("unsubscribed", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The enum has no properties, so it has no child serializers.
            return new KSerializer[0];
        }

        @Override
        public EmailSubscriptionStatus deserialize(Decoder decoder) {
            // The index returned by decodeEnum is used directly as the ordinal into values().
            return EmailSubscriptionStatus.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, EmailSubscriptionStatus value) {
            // Only the ordinal is passed; the format looks up the name from the descriptor.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
