/*
 * Serializable enum with a single value, RESOURCE_UPDATED, together with its kotlinx.serialization
 * serializer. The serializer encodes a value by its ordinal against an enum descriptor whose one
 * element has the serial name "resource_updated". Decoding maps the element index back into
 * values().
 */
package com.solbevia.fespli.service;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public enum NotificationEvent {
    RESOURCE_UPDATED,
    ;

    /**
     * Companion.serializer() returns the $serializer singleton, which is the entry point for
     * serializing this type.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<NotificationEvent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<NotificationEvent> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count of 1 and the addElement calls must match the enum constants one
            // for one and in order, because serialize and deserialize use ordinals as element
            // indexes.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.solbevia.fespli.service.NotificationEvent", 1);
            enumDescriptor.addElement("resource_updated", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // There are no child serializers, because an enum value is encoded as a single index
            // with no nested fields.
            return new KSerializer[0];
        }

        @Override
        public NotificationEvent deserialize(Decoder decoder) {
            // decodeEnum returns a descriptor element index, which is used directly as a position
            // in values().
            return NotificationEvent.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, NotificationEvent value) {
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The default call's result is discarded, and the shared empty array is returned
            // because an enum has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
