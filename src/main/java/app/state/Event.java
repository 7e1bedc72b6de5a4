/*
 * Defines a closed family of event messages, each a nested final subclass of the abstract Event,
 * which consumers tell apart by type and, for data-free events, by the shared INSTANCE object.
 * Data events in the upper part of the file keep public final payload fields. Required fields are
 * rejected when null through Intrinsics.checkNotNullParameter, and these events define value-based
 * equals, hashCode and toString over their fields. Many data-free events expose a singleton
 * INSTANCE, but Loading, Idle and Submitted have none. Near the end, several holder classes point
 * INSTANCE at an earlier event's singleton instead of creating their own. Data classes from
 * MapChanged onward only store their field and keep Object's identity equality.
 */
package app.state;

import app.state2.AppInfo;
import app.state2.DeepLink;
import app.state2.MainFragmentTab;
import app.state2.TaskItem;
import app.state2.UserList;
import com.android.billingclient.api.BillingResult;
import com.solbevia.fespli.api.AppleMusicToken;
import com.solbevia.fespli.api.SpotifyToken;
import com.solbevia.fespli.api.TwitterToken;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TimetableItem;
import com.solbevia.fespli.service.MyResourceType;
import com.solbevia.fespli.service.RemoteResourceType;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderInts;
import unnamed.StringBuilders;

/**
 * Root of every event type below; it has no fields or behavior of its own, so code that handles
 * events can only branch on the runtime subclass and, for data-free events, on which shared object
 * it holds.
 */
public abstract class Event {
    /**
     * Public no-argument constructor that each nested subclass runs, either through an explicit
     * super() call or implicitly when its own constructor is empty.
     */
    public Event() {
    }

