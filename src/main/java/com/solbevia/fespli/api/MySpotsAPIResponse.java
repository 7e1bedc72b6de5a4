/*
 * Reads a response whose data array holds resource entries with MySpotAttributes as their
 * attributes, plus optional included and meta elements typed Nothing, and turns it into
 * MySpotEntity items for ResourceList. Only the mask-taking constructor exists, so instances come
 * from the nested deserializer or from a caller supplying a mask. That constructor insists on data
 * and sets included or meta to null when their bits are clear. getItems maps the data entries, in
 * order, into new entities. serialize always writes data, but writes the optional elements only
 * when they are non-null or the format asks for defaults.
 */
package com.solbevia.fespli.api;

import app.sync.ResourceList;
import entity.MySpotEntity;
import java.util.ArrayList;
import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The user's liked spots changed since a given time.
 */
@Serializable
public final class MySpotsAPIResponse implements ResourceList<MySpotEntity> {
    public static final Companion Companion = new Companion(null);
    /**
     * Each entry's attributes field supplies the id, deleted flag and time that getItems uses.
     */
    public final List<APIResourceData<MySpotAttributes, Nothing>> data;
    /**
     * Typed Nothing, and stays null unless the included key was present.
     */
    public final Nothing included;
    public final Nothing meta;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public MySpotsAPIResponse(int seen, List<APIResourceData<MySpotAttributes, Nothing>> data, Nothing included, Nothing meta) {
        // Only bit 0, for data, is required; bits for included and meta are not checked here.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
        // Example: seen 1 (only data) sets both included and meta to null, while seen 3 keeps
        // included as decoded and still sets meta to null.
        this.included = (seen & 2) == 0 ? null : included;
        this.meta = (seen & 4) == 0 ? null : meta;
    }

    @Override
    public List<MySpotEntity> getItems() {
        // Presized to the entry count. A fresh list is built on every call, so changing it does
        // not touch data.
        ArrayList<MySpotEntity> spots = new ArrayList<>(this.data.size());
        // The result follows the order of data. Example: an entry with spotId 7 and deleted true
        // yields an entity built from 7, false, and updatedAt passed as both the third and fourth
        // arguments.
        for (APIResourceData<MySpotAttributes, Nothing> it : this.data) {
            // A deleted entry comes back as a spot that is no longer liked.
            spots.add(new MySpotEntity(it.attributes.spotId, !it.attributes.deleted, it.attributes.updatedAt, it.attributes.updatedAt));
        }
        return spots;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MySpotsAPIResponse)) {
            return false;
        }
        MySpotsAPIResponse that = (MySpotsAPIResponse) other;
        // All three fields take part, each compared with a null-safe equals.
        if (!Intrinsics.areEqual(data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(included, that.included)) {
            return false;
        }
        if (!Intrinsics.areEqual(meta, that.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (data == null ? 0 : data.hashCode());
        result = result * 31 + (included == null ? 0 : included.hashCode());
        result = result * 31 + (meta == null ? 0 : meta.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MySpotsAPIResponse(" + "data=" + data + ", " + "included=" + included + ", " + "meta=" + meta + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MySpotsAPIResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MySpotsAPIResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Three elements: data is required, while included and meta are optional, matching
            // mask values 1, 2 and 4.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.MySpotsAPIResponse", INSTANCE, 3);
            desc.addElement("data", false);
            desc.addElement("included", true);
            desc.addElement("meta", true);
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
            // The optional elements use nullable wrappers of Nothing's serializer so that an
            // explicit null is accepted. data uses a list of APIResourceData serializers
            // parameterized with MySpotAttributes and Nothing.
            return new KSerializer[]{new ArrayListSerializer<>(APIResourceData.Companion.serializer(MySpotAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(Nothing.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Nothing.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, MySpotsAPIResponse value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(APIResourceData.Companion.serializer(MySpotAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), value.data);
            // A null included is omitted unless the encoder asks for defaults to be written; a
            // non-null one is always written.
            if (output.shouldEncodeElementDefault(desc, 1) || value.included != null) {
                output.encodeNullableSerializableElement(desc, 1, Nothing.$serializer.INSTANCE, value.included);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.meta != null) {
                output.encodeNullableSerializableElement(desc, 2, Nothing.$serializer.INSTANCE, value.meta);
            }
            output.endStructure(desc);
        }

        @Override
        public MySpotsAPIResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The locals start as null; an absent optional element keeps null and leaves its bit
            // clear.
            Object data = null;
            Object included = null;
            Object meta = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is handed back, so a repeated key gives the decoder
                        // what was read before.
                        data = input.decodeSerializableElement(desc, 0, (KSerializer) new ArrayListSerializer<>(APIResourceData.Companion.serializer(MySpotAttributes.$serializer.INSTANCE, Nothing.$serializer.INSTANCE)), data);
                        seen |= 1;
                        break;
                    case 1:
                        // Reading an explicit null still sets value 2, so included ends up null
                        // either way.
                        included = input.decodeNullableSerializableElement(desc, 1, Nothing.$serializer.INSTANCE, included);
                        seen |= 2;
                        break;
                    case 2:
                        meta = input.decodeNullableSerializableElement(desc, 2, Nothing.$serializer.INSTANCE, meta);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor checks that data arrived.
            input.endStructure(desc);
            return new MySpotsAPIResponse(seen, (List<APIResourceData<MySpotAttributes, Nothing>>) data, (Nothing) included, (Nothing) meta);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because MySpotsAPIResponse takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
