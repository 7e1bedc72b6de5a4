package com.solbevia.fespli.api;

import com.solbevia.fespli.model.PassType;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A pass of the user.
 */
@Serializable
public final class PassAttributes {
    public static final Companion Companion = new Companion(null);
    public final String title;
    public final String subtitle;
    public final String referenceNumber;
    public final PassType passType;
    public final Boolean cancelable;
    public final ImageAttribute image;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public PassAttributes(int seen, String title, String subtitle, String referenceNumber, PassType passType, Boolean cancelable, ImageAttribute image) {
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.subtitle = (seen & 2) == 0 ? null : subtitle;
        this.referenceNumber = (seen & 4) == 0 ? null : referenceNumber;
        this.passType = passType;
        this.cancelable = (seen & 16) == 0 ? null : cancelable;
        this.image = (seen & 32) == 0 ? null : image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassAttributes)) {
            return false;
        }
        PassAttributes that = (PassAttributes) other;
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceNumber, that.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(passType, that.passType)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelable, that.cancelable)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (referenceNumber == null ? 0 : referenceNumber.hashCode());
        result = result * 31 + (passType == null ? 0 : passType.hashCode());
        result = result * 31 + (cancelable == null ? 0 : cancelable.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PassAttributes(" + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "referenceNumber=" + referenceNumber + ", " + "passType=" + passType + ", " + "cancelable=" + cancelable + ", " + "image=" + image + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<PassAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PassAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.PassAttributes", INSTANCE, 6);
            desc.addElement("title", false);
            desc.addElement("subtitle", true);
            desc.addElement("reference_number", true);
            desc.addElement("pass_type", false);
            desc.addElement("cancelable", true);
            desc.addElement("image", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), PassType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageAttribute.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, PassAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.title);
            if (output.shouldEncodeElementDefault(desc, 1) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.referenceNumber != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.referenceNumber);
            }
            output.encodeSerializableElement(desc, 3, PassType.$serializer.INSTANCE, value.passType);
            if (output.shouldEncodeElementDefault(desc, 4) || value.cancelable != null) {
                output.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, value.cancelable);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.image != null) {
                output.encodeNullableSerializableElement(desc, 5, ImageAttribute.$serializer.INSTANCE, value.image);
            }
            output.endStructure(desc);
        }

        @Override
        public PassAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String title = null;
            String subtitle = null;
            String referenceNumber = null;
            Object passType = null;
            Object cancelable = null;
            Object image = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        title = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        subtitle = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle);
                        seen |= 2;
                        break;
                    case 2:
                        referenceNumber = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, referenceNumber);
                        seen |= 4;
                        break;
                    case 3:
                        passType = input.decodeSerializableElement(desc, 3, PassType.$serializer.INSTANCE, passType);
                        seen |= 8;
                        break;
                    case 4:
                        cancelable = input.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, cancelable);
                        seen |= 16;
                        break;
                    case 5:
                        image = input.decodeNullableSerializableElement(desc, 5, ImageAttribute.$serializer.INSTANCE, image);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new PassAttributes(seen, title, subtitle, referenceNumber, (PassType) passType, (Boolean) cancelable, (ImageAttribute) image);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
