/*
 * Holds ten string facts about a device and app build and converts them to and from a
 * kotlinx.serialization structure whose element names are snake_case keys such as device_type.
 * Encoding writes the fields by element index 0 to 9. Decoding reads either sequentially or by
 * index, records each field it reads as one bit in a mask, and passes the mask to the (int, ...)
 * constructor, which rejects the object unless all ten bits are set. Companion.serializer()
 * exposes the shared $serializer instance. equals, hashCode and toString cover the same ten fields
 * in declaration order.
 */
package com.solbevia.fespli.model;

import app.callbacks.ImmutableCollectionBuilder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

/**
 * Every field is a required element: the descriptor marks none optional, so decoding fails when
 * any key is absent.
 */
@Serializable
public final class Device {
    /**
     * Single holder of serializer(), created once through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are public and mutable; each one's element index comes from its position in the
     * descriptor, from manufacturer at 0 through language at 9.
     */
    public String manufacturer;
    public String model;
    public String architecture;
    public String deviceType;
    public String os;
    public String osVersion;
    public String appVersion;
    public String buildVersion;
    public String fespliVersion;
    public String language;

    /**
     * Stateless singleton. The descriptor names, the childSerializers entries and the indices used
     * in serialize and deserialize must stay aligned, because an element is identified only by its
     * index.
     */
    public static final class $serializer implements GeneratedSerializer<Device> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The 10 here is the element count and matches the ten addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Device", INSTANCE, 10);
            // The false argument marks each element non-optional. These names are the serialized
            // keys, so encoded output carries device_type rather than deviceType.
            pluginGeneratedSerialDescriptor.addElement("manufacturer", false);
            pluginGeneratedSerialDescriptor.addElement("model", false);
            pluginGeneratedSerialDescriptor.addElement("architecture", false);
            pluginGeneratedSerialDescriptor.addElement("device_type", false);
            pluginGeneratedSerialDescriptor.addElement("os", false);
            pluginGeneratedSerialDescriptor.addElement("os_version", false);
            pluginGeneratedSerialDescriptor.addElement("app_version", false);
            pluginGeneratedSerialDescriptor.addElement("build_version", false);
            pluginGeneratedSerialDescriptor.addElement("fespli_version", false);
            pluginGeneratedSerialDescriptor.addElement("language", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Writes all ten fields in index order between beginStructure and endStructure;
         * endStructure must follow the last element so the format can close the structure.
         */
        @Override
        public void serialize(Encoder encoder, Device device) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(device, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, device.manufacturer);
            output.encodeStringElement(descriptor, 1, device.model);
            output.encodeStringElement(descriptor, 2, device.architecture);
            output.encodeStringElement(descriptor, 3, device.deviceType);
            output.encodeStringElement(descriptor, 4, device.os);
            output.encodeStringElement(descriptor, 5, device.osVersion);
            output.encodeStringElement(descriptor, 6, device.appVersion);
            output.encodeStringElement(descriptor, 7, device.buildVersion);
            output.encodeStringElement(descriptor, 8, device.fespliVersion);
            output.encodeStringElement(descriptor, 9, device.language);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One StringSerializer per element, in index order, so a format can learn each element's
         * type.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Device has no type parameters, so the list is empty.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * The format chooses one of two modes: a sequential pass that reads indices 0 to 9 in
         * order, or a loop that asks for the next index until DECODE_DONE. Both yield the values
         * plus a bit mask of the fields read, and the constructor checks that mask.
         */
        @Override
        public Device deserialize(Decoder decoder) {
            int seen;
            String manufacturer;
            String model;
            String architecture;
            String deviceType;
            String os;
            String osVersion;
            String appVersion;
            String buildVersion;
            String fespliVersion;
            String language;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                manufacturer = input.decodeStringElement(descriptor, 0);
                model = input.decodeStringElement(descriptor, 1);
                architecture = input.decodeStringElement(descriptor, 2);
                deviceType = input.decodeStringElement(descriptor, 3);
                os = input.decodeStringElement(descriptor, 4);
                osVersion = input.decodeStringElement(descriptor, 5);
                appVersion = input.decodeStringElement(descriptor, 6);
                buildVersion = input.decodeStringElement(descriptor, 7);
                fespliVersion = input.decodeStringElement(descriptor, 8);
                language = input.decodeStringElement(descriptor, 9);
                // 1023 is 2^10 − 1, the mask with all ten field bits set, because the sequential
                // pass reads every element.
                seen = 1023;
            } else {
                manufacturer = null;
                model = null;
                architecture = null;
                deviceType = null;
                os = null;
                osVersion = null;
                appVersion = null;
                buildVersion = null;
                fespliVersion = null;
                language = null;
                // Fields start null and the mask starts at 0. Keys may arrive in any order, and a
                // key seen twice overwrites the earlier value while its bit stays set.
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            // Bit i stands for element i: this one is 1 << 0, model uses 2,
                            // architecture 4, and so on up to language at 512.
                            seen |= 1;
                            manufacturer = input.decodeStringElement(descriptor, 0);
                            continue;
                        case 1:
                            seen |= 2;
                            model = input.decodeStringElement(descriptor, 1);
                            continue;
                        case 2:
                            seen |= 4;
                            architecture = input.decodeStringElement(descriptor, 2);
                            continue;
                        case 3:
                            seen |= 8;
                            deviceType = input.decodeStringElement(descriptor, 3);
                            continue;
                        case 4:
                            seen |= 16;
                            os = input.decodeStringElement(descriptor, 4);
                            continue;
                        case 5:
                            seen |= 32;
                            osVersion = input.decodeStringElement(descriptor, 5);
                            continue;
                        case 6:
                            seen |= 64;
                            appVersion = input.decodeStringElement(descriptor, 6);
                            continue;
                        case 7:
                            seen |= 128;
                            buildVersion = input.decodeStringElement(descriptor, 7);
                            continue;
                        case 8:
                            seen |= 256;
                            fespliVersion = input.decodeStringElement(descriptor, 8);
                            continue;
                        case 9:
                            seen |= 512;
                            language = input.decodeStringElement(descriptor, 9);
                            continue;
                        // Any index other than DECODE_DONE and 0 to 9 raises
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so a missing-field error surfaces only after
            // the whole structure has been consumed.
            input.endStructure(descriptor);
            return new Device(seen, manufacturer, model, architecture, deviceType, os, osVersion, appVersion, buildVersion, fespliVersion, language);
        }
    }

