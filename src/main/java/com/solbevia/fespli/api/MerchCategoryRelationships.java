/*
 * Holds one required "artists" element and converts it to and from kotlinx.serialization formats
 * through the nested $serializer singleton, which Companion.serializer() hands out. Decoding reads
 * the element either in one sequential pass or index by index. It records which elements it read
 * in an int mask and passes that mask to the constructor, which throws a missing-field exception
 * when bit 0 is clear. equals, hashCode and toString all depend only on artists.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class MerchCategoryRelationships {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Element index 0, named "artists" on the wire. Its serializer is built through
     * APIResource.Companion from a list serializer of PartialResourceData plus Nothing serializers
     * for the other two type arguments, and the same construction is repeated wherever the element
     * is read or written.
     */
    public final APIResource<List<PartialResourceData>, Nothing, Nothing> artists;

    /**
     * mask has bit 0 set when artists was read. For example, mask 0 gives 0 & 1 = 0, which is not
     * 1, so MissingFieldException is thrown using this class's descriptor; mask 1 passes, and the
     * field is assigned.
     */
    public MerchCategoryRelationships(int mask, APIResource artists) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.artists = artists;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchCategoryRelationships)) {
            return false;
        }
        return Intrinsics.areEqual(this.artists, ((MerchCategoryRelationships) other).artists);
    }

    @Override
    public int hashCode() {
        // Uses only artists, matching equals, so equal objects hash alike; it dereferences artists
        // directly.
        return this.artists.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("MerchCategoryRelationships(artists=").append(this.artists).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer<MerchCategoryRelationships> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the full class name, and the element count of 1 must match the
            // single addElement call below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MerchCategoryRelationships", instance, 1);
            // false marks the element as not optional, which agrees with the bit check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("artists", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            APIResource.Companion companion = APIResource.Companion;
            // Array positions follow element indices, so this single entry describes index 0.
            return new KSerializer[]{companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)};
        }

        @Override
        public MerchCategoryRelationships deserialize(Decoder decoder) {
            Object artists;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Serves as the loop flag first and holds the read-field mask afterwards.
            int mask = 1;
            // In sequential mode the decoder supplies every element in index order, so artists is
            // read directly and mask keeps its value of 1.
            if (!input.decodeSequentially()) {
                artists = null;
                int seen = 0;
                // Runs until decodeElementIndex returns DECODE_DONE, which clears mask and ends
                // the loop.
                while (mask != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        mask = 0;
                    } else if (index == 0) {
                        APIResource.Companion companion = APIResource.Companion;
                        // The previously read value is passed in, so if the key repeats, the
                        // decoder receives the earlier artists value.
                        artists = input.decodeSerializableElement(desc, 0, companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), artists);
                        seen |= 1;
                    } else {
                        // Any index other than 0 is rejected; 0 is the only index this descriptor
                        // declares.
                        throw new UnknownFieldException(index);
                    }
                }
                // If the input never contained artists, seen stays 0 and the constructor then
                // throws.
                mask = seen;
            } else {
                APIResource.Companion companion2 = APIResource.Companion;
                artists = input.decodeSerializableElement(desc, 0, companion2.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), null);
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the whole object has been consumed.
            input.endStructure(desc);
            return new MerchCategoryRelationships(mask, (APIResource) artists);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default implementation is called but its result is not used; an empty array is
            // returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, MerchCategoryRelationships merchCategoryRelationships) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(merchCategoryRelationships, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            APIResource.Companion companion = APIResource.Companion;
            // No shouldEncodeElementDefault check is made, because artists is required and is
            // always written.
            output.encodeSerializableElement(desc, 0, companion.serializer(new ArrayListSerializer(PartialResourceData.$serializer.INSTANCE), Nothing.$serializer.INSTANCE, Nothing.$serializer.INSTANCE), merchCategoryRelationships.artists);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MerchCategoryRelationships> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
