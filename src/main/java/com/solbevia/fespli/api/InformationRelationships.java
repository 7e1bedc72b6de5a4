/*
 * Holds one required "category" reference, an APIResource typed with PartialResourceData and two
 * Nothing slots, together with its own kotlinx.serialization serializer. Companion.serializer
 * hands out the single $serializer instance, whose static descriptor declares "category" as the
 * only element and marks it non-optional. Decoding records in a bit mask whether the category
 * appeared and passes that mask to the constructor, which rejects input without it. Encoding
 * writes the category at index 0 every time, using the same APIResource serializer that decoding
 * builds.
 */
package com.solbevia.fespli.api;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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

import unnamed.StringBuilders;

@Serializable
public final class InformationRelationships {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned only by the constructor; hashCode dereferences it directly, so a null here would
     * make hashCode throw.
     */
    public final APIResource<PartialResourceData, Nothing, Nothing> category;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared singleton rather than a new serializer, so every caller uses the same
         * static descriptor.
         */
        public final KSerializer<InformationRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The mask comes from deserialize: with i = 1 the category is stored; with i = 0, as for an
     * empty object, throwMissingFieldException reports the missing element, using 1 as the mask of
     * required bits.
     */
    public InformationRelationships(int i, APIResource category) {
        // Bit 0 of the mask marks the required "category" field.
        if (1 == (i & 1)) {
            this.category = category;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; it keeps this branch from completing
            // normally, which Java needs because the final field stays unassigned here.
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InformationRelationships)) {
            return false;
        }
        // Only the category takes part, and Intrinsics.areEqual tolerates nulls; hashCode also
        // uses only the category, so equal instances hash equally.
        return Intrinsics.areEqual(this.category, ((InformationRelationships) obj).category);
    }

    @Override
    public int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.builderOf("InformationRelationships(category=").append(this.category).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer<InformationRelationships> {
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
            // The serial name is the fully qualified class name and 1 is the element count;
            // element indices in deserialize and serialize follow the order of the addElement
            // calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.InformationRelationships", INSTANCE, 1);
            // false makes "category" required, which is why the constructor insists on bit 0.
            pluginGeneratedSerialDescriptor.addElement("category", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            // The APIResource serializer is built from its three type-argument serializers;
            // deserialize and serialize rebuild the same combination on each call.
            return new KSerializer[]{companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
        }

        @Override
        public InformationRelationships deserialize(Decoder decoder) {
            APIResource.Companion companion;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Object obj = null;
            int i = 1;
            // In sequential mode the format supplies the elements in descriptor order with none
            // missing, so the one element is read directly and i stays 1, which passes the
            // constructor's check.
            if (beginStructure.decodeSequentially()) {
                companion = APIResource.Companion;
                obj = beginStructure.decodeSerializableElement(desc, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), (Object) null);
            } else {
                int mask = 0;
                // i serves as the loop flag here and, after the loop, as the presence mask.
                while (i != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    // DECODE_DONE means no more keys in this object.
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        i = 0;
                    } else if (decodeElementIndex != 0) {
                        // Any index other than 0 or DECODE_DONE is an element this descriptor does
                        // not declare.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        companion = APIResource.Companion;
                        // If the key repeats, it is decoded again with the earlier result passed
                        // as the previous value, and bit 0 stays set.
                        obj = beginStructure.decodeSerializableElement(desc, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), obj);
                        mask |= 1;
                    }
                }
                i = mask;
            }
            beginStructure.endStructure(desc);
            // An object without "category" leaves the mask at 0, so the constructor throws instead
            // of returning an instance with no category.
            return new InformationRelationships(i, (APIResource) obj);
        }

        @Override
        public void serialize(Encoder encoder, InformationRelationships informationRelationships) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(informationRelationships, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            // Written without any condition, because the element has no default that could be
            // skipped.
            output.encodeSerializableElement(desc, 0, companion.serializer(PartialResourceData.$serializer.INSTANCE, Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), informationRelationships.category);
            output.endStructure(desc);
        }
    }
}
