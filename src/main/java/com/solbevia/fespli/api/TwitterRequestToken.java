/*
 * Carries a three-part request token (authorize URL, token and secret) read from or written to
 * kotlinx.serialization formats under the keys "authorize_url", "token" and "secret". Its only
 * constructor takes a presence mask, so instances in this code come from the nested $serializer.
 * deserialize decodes the three strings, sets one bit for each, and the constructor refuses any
 * mask that lacks one. equals, hashCode and toString cover all three fields in the same order.
 */
package com.solbevia.fespli.api;

import app.callbacks.StringUtil;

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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TwitterRequestToken {

    public static final Companion Companion = new Companion(null);
    public final String authorizeUrl;
    public final String token;
    public final String secret;

    /**
     * Bits 1, 2 and 4 stand for authorizeUrl, token and secret, and 7 requires all three. For
     * example, input with only authorize_url and token gives mask 3; 3 & 7 = 3 is not 7, so the
     * helper throws and names the absent "secret". Higher bits are masked off and ignored.
     */
    public TwitterRequestToken(int i, String authorizeUrl, String token, String secret) {
        if (7 == (i & 7)) {
            this.authorizeUrl = authorizeUrl;
            this.token = token;
            this.secret = secret;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwitterRequestToken)) {
            return false;
        }
        TwitterRequestToken twitterRequestToken = (TwitterRequestToken) obj;
        // Compares field by field with Intrinsics.areEqual, which also treats two nulls as equal.
        return Intrinsics.areEqual(this.authorizeUrl, twitterRequestToken.authorizeUrl) && Intrinsics.areEqual(this.token, twitterRequestToken.token) && Intrinsics.areEqual(this.secret, twitterRequestToken.secret);
    }

    @Override
    public int hashCode() {
        // Dereferences secret and authorizeUrl directly. Deserialization only yields non-null
        // strings for them, because every element is required and is read with
        // decodeStringElement.
        return this.secret.hashCode() + CombineFunction.hashWithMultiplier(this.token, this.authorizeUrl.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        // Output has the form TwitterRequestToken(authorizeUrl=..., token=..., secret=...), with
        // fields in declaration order.
        StringBuilder builder = StringBuilders.newBuilder("TwitterRequestToken(authorizeUrl=");
        builder.append(this.authorizeUrl);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", secret=");
        return StringUtil.appendWithSeparator(builder, this.secret, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TwitterRequestToken> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TwitterRequestToken> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 3 is the element count. The addElement calls below fill indices 0, 1 and 2, which
            // childSerializers, deserialize and serialize all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TwitterRequestToken", serializer, 3);
            // Serial names differ from the field names (authorize_url versus authorizeUrl), and
            // only these strings appear in encoded data.
            pluginGeneratedSerialDescriptor.addElement("authorize_url", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("secret", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The same string serializer serves all three indices, one entry per element.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public TwitterRequestToken deserialize(Decoder decoder) {
            String authorizeUrl;
            String token;
            String secret;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // For ordered formats, the three strings are read back to back and the mask is set to
            // 7 without checking.
            if (beginStructure.decodeSequentially()) {
                i = 7;
                authorizeUrl = beginStructure.decodeStringElement(desc, 0);
                token = beginStructure.decodeStringElement(desc, 1);
                secret = beginStructure.decodeStringElement(desc, 2);
            } else {
                // Locals start as null; the mask, not a null check, later decides whether each
                // field arrived.
                int seen = 0;
                boolean reading = true;
                String decodedUrl = null;
                String decodedToken = null;
                String decodedSecret = null;
                // Reads elements in whatever order the decoder yields until DECODE_DONE. A
                // repeated key replaces the earlier value, and any index above 2 throws
                // UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedUrl = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedToken = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedSecret = beginStructure.decodeStringElement(desc, 2);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                authorizeUrl = decodedUrl;
                token = decodedToken;
                secret = decodedSecret;
                i = seen;
            }
            // Closed before construction, so a missing-field error is raised only after the whole
            // structure has been consumed.
            beginStructure.endStructure(desc);
            return new TwitterRequestToken(i, authorizeUrl, token, secret);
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
        public void serialize(Encoder encoder, TwitterRequestToken twitterRequestToken) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(twitterRequestToken, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Written in index order 0, 1, 2, with no defaults to skip because none of the
            // elements is optional.
            beginStructure.encodeStringElement(desc, 0, twitterRequestToken.authorizeUrl);
            beginStructure.encodeStringElement(desc, 1, twitterRequestToken.token);
            beginStructure.encodeStringElement(desc, 2, twitterRequestToken.secret);
            beginStructure.endStructure(desc);
        }
    }
}
