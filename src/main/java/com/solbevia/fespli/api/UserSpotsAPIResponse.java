/*
 * Holds a list response of user spot resources and turns it into UserSpot domain objects through
 * getItems, which is the ResourceList view of this response. The nested $serializer reads and
 * writes the three fields "data", "included" and "meta" through kotlinx.serialization. While
 * decoding, it records each key it sees as a bit in an int mask and passes that mask to the
 * constructor. The constructor rejects a mask without the "data" bit and sets included or meta to
 * null when their bits are absent. Equality, hashing and toString all use the same three fields.
 */
package com.solbevia.fespli.api;

import com.solbevia.fespli.model.Location;

import app.state2.UserSpot;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.sync.ResourceList;

import unnamed.StringBuilders;

@Serializable
public final class UserSpotsAPIResponse implements ResourceList<UserSpot> {
    public static final Companion Companion = new Companion(null);
    /**
     * Resource entries as decoded; the only field that getItems reads.
     */
    public final List<APIResourceData<UserSpotAttributes, Nothing>> data;
    /**
     * Optional element: null whenever the decoded input did not contain it.
     */
    public final Nothing included;
    public final Nothing meta;

    @Override
    public List<UserSpot> getItems() {
        // Maps entries one to one and in order, so the result has exactly as many spots as data
        // has entries.
        Iterable<APIResourceData<UserSpotAttributes, Nothing>> items = this.data;
        // Sizes the list from the collection's size; 10 is used only when the size is not known.
        ArrayList<UserSpot> spots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (APIResourceData<UserSpotAttributes, Nothing> it : items) {
            // An id that is not a decimal integer gives null here and ends up as spot id 0, so
            // "42" becomes 42 while "abc" becomes 0.
            Integer parseId = StringsKt.toIntOrNull(it.id);

            // Latitude and longitude are combined into one Location; every other attribute is
            // passed through unchanged.
            UserSpot spot = new UserSpot(parseId == null ? 0 : parseId.intValue(), it.attributes.userId, it.attributes.name, it.attributes.title, it.attributes.description, new Location(it.attributes.lat, it.attributes.lng), it.attributes.createdAt, it.attributes.updatedAt, it.attributes.deleted);
            spots.add(spot);
        }
        return spots;
    }

    public static final class $serializer implements GeneratedSerializer<UserSpotsAPIResponse> {
        /**
         * Single shared serializer, returned by Companion.serializer().
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element indices follow the order in which elements are added (data 0, included 1,
            // meta 2), and every decode and encode call below uses them; the final argument is the
            // element count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.UserSpotsAPIResponse", INSTANCE, 3);
            // The false flag makes "data" required; the other two are marked optional.
            serialDescriptor.addElement("data", false);
            serialDescriptor.addElement("included", true);
            serialDescriptor.addElement("meta", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the result is the shared empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer resourceSerializer = APIResourceData.Companion.serializer(UserSpotAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE);
            Nothing.$serializer nothing = Nothing.$serializer.INSTANCE;
            // Array positions must match descriptor indices: a list of resource entries at 0, then
            // nullable serializers for included and meta.
            return new KSerializer[]{new ArrayListSerializer<>(resourceSerializer), BuiltinSerializersKt.getNullable(nothing), BuiltinSerializersKt.getNullable(nothing)};
        }

        @Override
        public UserSpotsAPIResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Bit 1 << i is set once element i has been read; the constructor checks this mask.
            int seen = 0;
            Object data = null;
            Object included = null;
            Object meta = null;
            // In sequential mode the format supplies every element in index order, so all three
            // are read directly and the mask is set to 7 (1|2|4) at once.
            if (beginStructure.decodeSequentially()) {
                data = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(APIResourceData.Companion.serializer(UserSpotAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), null);
                Nothing.$serializer nothing = Nothing.$serializer.INSTANCE;
                included = beginStructure.decodeNullableSerializableElement(descriptor2, 1, nothing, null);
                meta = beginStructure.decodeNullableSerializableElement(descriptor2, 2, nothing, null);
                seen = 7;
            } else {
                boolean decoding = true;
                while (decoding) {
                    // In the keyed loop, each known key sets its bit; passing the previous value
                    // lets a repeated key replace it. Input with only "data" ends with seen = 1,
                    // so included and meta become null.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex == 0) {
                            data = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(APIResourceData.Companion.serializer(UserSpotAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), data);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            included = beginStructure.decodeNullableSerializableElement(descriptor2, 1, Nothing.$serializer.INSTANCE, included);
                            seen |= 2;
                        } else if (decodeElementIndex == 2) {
                            meta = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Nothing.$serializer.INSTANCE, meta);
                            seen |= 4;
                        } else {
                            // An index outside 0..2 stops decoding with an UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // The mask goes to the checking constructor, which fails when "data" never appeared.
            return new UserSpotsAPIResponse(seen, (List) data, (Nothing) included, (Nothing) meta);
        }

        @Override
        public void serialize(Encoder encoder, UserSpotsAPIResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            ArrayListSerializer listSerializer = new ArrayListSerializer<>(APIResourceData.Companion.serializer(UserSpotAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE));
            List data = value.data;
            // "data" is always written because it is required.
            beginStructure.encodeSerializableElement(descriptor2, 0, listSerializer, data);
            // optional fields are written only when set or when defaults are to be encoded
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.included != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, Nothing.$serializer.INSTANCE, value.included);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.meta != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, Nothing.$serializer.INSTANCE, value.meta);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Used by deserialize: checks the mask first, then stores data and takes included and meta
     * only when their bits (2 and 4) are set. For example, seen = 3 keeps included2 and sets meta
     * to null.
     */
    public UserSpotsAPIResponse(int seen, List data2, Nothing included2, Nothing meta2) {
        // "data" is required; its bit must be set in the mask of decoded fields
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, com.solbevia.fespli.api.UserSpotsAPIResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data2;
        if ((seen & 2) == 0) {
            this.included = null;
        } else {
            this.included = included2;
        }
        if ((seen & 4) == 0) {
            this.meta = null;
        } else {
            this.meta = meta2;
        }
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.solbevia.fespli.api.UserSpotsAPIResponse)) {
            return false;
        }
        com.solbevia.fespli.api.UserSpotsAPIResponse response = (com.solbevia.fespli.api.UserSpotsAPIResponse) other;
        // Compares fields with null-safe equality, in declaration order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, response.data)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.included, response.included)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.meta, response.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 step and treats a null optional field
        // as 0; data is hashed directly, so it must be non-null.
        int result = this.data.hashCode() * 31;
        Nothing nothing = this.included;
        int i = 0;
        int hashCode = (result + (nothing == null ? 0 : nothing.hashCode())) * 31;
        Nothing nothing2 = this.meta;
        if (nothing2 != null) {
            i = nothing2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("UserSpotsAPIResponse(data=");
        sb.append(this.data);
        sb.append(", included=");
        sb.append(this.included);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Entry point for callers that need the serializer; it returns the shared instance.
         */
        public final KSerializer<UserSpotsAPIResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