    /**
     * Carries a required tenant; two Activate events are equal exactly when their tenants are
     * equal by Tenant.equals, so the result depends on how Tenant defines equality.
     */
    public static final class Activate
            extends Event {
        /**
         * Public and final, so any holder can read the tenant, but it can't be swapped after
         * construction.
         */
        public final Tenant tenant;

        public Activate(Tenant tenant) {
            super();

            // Throws before assignment when tenant is null, so every constructed Activate holds a
            // non-null tenant, which lets hashCode call tenant.hashCode() directly.
            Intrinsics.checkNotNullParameter(tenant, "tenant");

            this.tenant = tenant;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // Since Activate is final, this instanceof test matches only Activate itself, which
            // keeps equals symmetric; an Activated with the same tenant still compares unequal.
            if (!(other instanceof Activate)) {
                return false;
            }

            Activate that = (Activate) other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise delegates to the first
            // value's equals; here tenant is never null, so it reduces to
            // tenant.equals(that.tenant).
            if (!Intrinsics.areEqual(this.tenant, that.tenant)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the tenant's hash alone, which keeps the contract with equals: equal events
            // share one tenant value and therefore one hash.
            return tenant.hashCode();
        }

        @Override
        public String toString() {
            // Builds text such as Activate(tenant=X), with X being whatever Tenant.toString
            // returns, so log output depends on that method.
            return StringBuilders.newBuilder("Activate(tenant=")
                    .append(tenant)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Same shape and rules as Activate but a distinct type, so an Activate and an Activated built
     * from the same tenant are never equal and dispatch separately.
     */
    public static final class Activated
            extends Event {
        public final Tenant tenant;

        public Activated(Tenant tenant) {
            super();

            // Rejects a null tenant, the same guard the other tenant-carrying events above use, so
            // hashCode and toString can rely on a value being present.
            Intrinsics.checkNotNullParameter(tenant, "tenant");

            this.tenant = tenant;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Activated)) {
                return false;
            }

            Activated that = (Activated) other;
            if (!Intrinsics.areEqual(this.tenant, that.tenant)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return tenant.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("Activated(tenant=")
                    .append(tenant)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Third tenant-carrying event in the activation group; equality, hashing and text output
     * follow the same per-field rules as Activate, differing only in type and printed label.
     */
    public static final class ActivatedCompletely
            extends Event {
        public final Tenant tenant;

        public ActivatedCompletely(Tenant tenant) {
            super();

            // A null tenant fails here rather than later in hashCode or in a consumer.
            Intrinsics.checkNotNullParameter(tenant, "tenant");

            this.tenant = tenant;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ActivatedCompletely)) {
                return false;
            }

            ActivatedCompletely that = (ActivatedCompletely) other;
            if (!Intrinsics.areEqual(this.tenant, that.tenant)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return tenant.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("ActivatedCompletely(tenant=")
                    .append(tenant)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Tenant-carrying event with the same non-null guard and value equality as the activation
     * events; an instance compares unequal to any of them even when the tenant matches.
     */
    public static final class Deactivated
            extends Event {
        public final Tenant tenant;

        public Deactivated(Tenant tenant) {
            super();

            Intrinsics.checkNotNullParameter(tenant, "tenant");

            this.tenant = tenant;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Deactivated)) {
                return false;
            }

            Deactivated that = (Deactivated) other;
            if (!Intrinsics.areEqual(this.tenant, that.tenant)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return tenant.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("Deactivated(tenant=")
                    .append(tenant)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Holds the menu to show plus two optional values: a DeepLink and the menu that was current
     * before. Only menu is required; the other two may be null and are handled as such in equals,
     * hashCode and toString.
     */
    public static final class NavigationMenuChanged
            extends Event {
        public final MainFragmentTab menu;
        /**
         * May be null: the constructor does not check it, and hashCode maps a null link to 0.
         */
        public final DeepLink urlLink;
        /**
         * May be null as well; equals treats two null values as matching.
         */
        public final MainFragmentTab currentMenu;

        public NavigationMenuChanged(MainFragmentTab menu, DeepLink urlLink, MainFragmentTab currentMenu) {
            super();

            // Only menu is guarded, so callers may pass null for urlLink and currentMenu when
            // there is no link or no previous menu.
            Intrinsics.checkNotNullParameter(menu, "menu");

            this.menu = menu;
            this.urlLink = urlLink;
            this.currentMenu = currentMenu;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigationMenuChanged)) {
                return false;
            }

            NavigationMenuChanged that = (NavigationMenuChanged) other;
            // All three fields must match, in any order of checks; the first mismatch returns
            // false without comparing the rest.
            if (!Intrinsics.areEqual(this.menu, that.menu)) {
                return false;
            }

            // areEqual handles null on either side, so a null link equals only another null link.
            if (!Intrinsics.areEqual(this.urlLink, that.urlLink)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.currentMenu, that.currentMenu)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes with multiplier 31. With a menu hash of 2, a null urlLink
            // and a currentMenu hash of 5, the steps give 2, then 31*2+0=62, then 31*62+5=1927.
            // Large values wrap in int arithmetic without error.
            int iLastResult = menu.hashCode();
            // A null link contributes 0 instead of throwing, matching equals, which lets null
            // links be equal.
            iLastResult = 31 * iLastResult + (urlLink == null ? 0 : urlLink.hashCode());
            iLastResult = 31 * iLastResult + (currentMenu == null ? 0 : currentMenu.hashCode());

            return iLastResult;
        }

        @Override
        public String toString() {
            // Prints all three fields in declaration order, with null shown as the text null, for
            // example NavigationMenuChanged(menu=A, urlLink=null, currentMenu=B).
            return StringBuilders.newBuilder("NavigationMenuChanged(menu=")
                    .append(menu)
                    .append(", urlLink=")
                    .append(urlLink)
                    .append(", currentMenu=")
                    .append(currentMenu)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free event. It does not override equals, so equality is by identity. Matching against
     * INSTANCE works only if every sender uses INSTANCE, since the public constructor can create
     * other objects that compare unequal.
     */
    public static final class Dismissed
            extends Event {
        /**
         * Created once when the class is initialized and shared by every reader of this field.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super();
        }
    }

    /**
     * Wraps a LikeEvent. The constructor stores it without a null check, unlike the tenant events
     * above. equals still compares payloads through areEqual.
     */
    public static final class TimetableLoaded
            extends Event {
        public final LikeEvent timetable;

        public TimetableLoaded(LikeEvent timetable) {
            super();

            this.timetable = timetable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TimetableLoaded)) {
                return false;
            }

            TimetableLoaded that = (TimetableLoaded) other;
            // Two TimetableLoaded events are equal when their LikeEvent payloads are equal by
            // LikeEvent.equals, or when both payloads are null.
            if (!Intrinsics.areEqual(this.timetable, that.timetable)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return timetable.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is Timetable( rather than the class name, so text searches of logs
            // for this event must use that label.
            return StringBuilders.newBuilder("Timetable(timetable=")
                    .append(timetable)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Wraps a Lineup stored without a null check. Equality and hashing follow the payload.
     */
    public static final class LineupLoaded
            extends Event {
        public final Lineup lineup;

        public LineupLoaded(Lineup lineup) {
            super();

            this.lineup = lineup;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof LineupLoaded)) {
                return false;
            }

            LineupLoaded that = (LineupLoaded) other;
            if (!Intrinsics.areEqual(this.lineup, that.lineup)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return lineup.hashCode();
        }

        @Override
        public String toString() {
            // Printed label is Lineup(, not the class name.
            return StringBuilders.newBuilder("Lineup(lineup=")
                    .append(lineup)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Wraps a MapEvent with value equality. MapChanged further down carries the same payload type
     * but uses identity equality, so the two behave differently when compared.
     */
    public static final class MapLoaded
            extends Event {
        public final MapEvent map;

        public MapLoaded(MapEvent map) {
            super();

            this.map = map;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof MapLoaded)) {
                return false;
            }

            MapLoaded that = (MapLoaded) other;
            if (!Intrinsics.areEqual(this.map, that.map)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return map.hashCode();
        }

        @Override
        public String toString() {
            // Printed label is Map(, not the class name.
            return StringBuilders.newBuilder("Map(map=")
                    .append(map)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Wraps a ReservationResult stored without a null check. Two events are equal when the results
     * are equal.
     */
    public static final class ReservationLoaded
            extends Event {
        public final ReservationResult reservation;

        public ReservationLoaded(ReservationResult reservation) {
            super();

            this.reservation = reservation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ReservationLoaded)) {
                return false;
            }

            ReservationLoaded that = (ReservationLoaded) other;
            if (!Intrinsics.areEqual(this.reservation, that.reservation)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return reservation.hashCode();
        }

        @Override
        public String toString() {
            // Printed label is Reservation(, not the class name.
            return StringBuilders.newBuilder("Reservation(reservation=")
                    .append(reservation)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Wraps a DrareLioResult; it is a different type from TicketOrderUpdated, which carries a
     * TicketOrder, so the two never compare equal.
     */
    public static final class TicketOrderSelected
            extends Event {
        public final DrareLioResult ticketOrder;

        public TicketOrderSelected(DrareLioResult ticketOrder) {
            super();

            // Stored without a null check, unlike the order field of TicketOrderUpdated.
            this.ticketOrder = ticketOrder;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TicketOrderSelected)) {
                return false;
            }

            TicketOrderSelected that = (TicketOrderSelected) other;
            if (!Intrinsics.areEqual(this.ticketOrder, that.ticketOrder)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return ticketOrder.hashCode();
        }

        @Override
        public String toString() {
            // Printed label is TicketOrder(, not the class name.
            return StringBuilders.newBuilder("TicketOrder(ticketOrder=")
                    .append(ticketOrder)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Wraps a UserFetchState, whereas UserListUpdated further down holds a UserList and uses
     * identity equality.
     */
    public static final class UserListLoaded
            extends Event {
        public final UserFetchState userList;

        public UserListLoaded(UserFetchState userList) {
            super();

            this.userList = userList;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof UserListLoaded)) {
                return false;
            }

            UserListLoaded that = (UserListLoaded) other;
            if (!Intrinsics.areEqual(this.userList, that.userList)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return userList.hashCode();
        }

        @Override
        public String toString() {
            // Printed label is UserList(, not the class name.
            return StringBuilders.newBuilder("UserList(userList=")
                    .append(userList)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Pairs a required timetable item with an int date identifier. Both must match for equality,
     * and both feed the hash.
     */
    public static final class OpenArtistDetailForTimetable
            extends Event {
        public final TimetableItem item;
        public final int festivalDateId;

        public OpenArtistDetailForTimetable(TimetableItem item, int festivalDateId) {
            super();

            // Only item is checked; festivalDateId is a primitive and can't be null. Any int,
            // including zero or negatives, is accepted as given.
            Intrinsics.checkNotNullParameter(item, "item");

            this.item = item;
            this.festivalDateId = festivalDateId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof OpenArtistDetailForTimetable)) {
                return false;
            }

            OpenArtistDetailForTimetable that = (OpenArtistDetailForTimetable) other;
            if (!Intrinsics.areEqual(this.item, that.item)) {
                return false;
            }

            // Compared with != because it is a primitive int, so no boxing or equals call is
            // involved.
            if (this.festivalDateId != that.festivalDateId) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // With an item hash of 10 and a festivalDateId of 3, the result is 31*10+3 = 313.
            // Overflow wraps silently in int arithmetic.
            int iLastResult = item.hashCode();
            iLastResult = 31 * iLastResult + festivalDateId;

            return iLastResult;
        }

        @Override
        public String toString() {
            // Passes the text built so far, the raw festivalDateId and ')' to
            // StringBuilderInts.appendAndClose, whose result is returned as the description.
            return StringBuilderInts.appendAndClose(StringBuilders.newBuilder("OpenArtistDetailForTimetable(item=")
                    .append(item)
                    .append(", festivalDateId="),
                    festivalDateId, ')');
        }
    }

    /**
     * Data-free singleton with identity equality. The public constructor means a freshly built
     * Refreshed would not equal INSTANCE.
     */
    public static final class Refreshed
            extends Event {
        public static final Refreshed INSTANCE = new Refreshed();

        public Refreshed() {
            super();
        }
    }

    /**
     * Data-free singleton with identity equality; senders need to use INSTANCE for comparisons
     * against it to match.
     */
    public static final class Retried
            extends Event {
        public static final Retried INSTANCE = new Retried();

        public Retried() {
            super();
        }
    }

    /**
     * Data-free singleton. StyleUpdated.INSTANCE refers to this same object, so sending that value
     * sends a Cleared.
     */
    public static final class Cleared
            extends Event {
        public static final Cleared INSTANCE = new Cleared();

        public Cleared() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Opened
            extends Event {
        public static final Opened INSTANCE = new Opened();

        public Opened() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Closed
            extends Event {
        public static final Closed INSTANCE = new Closed();

        public Closed() {
            super();
        }
    }

    /**
     * Data-free singleton. HomeUpdated.INSTANCE refers to this object, so it arrives at handlers
     * as a Started.
     */
    public static final class Started
            extends Event {
        public static final Started INSTANCE = new Started();

        public Started() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Stopped
            extends Event {
        public static final Stopped INSTANCE = new Stopped();

        public Stopped() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Resumed
            extends Event {
        public static final Resumed INSTANCE = new Resumed();

        public Resumed() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Paused
            extends Event {
        public static final Paused INSTANCE = new Paused();

        public Paused() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Reset
            extends Event {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super();
        }
    }

    /**
     * Data-free singleton. ReservationOrdersLoaded.INSTANCE refers to this object, so it arrives
     * as a Reloaded.
     */
    public static final class Reloaded
            extends Event {
        public static final Reloaded INSTANCE = new Reloaded();

        public Reloaded() {
            super();
        }
    }

    /**
     * Has no INSTANCE and no explicit constructor, so only the implicit public one exists. Every
     * new Loading() is a separate object, unequal to every other because equals is inherited from
     * Object.
     */
    public static final class Loading
            extends Event {
    }

    /**
     * Like Loading: no shared instance, an implicit public constructor, and identity equality, so
     * handlers must test its type rather than compare it with a stored value.
     */
    public static final class Idle
            extends Event {
    }

    /**
     * Carries a required Cart. Equality and hash follow Cart's own methods.
     */
    public static final class CartUpdated
            extends Event {
        public final Cart cart;

        public CartUpdated(Cart cart) {
            super();

            // Rejects a null cart, so the event always has a cart to compare, hash and print.
            Intrinsics.checkNotNullParameter(cart, "cart");

            this.cart = cart;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof CartUpdated)) {
                return false;
            }

            CartUpdated that = (CartUpdated) other;
            if (!Intrinsics.areEqual(this.cart, that.cart)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return cart.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("CartUpdated(cart=")
                    .append(cart)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Carries a required GarviDor under the field name order. Equality follows GarviDor.equals.
     */
    public static final class GarviDorUpdated
            extends Event {
        public final GarviDor order;

        public GarviDorUpdated(GarviDor order) {
            super();

            // Null is refused here, which lets hashCode use order.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(order, "order");

            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof GarviDorUpdated)) {
                return false;
            }

            GarviDorUpdated that = (GarviDorUpdated) other;
            if (!Intrinsics.areEqual(this.order, that.order)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("GarviDorUpdated(order=")
                    .append(order)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Cancelled
            extends Event {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super();
        }
    }

    /**
     * Carries a required ShopCart; its field is also named cart but has a different type from
     * CartUpdated's, and the two event types never compare equal.
     */
    public static final class ShopCartUpdated
            extends Event {
        public final ShopCart cart;

        public ShopCartUpdated(ShopCart cart) {
            super();

            // A null shop cart fails here at construction.
            Intrinsics.checkNotNullParameter(cart, "cart");

            this.cart = cart;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ShopCartUpdated)) {
                return false;
            }

            ShopCartUpdated that = (ShopCartUpdated) other;
            if (!Intrinsics.areEqual(this.cart, that.cart)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return cart.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("ShopCartUpdated(cart=")
                    .append(cart)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Carries a required ShopOrder; distinct from GarviDorUpdated and TicketOrderUpdated even
     * though each names its field order.
     */
    public static final class ShopOrderUpdated
            extends Event {
        public final ShopOrder order;

        public ShopOrderUpdated(ShopOrder order) {
            super();

            // Guards against a null order so the value methods can use it directly.
            Intrinsics.checkNotNullParameter(order, "order");

            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ShopOrderUpdated)) {
                return false;
            }

            ShopOrderUpdated that = (ShopOrderUpdated) other;
            if (!Intrinsics.areEqual(this.order, that.order)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("ShopOrderUpdated(order=")
                    .append(order)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton. ShopOrdersLoaded.INSTANCE refers to this object, so it reaches handlers
     * as a Confirmed.
     */
    public static final class Confirmed
            extends Event {
        public static final Confirmed INSTANCE = new Confirmed();

        public Confirmed() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Checkout
            extends Event {
        public static final Checkout INSTANCE = new Checkout();

        public Checkout() {
            super();
        }
    }

    /**
     * Carries a required TicketOrder, and as a separate type it never equals a
     * TicketOrderSelected.
     */
    public static final class TicketOrderUpdated
            extends Event {
        public final TicketOrder order;

        public TicketOrderUpdated(TicketOrder order) {
            super();

            // Rejects a null order before assignment.
            Intrinsics.checkNotNullParameter(order, "order");

            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TicketOrderUpdated)) {
                return false;
            }

            TicketOrderUpdated that = (TicketOrderUpdated) other;
            if (!Intrinsics.areEqual(this.order, that.order)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("TicketOrderUpdated(order=")
                    .append(order)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton. SignOutCompleted.INSTANCE refers to this object.
     */
    public static final class SignedOut
            extends Event {
        public static final SignedOut INSTANCE = new SignedOut();

        public SignedOut() {
            super();
        }
    }

    /**
     * Carries a required Photo with value equality; PhotoShown further down holds the same type
     * but compares by identity.
     */
    public static final class PhotoUpdated
            extends Event {
        public final Photo photo;

        public PhotoUpdated(Photo photo) {
            super();

            // A null photo fails here at construction.
            Intrinsics.checkNotNullParameter(photo, "photo");

            this.photo = photo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof PhotoUpdated)) {
                return false;
            }

            PhotoUpdated that = (PhotoUpdated) other;
            if (!Intrinsics.areEqual(this.photo, that.photo)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return photo.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("PhotoUpdated(photo=")
                    .append(photo)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton compared by identity; it is a separate type from Refreshed and Refresh.
     */
    public static final class Refreshing
            extends Event {
        public static final Refreshing INSTANCE = new Refreshing();

        public Refreshing() {
            super();
        }
    }

    /**
     * Like Loading and Idle: no shared instance, an implicit public constructor, and identity
     * equality.
     */
    public static final class Submitted
            extends Event {
    }

    public static final class BillingFailed
            extends Event {
        /**
         * Declared without final, unlike the payload fields of the other data events here.
         */
        public BillingResult result;

        public BillingFailed(BillingResult result) {
            super();

            // Always fails: the null check is made on null, not on the argument.
            Intrinsics.checkNotNullParameter(null, "result");

            throw null;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof BillingFailed)) {
                return false;
            }

            BillingFailed that = (BillingFailed) other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("BillingFailed(result=")
                    .append(result)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Purchased
            extends Event {
        public static final Purchased INSTANCE = new Purchased();

        public Purchased() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Restored
            extends Event {
        public static final Restored INSTANCE = new Restored();

        public Restored() {
            super();
        }
    }

    /**
     * Data-free singleton. PassesLoaded.INSTANCE refers to this object.
     */
    public static final class Connected
            extends Event {
        public static final Connected INSTANCE = new Connected();

        public Connected() {
            super();
        }
    }

    /**
     * Data-free singleton. TicketsLoaded.INSTANCE refers to this object.
     */
    public static final class Disconnected
            extends Event {
        public static final Disconnected INSTANCE = new Disconnected();

        public Disconnected() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Expanded
            extends Event {
        public static final Expanded INSTANCE = new Expanded();

        public Expanded() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Collapsed
            extends Event {
        public static final Collapsed INSTANCE = new Collapsed();

        public Collapsed() {
            super();
        }
    }

    /**
     * Carries a required Ticket; equality and hash follow Ticket's methods.
     */
    public static final class TicketUpdated
            extends Event {
        public final Ticket ticket;

        public TicketUpdated(Ticket ticket) {
            super();

            // Rejects a null ticket before assignment.
            Intrinsics.checkNotNullParameter(ticket, "ticket");

            this.ticket = ticket;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TicketUpdated)) {
                return false;
            }

            TicketUpdated that = (TicketUpdated) other;
            if (!Intrinsics.areEqual(this.ticket, that.ticket)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return ticket.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("TicketUpdated(ticket=")
                    .append(ticket)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Carries a required Party with value equality.
     */
    public static final class PartyUpdated
            extends Event {
        public final Party party;

        public PartyUpdated(Party party) {
            super();

            // A null party fails here.
            Intrinsics.checkNotNullParameter(party, "party");

            this.party = party;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof PartyUpdated)) {
                return false;
            }

            PartyUpdated that = (PartyUpdated) other;
            if (!Intrinsics.areEqual(this.party, that.party)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return party.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("PartyUpdated(party=")
                    .append(party)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton. UpdateBegan.INSTANCE refers to this object, so it is delivered as a
     * Finished.
     */
    public static final class Finished
            extends Event {
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Skipped
            extends Event {
        public static final Skipped INSTANCE = new Skipped();

        public Skipped() {
            super();
        }
    }

    /**
     * Data-free singleton. NotificationsLoaded.INSTANCE refers to this object.
     */
    public static final class Pending
            extends Event {
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super();
        }
    }

    /**
     * Data-free singleton. NoticesLoaded.INSTANCE refers to this object.
     */
    public static final class Succeeded
            extends Event {
        public static final Succeeded INSTANCE = new Succeeded();

        public Succeeded() {
            super();
        }
    }

    /**
     * Data-free singleton. AlvatoLoaded.INSTANCE refers to this object.
     */
    public static final class Muted
            extends Event {
        public static final Muted INSTANCE = new Muted();

        public Muted() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Hidden
            extends Event {
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
            super();
        }
    }

    /**
     * Carries an optional Location; null is a legal payload and is handled in every value method.
     */
    public static final class CurrentLocationChanged
            extends Event {
        public final Location location;

        public CurrentLocationChanged(Location location) {
            super();

            // No null check, so a null location can be stored on purpose.
            this.location = location;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof CurrentLocationChanged)) {
                return false;
            }

            CurrentLocationChanged that = (CurrentLocationChanged) other;
            // Two events that both carry null are equal, because areEqual treats two nulls as
            // equal.
            if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Maps a null location to 0, so hashing never throws and two null-location events
            // share a hash, as equals requires.
            return location == null ? 0 : location.hashCode();
        }

        @Override
        public String toString() {
            // A null location prints as CurrentLocationChanged(location=null).
            return StringBuilders.newBuilder("CurrentLocationChanged(location=")
                    .append(location)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Carries a required AppInfo with value equality.
     */
    public static final class CheckAppVersion
            extends Event {
        public final AppInfo app;

        public CheckAppVersion(AppInfo app) {
            super();

            // Rejects a null app before assignment.
            Intrinsics.checkNotNullParameter(app, "app");

            this.app = app;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof CheckAppVersion)) {
                return false;
            }

            CheckAppVersion that = (CheckAppVersion) other;
            if (!Intrinsics.areEqual(this.app, that.app)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return app.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("CheckAppVersion(app=")
                    .append(app)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Shared
            extends Event {
        public static final Shared INSTANCE = new Shared();

        public Shared() {
            super();
        }
    }

    /**
     * Data-free singleton. UserProfileSaved.INSTANCE refers to this object.
     */
    public static final class Copied
            extends Event {
        public static final Copied INSTANCE = new Copied();

        public Copied() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Saved
            extends Event {
        public static final Saved INSTANCE = new Saved();

        public Saved() {
            super();
        }
    }

    /**
     * Data-free singleton. UserSaved.INSTANCE refers to this object.
     */
    public static final class Exported
            extends Event {
        public static final Exported INSTANCE = new Exported();

        public Exported() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Locked
            extends Event {
        public static final Locked INSTANCE = new Locked();

        public Locked() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Unlocked
            extends Event {
        public static final Unlocked INSTANCE = new Unlocked();

        public Unlocked() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Selected
            extends Event {
        public static final Selected INSTANCE = new Selected();

        public Selected() {
            super();
        }
    }

    /**
     * Carries a required Throwable. java.lang.Throwable keeps Object's equals and hashCode, so two
     * FailedToSignIn events are equal only when they wrap the very same exception object.
     */
    public static final class FailedToSignIn
            extends Event {
        public final Throwable error;

        public FailedToSignIn(Throwable error) {
            super();

            // A null error is refused, so the event always has an exception to report.
            Intrinsics.checkNotNullParameter(error, "error");

            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FailedToSignIn)) {
                return false;
            }

            FailedToSignIn that = (FailedToSignIn) other;
            if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the exception's hash, which for Throwable is its identity hash.
            return error.hashCode();
        }

        @Override
        public String toString() {
            // Passes the partial text, the error and ')' to ToStringParts.appendAndClose, whose
            // result is returned.
            return ToStringParts.appendAndClose(StringBuilders.newBuilder("FailedToSignIn(error="), this.error, ')');
        }
    }

    /**
     * Data-free singleton. SignInCompleted.INSTANCE refers to this object.
     */
    public static final class SignedIn
            extends Event {
        public static final SignedIn INSTANCE = new SignedIn();

        public SignedIn() {
            super();
        }
    }

    /**
     * Carries a required DeepLink; equality follows DeepLink.equals.
     */
    public static final class OpenUrl
            extends Event {
        public final DeepLink url;

        public OpenUrl(DeepLink url) {
            super();

            // Rejects a null link before assignment.
            Intrinsics.checkNotNullParameter(url, "url");

            this.url = url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof OpenUrl)) {
                return false;
            }

            OpenUrl that = (OpenUrl) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("OpenUrl(url=")
                    .append(url)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton. NotificationsRead.INSTANCE refers to this object.
     */
    public static final class Rated
            extends Event {
        public static final Rated INSTANCE = new Rated();

        public Rated() {
            super();
        }
    }

    /**
     * Wraps a required Throwable. Equality, as with FailedToSignIn, holds only when both events
     * wrap the same exception object.
     */
    public static final class FailedToRetrieveAppleMusicToken
            extends Event {
        public final Throwable throwable;

        public FailedToRetrieveAppleMusicToken(Throwable throwable) {
            super();

            Intrinsics.checkNotNullParameter(throwable, "throwable");

            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FailedToRetrieveAppleMusicToken)) {
                return false;
            }

            FailedToRetrieveAppleMusicToken that = (FailedToRetrieveAppleMusicToken) other;
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            // Builds the text through ToStringParts.appendAndClose with the throwable and ')'.
            return ToStringParts.appendAndClose(StringBuilders.newBuilder("FailedToRetrieveAppleMusicToken(throwable="), this.throwable, ')');
        }
    }

    /**
     * Wraps an AppleMusicToken. The constructor stores it without a null check, unlike the Spotify
     * and Twitter token events.
     */
    public static final class ReceivedAppleMusicToken
            extends Event {
        public final AppleMusicToken token;

        public ReceivedAppleMusicToken(AppleMusicToken token) {
            super();

            this.token = token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ReceivedAppleMusicToken)) {
                return false;
            }

            ReceivedAppleMusicToken that = (ReceivedAppleMusicToken) other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is ReceivedAppMusicToken(, which differs from the class name.
            return StringBuilders.newBuilder("ReceivedAppMusicToken(token=")
                    .append(token)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Wraps a required Throwable; two events are equal only when they share the same exception
     * object.
     */
    public static final class FailedToRetrieveSpotifyToken
            extends Event {
        public final Throwable throwable;

        public FailedToRetrieveSpotifyToken(Throwable throwable) {
            super();

            // A null throwable fails here.
            Intrinsics.checkNotNullParameter(throwable, "throwable");

            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FailedToRetrieveSpotifyToken)) {
                return false;
            }

            FailedToRetrieveSpotifyToken that = (FailedToRetrieveSpotifyToken) other;
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            return ToStringParts.appendAndClose(StringBuilders.newBuilder("FailedToRetrieveSpotifyToken(throwable="), this.throwable, ')');
        }
    }

    /**
     * Carries a required SpotifyToken with value equality through SpotifyToken.equals.
     */
    public static final class ReceivedSpotifyToken
            extends Event {
        public final SpotifyToken token;

        public ReceivedSpotifyToken(SpotifyToken token) {
            super();

            // Unlike the Apple Music token event, a null token is rejected here.
            Intrinsics.checkNotNullParameter(token, "token");

            this.token = token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ReceivedSpotifyToken)) {
                return false;
            }

            ReceivedSpotifyToken that = (ReceivedSpotifyToken) other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("ReceivedSpotifyToken(token=")
                    .append(token)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Wraps a required Throwable, compared by the exception's identity through Throwable's
     * inherited equals.
     */
    public static final class FailedToConnectTwitterToken
            extends Event {
        public final Throwable throwable;

        public FailedToConnectTwitterToken(Throwable throwable) {
            super();

            Intrinsics.checkNotNullParameter(throwable, "throwable");

            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FailedToConnectTwitterToken)) {
                return false;
            }

            FailedToConnectTwitterToken that = (FailedToConnectTwitterToken) other;
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            return ToStringParts.appendAndClose(StringBuilders.newBuilder("FailedToConnectTwitterToken(throwable="), this.throwable, ')');
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Linked
            extends Event {
        public static final Linked INSTANCE = new Linked();

        public Linked() {
            super();
        }
    }

    /**
     * Wraps a required Throwable; separate from FailedToConnectTwitterToken, so the two never
     * compare equal even when they wrap the same exception.
     */
    public static final class FailedToRetrieveTwitterToken
            extends Event {
        public final Throwable throwable;

        public FailedToRetrieveTwitterToken(Throwable throwable) {
            super();

            Intrinsics.checkNotNullParameter(throwable, "throwable");

            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FailedToRetrieveTwitterToken)) {
                return false;
            }

            FailedToRetrieveTwitterToken that = (FailedToRetrieveTwitterToken) other;
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            return ToStringParts.appendAndClose(StringBuilders.newBuilder("FailedToRetrieveTwitterToken(throwable="), this.throwable, ')');
        }
    }

    /**
     * Carries a required TwitterToken with value equality.
     */
    public static final class RetrievedTwitterToken
            extends Event {
        public final TwitterToken token;

        public RetrievedTwitterToken(TwitterToken token) {
            super();

            // Rejects a null token before assignment.
            Intrinsics.checkNotNullParameter(token, "token");

            this.token = token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof RetrievedTwitterToken)) {
                return false;
            }

            RetrievedTwitterToken that = (RetrievedTwitterToken) other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("RetrievedTwitterToken(token=")
                    .append(token)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Wraps a required Throwable, compared by the exception's identity.
     */
    public static final class FailedToInvalidateTwitterToken
            extends Event {
        public final Throwable throwable;

        public FailedToInvalidateTwitterToken(Throwable throwable) {
            super();

            Intrinsics.checkNotNullParameter(throwable, "throwable");

            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FailedToInvalidateTwitterToken)) {
                return false;
            }

            FailedToInvalidateTwitterToken that = (FailedToInvalidateTwitterToken) other;
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            return ToStringParts.appendAndClose(StringBuilders.newBuilder("FailedToInvalidateTwitterToken(throwable="), this.throwable, ')');
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Unlinked
            extends Event {
        public static final Unlinked INSTANCE = new Unlinked();

        public Unlinked() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Dialed
            extends Event {
        public static final Dialed INSTANCE = new Dialed();

        public Dialed() {
            super();
        }
    }

    /**
     * Data-free singleton compared by identity.
     */
    public static final class Called
            extends Event {
        public static final Called INSTANCE = new Called();

        public Called() {
            super();
        }
    }

    /**
     * Carries a required RemoteResourceType that names what to fetch. Equality compares that value
     * by reference.
     */
    public static final class RetrieveRemoteResource
            extends Event {
        public final RemoteResourceType resourceType;

        public RetrieveRemoteResource(RemoteResourceType resourceType) {
            super();

            Intrinsics.checkNotNullParameter(resourceType, "resourceType");

            this.resourceType = resourceType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof RetrieveRemoteResource)) {
                return false;
            }

            RetrieveRemoteResource that = (RetrieveRemoteResource) other;
            // Uses != instead of areEqual, so two objects that are equal but distinct count as
            // different. This matches equals only when each value is a single shared object, as
            // enum constants are.
            if (this.resourceType != that.resourceType) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return resourceType.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("RetrieveRemoteResource(resourceType=")
                    .append(resourceType)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Carries the RemoteResourceType that was fetched, with the same reference comparison as
     * RetrieveRemoteResource; the two types never equal each other.
     */
    public static final class RetrievedRemoteResource
            extends Event {
        public final RemoteResourceType resourceType;

        public RetrievedRemoteResource(RemoteResourceType resourceType) {
            super();

            Intrinsics.checkNotNullParameter(resourceType, "resourceType");

            this.resourceType = resourceType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof RetrievedRemoteResource)) {
                return false;
            }

            RetrievedRemoteResource that = (RetrievedRemoteResource) other;
            // Reference comparison, so identical types are required for a match.
            if (this.resourceType != that.resourceType) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return resourceType.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("RetrievedRemoteResource(resourceType=")
                    .append(resourceType)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Carries a required MyResourceType and compares it by reference, like the remote-resource
     * events.
     */
    public static final class UpdateMyResource
            extends Event {
        public final MyResourceType resourceType;

        public UpdateMyResource(MyResourceType resourceType) {
            super();

            Intrinsics.checkNotNullParameter(resourceType, "resourceType");

            this.resourceType = resourceType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof UpdateMyResource)) {
                return false;
            }

            UpdateMyResource that = (UpdateMyResource) other;
            // != compares references, not values.
            if (this.resourceType != that.resourceType) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return resourceType.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("UpdateMyResource(resourceType=")
                    .append(resourceType)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Carries the MyResourceType that was updated, with the same reference comparison as
     * UpdateMyResource.
     */
    public static final class UpdatedMyResource
            extends Event {
        public final MyResourceType resourceType;

        public UpdatedMyResource(MyResourceType resourceType) {
            super();

            Intrinsics.checkNotNullParameter(resourceType, "resourceType");

            this.resourceType = resourceType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof UpdatedMyResource)) {
                return false;
            }

            UpdatedMyResource that = (UpdatedMyResource) other;
            // Reference comparison, as in the other resource-type events.
            if (this.resourceType != that.resourceType) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return resourceType.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("UpdatedMyResource(resourceType=")
                    .append(resourceType)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Data-free singleton. SettingsLoaded.INSTANCE refers to this object.
     */
    public static final class Restarted
            extends Event {
        public static final Restarted INSTANCE = new Restarted();

        public Restarted() {
            super();
        }
    }

    /**
     * Carries a required TaskItem with value equality.
     */
    public static final class ShowTaskAlert
            extends Event {
        public final TaskItem task;

        public ShowTaskAlert(TaskItem task) {
            super();

            // Rejects a null task before assignment.
            Intrinsics.checkNotNullParameter(task, "task");

            this.task = task;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ShowTaskAlert)) {
                return false;
            }

            ShowTaskAlert that = (ShowTaskAlert) other;
            if (!Intrinsics.areEqual(this.task, that.task)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return task.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("ShowTaskAlert(task=")
                    .append(task)
                    .append(')')
                    .toString();
        }
    }

    /**
     * The constructor is private, so INSTANCE is the only AccountPropertiesSaved that code outside
     * this class can obtain, and identity comparison with it is reliable.
     */
    public static final class AccountPropertiesSaved extends Event {
        public static final AccountPropertiesSaved INSTANCE = new AccountPropertiesSaved();

        private AccountPropertiesSaved() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class AlbumsChanged extends Event {
        public static final AlbumsChanged INSTANCE = new AlbumsChanged();

        private AlbumsChanged() {
        }
    }

    /**
     * INSTANCE is typed as Event and holds the Muted singleton. The private constructor is never
     * called, so no AlvatoLoaded object exists, and reading this field yields a Muted.
     */
    public static final class AlvatoLoaded extends Event {
        public static final Event INSTANCE = Muted.INSTANCE;

        private AlvatoLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class BannersUpdated extends Event {
        public static final BannersUpdated INSTANCE = new BannersUpdated();

        private BannersUpdated() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class CoinsUpdated extends Event {
        public static final CoinsUpdated INSTANCE = new CoinsUpdated();

        private CoinsUpdated() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class CustomerAddressesUpdated extends Event {
        public static final CustomerAddressesUpdated INSTANCE = new CustomerAddressesUpdated();

        private CustomerAddressesUpdated() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class HelpLoaded extends Event {
        public static final HelpLoaded INSTANCE = new HelpLoaded();

        private HelpLoaded() {
        }
    }

    /**
     * INSTANCE holds the Started singleton, and no HomeUpdated object is ever made, so a handler
     * receives a Started when this field is sent.
     */
    public static final class HomeUpdated extends Event {
        public static final Event INSTANCE = Started.INSTANCE;

        private HomeUpdated() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class InformationLoaded extends Event {
        public static final InformationLoaded INSTANCE = new InformationLoaded();

        private InformationLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class LocationRequested extends Event {
        public static final LocationRequested INSTANCE = new LocationRequested();

        private LocationRequested() {
        }
    }

    /**
     * Carries a MapEvent with no null check and no equals override, so two MapChanged events are
     * equal only when they are the same object. This contrasts with MapLoaded, which compares
     * payloads.
     */
    public static final class MapChanged extends Event {
        public final MapEvent event;

        public MapChanged(MapEvent event) {
            this.event = event;
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class MerchOrdersLoaded extends Event {
        public static final MerchOrdersLoaded INSTANCE = new MerchOrdersLoaded();

        private MerchOrdersLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class MerchesLoaded extends Event {
        public static final MerchesLoaded INSTANCE = new MerchesLoaded();

        private MerchesLoaded() {
        }
    }

    /**
     * INSTANCE holds the Succeeded singleton; no NoticesLoaded object is created.
     */
    public static final class NoticesLoaded extends Event {
        public static final Event INSTANCE = Succeeded.INSTANCE;

        private NoticesLoaded() {
        }
    }

    /**
     * INSTANCE holds the Pending singleton; no NotificationsLoaded object is created.
     */
    public static final class NotificationsLoaded extends Event {
        public static final Event INSTANCE = Pending.INSTANCE;

        private NotificationsLoaded() {
        }
    }

    /**
     * INSTANCE holds the Rated singleton; no NotificationsRead object is created.
     */
    public static final class NotificationsRead extends Event {
        public static final Event INSTANCE = Rated.INSTANCE;

        private NotificationsRead() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class PassesCanceled extends Event {
        public static final PassesCanceled INSTANCE = new PassesCanceled();

        private PassesCanceled() {
        }
    }

    /**
     * INSTANCE holds the Connected singleton; no PassesLoaded object is created.
     */
    public static final class PassesLoaded extends Event {
        public static final Event INSTANCE = Connected.INSTANCE;

        private PassesLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class PassesUsed extends Event {
        public static final PassesUsed INSTANCE = new PassesUsed();

        private PassesUsed() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class PhotoCartOpened extends Event {
        public static final PhotoCartOpened INSTANCE = new PhotoCartOpened();

        private PhotoCartOpened() {
        }
    }

    /**
     * Holds a Photo with no null check and identity equality, unlike PhotoUpdated, which compares
     * photos by value.
     */
    public static final class PhotoShown extends Event {
        public final Photo photo;

        public PhotoShown(Photo photo) {
            this.photo = photo;
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class PhotoStatusUpdated extends Event {
        public static final PhotoStatusUpdated INSTANCE = new PhotoStatusUpdated();

        private PhotoStatusUpdated() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class PhotosLoaded extends Event {
        public static final PhotosLoaded INSTANCE = new PhotosLoaded();

        private PhotosLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class PhotosOpened extends Event {
        public static final PhotosOpened INSTANCE = new PhotosOpened();

        private PhotosOpened() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class QuestionnaireResultSaved extends Event {
        public static final QuestionnaireResultSaved INSTANCE = new QuestionnaireResultSaved();

        private QuestionnaireResultSaved() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class QuestionnaireResultsLoaded extends Event {
        public static final QuestionnaireResultsLoaded INSTANCE = new QuestionnaireResultsLoaded();

        private QuestionnaireResultsLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class QuestionnairesLoaded extends Event {
        public static final QuestionnairesLoaded INSTANCE = new QuestionnairesLoaded();

        private QuestionnairesLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class RecommendedArtistsLoaded extends Event {
        public static final RecommendedArtistsLoaded INSTANCE = new RecommendedArtistsLoaded();

        private RecommendedArtistsLoaded() {
        }
    }

    /**
     * Private-constructor singleton, separate from Refreshed, Refreshing and RefreshRequested, so
     * handlers must match each of these types on its own.
     */
    public static final class Refresh extends Event {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class RefreshRequested extends Event {
        public static final RefreshRequested INSTANCE = new RefreshRequested();

        private RefreshRequested() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class RegistrationCompleted extends Event {
        public static final RegistrationCompleted INSTANCE = new RegistrationCompleted();

        private RegistrationCompleted() {
        }
    }

    /**
     * Stores a RemoteResourceType with no null check and identity equality; unlike the retrieve
     * events above, two failures for the same type are not equal.
     */
    public static final class RemoteResourceFailed extends Event {
        public final RemoteResourceType type;

        public RemoteResourceFailed(RemoteResourceType type) {
            this.type = type;
        }
    }

    /**
     * Stores a ReservationChange as given, null included, and compares events by identity.
     */
    public static final class ReservationChanged extends Event {
        public final ReservationChange change;

        public ReservationChanged(ReservationChange change) {
            this.change = change;
        }
    }

    /**
     * INSTANCE holds the Reloaded singleton; no ReservationOrdersLoaded object is created.
     */
    public static final class ReservationOrdersLoaded extends Event {
        public static final Event INSTANCE = Reloaded.INSTANCE;

        private ReservationOrdersLoaded() {
        }
    }

    /**
     * INSTANCE holds the Restarted singleton; no SettingsLoaded object is created.
     */
    public static final class SettingsLoaded extends Event {
        public static final Event INSTANCE = Restarted.INSTANCE;

        private SettingsLoaded() {
        }
    }

    /**
     * The entry is typed as Object, so any value, null included, is accepted, and handlers must
     * check its runtime type before use.
     */
    public static final class SettingsSelected extends Event {
        public final Object entry;

        public SettingsSelected(Object entry) {
            this.entry = entry;
        }
    }

    /**
     * INSTANCE holds the Confirmed singleton; no ShopOrdersLoaded object is created.
     */
    public static final class ShopOrdersLoaded extends Event {
        public static final Event INSTANCE = Confirmed.INSTANCE;

        private ShopOrdersLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class ShopsLoaded extends Event {
        public static final ShopsLoaded INSTANCE = new ShopsLoaded();

        private ShopsLoaded() {
        }
    }

    /**
     * Like SettingsSelected, the prompt is an untyped Object stored as given, with identity
     * equality for the event.
     */
    public static final class ShowPrompt extends Event {
        public final Object prompt;

        public ShowPrompt(Object prompt) {
            this.prompt = prompt;
        }
    }

    /**
     * INSTANCE holds the SignedIn singleton; no SignInCompleted object is created.
     */
    public static final class SignInCompleted extends Event {
        public static final Event INSTANCE = SignedIn.INSTANCE;

        private SignInCompleted() {
        }
    }

    /**
     * INSTANCE holds the SignedOut singleton; no SignOutCompleted object is created.
     */
    public static final class SignOutCompleted extends Event {
        public static final Event INSTANCE = SignedOut.INSTANCE;

        private SignOutCompleted() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class SignUpCompleted extends Event {
        public static final SignUpCompleted INSTANCE = new SignUpCompleted();

        private SignUpCompleted() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class SpotsChanged extends Event {
        public static final SpotsChanged INSTANCE = new SpotsChanged();

        private SpotsChanged() {
        }
    }

    /**
     * INSTANCE holds the Cleared singleton; no StyleUpdated object is created.
     */
    public static final class StyleUpdated extends Event {
        public static final Event INSTANCE = Cleared.INSTANCE;

        private StyleUpdated() {
        }
    }

    /**
     * The status is an untyped Object stored without checks; two Sync events are equal only when
     * they are the same object.
     */
    public static final class Sync extends Event {
        public final Object status;

        public Sync(Object status) {
            this.status = status;
        }
    }

    /**
     * First of several tenant-change events that store a Tenant without the null guard used by
     * Activate and its relatives, and that compare by identity rather than by tenant.
     */
    public static final class TenantChanged extends Event {
        public final Tenant tenant;

        public TenantChanged(Tenant tenant) {
            this.tenant = tenant;
        }
    }

    /**
     * Stores the tenant as given, null included; equality is by identity.
     */
    public static final class TenantSwitched extends Event {
        public final Tenant tenant;

        public TenantSwitched(Tenant tenant) {
            this.tenant = tenant;
        }
    }

    /**
     * Stores the tenant as given; equality is by identity, so two events for the same tenant
     * differ.
     */
    public static final class TenantUnchanged extends Event {
        public final Tenant tenant;

        public TenantUnchanged(Tenant tenant) {
            this.tenant = tenant;
        }
    }

    /**
     * Stores the tenant as given, with identity equality.
     */
    public static final class TenantUpdated extends Event {
        public final Tenant tenant;

        public TenantUpdated(Tenant tenant) {
            this.tenant = tenant;
        }
    }

    /**
     * Stores the tenant as given, with identity equality.
     */
    public static final class TenantWillChange extends Event {
        public final Tenant tenant;

        public TenantWillChange(Tenant tenant) {
            this.tenant = tenant;
        }
    }

    /**
     * INSTANCE holds the Disconnected singleton; no TicketsLoaded object is created.
     */
    public static final class TicketsLoaded extends Event {
        public static final Event INSTANCE = Disconnected.INSTANCE;

        private TicketsLoaded() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class TicketsOpened extends Event {
        public static final TicketsOpened INSTANCE = new TicketsOpened();

        private TicketsOpened() {
        }
    }

    /**
     * Private-constructor singleton, separate from TicketUpdated, which carries a single ticket.
     */
    public static final class TicketsUpdated extends Event {
        public static final TicketsUpdated INSTANCE = new TicketsUpdated();

        private TicketsUpdated() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class TimetableChanged extends Event {
        public static final TimetableChanged INSTANCE = new TimetableChanged();

        private TimetableChanged() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class TimetableLoading extends Event {
        public static final TimetableLoading INSTANCE = new TimetableLoading();

        private TimetableLoading() {
        }
    }

    /**
     * INSTANCE holds the Finished singleton; no UpdateBegan object is created.
     */
    public static final class UpdateBegan extends Event {
        public static final Event INSTANCE = Finished.INSTANCE;

        private UpdateBegan() {
        }
    }

    /**
     * Holds a UserList with no null check and identity equality, whereas UserListLoaded holds a
     * UserFetchState and compares it by value.
     */
    public static final class UserListUpdated extends Event {
        public final UserList userList;

        public UserListUpdated(UserList userList) {
            this.userList = userList;
        }
    }

    /**
     * INSTANCE holds the Copied singleton; no UserProfileSaved object is created.
     */
    public static final class UserProfileSaved extends Event {
        public static final Event INSTANCE = Copied.INSTANCE;

        private UserProfileSaved() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class UserRefreshRequested extends Event {
        public static final UserRefreshRequested INSTANCE = new UserRefreshRequested();

        private UserRefreshRequested() {
        }
    }

    /**
     * INSTANCE holds the Exported singleton; no UserSaved object is created.
     */
    public static final class UserSaved extends Event {
        public static final Event INSTANCE = Exported.INSTANCE;

        private UserSaved() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class UserSynced extends Event {
        public static final UserSynced INSTANCE = new UserSynced();

        private UserSynced() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class UserTimerReset extends Event {
        public static final UserTimerReset INSTANCE = new UserTimerReset();

        private UserTimerReset() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class UserUpdated extends Event {
        public static final UserUpdated INSTANCE = new UserUpdated();

        private UserUpdated() {
        }
    }

    /**
     * Private-constructor singleton; INSTANCE is its only instance.
     */
    public static final class WalkthroughFinished extends Event {
        public static final WalkthroughFinished INSTANCE = new WalkthroughFinished();

        private WalkthroughFinished() {
        }
    }
}
