/*
 * Holds a token record (consumer key, token, secret, optional numeric id and email, and screen
 * name) and converts it with kotlinx.serialization. The descriptor lists six elements: four are
 * required, and "id" and "email" are optional. The mask constructor enforces this against the bit
 * mask that deserialize builds as each element arrives. serialize mirrors it by leaving out id and
 * email when they are null, unless the format asks for defaults. Fields are public and mutable, so
 * equals and hashCode reflect whatever values they hold at the time.
 */
package com.solbevia.fespli.api;

import app.camera.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TwitterToken {

    public static final Companion Companion = new Companion(null);
    /**
     * Not final, so code may change these after construction, which also changes the results of
     * equals and hashCode.
     */
    public String consumerKey;
    public String token;
    public String secret;
    public Integer id;
    public String email;
    public String screenName;

    /**
     * Bits are 1 consumer_key, 2 token, 4 secret, 8 id, 16 email and 32 screen_name, and 39 =
     * 1+2+4+32 covers the required ones. For example, input with consumer_key, token, secret and
     * screen_name gives 39, the check passes, and id and email default to null. Input without
     * screen_name gives at most 31; 31 & 39 = 7, so the helper throws MissingFieldException.
     */
    public TwitterToken(int i, String consumerKey, String token, String secret, Integer id, String email, String screenName) {
        if (39 == (i & 39)) {
            this.consumerKey = consumerKey;
            this.token = token;
            this.secret = secret;
            // An absent optional element falls back to null rather than to whatever value was
            // passed in.
            if ((i & 8) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }
            if ((i & 16) == 0) {
                this.email = null;
            } else {
                this.email = email;
            }
            // screen_name must be present but may be null, because its child serializer is
            // nullable.
            this.screenName = screenName;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 39, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwitterToken)) {
            return false;
        }
        TwitterToken twitterToken = (TwitterToken) obj;
        return Intrinsics.areEqual(this.consumerKey, twitterToken.consumerKey) && Intrinsics.areEqual(this.token, twitterToken.token) && Intrinsics.areEqual(this.secret, twitterToken.secret) && Intrinsics.areEqual(this.id, twitterToken.id) && Intrinsics.areEqual(this.email, twitterToken.email) && Intrinsics.areEqual(this.screenName, twitterToken.screenName);
    }

    @Override
    public int hashCode() {
        // consumerKey's hash times 31 is folded with token and then secret through
        // CombineFunction.hashWithMultiplier, without null checks on those three. The nullable
        // fields below each add their hash, or 0 when null, with the running total multiplied by
        // 31 between them.
        int hashWithMultiplier = CombineFunction.hashWithMultiplier(this.secret, CombineFunction.hashWithMultiplier(this.token, this.consumerKey.hashCode() * 31, 31), 31);
        Integer id = this.id;
        int i = 0;
        int hashCode = (hashWithMultiplier + (id == null ? 0 : id.hashCode())) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String screenName = this.screenName;
        if (screenName != null) {
            i = screenName.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("TwitterToken(consumerKey=");
        builder.append(this.consumerKey);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", secret=");
        builder.append(this.secret);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", email=");
        builder.append((Object) this.email);
        builder.append(", screenName=");
        return EnumUtils.appendCharAndBuild(builder, this.screenName, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TwitterToken> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TwitterToken> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements. Indices 0 to 5 follow the order below and must stay in step with the
            // bit values in the constructor, with childSerializers and with both decode paths.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TwitterToken", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("consumer_key", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("secret", false);
            // true marks id and email optional, so they may be missing from input and are skipped
            // on output when null.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("screen_name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 0 to 2 are plain strings, index 3 is a nullable Int, and indices 4 and 5 are
            // nullable strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public TwitterToken deserialize(Decoder decoder) {
            Integer id;
            String secret;
            String consumerKey;
            String screenName;
            String token;
            String email;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            int i;
            // Ordered formats read all six elements in sequence, passing null as each previous
            // value. The mask is set to 63 (all six bits), so the optional-field defaults never
            // apply on this path.
            if (beginStructure.decodeSequentially()) {
                consumerKey = beginStructure.decodeStringElement(desc, 0);
                String decodedToken = beginStructure.decodeStringElement(desc, 1);
                secret = beginStructure.decodeStringElement(desc, 2);
                Integer decodedId = beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedEmail = beginStructure.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                screenName = beginStructure.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                email = decodedEmail;
                token = decodedToken;
                id = decodedId;
                i = 63;
            } else {
                screenName = null;
                Integer readId = null;
                String readConsumerKey = null;
                String readToken = null;
                String readEmail = null;
                int seen = 0;
                String readSecret = null;
                boolean reading = true;
                // Each case stores its element and sets its bit. Nullable elements receive their
                // previously read value, so a repeated key simply replaces it. An index outside 0
                // to 5 throws UnknownFieldException, and DECODE_DONE ends the loop.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        switch (decodeElementIndex) {
                            case 0:
                                readConsumerKey = beginStructure.decodeStringElement(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                readToken = beginStructure.decodeStringElement(desc, 1);
                                seen |= 2;
                                break;
                            case 2:
                                readSecret = beginStructure.decodeStringElement(desc, 2);
                                seen |= 4;
                                break;
                            case 3:
                                readId = beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, readId);
                                seen |= 8;
                                break;
                            case 4:
                                readEmail = beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, readEmail);
                                seen |= 16;
                                break;
                            case 5:
                                screenName = beginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, screenName);
                                seen |= 32;
                                break;
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        reading = false;
                    }
                }
                id = readId;
                secret = readSecret;
                consumerKey = readConsumerKey;
                token = readToken;
                email = readEmail;
                i = seen;
            }
            // Closed before the constructor's mask check, so a missing required field is reported
            // only after all input for this object has been consumed.
            beginStructure.endStructure(desc);
            return new TwitterToken(i, consumerKey, token, secret, id, email, screenName);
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
        public void serialize(Encoder encoder, TwitterToken twitterToken) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(twitterToken, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            beginStructure.encodeStringElement(desc, 0, twitterToken.consumerKey);
            beginStructure.encodeStringElement(desc, 1, twitterToken.token);
            beginStructure.encodeStringElement(desc, 2, twitterToken.secret);
            // For example, id 42 is always written, while a null id is written only when
            // shouldEncodeElementDefault returns true for index 3. Email follows the same rule at
            // index 4.
            if (beginStructure.shouldEncodeElementDefault(desc, 3) || twitterToken.id != null) {
                beginStructure.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, twitterToken.id);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 4) || twitterToken.email != null) {
                beginStructure.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, twitterToken.email);
            }
            // screen_name has no such check and is written even when null, matching its required
            // status on the decode side.
            beginStructure.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, twitterToken.screenName);
            beginStructure.endStructure(desc);
        }
    }
}
