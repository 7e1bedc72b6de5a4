/*
 * Models a required title, a nullable subtitle and an optional nullable spot id, serialized under
 * the keys "title", "subtitle" and "spot_id". The nested $serializer reads these elements either
 * in order or key by key and collects a presence mask, with bits 1, 2 and 4 for the three
 * elements. It hands that mask to the constructor, which requires title and subtitle and sets a
 * missing spot id to null. Encoding writes title and subtitle every time, and writes spot_id only
 * when it is non-null or the format asks for default values.
 */
package com.solbevia.fespli.api;

import app.help.HelpUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

@Serializable
public final class LaneAttributes {
    public static final Companion Companion = new Companion(null);

    /**
     * Nullable: its element uses the nullable string serializer, so the key must be present but
     * may carry null.
     */
    public String subtitle;
    /**
     * Null both when "spot_id" is absent and when it is explicitly null, so the two cases look the
     * same after decoding.
     */
    public Integer spotId;
    public String title;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<LaneAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * With i = 3 (title and subtitle only) spotId becomes null; with i = 7 it takes the passed
     * value; with i = 5 bit 1 is missing, so 5 & 3 = 1 and throwMissingFieldException reports the
     * absent subtitle.
     */
    public LaneAttributes(int i, String title, String subtitle, Integer spotId) {
        // Bits 0 and 1 mark the required fields; bit 2 marks the optional spot id.
        if (3 == (i & 3)) {
            this.title = title;
            this.subtitle = subtitle;
            if ((i & 4) == 0) {
                this.spotId = null;
            } else {
                this.spotId = spotId;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch abruptly in case the call above returns.
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LaneAttributes)) {
            return false;
        }
        LaneAttributes laneAttributes = (LaneAttributes) obj;
        if (!Intrinsics.areEqual(this.title, laneAttributes.title) || !Intrinsics.areEqual(this.subtitle, laneAttributes.subtitle) || !Intrinsics.areEqual(this.spotId, laneAttributes.spotId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination; title is dereferenced without a check, while a
        // null subtitle or spotId counts as 0. Example: title "a" (hash 97) with both others null
        // gives (97*31 + 0)*31 + 0 = 93217.
        int hashCode = this.title.hashCode() * 31;
        String str = this.subtitle;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.spotId;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.builderOf("LaneAttributes(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", spotId=");
        return HelpUtils.appendAndBuild(sb, this.spotId, ')');
    }

    public static final class $serializer implements GeneratedSerializer<LaneAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.LaneAttributes", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", false);
            // true marks only spot_id as optional, which is what lets the constructor accept a
            // mask without bit 2; the key "spot_id" differs from the field name spotId.
            pluginGeneratedSerialDescriptor.addElement("spot_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 uses a non-null string serializer and indices 1 and 2 use nullable ones,
            // matching the decode calls below.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public LaneAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            String str = null;
            Object spotIdValue;
            Object subtitleValue;
            int i;
            // Sequential mode reads all three elements in order, so the mask is set straight to 7,
            // with every bit present.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(desc, 0);
                Object decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                spotIdValue = beginStructure.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                str = decodeStringElement;
                subtitleValue = decodeNullableSerializableElement;
                i = 7;
            } else {
                boolean reading = true;
                int mask = 0;
                spotIdValue = null;
                subtitleValue = null;
                // Each recognised key sets its bit; a repeated key is read again with its earlier
                // value passed along, and its bit stays set.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        subtitleValue = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitleValue);
                        mask |= 2;
                    } else if (decodeElementIndex == 2) {
                        spotIdValue = beginStructure.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, spotIdValue);
                        mask |= 4;
                    } else {
                        // Unknown or unexpected keys stop decoding here rather than being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = mask;
            }
            beginStructure.endStructure(desc);
            // An object carrying only "title" yields mask 1, so the constructor throws for the
            // subtitle: the "subtitle" key must appear, even with a null value.
            return new LaneAttributes(i, str, (String) subtitleValue, (Integer) spotIdValue);
        }

        @Override
        public void serialize(Encoder encoder, LaneAttributes laneAttributes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(laneAttributes, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeStringElement(desc, 0, laneAttributes.title);
            // The subtitle is written even when null, because the constructor requires its element
            // on the way back in.
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, laneAttributes.subtitle);
            // The optional spot id is skipped when it still holds its default.
            if (output.shouldEncodeElementDefault(desc, 2) || laneAttributes.spotId != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, laneAttributes.spotId);
            }
            output.endStructure(desc);
        }
    }
}
