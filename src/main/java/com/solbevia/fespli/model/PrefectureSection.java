/*
 * Holds one area section of the prefecture list: a nullable name and its list of Prefecture
 * entries, as decoded by Prefecture.Companion.createQuestionnaireRow. The nested $serializer reads
 * and writes the two fields and hands each entry to Prefecture's serializer. It records which
 * fields it saw in a two-bit mask, and the constructor requires that mask to be complete.
 */
package com.solbevia.fespli.model;

import app.callbacks.ViewBindings;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PrefectureSection {
    public static final Companion Companion = new Companion(null);
    /**
     * Area key, which may be JSON null; createQuestionnaireRow appends it to questionnaire_area_
     * to find the section title.
     */
    public String name;
    public List<Prefecture> choices;

    /**
     * Bit 0 marks name and bit 1 marks choices, and both must be present. For example, seen1 = 1
     * (choices absent) gives 1 & 3 = 1, which is not 3, so it throws; seen1 = 3 passes. A JSON
     * null name still counts as present.
     */
    public PrefectureSection(int seen1, String name, List choices) {
        if (3 != (seen1 & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.choices = choices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrefectureSection)) {
            return false;
        }
        PrefectureSection section = (PrefectureSection) o;
        if (!Intrinsics.areEqual(name, section.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(choices, section.choices)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // name is nullable and hashes as 0, so with name null the result is just
        // choices.hashCode(). choices must be non-null here.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        return choices.hashCode() + result;
    }

    @Override
    public String toString() {
        return ViewBindings.appendListSuffix(
                StringBuilders.newBuilder("PrefectureSection(name=").append((Object) name).append(", choices="),
                choices, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<PrefectureSection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PrefectureSection> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements, with index 0 for name and index 1 for choices; these indexes
            // match bits 0 and 1 of the seen mask.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.solbevia.fespli.model.PrefectureSection", INSTANCE, 2);
            serialDesc.addElement("name", false);
            serialDesc.addElement("choices", false);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, PrefectureSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // name goes through the nullable string serializer, so a null is written rather than
            // rejected; choices are written as a list of Prefecture objects.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(Prefecture.$serializer.INSTANCE),
                    value.choices);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order here must match the descriptor indexes: the nullable string for name
            // first, then the Prefecture list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    new ArrayListSerializer<>(Prefecture.$serializer.INSTANCE)};
        }

        @Override
        public PrefectureSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            Object name = null;
            Object choices;
            int seen;
            // Sequential mode reads both elements in order and sets seen to 3 directly.
            if (sequential) {
                name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                choices = input.decodeSerializableElement(descriptor, 1,
                        new ArrayListSerializer<>(Prefecture.$serializer.INSTANCE), null);
                seen = 3;
            } else {
                choices = null;
                seen = 0;
                int reading = 1;
                // Otherwise indexes arrive in any order until DECODE_DONE, and each read sets its
                // bit; an index above 1 throws UnknownFieldException. The field's previous value
                // is passed back to the decoder on each read, so a repeated key is decoded with
                // the earlier result at hand.
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            choices = input.decodeSerializableElement(descriptor, 1,
                                    new ArrayListSerializer<>(Prefecture.$serializer.INSTANCE), choices);
                            seen |= 2;
                            continue;
                        }
                        name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // A missing key leaves its bit unset, so the constructor throws. The casts are
            // unchecked and rely on the serializers used above.
            return new PrefectureSection(seen, (String) name, (List) choices);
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
    }
}
