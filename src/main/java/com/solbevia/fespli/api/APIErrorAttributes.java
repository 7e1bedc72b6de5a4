/*
 * Holds one API error's numeric code, name and list of message strings, all three required, and
 * converts it with kotlinx.serialization. The nested serializer describes code, name and messages
 * as elements 0, 1 and 2 and writes them in that order. deserialize fills each field as its index
 * arrives and records it in a three-bit seen mask of 1, 2 and 4. The constructor that takes the
 * mask rejects any mask missing a bit, so every decoded instance has all three fields set. equals,
 * hashCode and toString each use all three fields in declaration order.
 */
package com.solbevia.fespli.api;

import app.callbacks.ViewBindings;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

@Serializable
public final class APIErrorAttributes {

    public static final Companion Companion = new Companion(null);

    public final int code;

    public final String name;

    public final List<String> messages;

    /**
     * Bits are 1 for code, 2 for name and 4 for messages, and all must be set (7). For example, a
     * payload without messages gives seen = 3, and since 3 & 7 = 3 ≠ 7 the missing-field exception
     * is thrown.
     */
    public APIErrorAttributes(int seen, int code, String name, List messages) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.name = name;
        this.messages = messages;
    }

    public APIErrorAttributes(int code, String name, List<String> messages) {
        this.code = code;
        this.name = name;
        this.messages = messages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof APIErrorAttributes)) {
            return false;
        }
        APIErrorAttributes aPIErrorAttributes = (APIErrorAttributes) other;
        if (this.code != aPIErrorAttributes.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, aPIErrorAttributes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, aPIErrorAttributes.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from code * 31 (62 for code 2), folds in name through CombineFunction.combine
        // with multiplier 31, then adds messages' hash, which throws if messages is null.
        int i = this.code * 31;
        int hash = CombineFunction.combine(this.name, i, 31);
        return this.messages.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The prefix up to "messages=" is built here, then the list and the closing ')' go to
        // ViewBindings.appendListSuffix, whose result is returned.
        return ViewBindings.appendListSuffix(StringBuilders.create("APIErrorAttributes(code=").append(this.code).append(", name=").append(this.name).append(", messages="), this.messages, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<APIErrorAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<APIErrorAttributes> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices used by serialize and deserialize:
            // code 0, name 1, messages 2. false marks each element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.APIErrorAttributes", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("messages", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, APIErrorAttributes value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the elements in index order; messages goes through a list serializer of
            // strings.
            output.encodeIntElement(descriptor, 0, value.code);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.messages);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index, in the same order and of the same kinds as
            // serialize uses.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        }

        @Override
        public APIErrorAttributes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name = null;
            int code;
            List<String> messages;
            int seen;
            // In sequential mode all three elements arrive in index order, so every bit is set at
            // once (1 | 2 | 4 = 7).
            if (input.decodeSequentially()) {
                code = input.decodeIntElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                messages = (List<String>) input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                seen = 7;
            } else {
                // These defaults apply only to fields that never arrive, and such a mask makes the
                // constructor throw, so they never reach a built object.
                messages = null;
                code = 0;
                seen = 0;
                boolean more = true;
                while (more) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        more = false;
                    } else if (index == 0) {
                        code = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The list read so far is passed in so a repeated messages element goes to
                        // the decoder with it; a repeated code or name just overwrites the field.
                        messages = (List<String>) input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), messages);
                        seen |= 4;
                    } else {
                        // Only indices 0 to 2 and DECODE_DONE are accepted.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so the missing-field check runs only
            // after all input for this object is read.
            input.endStructure(descriptor);
            return new APIErrorAttributes(seen, code, name, messages);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The default's result is dropped; the class has no type parameters, so the shared
            // empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
