/*
 * Holds the attribute block of a congestion entry (a required title, priority, status and lag,
 * plus an optional subtitle, group, url and update time) and converts it to and from
 * kotlinx.serialization formats. The nested $serializer builds one descriptor whose eight elements
 * have fixed indices. deserialize records each element it reads as one bit of an int and passes
 * the values and bits to the bit-mask constructor. That constructor throws on a missing required
 * element and sets any absent optional one to null. serialize writes the elements in the same
 * index order and leaves out a null optional element unless the encoder asks for defaults.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import com.solbevia.fespli.model.CongestionStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CongestionAttributes {
    public static final Companion Companion = new Companion(null);
    public final String title;
    public final String subtitle;
    public final int priority;
    public final String group;
    /**
     * Compared with != in equals and dereferenced in hashCode; the bit-mask constructor only runs
     * when bit 16 (status) is set.
     */
    public final CongestionStatus status;
    public final int lag;
    public final String url;
    /**
     * Written and read under the element name updated_at through DateSerializer; null when that
     * element was absent from the input.
     */
    public final Date updatedAt;

    /**
     * Called by deserialize: bit 1<<i of bits says whether descriptor element i was read, and the
     * value passed for an unset optional bit is discarded.
     */
    public CongestionAttributes(int bits, String title, String subtitle, int priority, String group, CongestionStatus status, int lag, String url, Date updatedAt) {
        // 53 is 1+4+16+32, the bits of title, priority, status and lag. Example: input with title,
        // priority and status but no lag gives bits 21, and 21 & 53 is 21, not 53, so the
        // missing-field exception is raised with the descriptor's element names.
        if (53 != (bits & 53)) {
            PluginExceptionsKt.throwMissingFieldException(bits, 53, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; this line only ends the path so no final
            // field needs a value on it.
            throw null;
        }
        this.title = title;
        // Each optional field takes the passed value only when its bit is set, so an element
        // absent from the input always ends up null.
        if ((bits & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        this.priority = priority;
        if ((bits & 8) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        this.status = status;
        this.lag = lag;
        if ((bits & 64) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((bits & 128) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Compares all eight fields; Intrinsics.areEqual accepts null on either side for the four
     * optional fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CongestionAttributes)) {
            return false;
        }
        CongestionAttributes congestionAttributes = (CongestionAttributes) o;
        if (!Intrinsics.areEqual(this.title, congestionAttributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, congestionAttributes.subtitle)) {
            return false;
        }
        if (this.priority != congestionAttributes.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, congestionAttributes.group)) {
            return false;
        }
        if (this.status != congestionAttributes.status) {
            return false;
        }
        if (this.lag != congestionAttributes.lag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, congestionAttributes.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, congestionAttributes.updatedAt)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and uses 0 for a null optional
        // field; title and status are dereferenced directly.
        int result = this.title.hashCode();
        int result2 = (result * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        int result3 = (((result2 * 31) + this.priority) * 31) + (this.group == null ? 0 : this.group.hashCode());
        int result4 = (((((((result3 * 31) + this.status.hashCode()) * 31) + this.lag) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        return result4;
    }

    public String toString() {
        // Appends every field as name=value after the prefix passed to StringBuilders.newBuilder,
        // then closes with a parenthesis.
        StringBuilder newBuilder = StringBuilders.newBuilder("CongestionAttributes(title=");
        newBuilder.append(this.title).append(", subtitle=").append(this.subtitle).append(", priority=").append(this.priority).append(", group=").append(this.group).append(", status=").append(this.status).append(", lag=").append(this.lag).append(", url=").append(this.url).append(", updatedAt=").append(this.updatedAt).append(')');
        return newBuilder.toString();
    }

    /**
     * Stateless singleton: INSTANCE and descriptor are set once in the static block, and
     * Companion.serializer hands out the same INSTANCE.
     */
    public static final class $serializer implements GeneratedSerializer<CongestionAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The order of addElement calls fixes indices 0 to 7 for childSerializers, deserialize
            // and serialize; the true flag marks the four optional elements, matching the bits the
            // constructor does not require.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CongestionAttributes", instance, 8);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("lag", false);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("updated_at", true);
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
            // The class has no type parameters, so the empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per index; the three optional strings and the date are wrapped with
            // getNullable so that a null can be written or read.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CongestionStatus.$serializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE)};
        }

        @Override
        public CongestionAttributes deserialize(Decoder decoder) {
            String group;
            int lag;
            int priority;
            CongestionStatus status;
            String subtitle;
            int bits;
            String title;
            String url;
            Date updatedAt;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode the decoder supplies every element in index order, so all eight
            // are read directly and bits is set to 255, all eight bits.
            if (input.decodeSequentially()) {
                title = input.decodeStringElement(serialDesc, 0);
                subtitle = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                priority = input.decodeIntElement(serialDesc, 2);
                group = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                status = input.decodeSerializableElement(serialDesc, 4, CongestionStatus.$serializer.INSTANCE, null);
                lag = input.decodeIntElement(serialDesc, 5);
                url = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, null);
                updatedAt = input.decodeNullableSerializableElement(serialDesc, 7, DateSerializer.INSTANCE, null);
                bits = 255;
            } else {
                // Otherwise elements may arrive in any order or not at all; every local starts at
                // null or 0, and each case stores its value and sets bit 1<<index.
                bits = 0;
                lag = 0;
                boolean reading = true;
                title = null;
                subtitle = null;
                updatedAt = null;
                status = null;
                url = null;
                group = null;
                priority = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            bits |= 1;
                            title = input.decodeStringElement(serialDesc, 0);
                            break;
                        case 1:
                            // The value read so far is passed as the previous value, so an element
                            // that appears again is decoded with the earlier result available to
                            // the serializer.
                            subtitle = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, subtitle);
                            bits |= 2;
                            break;
                        case 2:
                            priority = input.decodeIntElement(serialDesc, 2);
                            bits |= 4;
                            break;
                        case 3:
                            group = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, group);
                            bits |= 8;
                            break;
                        case 4:
                            status = input.decodeSerializableElement(serialDesc, 4, CongestionStatus.$serializer.INSTANCE, status);
                            bits |= 16;
                            break;
                        case 5:
                            lag = input.decodeIntElement(serialDesc, 5);
                            bits |= 32;
                            break;
                        case 6:
                            url = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, url);
                            bits |= 64;
                            break;
                        case 7:
                            updatedAt = input.decodeNullableSerializableElement(serialDesc, 7, DateSerializer.INSTANCE, updatedAt);
                            bits |= 128;
                            break;
                        // An index outside 0 to 7 throws UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so a missing required element is reported
            // only after the whole structure has been consumed.
            input.endStructure(serialDesc);
            return new CongestionAttributes(bits, title, subtitle, priority, group, status, lag, url, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, CongestionAttributes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, value.title);
            // A null optional element is written only when the encoder asks for defaults, while a
            // non-null one is always written; the required elements at indices 0, 2, 4 and 5 are
            // written unconditionally.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.subtitle);
            }
            output.encodeIntElement(serialDesc, 2, value.priority);
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.group != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.group);
            }
            output.encodeSerializableElement(serialDesc, 4, CongestionStatus.$serializer.INSTANCE, value.status);
            output.encodeIntElement(serialDesc, 5, value.lag);
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.url != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, DateSerializer.INSTANCE, value.updatedAt);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CongestionAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
