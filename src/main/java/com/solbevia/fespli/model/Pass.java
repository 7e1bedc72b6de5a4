/*
 * Models a single pass as an immutable value and moves it between three forms: API resource data,
 * a kotlinx.serialization encoding and an Android Parcel. Companion.fromData builds a Pass from a
 * resource's attributes and resolves its category and record links against the resource's included
 * items; fromResource and fromResourceList pass single or listed responses through it. The nested
 * $serializer writes and reads 19 indexed elements and hands a presence bitmask to the bitmask
 * constructor, which rejects missing required elements and fills absent optional ones with
 * defaults. writeToParcel and Creator move the same fields in one fixed order, and the remaining
 * methods derive values from a built pass: a copy with a new status, a usability check, a
 * localized name and an artist thumbnail looked up in app state.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.PassAttributes;
import com.solbevia.fespli.api.PassRelationships;
import com.solbevia.fespli.api.ReservationCategoryData;
import com.solbevia.fespli.api.ReservationIncludedData;

import app.questionnaire.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.state2.Timetable;
import app.state2.TimetableSheet;

import app.api.DateSerializer;

import app.state.AppState;

import app.lifecycle.Store;

@Serializable
public final class Pass implements Parcelable {
    /**
     * Shared holder for the factory methods and the serializer accessor; Pass has no instance
     * state it depends on.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild passes from a Parcel; it must read fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Pass> CREATOR = new Creator();
    public final String icon;
    public final int id;
    /**
     * Reservation data linked through the record relationship, or null when the included list has
     * no matching item; resolveImage reads its type and id.
     */
    public final PassRecord record;
    public final String subtitle;
    public final Integer number;
    /**
     * Never null on a built pass: fromData returns null instead of building one without a matching
     * category, and the public constructor checks it.
     */
    public final ReservationCategory category;
    public final boolean cancelable;
    /**
     * Set by fromData only when the record linkage has type "ticket"; for other record types it is
     * null.
     */
    public final Integer ticketId;
    public final String title;
    public final PassStatus status;
    /**
     * Serialized under the name "status_updated_at", not the field name.
     */
    public final Date statusUpdatedAt;
    public final String group;
    public final boolean offlineUsable;
    public final PassType passType;
    public final String gateName;
    public final String message;
    public final Image image;
    public final String referenceNumber;
    public final String tag;

    /**
     * Reads the order writeToParcel writes: each nullable Integer or Parcelable is preceded by a 1
     * or 0 presence flag, booleans come as ints where non-zero means true, and the two enum-like
     * fields come as their name strings.
     */
    public static final class Creator implements Parcelable.Creator<Pass> {
        @Override
        public Pass createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Argument order follows the 19-argument constructor, which matches the write order;
            // an unreadable enum name makes valueOf throw, and the constructor's null checks
            // reject a null title, passType, status or category.
            return new Pass(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), PassType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, PassStatus.valueOf(parcel.readString()), (Date) parcel.readSerializable(), ReservationCategory.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? PassRecord.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readInt() != 0 ? Image.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public Pass[] newArray(int size) {
            return new Pass[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns null instead of a partial pass when the resource id is not a whole number (for
         * example "abc") or when no included category matches the category relationship; included
         * must not be null, which is why the resource helpers below substitute an empty list.
         */
        public final Pass fromData(APIResourceData<PassAttributes, PassRelationships> data, List<? extends ReservationIncludedData> included) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            Integer intOrNull = StringsKt.toIntOrNull(data.id);
            if (intOrNull == null) {
                return null;
            }
            int intValue = intOrNull;
            // Collects every included item that is category data, converted, so the match below
            // only considers categories.
            ArrayList<ReservationCategory> arrayList = new ArrayList<>();
            for (ReservationIncludedData it : included) {
                ReservationCategory reservationCategory = it instanceof ReservationCategoryData ? ReservationCategory.Companion.fromIncludedData(it) : null;
                if (reservationCategory != null) {
                    arrayList.add(reservationCategory);
                }
            }
            // First included category whose id matches the pass's category relationship
            ReservationCategory reservationCategory2 = null;
            // The relationship chain is re-read for each candidate; a missing relationships
            // object, category link, linkage data or non-numeric id means no candidate can match
            // and the method returns null.
            for (ReservationCategory candidate : arrayList) {
                PassRelationships relationships = data.relationships;
                if (relationships != null) {
                    APIResource categoryResource = relationships.category;
                    if (categoryResource != null) {
                        PartialResourceData linkageData = (PartialResourceData) categoryResource.data;
                        if (linkageData != null && linkageData.id != null) {
                            Integer categoryId = StringsKt.toIntOrNull(linkageData.id);
                            // Ids are compared as ints, so a linkage id "7" matches a category
                            // whose categoryId is 7.
                            if (categoryId != null && categoryId.intValue() == candidate.categoryId) {
                                reservationCategory2 = candidate;
                                break;
                            }
                        }
                    }
                }
            }
            if (reservationCategory2 == null) {
                return null;
            }
            PassRelationships relationships3 = data.relationships;
            // The record linkage is optional; when it is missing recordData is null in the loop
            // below and the comparisons are made against null.
            APIResource record = relationships3 != null ? relationships3.record : null;
            ArrayList<ReservationIncludedData> arrayList2 = new ArrayList<>();
            for (ReservationIncludedData reservationIncludedData : included) {
                PartialResourceData recordData = record != null ? (PartialResourceData) record.data : null;
                // Both the type name and the id must equal the linkage's, using null-aware
                // equality, so two included items sharing an id but of different types are told
                // apart.
                if (Intrinsics.areEqual(reservationIncludedData.getTypeName(), recordData != null ? recordData.type : null) && Intrinsics.areEqual(reservationIncludedData.getId(), recordData != null ? recordData.id : null)) {
                    arrayList2.add(reservationIncludedData);
                }
            }
            // Only the first match is used; with no match the pass is built without a record.
            ReservationIncludedData reservationIncludedData2 = CollectionsKt.firstOrNull(arrayList2);
            PassAttributes attributes = data.attributes;
            String title = attributes.title;
            String subtitle = attributes.subtitle;
            String referenceNumber = attributes.referenceNumber;
            PassType passType = attributes.passType;
            Boolean cancelable = attributes.cancelable;
            // An absent cancelable flag counts as false, and offlineUsable below is treated the
            // same way.
            boolean booleanValue = cancelable != null ? cancelable.booleanValue() : false;
            Boolean offlineUsable = data.attributes.offlineUsable;
            boolean booleanValue2 = offlineUsable != null ? offlineUsable.booleanValue() : false;
            String tag = data.attributes.tag;
            String icon = data.attributes.icon;
            String group = data.attributes.group;
            String gateName = data.attributes.gateName;
            Integer number = data.attributes.number;
            PassStatus status = data.attributes.status;
            Date statusUpdatedAt = data.attributes.statusUpdatedAt;
            PassRecord passRecord = reservationIncludedData2 != null ? PassRecord.Companion.fromReservation(reservationIncludedData2) : null;
            String message = data.attributes.message;
            ImageAttribute image = data.attributes.image;
            // The API image attribute is wrapped into the model Image only when present.
            Image image2 = image != null ? new Image(image) : null;
            PassRelationships relationships4 = data.relationships;
            APIResource reservation;
            PartialResourceData reservationData = null;
            String reservationType;
            // Re-reads the record linkage so reservationData holds it for the ticket id below; it
            // stays null when any link in the chain is missing.
            if (relationships4 != null && (reservation = relationships4.record) != null && (reservationData = (PartialResourceData) reservation.data) != null) {
                reservationType = reservationData.type;
            } else {
                reservationType = null;
            }
            // Only reservations of type "ticket" carry a ticket id
            Integer ticketId = Intrinsics.areEqual(reservationType, "ticket") ? StringsKt.toIntOrNull(reservationData.id) : null;
            return new Pass(intValue, title, subtitle, referenceNumber, passType, booleanValue, booleanValue2, tag, icon, group, gateName, number, status, statusUpdatedAt, reservationCategory2, passRecord, message, image2, ticketId);
        }

        /**
         * Treats a missing included list as empty so fromData can iterate it; the result is null
         * under the same conditions as fromData.
         */
        public final Pass fromResource(APIResource<APIResourceData<PassAttributes, PassRelationships>, List<ReservationIncludedData>, APIResourceMeta> obj) {
            List<ReservationIncludedData> included;
            APIResourceData<PassAttributes, PassRelationships> data = obj.data;
            List<ReservationIncludedData> included2 = obj.included;
            if (included2 == null) {
                included = EmptyList.INSTANCE;
            } else {
                included = included2;
            }
            return fromData(data, included);
        }

        /**
         * Builds one pass per data item, all sharing the response's single included list, and
         * silently drops items fromData rejects, so the result can be shorter than the input:
         * three items where one has id "x" yield two passes.
         */
        public final List<Pass> fromResourceList(APIResource<List<APIResourceData<PassAttributes, PassRelationships>>, List<ReservationIncludedData>, APIResourceMeta> obj) {
            List<ReservationIncludedData> included;
            Iterable<APIResourceData<PassAttributes, PassRelationships>> data = obj.data;
            ArrayList<Pass> arrayList = new ArrayList<>();
            for (APIResourceData<PassAttributes, PassRelationships> data2 : data) {
                Pass.Companion companion = Pass.Companion;
                List<ReservationIncludedData> included2 = obj.included;
                if (included2 == null) {
                    included = EmptyList.INSTANCE;
                } else {
                    included = included2;
                }
                Pass fromData = companion.fromData(data2, included);
                if (fromData != null) {
                    arrayList.add(fromData);
                }
            }
            return arrayList;
        }

        /**
         * Entry point for kotlinx.serialization to find the serializer of Pass.
         */
        public final KSerializer<Pass> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Element indexes here are shared by the descriptor, childSerializers, serialize, the decode
     * switch and the presence bit 1 << index used by the bitmask constructor, so adding or
     * reordering an element means changing all of them together.
     */
    public static final class $serializer implements GeneratedSerializer<Pass> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Holds 19 elements; the boolean passed to each addElement marks whether the element
            // is optional when decoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Pass", INSTANCE, 19);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("referenceNumber", true);
            serialDescriptor.addElement("passType", false);
            serialDescriptor.addElement("cancelable", true);
            serialDescriptor.addElement("offlineUsable", true);
            serialDescriptor.addElement("tag", true);
            serialDescriptor.addElement("icon", true);
            serialDescriptor.addElement("group", true);
            serialDescriptor.addElement("gateName", true);
            serialDescriptor.addElement("number", true);
            serialDescriptor.addElement("status", false);
            // This element and ticket_id use snake_case serial names, so encoded data uses these
            // keys rather than the field names.
            serialDescriptor.addElement("status_updated_at", true);
            serialDescriptor.addElement("category", false);
            serialDescriptor.addElement("record", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("image", true);
            // Not optional, so input without ticket_id fails even though its value may be null.
            serialDescriptor.addElement("ticket_id", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Pass value) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Elements are written in index order between beginStructure and endStructure; id,
            // title, passType, status, category and ticket_id are always written.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkParameterIsNotNull(output, "output");
            Intrinsics.checkParameterIsNotNull(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.title);
            // Optional elements are written only when not at their default value
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.referenceNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.referenceNumber);
            }
            output.encodeSerializableElement(descriptor, 4, PassType.$serializer.INSTANCE, value.passType);
            // Booleans are at their default when false, so a false cancelable is omitted unless
            // the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.cancelable) {
                output.encodeBooleanElement(descriptor, 5, value.cancelable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.offlineUsable) {
                output.encodeBooleanElement(descriptor, 6, value.offlineUsable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.tag != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.tag);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.icon != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.icon);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.group != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.group);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.gateName != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.gateName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.number != null) {
                output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, value.number);
            }
            output.encodeSerializableElement(descriptor, 12, PassStatus.$serializer.INSTANCE, value.status);
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.statusUpdatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 13, DateSerializer.INSTANCE, value.statusUpdatedAt);
            }
            // Written with the non-nullable serializer since a built pass always has a category.
            output.encodeSerializableElement(descriptor, 14, ReservationCategory.$serializer.INSTANCE, value.category);
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.record != null) {
                output.encodeNullableSerializableElement(descriptor, 15, PassRecord.$serializer.INSTANCE, value.record);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.message);
            }
            if (output.shouldEncodeElementDefault(descriptor, 17) || value.image != null) {
                output.encodeNullableSerializableElement(descriptor, 17, Image.$serializer.INSTANCE, value.image);
            }
            // Always written, even when null, because the decoder requires ticket_id.
            output.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, value.ticketId);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[19];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = PassType.$serializer.INSTANCE;
            // Indexes 5 and 6 (cancelable and offlineUsable) share the same boolean serializer.
            serializers[6] = serializers[5] = BooleanSerializer.INSTANCE;
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[12] = PassStatus.$serializer.INSTANCE;
            serializers[13] = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            serializers[14] = ReservationCategory.$serializer.INSTANCE;
            serializers[15] = BuiltinSerializersKt.getNullable(PassRecord.$serializer.INSTANCE);
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE);
            serializers[18] = BuiltinSerializersKt.getNullable(intSerializer);
            return serializers;
        }

        @Override
        public Pass deserialize(Decoder decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object referenceNumber;
            Object record;
            int seen;
            Object icon;
            String title;
            Object ticketId;
            boolean cancelable;
            Object tag;
            boolean offlineUsable;
            Object status;
            Object image;
            Object message;
            Object subtitle;
            Object gateName;
            Object category;
            Object statusUpdatedAt;
            Object number;
            Object passType;
            Object group;
            int id;
            // In sequential mode the format supplies every element in index order, so each is read
            // once without consulting decodeElementIndex.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                title = input.decodeStringElement(descriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                referenceNumber = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                passType = input.decodeSerializableElement(descriptor, 4, PassType.$serializer.INSTANCE, null);
                cancelable = input.decodeBooleanElement(descriptor, 5);
                offlineUsable = input.decodeBooleanElement(descriptor, 6);
                tag = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                icon = input.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                group = input.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                gateName = input.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                number = input.decodeNullableSerializableElement(descriptor, 11, intSerializer, null);
                status = input.decodeSerializableElement(descriptor, 12, PassStatus.$serializer.INSTANCE, null);
                statusUpdatedAt = input.decodeNullableSerializableElement(descriptor, 13, DateSerializer.INSTANCE, null);
                category = input.decodeSerializableElement(descriptor, 14, ReservationCategory.$serializer.INSTANCE, null);
                record = input.decodeNullableSerializableElement(descriptor, 15, PassRecord.$serializer.INSTANCE, null);
                message = input.decodeNullableSerializableElement(descriptor, 16, stringSerializer, null);
                image = input.decodeNullableSerializableElement(descriptor, 17, Image.$serializer.INSTANCE, null);
                ticketId = input.decodeNullableSerializableElement(descriptor, 18, intSerializer, null);
                // All 19 elements present
                seen = 524287;
            } else {
                ticketId = null;
                icon = null;
                status = null;
                passType = null;
                referenceNumber = null;
                subtitle = null;
                category = null;
                statusUpdatedAt = null;
                number = null;
                gateName = null;
                group = null;
                tag = null;
                title = null;
                record = null;
                message = null;
                image = null;
                id = 0;
                seen = 0;
                cancelable = false;
                offlineUsable = false;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    // Each case passes the current value back to the decoder as the previous
                    // value, so a repeated element is decoded with knowledge of the earlier one.
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            // Bit values are 1 << index: id is 1, ticket_id at index 18 is
                            // 0x40000.
                            seen |= 1;
                            break;
                        case 1:
                            title = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            subtitle = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subtitle);
                            seen |= 4;
                            break;
                        case 3:
                            referenceNumber = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, referenceNumber);
                            seen |= 8;
                            break;
                        case 4:
                            passType = input.decodeSerializableElement(descriptor, 4, PassType.$serializer.INSTANCE, passType);
                            seen |= 0x10;
                            break;
                        case 5:
                            cancelable = input.decodeBooleanElement(descriptor, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            offlineUsable = input.decodeBooleanElement(descriptor, 6);
                            seen |= 0x40;
                            break;
                        case 7:
                            tag = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, tag);
                            seen |= 0x80;
                            break;
                        case 8:
                            icon = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, icon);
                            seen |= 0x100;
                            break;
                        case 9:
                            group = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, group);
                            seen |= 0x200;
                            break;
                        case 10:
                            gateName = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, gateName);
                            seen |= 0x400;
                            break;
                        case 11:
                            number = input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, number);
                            seen |= 0x800;
                            break;
                        case 12:
                            status = input.decodeSerializableElement(descriptor, 12, PassStatus.$serializer.INSTANCE, status);
                            seen |= 0x1000;
                            break;
                        case 13:
                            statusUpdatedAt = input.decodeNullableSerializableElement(descriptor, 13, DateSerializer.INSTANCE, statusUpdatedAt);
                            seen |= 0x2000;
                            break;
                        case 14:
                            category = input.decodeSerializableElement(descriptor, 14, ReservationCategory.$serializer.INSTANCE, category);
                            seen |= 0x4000;
                            break;
                        case 15:
                            record = input.decodeNullableSerializableElement(descriptor, 15, PassRecord.$serializer.INSTANCE, record);
                            seen |= 0x8000;
                            break;
                        case 16:
                            message = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, message);
                            seen |= 0x10000;
                            break;
                        case 17:
                            image = input.decodeNullableSerializableElement(descriptor, 17, Image.$serializer.INSTANCE, image);
                            seen |= 0x20000;
                            break;
                        case 18:
                            ticketId = input.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, ticketId);
                            seen |= 0x40000;
                            break;
                        default:
                            // An index outside 0 to 18 means the decoder reported an element this
                            // descriptor does not have.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Casts are needed because the locals were typed Object to accept the decoder's
            // generic results.
            return new Pass(seen, id, title, (String) subtitle, (String) referenceNumber, (PassType) passType, cancelable, offlineUsable, (String) tag, (String) icon, (String) group, (String) gateName, (Integer) number, (PassStatus) status, (Date) statusUpdatedAt, (ReservationCategory) category, (PassRecord) record, (String) message, (Image) image, (Integer) ticketId);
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

    /**
     * Used by the deserializer: seen1 has bit 1 << index set for each element read, and each
     * optional element whose bit is clear gets null or false regardless of the passed value;
     * unlike the public constructor it makes no null checks on title, passType, status or
     * category.
     */
    public Pass(int seen1, int id, String title, String subtitle, String referenceNumber, PassType passType, boolean cancelable, boolean offlineUsable, String tag, String icon, String group, String gateName, Integer number, PassStatus status, Date statusUpdatedAt, ReservationCategory category, PassRecord record, String message, Image image, Integer ticketId) {
        // Required elements: id, title, passType, status, category, ticket_id
        if (282643 != (seen1 & 0x45013)) {
            // The helper throws a missing-field exception naming the absent elements, so the next
            // line is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen1, 282643, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        if ((seen1 & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen1 & 8) == 0) {
            this.referenceNumber = null;
        } else {
            this.referenceNumber = referenceNumber;
        }
        this.passType = passType;
        if ((seen1 & 0x20) == 0) {
            this.cancelable = false;
        } else {
            this.cancelable = cancelable;
        }
        if ((seen1 & 0x40) == 0) {
            this.offlineUsable = false;
        } else {
            this.offlineUsable = offlineUsable;
        }
        if ((seen1 & 0x80) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
        if ((seen1 & 0x100) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen1 & 0x200) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen1 & 0x400) == 0) {
            this.gateName = null;
        } else {
            this.gateName = gateName;
        }
        if ((seen1 & 0x800) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        this.status = status;
        if ((seen1 & 0x2000) == 0) {
            this.statusUpdatedAt = null;
        } else {
            this.statusUpdatedAt = statusUpdatedAt;
        }
        this.category = category;
        if ((0x8000 & seen1) == 0) {
            this.record = null;
        } else {
            this.record = record;
        }
        if ((0x10000 & seen1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen1 & 0x20000) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        this.ticketId = ticketId;
    }

    /**
     * Rejects a null title, passType, status or category; every other reference field may be null.
     */
    public Pass(int id, String title, String subtitle, String referenceNumber, PassType passType, boolean cancelable, boolean offlineUsable, String tag, String icon, String group, String gateName, Integer number, PassStatus status, Date statusUpdatedAt, ReservationCategory category, PassRecord record, String message, Image image, Integer ticketId) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(passType, "passType");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.referenceNumber = referenceNumber;
        this.passType = passType;
        this.cancelable = cancelable;
        this.offlineUsable = offlineUsable;
        this.tag = tag;
        this.icon = icon;
        this.group = group;
        this.gateName = gateName;
        this.number = number;
        this.status = status;
        this.statusUpdatedAt = statusUpdatedAt;
        this.category = category;
        this.record = record;
        this.message = message;
        this.image = image;
        this.ticketId = ticketId;
    }

    /**
     * Only a record of type "timetable" yields an image, taken from the artist of the matching
     * timetable item; no record, no app state, another type, no matching item or no artist all
     * return null, and the pass's own image field is not consulted.
     */
    public final Image resolveImage(Context context) {
        PassRecord record = this.record;
        if (record == null) {
            return null;
        }
        Store asStore = ViewUtils.getAppState(context);
        if (asStore == null) {
            return null;
        }
        if (Intrinsics.areEqual(record.type, "timetable")) {
            // Reads the timetable from the store's current AppState, so the result depends on what
            // has been loaded when this is called.
            Timetable timetable = ((AppState) asStore.state).timetable;
            int recordId = record.id;
            // Find the timetable item this pass refers to across all sheets and stages
            TimetableItem timetableItem = null;
            // The label lets the first matching item end all three loops; later sheets or stages
            // are not searched once an id matches.
            search:
            for (TimetableSheet sheet : timetable.sheets) {
                for (Stage stage : sheet.date.stages) {
                    for (TimetableItem candidate : stage.items) {
                        if (recordId == candidate.id) {
                            timetableItem = candidate;
                            break search;
                        }
                    }
                }
            }
            if (timetableItem == null) {
                return null;
            }
            Artist artist = timetableItem.artist;
            if (artist == null) {
                return null;
            }
            return artist.thumbnail;
        }
        return null;
    }

    /**
     * True for INIT, AVAILABLE and USED, false for every other status.
     */
    public final boolean isUsable() {
        PassStatus status = this.status;
        return status == PassStatus.INIT || status == PassStatus.AVAILABLE || status == PassStatus.USED;
    }

    /**
     * Returns a new pass equal to this one except for status; statusUpdatedAt is copied unchanged,
     * and a null status fails in the constructor's check.
     */
    public final Pass withStatus(PassStatus status) {
        int id = this.id;
        String title = this.title;
        String subtitle = this.subtitle;
        String referenceNumber = this.referenceNumber;
        PassType passType = this.passType;
        boolean cancelable = this.cancelable;
        boolean offlineUsable = this.offlineUsable;
        String tag = this.tag;
        String icon = this.icon;
        String group = this.group;
        String gateName = this.gateName;
        Integer number = this.number;
        Date statusUpdatedAt = this.statusUpdatedAt;
        ReservationCategory category = this.category;
        PassRecord record = this.record;
        String message = this.message;
        Image image = this.image;
        Integer ticketId = this.ticketId;
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(passType, "passType");
        Intrinsics.checkParameterIsNotNull(category, "category");
        return new Pass(id, title, subtitle, referenceNumber, passType, cancelable, offlineUsable, tag, icon, group, gateName, number, status, statusUpdatedAt, category, record, message, image, ticketId);
    }

    /**
     * Tries the group-specific key first and falls back to the generic one: prefix "title" with
     * group "vip" looks up "pass_title_vip", then "pass_title"; with no group only the fallback is
     * tried, and the fallback may itself return null.
     */
    public final String getLocalizedName(String prefix, Context context) {
        String group = this.group;
        if (group != null) {
            String localizedString = ViewUtils.getLocalizedString(context, "pass_" + prefix + "_" + group);
            if (localizedString != null) {
                return localizedString;
            }
        }
        return ViewUtils.getLocalizedString(context, Intrinsics.stringPlus("pass_", prefix));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pass)) {
            return false;
        }
        Pass pass = (Pass) other;
        if (this.id != pass.id || !Intrinsics.areEqual(this.title, pass.title) || !Intrinsics.areEqual(this.subtitle, pass.subtitle) || !Intrinsics.areEqual(this.referenceNumber, pass.referenceNumber) || this.passType != pass.passType) {
            return false;
        }
        if (this.cancelable != pass.cancelable) {
            return false;
        }
        if (this.offlineUsable != pass.offlineUsable || !Intrinsics.areEqual(this.tag, pass.tag) || !Intrinsics.areEqual(this.icon, pass.icon) || !Intrinsics.areEqual(this.group, pass.group) || !Intrinsics.areEqual(this.gateName, pass.gateName) || !Intrinsics.areEqual(this.number, pass.number) || this.status != pass.status || !Intrinsics.areEqual(this.statusUpdatedAt, pass.statusUpdatedAt) || !Intrinsics.areEqual(this.category, pass.category) || !Intrinsics.areEqual(this.record, pass.record)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, pass.message) || !Intrinsics.areEqual(this.image, pass.image) || !Intrinsics.areEqual(this.ticketId, pass.ticketId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, nulls contributing 0; for id 5 the
        // running value starts at 155 before title is added.
        int result = this.id * 31;
        result = (result + this.title.hashCode()) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String referenceNumber = this.referenceNumber;
        result = (result + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31;
        result = (this.passType.hashCode() + result) * 31;
        result = (result + (this.cancelable ? 1 : 0)) * 31;
        result = (result + (this.offlineUsable ? 1 : 0)) * 31;
        String tag = this.tag;
        result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
        String icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        String group = this.group;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        String gateName = this.gateName;
        result = (result + (gateName == null ? 0 : gateName.hashCode())) * 31;
        Integer number = this.number;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        result = (this.status.hashCode() + result) * 31;
        Date statusUpdatedAt = this.statusUpdatedAt;
        result = (result + (statusUpdatedAt == null ? 0 : statusUpdatedAt.hashCode())) * 31;
        result = (this.category.hashCode() + result) * 31;
        PassRecord record = this.record;
        result = (result + (record == null ? 0 : record.hashCode())) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        Image image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        Integer ticketId = this.ticketId;
        return result + (ticketId != null ? ticketId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("Pass(id=").append(this.id).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", referenceNumber=").append(this.referenceNumber).append(", passType=").append(this.passType).append(", cancelable=").append(this.cancelable).append(", offlineUsable=").append(this.offlineUsable).append(", tag=").append(this.tag).append(", icon=").append(this.icon).append(", group=").append(this.group).append(", gateName=").append(this.gateName).append(", number=").append(this.number).append(", status=").append(this.status).append(", statusUpdatedAt=").append(this.statusUpdatedAt).append(", category=").append(this.category).append(", record=").append(this.record).append(", message=").append(this.message);
        StringBuilder append2 = append.append(", image=").append(this.image).append(", ticketId=");
        return append2.append(this.ticketId).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkParameterIsNotNull(out, "out");
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.referenceNumber);
        // Enum-like fields are stored by name, so renaming a constant breaks reading parcels
        // written with the old name.
        out.writeString(this.passType.name());
        out.writeInt(this.cancelable ? 1 : 0);
        out.writeInt(this.offlineUsable ? 1 : 0);
        out.writeString(this.tag);
        out.writeString(this.icon);
        out.writeString(this.group);
        out.writeString(this.gateName);
        if (this.number != null) {
            out.writeInt(1);
            out.writeInt(this.number.intValue());
        } else {
            out.writeInt(0);
        }
        out.writeString(this.status.name());
        // The date goes through Java serialization and may be null.
        out.writeSerializable(this.statusUpdatedAt);
        // Written without a presence flag because category is never null on a built pass.
        this.category.writeToParcel(out, flags);
        if (this.record != null) {
            out.writeInt(1);
            this.record.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        out.writeString(this.message);
        Image image = this.image;
        if (image != null) {
            out.writeInt(1);
            image.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        Integer num = this.ticketId;
        if (num != null) {
            out.writeInt(1);
            out.writeInt(num.intValue());
            // Returning here skips the absent-flag write below, so exactly one flag precedes the
            // ticket id.
            return;
        }
        out.writeInt(0);
    }
}
