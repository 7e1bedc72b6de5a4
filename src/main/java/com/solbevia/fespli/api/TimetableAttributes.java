/*
 * Holds an optional start time, finish time and tag list, and converts them to and from a keyed
 * structure with kotlinx.serialization under the element names start_at, finish_at and tags. The
 * nested serializer reads elements into locals and records which ones appeared in a bit mask. It
 * then hands the mask and the values to the mask-taking constructor, which nulls any field whose
 * bit is clear. Writing goes the other way and skips null fields unless the encoder asks for
 * defaults, so a value written and read back comes out equal. Dates pass through DateSerializer
 * and tags through a list serializer of TagAttribute.
 */
package com.solbevia.fespli.api;

import app.api.DateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.NameLookups;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TimetableAttributes {
    /**
     * Shared entry point whose serializer() returns the one $serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each field may be null, which stands for an element absent from the input; the fields are
     * final, so an instance never changes after construction.
     */
    public final Date startAt;
    public final Date finishAt;
    public final ArrayList<TagAttribute> tags;

    /**
     * Builds the all-null value, which equals an instance decoded from an empty structure, since
     * that gets mask 0.
     */
    public TimetableAttributes() {
        this.startAt = null;
        this.finishAt = null;
        this.tags = null;
    }

    // i is the bitmask of the fields that were present in the decoded input.
    public TimetableAttributes(int i, Date date, Date date2, ArrayList arrayList) {
        // The required mask here is 0, so no element is mandatory and this branch cannot run for
        // any mask.
        if (0 != (i & 0)) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            date = null;
        }
        this.startAt = date;
        if ((i & 2) == 0) {
            date2 = null;
        }
        this.finishAt = date2;
        // Bit values follow element order: 1 for start_at, 2 for finish_at and 4 for tags. A mask
        // of 5 keeps startAt and tags and leaves finishAt null even if a value was passed.
        this.tags = (i & 4) == 0 ? null : arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableAttributes)) {
            return false;
        }
        TimetableAttributes timetableAttributes = (TimetableAttributes) obj;
        if (!Intrinsics.areEqual(this.startAt, timetableAttributes.startAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finishAt, timetableAttributes.finishAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.tags, timetableAttributes.tags);
    }

    @Override
    public final int hashCode() {
        Date date = this.startAt;
        int i = 0;
        // Combines the fields in declaration order with multiplier 31, counting null as 0. With
        // startAt hash h and the rest null, the result is (h*31+0)*31+0 = 961*h, with int overflow
        // wrapping.
        int hashCode = (date == null ? 0 : date.hashCode()) * 31;
        Date date2 = this.finishAt;
        int hashCode2 = (hashCode + (date2 == null ? 0 : date2.hashCode())) * 31;
        ArrayList<TagAttribute> arrayList = this.tags;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("TimetableAttributes(startAt=");
        sb.append(this.startAt);
        sb.append(", finishAt=");
        sb.append(this.finishAt);
        sb.append(", tags=");
        // The list and the closing parenthesis are finished by NameLookups.appendListAndChar,
        // whose return value is the result.
        return NameLookups.appendListAndChar(sb, this.tags, ')');
    }

    /**
     * Stateless and reached through INSTANCE; the descriptor built in the static block fixes the
     * element names and the indexes 0 to 2 that both serialize and deserialize use.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableAttributes> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        private $serializer() {
        }

        @Override
        public final TimetableAttributes deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            Date startAt;
            Date finishAt;
            Object tags;
            int i;
            // When the decoder reads every element in order, all three are read directly and the
            // mask is 7 (1|2|4), marking all of them present.
            if (c.decodeSequentially()) {
                DateSerializer serializer = DateSerializer.INSTANCE;
                startAt = c.decodeNullableSerializableElement(descriptor2, 0, serializer, null);
                finishAt = c.decodeNullableSerializableElement(descriptor2, 1, serializer, null);
                tags = c.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(TagAttribute.$serializer.INSTANCE), null);
                i = 7;
            } else {
                startAt = null;
                finishAt = null;
                tags = null;
                i = 0;
                boolean z = true;
                while (z) {
                    // Otherwise the decoder names each element as it arrives, in any order. Each
                    // branch passes the value read so far as the previous value and sets that
                    // element's bit, and DECODE_DONE ends the loop.
                    int index = c.decodeElementIndex(descriptor2);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        z = false;
                    } else if (index == 0) {
                        startAt = c.decodeNullableSerializableElement(descriptor2, 0, DateSerializer.INSTANCE, startAt);
                        i |= 1;
                    } else if (index == 1) {
                        finishAt = c.decodeNullableSerializableElement(descriptor2, 1, DateSerializer.INSTANCE, finishAt);
                        i |= 2;
                    } else if (index == 2) {
                        tags = c.decodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer(TagAttribute.$serializer.INSTANCE), tags);
                        i |= 4;
                    } else {
                        // An index outside 0..2 means the decoder reported an element this
                        // descriptor does not have.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure follows all element reads so the decoder can finish the structure
            // before the object is built.
            c.endStructure(descriptor2);
            return new TimetableAttributes(i, startAt, finishAt, (ArrayList) tags);
        }

        static {
            $serializer $serializer2 = new $serializer();
            INSTANCE = $serializer2;
            // Element count 3 matches the addElement calls below; true marks each element
            // optional, which agrees with the constructor's required mask of 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TimetableAttributes", $serializer2, 3);
            pluginGeneratedSerialDescriptor.addElement("start_at", true);
            pluginGeneratedSerialDescriptor.addElement("finish_at", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the element indexes; each serializer is made nullable because every
            // field may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE))};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, TimetableAttributes timetableAttributes) {
            Encoder encoder2 = encoder;
            Intrinsics.checkNotNullParameter(encoder2, "encoder");
            TimetableAttributes timetableAttributes2 = timetableAttributes;
            Intrinsics.checkNotNullParameter(timetableAttributes2, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            // A null field is left out unless the encoder is set to write default values; this
            // matches decoding, where a missing element becomes null.
            if (c.shouldEncodeElementDefault(descriptor2, 0) || timetableAttributes2.startAt != null) {
                c.encodeNullableSerializableElement(descriptor2, 0, DateSerializer.INSTANCE, timetableAttributes2.startAt);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 1) || timetableAttributes2.finishAt != null) {
                c.encodeNullableSerializableElement(descriptor2, 1, DateSerializer.INSTANCE, timetableAttributes2.finishAt);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 2) || timetableAttributes2.tags != null) {
                c.encodeNullableSerializableElement(descriptor2, 2, new ArrayListSerializer<>(TagAttribute.$serializer.INSTANCE), timetableAttributes2.tags);
            }
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<TimetableAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
