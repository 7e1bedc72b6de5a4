/*
 * Models the attributes of a spot category and converts them to and from a serialized structure
 * with kotlinx.serialization. The nested $serializer owns one descriptor with five elements in a
 * fixed index order: name, color_name, icon, priority and featured_priority. deserialize collects
 * values by index and records which ones arrived in a bit mask, then passes the mask and values to
 * the constructor, which rejects input that lacks a required element. serialize writes the same
 * indices in order and skips featured_priority when it is null, unless the encoder asks for
 * defaults. Companion.serializer returns that single serializer, and equals, hashCode and toString
 * cover all five properties.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.text.BuilderSuffix;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SpotCategoryAttributes {

    /**
     * Static entry point, so callers obtain the serializer as
     * SpotCategoryAttributes.Companion.serializer() without naming $serializer.
     */
    public static final Companion Companion = new Companion(null);

    public final String name;

    public final String colorName;
    public final String icon;

    public final int priority;
    /**
     * The only nullable and optional property. The constructor stores null whenever mask bit 16 is
     * clear, so a missing key and an explicit null produce the same object.
     */
    public final Integer featuredPriority;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<SpotCategoryAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Single serializer instance. Its descriptor indices, the order in childSerializers and the
     * mask bits in deserialize must stay aligned, with element index i owning bit 1 << i.
     */
    public static final class $serializer implements GeneratedSerializer<com.solbevia.fespli.api.SpotCategoryAttributes> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor constructor takes this serializer
            // instance as an argument.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name, and 5 is the number of elements
            // the following addElement calls must register.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SpotCategoryAttributes", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("color_name", false);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            // true makes featured_priority the only optional element. The four required ones map
            // to bits 1|2|4|8 = 15, the mask the constructor demands.
            pluginGeneratedSerialDescriptor.addElement("featured_priority", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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
            // Array order matches descriptor indices: three strings, an int, and a nullable int
            // wrapper for featured_priority.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public SpotCategoryAttributes deserialize(Decoder decoder) {
            String name;
            String icon;
            int priority;
            Object featuredPriority;
            int mask;
            String colorName;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder promises every element in index order, all five are read directly
            // and mask is set to 31, meaning all five bits are present.
            if (input.decodeSequentially()) {
                String readName = input.decodeStringElement(descriptor, 0);
                String readColorName = input.decodeStringElement(descriptor, 1);
                String readIcon = input.decodeStringElement(descriptor, 2);
                int readPriority = input.decodeIntElement(descriptor, 3);
                name = readName;
                // null as the previous value means there is no earlier result to merge into.
                featuredPriority = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
                priority = readPriority;
                icon = readIcon;
                colorName = readColorName;
                mask = 31;
            } else {
                // Otherwise elements may arrive in any order or be missing, and each one sets bit
                // 1 << index in seen. For example, input with only name, color_name, icon and
                // priority gives 1|2|4|8 = 15, so it passes and featuredPriority stays null. Input
                // that lacks icon gives 11, and the constructor throws.
                int seen = 0;
                String loopIcon = null;
                int loopPriority = 0;
                Object loopFeaturedPriority = null;
                String loopColorName = null;
                String loopName = null;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    // DECODE_DONE ends the loop, and whatever was decoded so far goes to the
                    // constructor.
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        loopName = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        loopColorName = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        loopIcon = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        loopPriority = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                    } else {
                        // Any index outside 0..4 is rejected rather than skipped.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        // The earlier value is passed in, so a repeated key is decoded against the
                        // result already held.
                        loopFeaturedPriority = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, loopFeaturedPriority);
                        seen |= 16;
                    }
                }
                name = loopName;
                icon = loopIcon;
                priority = loopPriority;
                featuredPriority = loopFeaturedPriority;
                mask = seen;
                colorName = loopColorName;
            }
            // The structure is closed after all elements are consumed and before the object is
            // built.
            input.endStructure(descriptor);
            // Required-field checking happens in the constructor, so missing elements surface
            // there as a missing-field exception, not in this method.
            return new SpotCategoryAttributes(mask, name, colorName, icon, priority, (Integer) featuredPriority);
        }

        @Override
        public void serialize(Encoder encoder, SpotCategoryAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.name);
            output.encodeStringElement(descriptor, 1, value.colorName);
            output.encodeStringElement(descriptor, 2, value.icon);
            output.encodeIntElement(descriptor, 3, value.priority);
            // A null featuredPriority is omitted unless the encoder requests defaults. Reading it
            // back leaves bit 16 clear, so the value is again null.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.featuredPriority != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.featuredPriority);
            }
            output.endStructure(descriptor);
        }
    }

    // Each bit of mask marks a property that was present; the four low bits are required.
    public SpotCategoryAttributes(int mask, String name, String colorName, String icon, int priority, Integer featuredPriority) {
        // Only the four low bits are checked. For example, mask 27 (16+8+2+1) lacks bit 4 for
        // icon, and 27 & 15 = 11 ≠ 15, so it throws. Mask 31 & 15 = 15 passes.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, $serializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would raise a NullPointerException, so the
            // final fields are never assigned from an incomplete mask.
            throw null;
        }
        this.name = name;
        this.colorName = colorName;
        this.icon = icon;
        this.priority = priority;
        // Bit 16 clear means featured_priority was absent, so the passed value is ignored and null
        // is stored.
        if ((mask & 16) == 0) {
            this.featuredPriority = null;
        } else {
            this.featuredPriority = featuredPriority;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotCategoryAttributes)) {
            return false;
        }
        SpotCategoryAttributes spotCategoryAttributes = (SpotCategoryAttributes) obj;
        // Compares all five properties. Intrinsics.areEqual accepts null on either side, which
        // matters for featuredPriority.
        return Intrinsics.areEqual(this.name, spotCategoryAttributes.name) && Intrinsics.areEqual(this.colorName, spotCategoryAttributes.colorName) && Intrinsics.areEqual(this.icon, spotCategoryAttributes.icon) && this.priority == spotCategoryAttributes.priority && Intrinsics.areEqual(this.featuredPriority, spotCategoryAttributes.featuredPriority);
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 pattern over name, colorName, icon and priority, with
        // intermediate steps through CombineFunction.hashStep, then adds featuredPriority as 0
        // when null. name.hashCode() is called directly, so name must be non-null.
        int hash = (CombineFunction.hashStep(this.icon, CombineFunction.hashStep(this.colorName, this.name.hashCode() * 31, 31), 31) + this.priority) * 31;
        Integer featured = this.featuredPriority;
        return hash + (featured == null ? 0 : featured.hashCode());
    }

    @Override
    public String toString() {
        // Builds text of the form SpotCategoryAttributes(name=…, colorName=…, icon=…, priority=…,
        // featuredPriority=…). The final call receives featuredPriority together with the ')'
        // terminator.
        StringBuilder builder = StringBuilders.newBuilder("SpotCategoryAttributes(name=");
        builder.append(this.name);
        builder.append(", colorName=");
        builder.append(this.colorName);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", featuredPriority=");
        return BuilderSuffix.appendAndFinish(builder, this.featuredPriority, ')');
    }
}
