/*
 * Holds five string attributes and converts them to and from a structured format through a
 * kotlinx.serialization serializer. The nested $serializer fixes the wire names code, token, url,
 * request_message and confirm_message. It decodes elements into locals while OR-ing one bit per
 * element into a presence mask, then hands that mask to the mask-checking constructor. That
 * constructor rejects input lacking any of the four required elements and sets the optional token
 * to null when it was absent. Encoding writes elements in index order and skips a null token
 * unless defaults are forced.
 */
package com.solbevia.fespli.api;

import app.callbacks.StringUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

@Serializable
public final class TicketTransferAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Set once by the mask-checking constructor; code, url, requestMessage and confirmMessage come
     * from decodeStringElement on the deserializer path, so there they hold non-null strings.
     */
    public final String code;
    /**
     * The only nullable field; it is null when the token element was absent from the input or
     * decoded as null.
     */
    public final String token;
    public final String url;
    public final String requestMessage;
    public final String confirmMessage;

    /**
     * Stateless singleton serializer; the descriptor built once in the static block fixes the
     * element indices 0 to 4 that every decode and encode call below relies on.
     */
    public static final class $serializer implements GeneratedSerializer<TicketTransferAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketTransferAttributes", instance, 5);
            generatedSerialDescriptor.addElement("code", false);
            // The true flag marks token as the only optional element; the other four are required,
            // which matches the mask 29 checked in the constructor.
            generatedSerialDescriptor.addElement("token", true);
            generatedSerialDescriptor.addElement("url", false);
            // Wire names use snake_case while the Java fields use camelCase; the element index,
            // not the name, links them in the decode and encode code.
            generatedSerialDescriptor.addElement("request_message", false);
            generatedSerialDescriptor.addElement("confirm_message", false);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in descriptor index order; only index 1 is wrapped as
            // nullable, matching the nullable token field.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TicketTransferAttributes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String code;
            String token;
            String url;
            String requestMessage;
            String confirmMessage;
            int seen;
            // A decoder in sequential mode delivers every element in index order, so all five are
            // read in turn and the mask is set to 31 (binary 11111) without calling
            // decodeElementIndex.
            if (input.decodeSequentially()) {
                code = input.decodeStringElement(descriptor, 0);
                token = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                url = input.decodeStringElement(descriptor, 2);
                requestMessage = input.decodeStringElement(descriptor, 3);
                confirmMessage = input.decodeStringElement(descriptor, 4);
                seen = 31;
            } else {
                code = null;
                token = null;
                url = null;
                requestMessage = null;
                confirmMessage = null;
                seen = 0;
                boolean reading = true;
                // In the general mode elements may arrive in any order or be missing, so each
                // decoded index sets its own bit: code 1, token 2, url 4, request_message 8,
                // confirm_message 16. For example, input with code, url and both messages yields
                // 1|4|8|16 = 29.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            // all elements have been read
                            reading = false;
                            break;
                        case 0:
                            code = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The current token is passed as the previous value, so a repeated
                            // token element is decoded with the earlier value available to the
                            // serializer.
                            token = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, token);
                            seen |= 2;
                            break;
                        case 2:
                            url = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            requestMessage = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            confirmMessage = input.decodeStringElement(descriptor, 4);
                            seen |= 0x10;
                            break;
                        // An index outside 0 to 4 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the object on the decoder before the instance is built.
            input.endStructure(descriptor);
            // Required elements are validated in the constructor, not here, so a missing element
            // surfaces only when this call runs.
            return new TicketTransferAttributes(seen, code, token, url, requestMessage, confirmMessage);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so after the default implementation is invoked an
         * empty serializer array is returned.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, TicketTransferAttributes value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Required elements are always written, in the same index order as the descriptor.
            output.encodeStringElement(descriptor, 0, value.code);
            // the optional token is only written when it is set or defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.token != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.token);
            }
            output.encodeStringElement(descriptor, 2, value.url);
            output.encodeStringElement(descriptor, 3, value.requestMessage);
            output.encodeStringElement(descriptor, 4, value.confirmMessage);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the shared $serializer singleton, the entry point for encoding or decoding this
         * class.
         */
        public final KSerializer<TicketTransferAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by the deserializer with the presence mask i, where each bit records that the element
     * with that index was seen.
     */
    public TicketTransferAttributes(int i, String code, String token, String url, String requestMessage, String confirmMessage) {
        // code, url, requestMessage and confirmMessage are required
        if (29 != (i & 29)) {
            // Mask 29 is 1+4+8+16. Input missing url gives seen 27; 27 & 29 = 25, which differs
            // from 29, so the helper throws a missing-field exception built from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 29, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        // Bit 2 clear means token was never decoded, so the field is set to null explicitly rather
        // than taken from the argument.
        if ((i & 2) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        this.url = url;
        this.requestMessage = requestMessage;
        this.confirmMessage = confirmMessage;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketTransferAttributes)) {
            return false;
        }
        TicketTransferAttributes ticketTransferAttributes = (TicketTransferAttributes) other;
        if (!Intrinsics.areEqual(this.code, ticketTransferAttributes.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, ticketTransferAttributes.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ticketTransferAttributes.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestMessage, ticketTransferAttributes.requestMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.confirmMessage, ticketTransferAttributes.confirmMessage);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from code times 31 and adds 0 for a null token, so equal objects hash equally
        // even when token is null. url, requestMessage and confirmMessage are then folded in
        // through CombineFunction.hashWithMultiplier with multiplier 31.
        int result = this.code.hashCode() * 31;
        String str = this.token;
        return this.confirmMessage.hashCode() + CombineFunction.hashWithMultiplier(this.requestMessage, CombineFunction.hashWithMultiplier(this.url, (result + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("TicketTransferAttributes(code=");
        builder.append(this.code);
        builder.append(", token=");
        // The cast selects append(Object), which writes "null" for a missing token.
        builder.append((Object) this.token);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", requestMessage=");
        builder.append(this.requestMessage);
        builder.append(", confirmMessage=");
        // The last value and the closing ')' are passed to StringUtil.appendWithSeparator to
        // finish the text.
        return StringUtil.appendWithSeparator(builder, this.confirmMessage, ')');
    }
}
