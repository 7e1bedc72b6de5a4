/*
 * Parcelable choice of what a spot detail points at: a location with an optional title, a user
 * spot, or a model spot. Each subtype writes only its own fields, delegating nested objects to
 * their own writeToParcel. Its CREATOR reads them back in the same order through the nested type's
 * CREATOR. No subtype marker is written, so the reader must pick the matching CREATOR, as
 * Parcel.writeParcelable and readParcelable do by recording the class name.
 */
package app.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Spot;

import app.state2.UserSpot;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no state; the subclasses supply all the Parcelable methods.
 */
public abstract class SpotTarget implements Parcelable {
    public SpotTarget() {
    }

    public static final class LocationTarget extends SpotTarget {

        /**
         * The constructor requires a non-null location, while the title may be null and is written
         * as a nullable string.
         */
        public final Location location;
        public final String title;

        /**
         * Android looks up a public static field named CREATOR to unmarshal this class.
         */
        public static final Parcelable.Creator<SpotTarget.LocationTarget> CREATOR = new LocationTarget.LocationTargetCreator();

        public static final class LocationTargetCreator implements Parcelable.Creator<SpotTarget.LocationTarget> {
            @Override
            public SpotTarget.LocationTarget createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The location is read before the title, mirroring writeToParcel; changing the
                // order on only one side would misread the parcel.
                return new SpotTarget.LocationTarget(Location.CREATOR.createFromParcel(parcel), parcel.readString());
            }

            @Override
            public SpotTarget.LocationTarget[] newArray(int size) {
                // Used by Parcel when unmarshalling arrays of this type; the slots start as null.
                return new SpotTarget.LocationTarget[size];
            }
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocationTarget)) {
                return false;
            } else {
                LocationTarget that = (LocationTarget)other;
                // The location is compared first; title equality uses areEqual, so two null titles
                // match.
                if (!Intrinsics.areEqual(this.location, that.location)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.title, that.title);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.location.hashCode();
            // Combines the two hashes with a factor of 31; a location hash of 7 and a null title
            // give 217.
            result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LocationTarget(location=" + this.location + ", title=" + this.title + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The location's fields come first and the title string last; createFromParcel depends
            // on this order.
            this.location.writeToParcel(out, flags);
            out.writeString(this.title);
        }

        public LocationTarget(Location location, String title) {
            super();
            Intrinsics.checkNotNullParameter(location, "location");
            this.location = location;
            this.title = title;
        }
    }

    public static final class UserSpotTarget extends SpotTarget {

        /**
         * Non-null by the constructor check; equality and hashing delegate to UserSpot.
         */
        public final UserSpot userSpot;

        public static final Parcelable.Creator<SpotTarget.UserSpotTarget> CREATOR = new SpotTarget.UserSpotTarget.UserSpotTargetCreator();

        public static final class UserSpotTargetCreator implements Parcelable.Creator<SpotTarget.UserSpotTarget> {
            @Override
            public SpotTarget.UserSpotTarget createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back, through UserSpot.CREATOR, what writeToParcel wrote with the
                // UserSpot's own writeToParcel.
                return new SpotTarget.UserSpotTarget(UserSpot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public SpotTarget.UserSpotTarget[] newArray(int size) {
                return new SpotTarget.UserSpotTarget[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UserSpotTarget) {
                    UserSpotTarget that = (UserSpotTarget)other;
                    if (Intrinsics.areEqual(this.userSpot, that.userSpot)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.userSpot.hashCode();
        }

        @Override
        public String toString() {
            return "UserSpotTarget(userSpot=" + this.userSpot + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes nothing besides the user spot, so the parcel holds only its representation.
            this.userSpot.writeToParcel(out, flags);
        }

        public UserSpotTarget(UserSpot userSpot) {
            super();
            Intrinsics.checkNotNullParameter(userSpot, "userSpot");
            this.userSpot = userSpot;
        }
    }

    public static final class SpotTargetItem extends SpotTarget {

        /**
         * Non-null by the constructor check; equality and hashing delegate to Spot.
         */
        public final Spot spot;


        public static final Parcelable.Creator<SpotTarget.SpotTargetItem> CREATOR = new SpotTarget.SpotTargetItem.SpotTargetItemCreator();

        public static final class SpotTargetItemCreator implements Parcelable.Creator<SpotTarget.SpotTargetItem> {
            @Override
            public SpotTarget.SpotTargetItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors writeToParcel, which writes only the Spot.
                return new SpotTarget.SpotTargetItem(Spot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public SpotTarget.SpotTargetItem[] newArray(int size) {
                return new SpotTarget.SpotTargetItem[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SpotTargetItem) {
                    SpotTargetItem that = (SpotTargetItem)other;
                    if (Intrinsics.areEqual(this.spot, that.spot)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.spot.hashCode();
        }

        @Override
        public String toString() {
            return "SpotTarget(spot=" + this.spot + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            this.spot.writeToParcel(out, flags);
        }

        public SpotTargetItem(Spot spot) {
            super();
            Intrinsics.checkNotNullParameter(spot, "spot");
            this.spot = spot;
        }
    }
}
