/*
 * Carries a task's name, title, message, action label and an optional url, and converts them to
 * and from a five-element kotlinx.serialization structure. The descriptor marks name, title,
 * message and action_label as required and url as optional. deserialize records a bit for each
 * element it reads. The bitmask constructor then throws if any of the first four is absent, and
 * nulls url when it was not read. Presence, not non-nullness, is what the required flag enforces
 * for title, message and action label, which are read and written as nullable strings. TaskData
 * embeds this type as its attributes element.
 */
package com.solbevia.fespli.api;

import app.camera.EnumUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
public final class TaskAttributes {
    /**
     * Built with a null marker argument, which the Companion constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String title;
    public final String message;
    public final String actionLabel;
    public final String url;

    // seen is the bitmask of fields read by the deserializer; the first four are required
    public TaskAttributes(int seen, String name, String title, String message, String actionLabel, String url) {
        // 0xf is binary 1111, meaning bits 0 to 3 for name, title, message and action_label. For
        // example, input lacking action_label gives seen & 0xf = 7, so that element is reported
        // missing.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Only presence was checked, so title, message and actionLabel can arrive as explicit
        // nulls and are stored that way.
        this.name = name;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        // url uses bit 4 (0x10). When it was not read, the field is null.
        if ((seen & 0x10) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskAttributes)) {
            return false;
        }
        TaskAttributes attributes = (TaskAttributes) o;
        // areEqual treats two nulls as equal, so null titles, messages, action labels or urls
        // compare equal.
        if (!Intrinsics.areEqual(name, attributes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, attributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, attributes.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionLabel, attributes.actionLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, attributes.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name is hashed directly. Each later field, in declaration order, is then added (0 when
        // null) and the sum multiplied by 31, except after the last one.
        int result = name.hashCode() * 31;
        String title = this.title;
        int withTitle = (result + (title == null ? 0 : title.hashCode())) * 31;
        String message = this.message;
        int withMessage = (withTitle + (message == null ? 0 : message.hashCode())) * 31;
        String actionLabel = this.actionLabel;
        int withLabel = (withMessage + (actionLabel == null ? 0 : actionLabel.hashCode())) * 31;
        String url = this.url;
        return withLabel + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The builder gets everything up to ", url=". url and the closing parenthesis are passed
        // to EnumUtils.appendCharAndBuild.
        return EnumUtils.appendCharAndBuild(StringBuilders.newBuilder("TaskAttributes(name=").append(name).append(", title=").append(title).append(", message=")
                .append(message).append(", actionLabel=").append(actionLabel).append(", url="), url, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<TaskAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TaskAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Indexes 0 to 4 follow addElement order, and only url carries the optional flag. The
            // bit masks in the constructor and in deserialize depend on this order.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TaskAttributes", INSTANCE, 5);
            desc.addElement("name", false);
            desc.addElement("title", false);
            desc.addElement("message", false);
            desc.addElement("action_label", false);
            desc.addElement("url", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, TaskAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // name uses the non-null string encoder. title, message and action label go through
            // the nullable path and are written even when null, because the reading side requires
            // all three elements to be present.
            output.encodeStringElement(descriptor, 0, value.name);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.title);
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.message);
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.actionLabel);
            // optional field: written when non-null or when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.url != null) {
                output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.url);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot 0 is a plain string for name, and slots 1 to 4 are nullable strings, matching
            // how serialize and deserialize treat each element.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public TaskAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential decoding reads all five elements in index order and sets seen to 31 (bits
            // 0 to 4) directly.
            boolean sequential = input.decodeSequentially();
            String name = null;
            String title;
            String message;
            String actionLabel;
            String url;
            int seen;
            if (sequential) {
                name = input.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                message = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                actionLabel = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                url = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                seen = 31;
            } else {
                // Keyed mode starts with every value null and no bits set. Only elements that
                // decodeElementIndex actually reports change a local and set bit 1 << index; a
                // repeated key overwrites the earlier value.
                title = null;
                message = null;
                actionLabel = null;
                url = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                            seen |= 2;
                            break;
                        case 2:
                            message = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message);
                            seen |= 4;
                            break;
                        case 3:
                            actionLabel = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, actionLabel);
                            seen |= 8;
                            break;
                        case 4:
                            url = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, url);
                            seen |= 0x10;
                            break;
                        default:
                            // Any index beyond 4, other than DECODE_DONE, raises
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor checks the collected bits after endStructure has closed the
            // structure.
            return new TaskAttributes(seen, name, title, message, actionLabel, url);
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
