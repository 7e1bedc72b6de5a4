/*
 * Mutable holder for ticket ordering data: an optional ApiServices, the list of TicketOrderable
 * items and an int load state. Its fields are public and writable, and setState replaces state.
 * equals, hashCode and toString use all three fields, so changing any field alters both equality
 * and hash.
 */
package app.state;

import androidx.activity.StateHelpers;
import app.api.ApiServices;
import app.callbacks.BindingRegistry;
import kotlin.jvm.internal.Intrinsics;
import com.solbevia.fespli.model.TicketOrderable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

public final class TicketOrderState {
    public static final TicketOrderStateCompanion Companion = new TicketOrderStateCompanion(null);
    public ApiServices api;
    public List<TicketOrderable> items;
    public int state;

    public static final class TicketOrderStateCompanion {
        public TicketOrderStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public TicketOrderState(ApiServices apiServices, List<TicketOrderable> items, int i) {
        // items must be non-null; api is not checked and may be null, which equals and hashCode
        // both handle.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNull(i, "state");
        this.api = apiServices;
        this.items = items;
        this.state = i;
    }

    public final void setState(int i) {
        Intrinsics.checkNotNull(i, "<set-?>");
        this.state = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketOrderState)) {
            return false;
        }
        TicketOrderState ticketOrderState = (TicketOrderState) obj;
        if (!Intrinsics.areEqual(this.api, ticketOrderState.api)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ticketOrderState.items)) {
            return false;
        }
        if (this.state != ticketOrderState.state) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ApiServices apiServices = this.api;
        // Sum of ItemTypeHelper.hashOf(state) and the value BindingRegistry.hashCombine returns
        // for items, the api hash times 31 (0 when api is null), and 31.
        return ItemTypeHelper.hashOf(this.state) + BindingRegistry.hashCombine(this.items, (apiServices == null ? 0 : apiServices.hashCode()) * 31, 31);
    }

    public String toString() {
        StringBuilder h = StringBuilders.of("TicketOrderState(api=");
        h.append(this.api);
        h.append(", items=");
        h.append(this.items);
        h.append(", state=");
        // The state is printed through StateHelpers.loadStateName rather than as its raw int.
        h.append(StateHelpers.loadStateName(this.state));
        h.append(')');
        return h.toString();
    }
}
