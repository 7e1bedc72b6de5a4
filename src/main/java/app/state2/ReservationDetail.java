/*
 * Pairs a Reservation with the orderable items attached to it and lets the pair travel through an
 * Android Parcel. The nested factory builds an instance from an API response, taking the
 * reservation from its primary data and the orderables from its included resources, and returns
 * null when the reservation cannot be built. Parcel reading takes the reservation first, then an
 * int count, then that many orderables; writeToParcel writes the reservation, hands the list to a
 * helper and then writes each orderable, so both sides must agree on this layout.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.ParcelListWriter;
import app.camera.EnumUtils;
import app.callbacks.ViewBindings;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.ReservationData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ReservationOrderableData;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrderable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;

public final class ReservationDetail implements android.os.Parcelable {
    /**
     * Holds the factory; its constructor ignores the marker argument.
     */
    public static final ReservationDetailFactory Companion = new ReservationDetailFactory(null);
    public final Reservation reservation;
    public final List<ReservationOrderable> orderables;
    public static final Parcelable.Creator<ReservationDetail> CREATOR;

    static {
        final class ReservationCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Reservation reservation = Reservation.CREATOR.createFromParcel(parcel);
                // The count read here must be the one written for the orderables list; a mismatch
                // misaligns every later read.
                int size = parcel.readInt();
                // The list is presized to the count, then filled by the loop below.
                ArrayList<ReservationOrderable> list = new ArrayList<>(size);
                // Each step reads one orderable into the list and returns the next index
                for (int i = 0; i != size; i = EnumUtils.readInto(ReservationOrderable.CREATOR, parcel, list, i, 1)) {}
                return new ReservationDetail(reservation, list);
            }

            @Override
            public Object[] newArray(int size) {
                return new ReservationDetail[size];
            }
        }
        CREATOR = new ReservationCreator();
    }

    public ReservationDetail(@org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.Reservation reservation, @org.jetbrains.annotations.NotNull()
    java.util.List<com.solbevia.fespli.model.ReservationOrderable> orderables) {
        super();
        this.reservation = reservation;
        this.orderables = orderables;
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationDetail)) {
            return false;
        }
        ReservationDetail detail = (ReservationDetail) other;
        if (!Intrinsics.areEqual(reservation, detail.reservation)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderables, detail.orderables)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // 31-based combination of the reservation hash and the list hash, matching the two fields
        // that equals compares.
        int result = reservation.hashCode() * 31;
        return orderables.hashCode() + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return ViewBindings.appendListSuffix(StringBuilders.create("ReservationDetail(reservation=").append(reservation)
                .append(", orderables="), orderables, ')');
    }

    @java.lang.Override()
    public int describeContents() {
        return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        reservation.writeToParcel(out, flags);
        // The helper receives the list and the parcel and returns an iterator; each orderable then
        // writes itself in list order, the order the creator reads back.
        Iterator iterator = ParcelListWriter.writeListAndIterate(orderables, out);
        while (iterator.hasNext()) {
            ((ReservationOrderable) iterator.next()).writeToParcel(out, flags);
        }
    }

    public static final class ReservationDetailFactory {

        public ReservationDetailFactory(DefaultConstructorMarker marker) {}

        @org.jetbrains.annotations.Nullable()
        public final app.state2.ReservationDetail fromApiResource(@org.jetbrains.annotations.NotNull()
        com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.ReservationData, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta> result) {
            Reservation.Companion companion = Reservation.Companion;
            ReservationData data = result.data;
            List<ReservationIncludedData> included = result.included;
            // A missing included list is passed as an empty list, so the reservation can still be
            // built from the primary data alone; a null result ends the conversion with null.
            Reservation reservation = companion.createFromData(data, included == null ? EmptyList.INSTANCE : included);
            List list = null;
            if (reservation == null) {
                return null;
            }
            // Only included entries of orderable type are converted, and only those for which
            // fromData returns a value are kept; with no included list the detail gets an empty
            // orderables list.
            Iterable includedItems = result.included;
            if (includedItems != null) {
                ArrayList orderables = new ArrayList<>();
                for (ReservationIncludedData includedData : (Iterable<ReservationIncludedData>) includedItems) {
                    ReservationOrderable orderable;
                    if (includedData instanceof ReservationOrderableData) {
                        // Each orderable gets a fresh list of all included resources with the
                        // primary data appended last, so included [A, B] gives [A, B, data] for
                        // every orderable.
                        ArrayList resources = new ArrayList<>(result.included);
                        resources.add(result.data);
                        orderable = ReservationOrderable.Companion.fromData((ReservationOrderableData) includedData, resources);
                    } else {
                        orderable = null;
                    }
                    if (orderable != null) {
                        orderables.add(orderable);
                    }
                }
                list = orderables;
            }
            List orderableList = list == null ? EmptyList.INSTANCE : list;
            return new ReservationDetail(reservation, orderableList);
        }
    }
}
