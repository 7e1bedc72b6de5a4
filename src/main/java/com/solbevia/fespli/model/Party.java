/*
 * Models a party, with its id, name, and the festival date and area it belongs to. In API
 * responses the date and area come as separate items in an included list, which the party's
 * relationships point to by id. Companion.create resolves those ids; fromIncludedData applies it
 * to every party item of an included list, and fromResource to a single party detail response. The
 * object crosses Android components as a Parcelable, written and read field by field in one fixed
 * order, and is stored through $serializer, whose seen1 mask requires only id.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.PartyData;
import com.solbevia.fespli.api.PartyDetailData;
import com.solbevia.fespli.api.PartyRelationships;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.api.TicketTypeAreaData;
import com.solbevia.fespli.api.TicketTypeFestivalDateData;
import java.util.ArrayList;
import java.util.Date;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A party: tickets of several people grouped for one festival date (and area).
 */
@Serializable
public final class Party implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds the parcel factory by this field, so it has to stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<Party> CREATOR = new Creator();
    public int id;
    public String name;
    /**
     * Null when the relationship is absent or no included item matches its id; the same holds for
     * area.
     */
    public FestivalDate festivalDate;
    public Area area;

    public Party(int id, String name, FestivalDate festivalDate, Area area) {
        this.id = id;
        this.name = name;
        this.festivalDate = festivalDate;
        this.area = area;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Party(int seen1, int id, String name, FestivalDate festivalDate, Area area) {
        // Only id (bit 0) is required, and decoding throws without it. For example, seen1 = 5
        // (bits 0 and 2) keeps id and festivalDate and nulls name and area.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = (seen1 & 2) == 0 ? null : name;
        this.festivalDate = (seen1 & 4) == 0 ? null : festivalDate;
        this.area = (seen1 & 8) == 0 ? null : area;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match createFromParcel: int, string, then the two parcelables;
        // changing one side alone shifts every later read. writeParcelable accepts null, so a
        // missing date or area comes back as null.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.festivalDate, flags);
        parcel.writeParcelable(this.area, flags);
    }

    public static final class Creator implements Parcelable.Creator<Party> {
        @Override
        public Party createFromParcel(Parcel parcel) {
            // Each nested object is read with its own class's loader so the parcel can instantiate
            // it.
            return new Party(parcel.readInt(), parcel.readString(), parcel.readParcelable(FestivalDate.class.getClassLoader()), parcel.readParcelable(Area.class.getClassLoader()));
        }

        @Override
        public Party[] newArray(int size) {
            return new Party[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Party> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * A party with its date and area found among the included resources by the ids its
         * relationships name.
         */
        public final Party create(String id, String name, PartyRelationships relationships, List<? extends TicketIncludedData> included) {
            FestivalDate festivalDate = null;
            Area area = null;
            // A missing step anywhere in this chain (no relationships, no link, or no data) leaves
            // the id null.
            String dateId = relationships != null && relationships.festivalDate != null && relationships.festivalDate.data != null ? relationships.festivalDate.data.id : null;
            String areaId = relationships != null && relationships.area != null && relationships.area.data != null ? relationships.area.data.id : null;
            // An item matches on both its type and its id. String.equals(null) is false, so a null
            // id matches nothing, and when several items match, the last one wins because each
            // match overwrites the one before.
            for (TicketIncludedData data : included) {
                if (data instanceof TicketTypeFestivalDateData && ((TicketTypeFestivalDateData) data).id.equals(dateId)) {
                    festivalDate = FestivalDate.Companion.fromTicketData((TicketTypeFestivalDateData) data);
                } else if (data instanceof TicketTypeAreaData && ((TicketTypeAreaData) data).id.equals(areaId)) {
                    area = new Area((TicketTypeAreaData) data);
                }
            }
            // Integer.parseInt throws NumberFormatException for a non-numeric or out-of-range id.
            return new Party(Integer.parseInt(id), name, festivalDate, area);
        }
        /**
         * The parties among the included resources.
         */
        public final List<Party> fromIncludedData(List<? extends TicketIncludedData> included) {
            // Each PartyData is resolved against the same list it came from, so its date and area
            // must be in that list; parties keep list order, and each one rescans the whole list.
            ArrayList<Party> parties = new ArrayList<>();
            for (TicketIncludedData data : included) {
                if (data instanceof PartyData) {
                    PartyData party = (PartyData) data;
                    parties.add(create(party.id, party.attributes.name, party.relationships, included));
                }
            }
            return parties;
        }
        /**
         * Same result as fromIncludedData.
         */
        public final List<Party> fromTickets(List<? extends TicketIncludedData> included) {
            return fromIncludedData(included);
        }
        /**
         * The party of a party detail response.
         */
        public final Party fromResource(APIResource<PartyDetailData, List<TicketIncludedData>, ?> resource) {
            PartyDetailData data = resource.data;
            // A response without an included list is treated as empty, which gives a party with a
            // null date and area rather than a failure.
            return create(data.id, data.attributes.name, data.relationships, resource.included != null ? resource.included : new ArrayList<>());
        }
    }
    /**
     * Its four element indices 0 to 3 map to the seen1 bits 1, 2, 4 and 8.
     */
    public static final class $serializer implements GeneratedSerializer<Party> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The order fixes the indices 0 to 3; only id is marked non-optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Party", INSTANCE, 4);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", true);
            serialDesc.addElement("festivalDate", true);
            serialDesc.addElement("area", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // festivalDate uses the serializer that FestivalDate's companion returns, and area
            // uses Area's own instance; both are wrapped as nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FestivalDate.Companion.serializer()), BuiltinSerializersKt.getNullable(Area.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // Party has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Party deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String name = null;
            FestivalDate festivalDate = null;
            Area area = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                festivalDate = input.decodeNullableSerializableElement(desc, 2, FestivalDate.Companion.serializer(), null);
                area = input.decodeNullableSerializableElement(desc, 3, Area.$serializer.INSTANCE, null);
                // 15 is bits 0 to 3, all four elements.
                seen1 = 15;
            } else {
                // Indexed path: elements arrive in any order until DECODE_DONE. Each one sets its
                // bit, and a repeated element replaces the earlier value.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen1 |= 2;
                    } else if (index == 2) {
                        festivalDate = input.decodeNullableSerializableElement(desc, 2, FestivalDate.Companion.serializer(), festivalDate);
                        seen1 |= 4;
                    } else if (index == 3) {
                        area = input.decodeNullableSerializableElement(desc, 3, Area.$serializer.INSTANCE, area);
                        seen1 |= 8;
                    } else {
                        // An index beyond 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // After the structure is closed, the mask constructor rejects the result when id was
            // never read.
            input.endStructure(desc);
            return new Party(seen1, id, name, festivalDate, area);
        }

        @Override
        public void serialize(Encoder encoder, Party value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id is always written; the fields after it are written only when non-null or when the
            // format encodes defaults, which matches the null defaults used on decode.
            output.encodeIntElement(desc, 0, value.id);
            if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.festivalDate != null) {
                output.encodeNullableSerializableElement(desc, 2, FestivalDate.Companion.serializer(), value.festivalDate);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.area != null) {
                output.encodeNullableSerializableElement(desc, 3, Area.$serializer.INSTANCE, value.area);
            }
            output.endStructure(desc);
        }
    }
}
