/*
 * Holds one required related resource, category, and supplies the serializer that writes and reads
 * it as a one-element structure. Decoding runs through $serializer.deserialize, which gathers the
 * value and a bit mask of the keys it saw, then passes both to the mask constructor. That
 * constructor throws a missing-field exception when the category bit is clear. Encoding writes the
 * value at index 0 with an APIResource serializer built from a nullable PartialResourceData
 * serializer and two Nothing serializers. serialize, deserialize and childSerializers each build
 * that same serializer, so a change to the field's type must be made in all three.
 */
package com.solbevia.fespli.api;


import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class StageRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0 of the descriptor, declared non-optional, so decoded input without a category key
     * cannot produce an instance.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> category;

    // mask has one bit set per field that was present in the decoded input
    public StageRelationships(int mask, APIResource category) {
        // Bit value 1 stands for category. If the input object had no category key, mask stays 0,
        // 0 & 1 is 0, and the missing-field branch runs.
        if (1 == (mask & 1)) {
            this.category = category;
        } else {
            // throwMissingFieldException compares mask with the required mask 1 to name the absent
            // element and always throws. The throw null after it never runs, but it ends the
            // branch so Java sees the final field as assigned on every path that completes.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageRelationships)) {
            return false;
        }
        // Equality depends on category alone. areEqual also counts two nulls as equal.
        return Intrinsics.areEqual(this.category, ((StageRelationships) obj).category);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal instances get equal hash codes.
        return this.category.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("StageRelationships(category=").append(this.category).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the one shared serializer object instead of creating one per call.
         */
        public final KSerializer<StageRelationships> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer<StageRelationships> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Built once, when the nested class loads. The serial name is the fully qualified
            // class name, and the size argument 1 matches the single addElement call below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.StageRelationships", INSTANCE, 1);
            // false marks the element as required, which is why the constructor demands bit value
            // 1.
            pluginGeneratedSerialDescriptor.addElement("category", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default implementation is still called, but the class has no type parameters, so
            // an empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, StageRelationships stageRelationships) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stageRelationships, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            // The element serializer is assembled here on every call. It must stay identical to
            // the ones in deserialize and childSerializers, or written data may not read back.
            output.encodeSerializableElement(serialDescriptor, 0, companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), stageRelationships.category);
            output.endStructure(serialDescriptor);
        }

        @Override
        public StageRelationships deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // decodeSequentially returns true only for formats that guarantee every element
            // arrives in declaration order. In that case index 0 is read directly and mask is set
            // to 1 without any index lookup.
            boolean sequential = input.decodeSequentially();
            int running = 1;
            int mask = 0;
            Object category = null;
            if (sequential) {
                APIResource.Companion companion = APIResource.Companion;
                category = input.decodeSerializableElement(serialDescriptor, 0, companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
                mask = 1;
            } else {
                while (running != 0) {
                    // In the keyed path the format reports which element comes next. DECODE_DONE
                    // ends the loop, and any index other than 0 is rejected.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            APIResource.Companion companion2 = APIResource.Companion;
                            // The current category is passed as the previous value, so when the
                            // key repeats, the element serializer receives the earlier result.
                            category = input.decodeSerializableElement(serialDescriptor, 0, companion2.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), category);
                            mask |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        running = 0;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // When category never appeared, mask is 0 and category is null, and the constructor
            // throws instead of returning an object.
            return new StageRelationships(mask, (APIResource) category);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            // One serializer per descriptor element, in index order, matching the one used in
            // serialize and deserialize.
            return new KSerializer[]{companion.serializer(BuiltinSerializersKt.getNullable(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
        }
    }
}