    // Used by the serializer; seen holds one bit per decoded field and all ten are required.
    public Device(int seen, String manufacturer, String model, String architecture, String deviceType, String os, String osVersion, String appVersion, String buildVersion, String fespliVersion, String language) {
        // The mask must contain all ten bits. Example: input lacking language gives seen = 511,
        // and 511 & 1023 = 511 ≠ 1023, so throwMissingFieldException reports the element whose bit
        // is clear and the trailing throw is not reached.
        if (1023 == (seen & 1023)) {
            this.manufacturer = manufacturer;
            this.model = model;
            this.architecture = architecture;
            this.deviceType = deviceType;
            this.os = os;
            this.osVersion = osVersion;
            this.appVersion = appVersion;
            this.buildVersion = buildVersion;
            this.fespliVersion = fespliVersion;
            this.language = language;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 1023, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public Device(String manufacturer, String model, String architecture, String deviceType, String os, String osVersion, String appVersion, String buildVersion, String fespliVersion, String language) {
        // Only osVersion and buildVersion are null-checked; the other eight arguments are stored
        // as given.
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(buildVersion, "buildVersion");
        this.manufacturer = manufacturer;
        this.model = model;
        this.architecture = architecture;
        this.deviceType = deviceType;
        this.os = os;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.buildVersion = buildVersion;
        this.fespliVersion = fespliVersion;
        this.language = language;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the same $serializer singleton on every call; it is the entry point for encoding
         * or decoding a Device with a format.
         */
        public final KSerializer<Device> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Two devices are equal when all ten fields match pairwise, with null equal to null through
     * Intrinsics.areEqual; the checks stop at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        if (!Intrinsics.areEqual(this.manufacturer, device.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, device.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.architecture, device.architecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, device.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.os, device.os)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, device.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, device.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildVersion, device.buildVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fespliVersion, device.fespliVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, device.language)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from manufacturer's hash times 31 and folds model through fespliVersion, in
        // declaration order, via CombineFunction.combine with factor 31. It then adds language's
        // hash, so it covers the same fields as equals.
        return this.language.hashCode() + CombineFunction.combine(this.fespliVersion, CombineFunction.combine(this.buildVersion, CombineFunction.combine(this.appVersion, CombineFunction.combine(this.osVersion, CombineFunction.combine(this.os, CombineFunction.combine(this.deviceType, CombineFunction.combine(this.architecture, CombineFunction.combine(this.model, this.manufacturer.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Labels use the Kotlin field names, not the serialized snake_case keys.
        StringBuilder builder = StringBuilders.newBuilder("Device(manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", architecture=");
        builder.append(this.architecture);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", os=");
        builder.append(this.os);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", buildVersion=");
        builder.append(this.buildVersion);
        builder.append(", fespliVersion=");
        builder.append(this.fespliVersion);
        builder.append(", language=");
        // The last call receives the builder, language and the closing ')', and its result is
        // returned as the string.
        return ImmutableCollectionBuilder.appendWithSeparator(builder, this.language, ')');
    }
}
