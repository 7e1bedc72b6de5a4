/*
 * Stores a user-created spot with owner id, name, title, description, coordinates, a mutable liked
 * flag and two timestamps, and implements MyResourceEntity with isDeleted derived from the flag.
 * It is built either field by field or from a UserSpot, and equality and hashing cover all ten
 * fields.
 */
package entity;

import app.state2.UserSpot;
import app.sync.MyResourceEntity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class UserSpotEntity implements MyResourceEntity {

    /**
     * Every field except the two dates is mutable and feeds equals and hashCode, so changing one
     * alters the hash of an instance already stored in a hash-based collection.
     */
    public int id;
    public boolean isLiked;
    public String userId;
    public String name;
    public double lat;
    public double lng;
    public String title;
    public String description;
    public final Date createdAt;
    public final Date updatedAt;

    public String getId() {
        return String.valueOf(this.id);
    }

    /**
     * Reports deletion from isLiked, so an entry that is no longer liked is treated as deleted by sync callers.
     */
    public boolean isDeleted() {
        return !this.isLiked;
    }

    /**
     * Nothing is null-checked here, but hashCode calls hashCode on name, userId, title,
     * description and both dates, so these must be non-null before an instance is hashed.
     */
    public  UserSpotEntity(String name, int id, String userId, String title, String description, double lat, double lng, boolean isLiked, Date createdAt, Date updatedAt) {
        this.name = name;
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.description = description;
        this.lat = lat;
        this.lng = lng;
        this.isLiked = isLiked;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Copies the spot's id, owner, texts and location, turns a null description into an empty
     * string, and stamps both dates with the current time, so two entities built from the same
     * spot are unequal unless they are created within the same millisecond.
     */
    public  UserSpotEntity(UserSpot spot, boolean isLiked) {
        this(
                spot.name,
                spot.spotId,
                spot.userId,
                spot.title,
                spot.description == null ? "" : spot.description,
                spot.location.lat,
                spot.location.lng,
                isLiked,
                new Date(),
                new Date()
                );
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserSpotEntity)) {
            return false;
        } else {
            UserSpotEntity that = (UserSpotEntity)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(Double.valueOf(this.lat), Double.valueOf(that.lat))) {
                return false;
            } else if (!Intrinsics.areEqual(Double.valueOf(this.lng), Double.valueOf(that.lng))) {
                return false;
            } else {
                if (this.isLiked != that.isLiked) {
                    return false;
                } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.updatedAt, that.updatedAt);
                }
            }
        }
    }

    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.id;
        result = result * 31 + this.userId.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        // Because >>> binds tighter than ^, this is bits ^ (bits >>> 32) cut to int, the same
        // value Double.hashCode gives: 0.0 yields 0, and -0.0 yields Integer.MIN_VALUE.
        result = result * 31 + (int)(Double.doubleToLongBits(this.lat) ^ Double.doubleToLongBits(this.lat) >>> 32);
        result = result * 31 + (int)(Double.doubleToLongBits(this.lng) ^ Double.doubleToLongBits(this.lng) >>> 32);
        result = result * 31 + (this.isLiked ? 1 : 0);
        result = result * 31 + this.createdAt.hashCode();
        return result * 31 + this.updatedAt.hashCode();
    }

    public String toString() {
        return "UserSpotEntity(name=" + this.name + ", id=" + this.id + ", userId=" + this.userId + ", title=" + this.title + ", description=" + this.description + ", lat=" + this.lat + ", lng=" + this.lng + ", isLiked=" + this.isLiked + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
    }
}
