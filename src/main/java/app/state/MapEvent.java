/*
 * Defines a family of map event values as subclasses of MapEvent. Each subclass holds its payload
 * in final fields and derives equals, hashCode and toString from them. Constructors that check for
 * null throw before storing, so those fields are never null afterwards.
 */
package app.state;

import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Spot;

import app.state2.Selection2;
import app.state2.UserSpot;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapEvent {

    /**
     * The marker argument is never read; every subclass here calls this form with null.
     */
    public MapEvent(DefaultConstructorMarker marker) {
    }

    public MapEvent() {
    }

    /**
     * Pairs a Selection2 mode with a pop flag; both must match for two events to be equal.
     */
    public static final class ModeChanged extends MapEvent {

        public final Selection2 mode;
        public final boolean pop;

        public ModeChanged(Selection2 mode, boolean pop) {
            super(null);
            this.mode = mode;
            this.pop = pop;
        }

        /**
         * Compares mode null-safely through Intrinsics.areEqual and pop by value; the instanceof
         * check keeps other MapEvent types from matching.
         */
        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof ModeChanged)) return false;
            ModeChanged p00 = (ModeChanged) p0;
            if (!Intrinsics.areEqual(this.mode, p00.mode))
                return false;
            if (this.pop != p00.pop)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the flag in as 1 or 0: a mode hash of 5 with pop true gives 5*31 + 1 = 156,
            // and with pop false gives 155.
            return this.mode.hashCode() * 31 + (this.pop ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ModeChanged(mode=");
            sb.append(this.mode);
            sb.append(", pop=");
            sb.append(this.pop);
            sb.append(')');
            return sb.toString();
        }

    }

    /**
     * Holds one ground overlay, checked non-null at construction.
     */
    public static final class CurrentGroundOverlayChanged extends MapEvent {

        public final GroundOverlay groundOverlay;

        public CurrentGroundOverlayChanged(GroundOverlay groundOverlay) {
            super(null);
            Intrinsics.checkNotNullParameter(groundOverlay, "groundOverlay");
            this.groundOverlay = groundOverlay;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof CurrentGroundOverlayChanged)) return false;
            CurrentGroundOverlayChanged p00 = (CurrentGroundOverlayChanged) p0;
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
            StringBuilder sb = new StringBuilder("CurrentGroundOverlayChanged(groundOverlay=");
            sb.append(this.groundOverlay);
            sb.append(')');
            return sb.toString();
        }

    }

    /**
     * Holds one Spot with no null check; equality uses the Spot's own equals.
     */
    public static final class LikeChanged extends MapEvent {

        public final Spot spot;

        public LikeChanged(Spot spot) {
            super(null);
            this.spot = spot;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof LikeChanged)) return false;
            LikeChanged p00 = (LikeChanged) p0;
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
            StringBuilder sb = new StringBuilder("LikeChanged(spot=");
            sb.append(this.spot);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds one user spot, rejected at construction if null.
     */
    public static final class UserSpotChanged extends MapEvent {

        public final UserSpot userSpot;

        public UserSpotChanged(UserSpot userSpot) {
            super(null);
            Intrinsics.checkNotNullParameter(userSpot, "userSpot");
            this.userSpot = userSpot;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof UserSpotChanged)) return false;
            UserSpotChanged p00 = (UserSpotChanged) p0;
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
            StringBuilder sb = new StringBuilder("UserSpotChanged(userSpot=");
            sb.append(this.userSpot);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Has the same payload as UserSpotChanged but is a distinct type, so a change event and a
     * removal event for the same user spot never compare equal.
     */
    public static final class UserSpotRemoved extends MapEvent {

        public final UserSpot userSpot;

        /**
         * The parameter is named userSPot, and that spelling is what checkNotNullParameter reports
         * when it is null.
         */
        public UserSpotRemoved(UserSpot userSPot) {
            super(null);
            Intrinsics.checkNotNullParameter(userSPot, "userSPot");
            this.userSpot = userSPot;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof UserSpotRemoved)) return false;
            UserSpotRemoved p00 = (UserSpotRemoved) p0;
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
            // The label reads userSPot=, spelled like the constructor parameter rather than the
            // field.
            StringBuilder sb = new StringBuilder("UserSpotRemoved(userSPot=");
            sb.append(this.userSpot);
            sb.append(')');
            return sb.toString();
        }
    }

}
