/*
 * Models an entry of a spot list as one of two subclasses: SpotItem pairs a stored MySpotEntity
 * with its Spot, and UserSpotItem wraps a UserSpot. Both give value-style equality, hash codes and
 * readable toString output, so equal entries compare equal in collections. getDate returns the
 * last update time from whichever object the subclass holds.
 */
package app.map;

import com.solbevia.fespli.model.Spot;

import entity.MySpotEntity;

import kotlin.NoWhenBranchMatchedException;

import java.util.Date;
import java.util.Objects;

import app.state2.UserSpot;

import unnamed.StringBuilders;

public abstract class SpotListItem {
    public SpotListItem() {
    }

    /**
     * A SpotItem takes updatedAt from its entity rather than from the Spot; a third subclass would
     * throw NoWhenBranchMatchedException.
     */
    public final Date getDate() {
        if (this instanceof SpotItem) {
            return ((SpotItem) this).entity.updatedAt;
        }
        if (this instanceof UserSpotItem) {
            return ((UserSpotItem) this).userSpot.updatedAt;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class SpotItem extends SpotListItem {
        public final MySpotEntity entity;
        public final Spot spot;

        public SpotItem(MySpotEntity mySpotEntity, Spot spot) {
            super();
            this.entity = mySpotEntity;
            this.spot = spot;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SpotItem)) {
                return false;
            }
            SpotItem spotItem = (SpotItem) other;
            // Equal only when both entity and spot match, using Objects.equals so null fields
            // compare without throwing.
            if (!Objects.equals(this.entity, spotItem.entity)) {
                return false;
            }
            return Objects.equals(this.spot, spotItem.spot);
        }

        @Override
        public int hashCode() {
            // Combines the field hashes as spot hash plus 31 times entity hash; for example hashes
            // 2 and 5 give 2 + 155 = 157, and equal items always hash alike.
            return this.spot.hashCode() + (this.entity.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("SpotItem(entity=");
            builder.append(this.entity);
            builder.append(", spot=");
            builder.append(this.spot);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class UserSpotItem extends SpotListItem {
        public final UserSpot userSpot;

        public UserSpotItem(UserSpot userSpot) {
            super();
            this.userSpot = userSpot;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two UserSpotItems are equal exactly when their user spots are equal.
            return (other instanceof UserSpotItem) && Objects.equals(this.userSpot, ((UserSpotItem) other).userSpot);
        }

        @Override
        public int hashCode() {
            return this.userSpot.hashCode();
        }

        @Override
        public String toString() {
            // Prints the class name and wrapped user spot in constructor-like form, matching
            // SpotItem's style.
            StringBuilder builder = StringBuilders.create("UserSpotItem(userSpot=");
            builder.append(this.userSpot);
            builder.append(')');
            return builder.toString();
        }
    }
}
