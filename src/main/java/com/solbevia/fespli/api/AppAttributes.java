/*
 * Describes an app by name and version, both required strings, and converts it to and from
 * kotlinx.serialization formats. $serializer.deserialize collects the two values along with a
 * bitmask of which ones appeared. The mask constructor throws unless both are present, so decoding
 * never produces an instance with a field left unset. serialize always writes both elements in
 * descriptor order. toString passes the version and the closing parenthesis to
 * ImmutableCollectionBuilder.appendWithSeparator.
 */
package com.solbevia.fespli.api;

import app.callbacks.ImmutableCollectionBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

@Serializable
public final class AppAttributes {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String version;

    // i holds one bit per field that was present in the decoded input
    public AppAttributes(int i, String name, String version) {
        // Mask 3 requires both name (bit 1) and version (bit 2). Input with only version gives 2,
        // and 2 & 3 = 2 ≠ 3, so the missing-field exception is thrown.
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return ImmutableCollectionBuilder.appendWithSeparator(StringBuilders.newBuilder("AppAttributes(name=").append(this.name).append(", version="), this.version, ')');
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(name) + hash(version). There are no null checks, because both fields
        // are required.
        return (this.name.hashCode() * 31) + this.version.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAttributes)) {
            return false;
        }
        AppAttributes appAttributes = (AppAttributes) obj;
        // Compares name before version, using null-aware Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.name, appAttributes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, appAttributes.version)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AppAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AppAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements, both marked required (false) below. Their order gives name index 0 and
            // version index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.AppAttributes", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, AppAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Both elements are written unconditionally, since neither is optional.
            beginStructure.encodeStringElement(descriptor, 0, value.name);
            beginStructure.encodeStringElement(descriptor, 1, value.version);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public AppAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String name;
            String version;
            int i;
            // Sequential decoding reads both strings in order and sets the mask to 3 directly.
            if (beginStructure.decodeSequentially()) {
                name = beginStructure.decodeStringElement(descriptor, 0);
                version = beginStructure.decodeStringElement(descriptor, 1);
                i = 3;
            } else {
                // In indexed mode the values start null and the mask starts at 0. Each index read
                // sets its bit, a repeated index overwrites the earlier value, and an unknown
                // index throws.
                name = null;
                version = null;
                i = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        name = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        version = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // The constructor runs the required-field check on i, so an object with a missing
            // field is never returned.
            return new AppAttributes(i, name, version);
        }
    }
}
