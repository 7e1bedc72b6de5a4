/*
 * Wraps either a Spot or a UserSpot as an entry of one list, so code can tell the two apart by
 * subclass. Each subclass compares, hashes and prints by its wrapped value alone.
 */
package app.state2;

import com.solbevia.fespli.model.Spot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;

public abstract class ListItem {

    /**
     * Entry for a Spot; two SpotItems are equal when their spots are equal.
     */
    public static final class SpotItem extends ListItem {

        public final Spot spot;

        /**
         * Throws when spot is null, so the wrapped value is never null and hashCode can call it
         * directly.
         */
        public SpotItem(Spot spot) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(spot, "spot");
            this.spot = spot;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpotItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.spot, ((SpotItem) obj).spot)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.spot.hashCode();
        }

        public final String toString() {
            StringBuilder sb = StringBuilders.newBuilder("SpotItem(spot=");
            sb.append(this.spot);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Entry for a UserSpot; equality and hash follow the userSpot alone.
     */
    public static final class UserSpotItem extends ListItem {

        public final UserSpot userSpot;

        /**
         * Rejects a null userSpot for the same reason as SpotItem.
         */
        public UserSpotItem(UserSpot userSpot) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(userSpot, "userSpot");
            this.userSpot = userSpot;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserSpotItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userSpot, ((UserSpotItem) obj).userSpot)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.userSpot.hashCode();
        }

        public final String toString() {
            StringBuilder sb = StringBuilders.newBuilder("UserSpotItem(userSpot=");
            sb.append(this.userSpot);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach this constructor.
     */
    public ListItem(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public ListItem() {
    }
}
