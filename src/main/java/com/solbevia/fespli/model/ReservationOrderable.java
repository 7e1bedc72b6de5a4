/*
 * Models one orderable item of a reservation and moves it between three forms: API resources
 * through Companion.fromData, kotlinx.serialization through the nested $serializer, and Android
 * Parcels through writeToParcel and ReservationOrderableCreator. fromData finds the pass record
 * and the reservation by matching the relationship's type and id against the included resources.
 * buildPassBundle, isInPassPeriod and checkOrderStatus test the pass record against passes,
 * festival dates and existing orders. The fifteen properties keep one fixed order across the
 * descriptor indices 0 to 14, the seen-bit constructor, writeToParcel and createFromParcel, so a
 * change to one must be made in all of them.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ReservationOrderableAttributes;
import com.solbevia.fespli.api.ReservationOrderableData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.text.StringsKt;

import parcels.ParcelWriter;

import app.state2.PriorityColor;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlin.collections.CollectionsKt;

@Serializable
public final class ReservationOrderable implements Parcelable {
    /**
     * Numeric form of the API's string id; checkOrderStatus matches orders to this orderable by
     * comparing only this value.
     */
    public final int id;
    public final int priority;
    /**
     * Never null: the primary constructor checks it, and fromData substitutes an empty string when
     * the API omits it.
     */
    public final String title;
    public final String subtitle;
    /**
     * Never null, like title; fromData also falls back to an empty string here.
     */
    public final String section;
    /**
     * Null when the API sends no price; hasPrice treats null, zero and negative values the same
     * way.
     */
    public final Integer price;
    public final Integer fee;
    public final Integer konbiniPaymentFee;
    public final Integer maxQuantity;
    public final String descriptor;
    public final String descriptorSuffix;
    /**
     * Pass period used for overlap checks in buildPassBundle and checkOrderStatus and for date
     * bounds in isInPassPeriod; when it is null, those checks are skipped or return null or false.
     */
    public final PassRecord record;
    /**
     * UNAVAILABLE makes checkOrderStatus return Unselectable before it looks at any order.
     */
    public final Availability availability;
    public final Boolean supportKonbiniPayment;
    /**
     * Its distributionMethod ordinal decides which status rules checkOrderStatus applies to a
     * matching order.
     */
    public final Reservation reservation;

    /**
     * Holds the API factory and the serializer accessor; the constructor that takes a marker only
     * delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Parcelable entry point that rebuilds instances through ReservationOrderableCreator.
     */
    public static final Creator<ReservationOrderable> CREATOR = new ReservationOrderableCreator();

    public static final class Companion {
        // Builds an orderable from API data, resolving its pass record and reservation from the included resources.
        public final ReservationOrderable fromData(ReservationOrderableData reservationOrderableData,
                                                   List<? extends ReservationIncludedData> included) {
            Intrinsics.checkNotNullParameter(reservationOrderableData, "data");
            Intrinsics.checkNotNullParameter(included, "included");
            // A non-numeric id such as "abc" gives null from toIntOrNull, and the whole orderable
            // is then dropped by returning null.
            Integer id = StringsKt.toIntOrNull(reservationOrderableData.id);
            if (id == null) return null;
            int orderableId = id;
            // The first relationship refers to the pass resource. If the relation or its data is
            // null, both the type and the id compared below are null, so only an included element
            // whose type name and id are both null would match.
            APIResource passesRelation = reservationOrderableData.relationships.firstRelation;
            Object obj = null;
            Iterator<? extends ReservationIncludedData> it = included.iterator();
            // Linear search that stops at the first included element whose type name and id both
            // equal the pass reference, so later duplicates are ignored.
            while (true) {
                if (!it.hasNext()) break;
                Object next = it.next();
                ReservationIncludedData reservationIncludedData = (ReservationIncludedData) next;
                PartialResourceData passesResource = passesRelation == null ? null : (PartialResourceData) passesRelation.data;
                if (Intrinsics.areEqual(reservationIncludedData.getTypeName(), passesResource == null ? null : passesResource.type) && Intrinsics.areEqual(reservationIncludedData.getId(), passesResource == null ? null : passesResource.id)) {
                    obj = next;
                    break;
                }
            }
            ReservationIncludedData passData = (ReservationIncludedData) obj;
            // The second relationship refers to the reservation. Unlike the pass search, this one
            // collects every match, narrows the matches to ReservationData instances and keeps the
            // first.
            APIResource reservationRelation = reservationOrderableData.relationships.secondRelation;
            ArrayList<ReservationIncludedData> matchingIncluded = new ArrayList<>();
            for (ReservationIncludedData element : included) {
                PartialResourceData reservationResource = reservationRelation == null ? null : (PartialResourceData) reservationRelation.data;
                if (Intrinsics.areEqual(element.getTypeName(), reservationResource == null ? null : reservationResource.type) && Intrinsics.areEqual(element.getId(), reservationResource == null ? null : reservationResource.id)) {
                    matchingIncluded.add(element);
                }
            }
            ArrayList<ReservationData> reservations = new ArrayList<>();
            for (ReservationIncludedData element : matchingIncluded) {
                if (element instanceof ReservationData) {
                    reservations.add((ReservationData) element);
                }
            }
            // If no match is a ReservationData, reservationData stays null and so does the
            // resulting reservation.
            ReservationData reservationData = CollectionsKt.firstOrNull(reservations);
            int priority = reservationOrderableData.attributes.priority;
            String title = reservationOrderableData.attributes.title;
            // The fallback is needed because the primary constructor rejects a null title. The
            // attributes after section are passed through unchanged, null included.
            if (title == null) title = "";
            String subtitle = reservationOrderableData.attributes.subtitle;
            String section = reservationOrderableData.attributes.section;
            if (section == null) section = "";
            Integer price = reservationOrderableData.attributes.price;
            Integer fee = reservationOrderableData.attributes.fee;
            Integer konbiniPaymentFee = reservationOrderableData.attributes.konbiniPaymentFee;
            Integer maxQuantity = reservationOrderableData.attributes.maxQuantity;
            String descriptor = reservationOrderableData.attributes.descriptor;
            String descriptorSuffix = reservationOrderableData.attributes.descriptorSuffix;
            // The pass record is built only when the search above found an element; otherwise the
            // orderable has no record.
            PassRecord record = passData == null ? null : PassRecord.Companion.fromReservation(passData);
            Availability availability = reservationOrderableData.attributes.availability;
            Boolean supportKonbiniPayment = reservationOrderableData.attributes.supportKonbiniPayment;
            // Reservation.createFromData receives the full included list as well as the matched
            // element.
            Reservation reservation = reservationData == null ? null : Reservation.Companion.createFromData(reservationData, included);
            return new ReservationOrderable(orderableId, priority, title, subtitle, section, price, fee, konbiniPaymentFee, maxQuantity, descriptor, descriptorSuffix, record, availability, supportKonbiniPayment, reservation);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the shared $serializer singleton, which kotlinx.serialization uses for both
         * encoding and decoding.
         */
        public final KSerializer<ReservationOrderable> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; each bit of seen marks a property that was present in the input.
    public ReservationOrderable(int seen, int id, int priority, String title, String subtitle, String section,
            Integer price, Integer fee, Integer konbiniPaymentFee, Integer maxQuantity, String descriptor,
            String descriptorSuffix, PassRecord record, Availability availability, Boolean supportKonbiniPayment,
            Reservation reservation) {
        // id, priority, title and section are required
        if (23 != (seen & 0x17)) {
            // 0x17 sets bits 0, 1, 2 and 4, the indices of id, priority, title and section. With
            // all four present, seen & 0x17 is 23 and the check passes. If title is missing, the
            // result is 19 and the missing-field exception is thrown with the descriptor, so
            // decoding fails here.
            PluginExceptionsKt.throwMissingFieldException(seen, 23, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.priority = priority;
        this.title = title;
        // An optional property takes its argument only when its bit is set; otherwise it is null.
        // Null is also what an explicit JSON null decodes to, so an absent property and an
        // explicit null end up the same.
        if ((seen & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        this.section = section;
        // Each bit value is 1 << index: price at index 5 is 0x20, and so on up to reservation at
        // index 14, which is 0x4000.
        if ((seen & 0x20) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 0x40) == 0) {
            this.fee = null;
        } else {
            this.fee = fee;
        }
        if ((seen & 0x80) == 0) {
            this.konbiniPaymentFee = null;
        } else {
            this.konbiniPaymentFee = konbiniPaymentFee;
        }
        if ((seen & 0x100) == 0) {
            this.maxQuantity = null;
        } else {
            this.maxQuantity = maxQuantity;
        }
        if ((seen & 0x200) == 0) {
            this.descriptor = null;
        } else {
            this.descriptor = descriptor;
        }
        if ((seen & 0x400) == 0) {
            this.descriptorSuffix = null;
        } else {
            this.descriptorSuffix = descriptorSuffix;
        }
        if ((seen & 0x800) == 0) {
            this.record = null;
        } else {
            this.record = record;
        }
        if ((seen & 0x1000) == 0) {
            this.availability = null;
        } else {
            this.availability = availability;
        }
        if ((seen & 0x2000) == 0) {
            this.supportKonbiniPayment = null;
        } else {
            this.supportKonbiniPayment = supportKonbiniPayment;
        }
        if ((seen & 0x4000) == 0) {
            this.reservation = null;
        } else {
            this.reservation = reservation;
        }
    }

    /**
     * Used by fromData and by the parcel creator. Only title and section are null-checked; every
     * other reference may be null.
     */
    public ReservationOrderable(int id, int priority, String title, String subtitle, String section, Integer price, Integer fee, Integer konbiniPaymentFee, Integer maxQuantity, String descriptor, String descriptorSuffix, PassRecord record, Availability availability, Boolean supportKonbiniPayment, Reservation reservation) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(section, "section");
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.section = section;
        this.price = price;
        this.fee = fee;
        this.konbiniPaymentFee = konbiniPaymentFee;
        this.maxQuantity = maxQuantity;
        this.descriptor = descriptor;
        this.descriptorSuffix = descriptorSuffix;
        this.record = record;
        this.availability = availability;
        this.supportKonbiniPayment = supportKonbiniPayment;
        this.reservation = reservation;
    }

    /**
     * A price of 0 or below counts as no price, the same as null; for example, a price of 500
     * returns true.
     */
    public final boolean hasPrice() {
        Number number = this.price;
        return number != null && number.intValue() > 0;
    }

    /**
     * Returns null when this orderable has no record. Otherwise it keeps, in list order, every
     * pass whose record overlaps this one, and skips passes without a record.
     */
    public final PassBundle buildPassBundle(List<Pass> list) {
        if (record == null) return null;
        ArrayList<Pass> matchingPasses = new ArrayList<>();
        for (Pass pass : list) {
            PassRecord passRecord = pass.record;
            if (passRecord == null ? false : record.overlaps(passRecord)) {
                matchingPasses.add(pass);
            }
        }
        // The bundle's category comes from the first overlapping pass only. If nothing overlaps,
        // or that first pass has no category, the result is null even when later passes have one.
        Pass firstPass = CollectionsKt.firstOrNull(matchingPasses);
        ReservationCategory category = firstPass == null ? null : firstPass.category;
        if (category == null) return null;
        // The bundle gets a fresh copy of the matching list together with this orderable's record.
        return new PassBundle(category, this.record, new ArrayList<Pass>(matchingPasses));
    }

    // True when the pass period lies within the festival date.
    public final boolean isInPassPeriod(FestivalDate festivalDate) {
        Intrinsics.checkNotNullParameter(festivalDate, "d");
        Date dateStart = festivalDate.startAt;
        // A missing bound on either the festival date or the record returns false rather than
        // throwing.
        if (dateStart == null) return false;
        Date dateFinish = festivalDate.finishAt;
        if (dateFinish == null) return false;
        Date passStart = record == null ? null : record.startAt;
        if (passStart == null) return false;
        Date passFinish = record.finishAt;
        if (passFinish == null) return false;
        // Both bounds are inclusive. A pass that starts exactly at the festival start and finishes
        // exactly at its end returns true; a pass that starts before the festival or ends after it
        // returns false.
        return dateStart.compareTo(passStart) <= 0 && passFinish.compareTo(dateFinish) <= 0;
    }

    /**
     * Walks the orders in list order and returns Completed at the first order that blocks this
     * orderable, and Ready when none does. An empty list gives Ready unless availability is
     * UNAVAILABLE.
     */
    public final app.reservation2.OrderableState checkOrderStatus(List<ReservationOrder> list) {
        if (availability == Availability.UNAVAILABLE) return app.reservation2.OrderableState.Unselectable.INSTANCE;
        for (ReservationOrder order : list) {
            ReservationOrderable matchingOrderable = order.orderable;
            // An order refers to this orderable when its orderable has the same id; no other field
            // is compared.
            boolean found = matchingOrderable != null && id == matchingOrderable.id;
            if (found) {
                Reservation ownReservation = reservation;
                boolean isPass = false;
                // With no reservation, isPass stays false and the rules in the else branch apply.
                if (ownReservation != null) {
                    // the first three reservation types follow the purchase rules below
                    int ordinal = ownReservation.distributionMethod.ordinal();
                    isPass = ordinal == 0 || ordinal == 1 || ordinal == 2;
                }
                if (isPass) {
                    ReservationOrderStatus matchingOrderStatus = order.status;
                    // For these types, PURCHASED and WAITING_FOR_PAYMENT always block, while
                    // PAYMENT_PROCESSING blocks only while the order is not expired. The flag is
                    // true exactly when one of these blocks.
                    boolean expired = matchingOrderStatus == ReservationOrderStatus.PURCHASED ||
                            matchingOrderStatus == ReservationOrderStatus.WAITING_FOR_PAYMENT ||
                            (matchingOrderStatus == ReservationOrderStatus.PAYMENT_PROCESSING && !order.isExpired());
                    if (expired) return app.reservation2.OrderableState.Completed.INSTANCE;
                    ReservationOrderStatus lotteryStatus = order.status;
                    // A lottery result, WIN or LOSE, also blocks for these types. Any other status
                    // falls through to the overlap check.
                    if (lotteryStatus == ReservationOrderStatus.WIN || lotteryStatus == ReservationOrderStatus.LOSE) {
                        return app.reservation2.OrderableState.Completed.INSTANCE;
                    }
                } else {
                    ReservationOrderStatus matchingOrderStatus = order.status;
                    // For the other types, COMPLETED, APPLIED and PAYMENT_PROCESSING block
                    // outright, and WAITING_FOR_PAYMENT blocks only before the order expires. This
                    // is the reverse of the expiry pairing in the branch above.
                    boolean expired = matchingOrderStatus == ReservationOrderStatus.COMPLETED ||
                            matchingOrderStatus == ReservationOrderStatus.APPLIED ||
                            (matchingOrderStatus == ReservationOrderStatus.WAITING_FOR_PAYMENT && !order.isExpired()) ||
                            matchingOrderStatus == ReservationOrderStatus.PAYMENT_PROCESSING;
                    if (expired) return app.reservation2.OrderableState.Completed.INSTANCE;
                }
            }

            // The overlap rule runs for every order, whether or not its id matched, but only when
            // this orderable has a record. A matched order that did not return above can still
            // block here.
            if (record == null) continue;
            ReservationOrderable orderVO = order.orderable;
            PassRecord orderableBadge = orderVO == null ? null : orderVO.record;
            // An order still in an open status whose orderable's record overlaps this record makes
            // this orderable report Completed, even when it is a different orderable.
            if (orderableBadge != null && order.status.isOpenStatus() && record.overlaps(orderableBadge)) {
                return app.reservation2.OrderableState.Completed.INSTANCE;
            }
        }
        return app.reservation2.OrderableState.Ready.INSTANCE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes in exactly the order createFromParcel reads, so adding, removing or reordering a
        // field here needs the same change there.
        parcel.writeInt(id);
        parcel.writeInt(priority);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(section);
        // A nullable Integer is preceded by a flag int, with 0 meaning null. The creator reads the
        // flag and, when it is nonzero, one more int, so writeFlaggedInt has to leave that same
        // pair of ints.
        if (price == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, price);
        }
        if (fee == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, fee);
        }
        if (konbiniPaymentFee == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, konbiniPaymentFee);
        }
        if (maxQuantity == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, maxQuantity);
        }
        // These strings need no flag because Parcel.writeString and readString carry null
        // themselves.
        parcel.writeString(descriptor);
        parcel.writeString(descriptorSuffix);
        if (record == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested record writes its own fields after the presence flag, and
            // PassRecord.CREATOR reads them back in the same place.
            record.writeToParcel(parcel, flag);
        }
        if (availability == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum is sent by name and read back through valueOf, so renaming a constant stops
            // older parcels from reading back.
            parcel.writeString(availability.name());
        }
        if (supportKonbiniPayment == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A Boolean takes two ints: a presence flag, then 1 for true or 0 for false.
            parcel.writeInt(supportKonbiniPayment ? 1 : 0);
        }
        if (reservation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            reservation.writeToParcel(parcel, flag);
        }
    }

    /**
     * kotlinx.serialization serializer. Its element indices 0 to 14 must agree across the
     * descriptor, childSerializers, deserialize, serialize and the bit checks in the seen
     * constructor.
     */
    public static final class $serializer implements GeneratedSerializer<ReservationOrderable> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order. The required id, priority, title and
            // section are not wrapped as nullable; every other element is.
            return new KSerializer[]{IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(PassRecord.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Availability.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Reservation.$serializer.INSTANCE)};
        }

        /**
         * Handles both decoding modes: sequential, where the format promises every element in
         * index order, and indexed, where the decoder reports each element that appears, in any
         * order.
         */
        @Override
        public ReservationOrderable deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder output = decoder.beginStructure(descriptor);
            int seen1;
            int id;
            int priority;
            String title;
            String description;
            String section;
            Integer price;
            Integer fee;
            Integer konbiniPaymentFee;
            Integer maxQuantity;
            String descriptorValue;
            String descriptorSuffix;
            PassRecord record;
            Availability availability;
            Boolean supportKonbiniPayments;
            Reservation reservation;
            // In sequential mode all 15 elements are read, so seen is set to 32767, the low 15
            // bits all set, and the required-field check always passes.
            if (output.decodeSequentially()) {
                id       = output.decodeIntElement(descriptor, 0);
                priority = output.decodeIntElement(descriptor, 1);
                title    = output.decodeStringElement(descriptor, 2);
                description = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                section  = output.decodeStringElement(descriptor, 4);
                price    = output.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
                fee      = output.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, null);
                konbiniPaymentFee = output.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, null);
                maxQuantity = output.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, null);
                descriptorValue  = output.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, null);
                descriptorSuffix = output.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null);
                record = output.decodeNullableSerializableElement(descriptor, 11, PassRecord.$serializer.INSTANCE, null);
                availability = output.decodeNullableSerializableElement(descriptor, 12, Availability.$serializer.INSTANCE, null);
                supportKonbiniPayments = output.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, null);
                reservation = output.decodeNullableSerializableElement(descriptor, 14, Reservation.$serializer.INSTANCE, null);
                seen1 = 32767;
            } else {
                // Indexed mode starts every value at null or 0 and ORs in the element's bit as
                // each one arrives. A repeated element overwrites the earlier value, which is
                // handed to the decoder as the old value.
                boolean decodeElement = true;
                title = null;
                description = null;
                section = null;
                price = null;
                fee = null;
                konbiniPaymentFee = null;
                maxQuantity = null;
                descriptorValue = null;
                descriptorSuffix = null;
                record = null;
                availability = null;
                supportKonbiniPayments = null;
                reservation = null;
                id = 0;
                priority = 0;
                seen1 = 0;

                while (decodeElement) {
                    int index = output.decodeElementIndex(descriptor);
                    switch (index) {
                        // DECODE_DONE only ends the loop; missing required elements are reported
                        // later by the constructor, not here.
                        case CompositeDecoder.DECODE_DONE:
                            decodeElement = false;
                            break;
                        case 0:
                            id = output.decodeIntElement(descriptor, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            priority = output.decodeIntElement(descriptor, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            title = output.decodeStringElement(descriptor, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            description = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                            seen1 |= 8;
                            break;
                        case 4:
                            section = output.decodeStringElement(descriptor, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            price = output.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, price);
                            seen1 |= 32;
                            break;
                        case 6:
                            fee = output.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, fee);
                            seen1 |= 64;
                            break;
                        case 7:
                            konbiniPaymentFee = output.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, konbiniPaymentFee);
                            seen1 |= 128;
                            break;
                        case 8:
                            maxQuantity = output.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, maxQuantity);
                            seen1 |= 256;
                            break;
                        case 9:
                            descriptorValue = output.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, descriptorValue);
                            seen1 |= 512;
                            break;
                        case 10:
                            descriptorSuffix = output.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, descriptorSuffix);
                            seen1 |= 1024;
                            break;
                        case 11:
                            record = output.decodeNullableSerializableElement(descriptor, 11, PassRecord.$serializer.INSTANCE, record);
                            seen1 |= 2048;
                            break;
                        case 12:
                            availability = output.decodeNullableSerializableElement(descriptor, 12, Availability.$serializer.INSTANCE, availability);
                            seen1 |= 4096;
                            break;
                        case 13:
                            supportKonbiniPayments = output.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, supportKonbiniPayments);
                            seen1 |= 8192;
                            break;
                        case 14:
                            reservation = output.decodeNullableSerializableElement(descriptor, 14, Reservation.$serializer.INSTANCE, reservation);
                            seen1 |= 16384;
                            break;
                        default:
                            // Any index outside 0 to 14 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed after the last read and before the object is built.
            output.endStructure(descriptor);
            // A required element that never arrived leaves its bit clear, which makes the
            // constructor throw instead of returning a half-filled object.
            return new ReservationOrderable(seen1, id, priority, title, description, section, price, fee, konbiniPaymentFee, maxQuantity, descriptorValue, descriptorSuffix, record, availability, supportKonbiniPayments, reservation);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so an empty serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The singleton is created first so the descriptor can refer back to it as its
            // serializer.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 15 is the element count; it must change together with the addElement calls and the
            // 32767 mask used in sequential decoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.ReservationOrderable", serializer, 15);
            // The names follow field order, and the boolean marks an element as optional. It is
            // true for exactly the eleven nullable properties and false for id, priority, title
            // and section.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("section", false);
            serialDescriptor.addElement("price", true);
            serialDescriptor.addElement("fee", true);
            serialDescriptor.addElement("konbiniPaymentFee", true);
            serialDescriptor.addElement("maxQuantity", true);
            serialDescriptor.addElement("descriptor", true);
            serialDescriptor.addElement("descriptorSuffix", true);
            serialDescriptor.addElement("record", true);
            serialDescriptor.addElement("availability", true);
            serialDescriptor.addElement("supportKonbiniPayment", true);
            serialDescriptor.addElement("reservation", true);
            descriptor = serialDescriptor;
        }

        /**
         * Required elements are always written. An optional one is written when it is non-null or
         * when the format asks for defaults to be encoded. When it is skipped, it decodes back to
         * null through its clear seen bit.
         */
        @Override
        public void serialize(Encoder encoder, ReservationOrderable value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeIntElement(desc, 0, value.id);
            output.encodeIntElement(desc, 1, value.priority);
            output.encodeStringElement(desc, 2, value.title);
            if (output.shouldEncodeElementDefault(desc, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            output.encodeStringElement(desc, 4, value.section);
            if (output.shouldEncodeElementDefault(desc, 5) || value.price != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.price);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.fee != null) {
                output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.fee);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.konbiniPaymentFee != null) {
                output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, value.konbiniPaymentFee);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.maxQuantity != null) {
                output.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, value.maxQuantity);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.descriptor != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.descriptor);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.descriptorSuffix != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.descriptorSuffix);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.record != null) {
                output.encodeNullableSerializableElement(desc, 11, PassRecord.$serializer.INSTANCE, value.record);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.availability != null) {
                output.encodeNullableSerializableElement(desc, 12, Availability.$serializer.INSTANCE, value.availability);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || value.supportKonbiniPayment != null) {
                output.encodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, value.supportKonbiniPayment);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || value.reservation != null) {
                output.encodeNullableSerializableElement(desc, 14, Reservation.$serializer.INSTANCE, value.reservation);
            }
            output.endStructure(desc);
        }
    }

    private static final class ReservationOrderableCreator implements Creator {
        /**
         * Reads in the same order writeToParcel wrote. Java evaluates the constructor arguments
         * left to right, so each flag int is read immediately before the value it guards.
         */
        @Override
        public ReservationOrderable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // When a flag is 0, the guarded value is not read, which leaves the parcel positioned
            // at the next field just as writeToParcel left it.
            return new ReservationOrderable(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : PassRecord.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Availability.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readInt() == 0 ? null : Reservation.CREATOR.createFromParcel(parcel));
        }

        /**
         * Required by Parcelable.Creator to size arrays of this type.
         */
        @Override
        public ReservationOrderable[] newArray(int size) {
            return new ReservationOrderable[size];
        }
    }

    /**
     * Compares all fifteen properties. The record and reservation use their own equals, and
     * availability is compared by identity as an enum constant.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReservationOrderable)) return false;
        ReservationOrderable that = (ReservationOrderable) other;
        if (id != that.id) return false;
        if (priority != that.priority) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(section, that.section)) return false;
        if (!Intrinsics.areEqual(price, that.price)) return false;
        if (!Intrinsics.areEqual(fee, that.fee)) return false;
        if (!Intrinsics.areEqual(konbiniPaymentFee, that.konbiniPaymentFee)) return false;
        if (!Intrinsics.areEqual(maxQuantity, that.maxQuantity)) return false;
        if (!Intrinsics.areEqual(descriptor, that.descriptor)) return false;
        if (!Intrinsics.areEqual(descriptorSuffix, that.descriptorSuffix)) return false;
        if (!Intrinsics.areEqual(record, that.record)) return false;
        if (availability != that.availability) return false;
        if (!Intrinsics.areEqual(supportKonbiniPayment, that.supportKonbiniPayment)) return false;
        if (!Intrinsics.areEqual(reservation, that.reservation)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order equals checks them, using 0 for each null and multiplying
     * by 31 after each step, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        // For example, id 2 and priority 3 give (2 * 31 + 3) * 31 = 2015 before title is combined.
        int result = (id * 31 + priority) * 31;
        result = CombineFunction.combineHash(title, result, 31);
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = CombineFunction.combineHash(section, result, 31);
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (fee == null ? 0 : fee.hashCode())) * 31;
        result = (result + (konbiniPaymentFee == null ? 0 : konbiniPaymentFee.hashCode())) * 31;
        result = (result + (maxQuantity == null ? 0 : maxQuantity.hashCode())) * 31;
        result = (result + (descriptor == null ? 0 : descriptor.hashCode())) * 31;
        result = (result + (descriptorSuffix == null ? 0 : descriptorSuffix.hashCode())) * 31;
        result = (result + (record == null ? 0 : record.hashCode())) * 31;
        result = (result + (availability == null ? 0 : availability.hashCode())) * 31;
        result = (result + (supportKonbiniPayment == null ? 0 : supportKonbiniPayment.hashCode())) * 31;
        return result + (reservation == null ? 0 : reservation.hashCode());
    }

    /**
     * Lists every property as name=value in declaration order, with nulls printed as "null".
     */
    @Override
    public String toString() {
        return StringBuilders.newBuilder("ReservationOrderable(id=").append(id).append(", priority=").append(priority)
                .append(", title=").append(title).append(", subtitle=").append(subtitle).append(", section=")
                .append(section).append(", price=").append(price).append(", fee=").append(fee)
                .append(", konbiniPaymentFee=").append(konbiniPaymentFee).append(", maxQuantity=").append(maxQuantity)
                .append(", descriptor=").append(descriptor).append(", descriptorSuffix=").append(descriptorSuffix)
                .append(", record=").append(record).append(", availability=").append(availability)
                .append(", supportKonbiniPayment=").append(supportKonbiniPayment).append(", reservation=")
                .append(reservation).append(')').toString();
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Exposes the linked reservation, which is null when fromData found no ReservationData or the
     * serialized form omitted it.
     */
    public final Reservation getReservation() {
        return this.reservation;
    }
}
