/*
 * Mutable holder for reservation data: an optional ApiServices, Reservation lists grouped by
 * ReservationCategory in itemsOf, an int load state, and an optional DrareLio. Its fields are
 * public and writable, and setState also replaces state. equals, hashCode and toString use all
 * four fields, so changing any field alters both equality and hash, which matters if an instance
 * is held in a hashed collection.
 */
package app.state;

import androidx.activity.ReadableConfigDefaults;
import app.api.ApiServices;
import kotlin.jvm.internal.Intrinsics;
import app.state2.DrareLio;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

public final class ReservationState {
    /**
     * The companion holds no members; the marker parameter only gives its constructor a distinct
     * signature.
     */
    public static final ReservationStateCompanion Companion = new ReservationStateCompanion(null);
    public ApiServices api;
    public HashMap<ReservationCategory, ArrayList<Reservation>> itemsOf;
    public int state;
    public DrareLio drareLio;

    public static final class ReservationStateCompanion {
        public ReservationStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * itemsOf and state are checked as required; api and drareLio may be null.
     */
    public ReservationState(ApiServices apiServices, HashMap<ReservationCategory, ArrayList<Reservation>> itemsOf, int i, DrareLio drareLio2) {
        Intrinsics.checkNotNullParameter(itemsOf, "itemsOf");
        Intrinsics.checkNotNull(i, "state");
        this.api = apiServices;
        this.itemsOf = itemsOf;
        this.state = i;
        this.drareLio = drareLio2;
    }

    /**
     * Replaces the load state with the given int; no range check is made.
     */
    public final void setState(int i) {
        Intrinsics.checkNotNull(i, "<set-?>");
        this.state = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservationState)) {
            return false;
        }
        ReservationState reservationState = (ReservationState) obj;
        if (!Intrinsics.areEqual(this.api, reservationState.api)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemsOf, reservationState.itemsOf)) {
            return false;
        }
        // state is a plain int compared with !=, while the object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.state != reservationState.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drareLio, reservationState.drareLio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: with api null, itemsOf hash 5,
        // ItemTypeHelper.hashOf(state) 2 and drareLio null, ((0*31 + 5)*31 + 2)*31 = 4867.
        ApiServices apiServices = this.api;
        int i = 0;
        int hashCode = (((((apiServices == null ? 0 : apiServices.hashCode()) * 31) + this.itemsOf.hashCode()) * 31) + ItemTypeHelper.hashOf(this.state)) * 31;
        DrareLio drareLio2 = this.drareLio;
        if (drareLio2 != null) {
            i = drareLio2.hashCode();
        }
        // A null drareLio adds 0, so it hashes like a registration whose hash is 0.
        return hashCode + i;
    }

    public String toString() {
        StringBuilder h = StringBuilders.of("ReservationState(api=");
        h.append(this.api);
        h.append(", itemsOf=");
        h.append(this.itemsOf);
        h.append(", state=");
        // The state is printed through ReadableConfigDefaults.loadStateName rather than as its raw
        // int.
        h.append(ReadableConfigDefaults.loadStateName(this.state));
        h.append(", drareLio=");
        h.append(this.drareLio);
        h.append(')');
        return h.toString();
    }
}
