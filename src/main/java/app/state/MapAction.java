/*
 * Defines a family of map action values as subclasses of MapAction. Each payload-carrying subclass
 * keeps its data in final public fields and derives equals, hashCode and toString from them, so
 * two actions of the same type with equal payloads compare equal. Dismiss is a field-less shared
 * instance compared by identity. Some constructors reject a null payload through
 * Intrinsics.checkNotNullParameter; the others store whatever they are given.
 */
package app.state;

import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Spot;

import java.util.List;

import app.state2.ListItem;
import app.state2.SpotFilter;
import app.state2.UserSpot;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapAction {

    /**
     * The marker argument is never read; every subclass here calls this constructor with null.
     */
    public MapAction(DefaultConstructorMarker marker) {
    }

    /**
     * Carries a required location and an optional title; equality and hash combine both fields.
     */
    public static final class SelectLocation extends MapAction {

        public final Location location;
        public final String title;

        /**
         * checkNotNullParameter throws before any field is set when location is null, so location
         * is never null after construction, while title may be null.
         */
        public SelectLocation(Location location, String title) {
            super(null);
            Intrinsics.checkNotNullParameter(location, "location");
            this.location = location;
            this.title = title;
        }

        /**
         * Intrinsics.areEqual compares null-safely, so two actions whose titles are both null are
         * equal when their locations are equal.
         */
        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof SelectLocation)) return false;
            SelectLocation p00 = (SelectLocation) p0;
            if (!Intrinsics.areEqual(this.location, p00.location))
                return false;
            if (!Intrinsics.areEqual(this.title, p00.title))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A null title adds nothing to the hash. With a location hash of 2, a null title gives
            // 2*31 = 62, and the title "a" (hash 97) gives 62 + 97 = 159.
            return this.title == null ? this.location.hashCode() * 31 : (this.location.hashCode() * 31 + this.title.hashCode());
        }

        /**
         * Produces text such as SelectLocation(location=..., title=null); StringBuilder.append
         * writes a null title as the word null.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SelectLocation(location=");
            sb.append(this.location);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(')');
            return sb.toString();
        }
    }


    /**
     * Wraps one list item; equality, hash and text all come from item alone.
     */
    public static final class SelectItem extends MapAction {

        public final ListItem item;

        /**
         * Unlike SelectLocation, this constructor makes no null check on its payload.
         */
        public SelectItem(ListItem item) {
            super(null);
            this.item = item;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof SelectItem)) return false;
            SelectItem p00 = (SelectItem) p0;
            if (!Intrinsics.areEqual(this.item, p00.item))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SelectItem(item=");
            sb.append(this.item);
            sb.append(')');
            return sb.toString();
        }
    }


    /**
     * Wraps a SpotFilter in a field named list; equality and hash delegate to that filter.
     */
    public static final class SelectList extends MapAction {

        public final SpotFilter list;


        public SelectList(SpotFilter list) {
            super(null);
            this.list = list;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof SelectList)) return false;
            SelectList p00 = (SelectList) p0;
            if (!Intrinsics.areEqual(this.list, p00.list))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.list.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SelectList(list=");
            sb.append(this.list);
            sb.append(')');
            return sb.toString();
        }

    }


    /**
     * Carries no data and does not override equals or hashCode, so two Dismiss objects are equal
     * only if they are the same object. Comparisons by equals therefore match only when both sides
     * use instance.
     */
    public static final class Dismiss extends MapAction {

        /**
         * Shared value; an object made with new Dismiss() never equals this one.
         */
        public static final Dismiss instance = new Dismiss();

        public Dismiss() {
            super(null);
        }



    }

    /**
     * Wraps one ground overlay; equality and hash follow the overlay's own equals and hashCode.
     */
    public static final class SelectGroundOverlay extends MapAction {

        public final GroundOverlay groundOverlay;

        public SelectGroundOverlay(GroundOverlay groundOverlay) {
            super(null);
            this.groundOverlay = groundOverlay;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof SelectGroundOverlay)) return false;
            SelectGroundOverlay p00 = (SelectGroundOverlay) p0;
            if (!Intrinsics.areEqual(this.groundOverlay, p00.groundOverlay))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.groundOverlay.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SelectGroundOverlay(groundOverlay=");
            sb.append(this.groundOverlay);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Wraps one Spot, compared through the Spot's own equals.
     */
    public static final class SelectSpotMarker extends MapAction {

        public final Spot spot;

        public SelectSpotMarker(Spot spot) {
            super(null);
            this.spot = spot;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof SelectSpotMarker)) return false;
            SelectSpotMarker p00 = (SelectSpotMarker) p0;
            if (!Intrinsics.areEqual(this.spot, p00.spot))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.spot.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SelectSpotMarker(spot=");
            sb.append(this.spot);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Has the same payload shape as SelectSpotMarker and Dislike, but equals checks the exact type
     * first, so a Like never equals either of those even when they hold the same spot.
     */
    public static final class Like extends MapAction {

        public final Spot spot;

        /**
         * Rejects a null spot before storing it, so spot is never null afterwards.
         */
        public Like(Spot spot) {
            super(null);
            Intrinsics.checkNotNullParameter(spot, "spot");
            this.spot = spot;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof Like)) return false;
            Like p00 = (Like) p0;
            if (!Intrinsics.areEqual(this.spot, p00.spot))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.spot.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Like(spot=");
            sb.append(this.spot);
            sb.append(')');
            return sb.toString();
        }
    }
    /**
     * Mirrors Like under its own type; the instanceof check means a shared spot alone never makes
     * the two match.
     */
    public static final class Dislike extends MapAction {

        public final Spot spot;

        public Dislike(Spot spot) {
            super(null);
            Intrinsics.checkNotNullParameter(spot, "spot");
            this.spot = spot;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof Dislike)) return false;
            Dislike p00 = (Dislike) p0;
            if (!Intrinsics.areEqual(this.spot, p00.spot))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.spot.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Dislike(spot=");
            sb.append(this.spot);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Carries a whole list of user spots. List equality is element-wise and in order, so the same
     * spots in a different order make unequal actions.
     */
    public static final class LoadUserSpots extends MapAction {

        public final List<UserSpot> userSpots;

        public LoadUserSpots(List<UserSpot> userSpots) {
            super(null);
            this.userSpots = userSpots;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof LoadUserSpots)) return false;
            LoadUserSpots p00 = (LoadUserSpots) p0;
            if (!Intrinsics.areEqual(this.userSpots, p00.userSpots))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.userSpots.hashCode();
        }

        @Override
        public String toString() {
            // The text begins with LoadUserSpot rather than the class name LoadUserSpots, so
            // searches of logged actions need that prefix.
            StringBuilder sb = new StringBuilder("LoadUserSpot(userSpots=");
            sb.append(this.userSpots);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Carries one user spot, stored without a null check.
     */
    public static final class SaveUserSpot extends MapAction {

        public final UserSpot userSpot;

        public SaveUserSpot(UserSpot userSpot) {
            super(null);
            this.userSpot = userSpot;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof SaveUserSpot)) return false;
            SaveUserSpot p00 = (SaveUserSpot) p0;
            if (!Intrinsics.areEqual(this.userSpot, p00.userSpot))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.userSpot.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SaveUserSpot(userSpot=");
            sb.append(this.userSpot);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Carries one user spot; the constructor rejects null, so userSpot is never null after
     * construction.
     */
    public static final class RemoveUserSpot extends MapAction {

        public final UserSpot userSpot;

        public RemoveUserSpot(UserSpot userSpot) {
            super(null);
            Intrinsics.checkNotNullParameter(userSpot, "userSpot");
            this.userSpot = userSpot;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof RemoveUserSpot)) return false;
            RemoveUserSpot p00 = (RemoveUserSpot) p0;
            if (!Intrinsics.areEqual(this.userSpot, p00.userSpot))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.userSpot.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RemoveUserSpot(userSpot=");
            sb.append(this.userSpot);
            sb.append(')');
            return sb.toString();
        }
    }

}
