/*
 * Pairs a string id with a nested TaskAttributes and maps them to a two-element structure whose
 * serial name is "task", with elements id and attributes. serialize writes the id, then hands the
 * attributes element to TaskAttributes' own serializer; deserialize does the reverse. deserialize
 * passes a bitmask to the constructor, which throws unless both elements were read. equals,
 * hashCode and toString cover both fields, relying on TaskAttributes' own methods for the nested
 * part.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginExceptionsKt;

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
public final class TaskData {
    /**
     * Built with a null marker argument, which the Companion constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final TaskAttributes attributes;

    // seen is the bitmask of fields read by the deserializer; both fields are required
    public TaskData(int seen, String id, TaskAttributes attributes) {
        // Both bits are required. For example, input with only attributes gives seen = 2, and 2 &
        // 3 = 2, not 3, so id is reported missing. Neither field has a null fallback.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskData)) {
            return false;
        }
        TaskData data = (TaskData) o;
        if (!Intrinsics.areEqual(id, data.id)) {
            return false;
        }
        // Delegates to TaskAttributes.equals, so two tasks match only when all five attribute
        // fields match as well.
        if (!Intrinsics.areEqual(attributes, data.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id hash is multiplied by 31 and the attributes' hash is added. For example, an id
        // hash of 1 and an attributes hash of 5 give 1 * 31 + 5 = 36.
        int result = id.hashCode() * 31;
        return attributes.hashCode() + result;
    }

    @Override
    public String toString() {
        // attributes is appended through its own toString, so the result contains the nested
        // TaskAttributes(...) text.
        return StringBuilders.newBuilder("TaskData(id=").append(id).append(", attributes=").append(attributes).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<TaskData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TaskData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is "task" rather than the package-qualified class name the other
            // descriptors in this package use. Both elements are added as required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("task", INSTANCE, 2);
            desc.addElement("id", false);
            desc.addElement("attributes", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, TaskData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.id);
            // The attributes element is delegated to TaskAttributes.$serializer, which opens its
            // own nested structure inside this one.
            output.encodeSerializableElement(descriptor, 1, TaskAttributes.$serializer.INSTANCE, value.attributes);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: a string serializer for index 0 and the
            // TaskAttributes serializer for index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, TaskAttributes.$serializer.INSTANCE};
        }

        @Override
        public TaskData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential mode reads id and then attributes, and sets seen to 3 without per-element
            // tracking.
            boolean sequential = input.decodeSequentially();
            String id = null;
            TaskAttributes attributes;
            int seen;
            if (sequential) {
                id = input.decodeStringElement(descriptor, 0);
                attributes = input.decodeSerializableElement(descriptor, 1, TaskAttributes.$serializer.INSTANCE, null);
                seen = 3;
            } else {
                attributes = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // In keyed mode each index read sets its bit, and a repeated key overwrites
                    // the earlier value. Any index other than 0, 1 or DECODE_DONE raises
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The attributes decoded so far are passed as the previous value, and
                            // the returned object replaces the local.
                            attributes = input.decodeSerializableElement(descriptor, 1, TaskAttributes.$serializer.INSTANCE, attributes);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Any missing element surfaces here, when the constructor checks the bitmask.
            return new TaskData(seen, id, attributes);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
