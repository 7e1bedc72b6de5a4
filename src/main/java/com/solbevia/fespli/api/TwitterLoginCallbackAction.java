/*
 * Lists three callback actions and serializes each one as an enum by position, using the serial
 * names "connect", "signin" and "retrieve". deserialize looks up values() by the index the decoder
 * returns, and serialize writes ordinal(). The descriptor's element order must therefore stay the
 * same as the constant order. Reordering either one changes which action a stored or transmitted
 * value maps to.
 */
package com.solbevia.fespli.api;

import androidx.activity.result.DescriptorFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public enum TwitterLoginCallbackAction {
    CONNECT,
    SIGNIN,
    RETRIEVE;
    
    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TwitterLoginCallbackAction> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TwitterLoginCallbackAction> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The factory returns the descriptor with its first element already added
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DescriptorFactory.createWithElement("com.solbevia.fespli.api.TwitterLoginCallbackAction", 3, "connect", false);
            // Gives indices 1 and 2 to SIGNIN and RETRIEVE, filling the element count of 3 passed
            // to the factory above.
            pluginGeneratedSerialDescriptor.addElement("signin", false);
            pluginGeneratedSerialDescriptor.addElement("retrieve", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Enum values carry no nested elements, so the array is empty.
            return new KSerializer[0];
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public TwitterLoginCallbackAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoder resolves the input against the descriptor to a position. For example,
            // "signin" gives 1, and values()[1] is SIGNIN.
            return TwitterLoginCallbackAction.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TwitterLoginCallbackAction twitterLoginCallbackAction) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(twitterLoginCallbackAction, "value");
            // Writes the position, for example 2 for RETRIEVE; the format resolves it against the
            // descriptor's element names.
            encoder.encodeEnum(getDescriptor(), twitterLoginCallbackAction.ordinal());
        }
    }
}
