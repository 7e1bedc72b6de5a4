/*
 * Wraps one TwitterLoginCallbackAction as the field "callback_action" and serializes it with
 * kotlinx.serialization, delegating the value itself to TwitterLoginCallbackAction.$serializer.
 * Code can build an instance directly with the one-argument constructor. deserialize instead goes
 * through the mask constructor, so input without the field fails. The enum serializer's index
 * order therefore also decides the encoded value here.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TwitterRequestTokenParams {

    public static final Companion Companion = new Companion(null);
    public final TwitterLoginCallbackAction callbackAction;

    /**
     * Bit 0 of i marks callback_action as read. For example, i = 0 from an empty object makes the
     * helper throw MissingFieldException, while i = 1 stores the decoded action.
     */
    public TwitterRequestTokenParams(int i, TwitterLoginCallbackAction twitterLoginCallbackAction) {
        if (1 == (i & 1)) {
            this.callbackAction = twitterLoginCallbackAction;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Stores the action as given; nothing here checks it for null.
     */
    public TwitterRequestTokenParams(TwitterLoginCallbackAction twitterLoginCallbackAction) {
        this.callbackAction = twitterLoginCallbackAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwitterRequestTokenParams)) {
            return false;
        }
        // Reference comparison suffices because each enum constant is a single instance.
        return this.callbackAction == ((TwitterRequestTokenParams) obj).callbackAction;
    }

    @Override
    public int hashCode() {
        // Delegates to the enum's identity-based hashCode, so the value can differ between runs
        // but stays stable within one. A null callbackAction raises NullPointerException here.
        return this.callbackAction.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("TwitterRequestTokenParams(callbackAction=");
        builder.append(this.callbackAction);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TwitterRequestTokenParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TwitterRequestTokenParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TwitterRequestTokenParams", serializer, 1);
            // A single non-optional element at index 0, with a snake_case serial name.
            pluginGeneratedSerialDescriptor.addElement("callback_action", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The nested enum serializer, the same one deserialize and serialize pass explicitly.
            return new KSerializer[]{TwitterLoginCallbackAction.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public TwitterRequestTokenParams deserialize(Decoder decoder) {
            int i;
            Object action;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // For sequential formats, the one element is read with no previous value (null) and
            // the mask is forced to 1.
            if (beginStructure.decodeSequentially()) {
                action = beginStructure.decodeSerializableElement(desc, 0, TwitterLoginCallbackAction.$serializer.INSTANCE, null);
                i = 1;
            } else {
                boolean reading = true;
                int seen = 0;
                Object decodedAction = null;
                // Loops until DECODE_DONE. On a repeated key the earlier decoded action is passed
                // back as the previous value and replaced. Only index 0 is known; any other index
                // throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedAction = beginStructure.decodeSerializableElement(desc, 0, TwitterLoginCallbackAction.$serializer.INSTANCE, (TwitterLoginCallbackAction) decodedAction);
                        seen |= 1;
                    }
                }
                i = seen;
                action = decodedAction;
            }
            beginStructure.endStructure(desc);
            // The cast is needed because the local is typed Object, while the enum serializer
            // yields a TwitterLoginCallbackAction.
            return new TwitterRequestTokenParams(i, (TwitterLoginCallbackAction) action);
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
        public void serialize(Encoder encoder, TwitterRequestTokenParams twitterRequestTokenParams) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(twitterRequestTokenParams, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Always written. The enum serializer encodes it by position, for example SIGNIN as
            // element 1.
            beginStructure.encodeSerializableElement(desc, 0, TwitterLoginCallbackAction.$serializer.INSTANCE, twitterRequestTokenParams.callbackAction);
            beginStructure.endStructure(desc);
        }
    }
}
