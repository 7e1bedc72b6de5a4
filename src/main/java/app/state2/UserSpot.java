/*
 * Holds one user-created map spot with its sync metadata and moves it between components as a
 * Parcel. As a sync item it reports its name as id, its update time and its deletion flag.
 * Equality and hashing cover all nine instance fields, including the mutable title and
 * description. A thumbnail is fetched through the app store found from a Context, and the static
 * bitmaps and maps are shared by every instance.
 */
package app.state2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.store.AppServices;
import app.store.UserSpotStore;
import app.sync.SyncItem;
import app.text.ToStringHelper;
import com.solbevia.fespli.model.Location;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Date;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CombineFunction;
import unnamed.DateHashUtils;
import unnamed.StringBuilders;

public final class UserSpot implements SyncItem, Parcelable {

    /**
     * These static fields are shared by all UserSpot instances and take no part in equality,
     * hashing or parcelling.
     */
    public static Bitmap iconBitmap;

    public static Bitmap selectedIconBitmap;

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<UserSpot> CREATOR = new Creator();

    public static HashMap<String, Bitmap> bitmapCacheByKey = new HashMap<String, Bitmap>();

    public static HashMap<String, Bitmap> bitmapCacheById = new HashMap<String, Bitmap>();

    public final int spotId;
    public final String userId;
    public final String name;
    /**
     * title and description are mutable yet used by equals and hashCode, so changing one alters
     * the hash of a spot already held in a hash-based collection.
     */
    public String title;
    public String description;

    public final Location location;
    public final Date createdAt;
    public final Date updatedAt;

    public final boolean isDeleted;


    private static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fields in exactly the order writeToParcel writes them; a null string for
            // userId, name or title makes the constructor throw.
            UserSpot userSpot = new UserSpot(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Location.CREATOR.createFromParcel(parcel), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt() != 0);
            return userSpot;
        }

        @Override
        public Object[] newArray(int i) {
            return new UserSpot[i];
        }
    }


    /**
     * description is the only String parameter allowed to be null.
     */
    public UserSpot(int spotId, String userId, String name, String title, String description, Location location, Date createdAt, Date updatedAt, boolean isDeleted) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.spotId = spotId;
        this.userId = userId;
        this.name = name;
        this.title = title;
        this.description = description;
        this.location = location;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isDeleted = isDeleted;
    }


    // Returns null when the store or any part of its state is not available.
    public final Bitmap loadThumbnail(Context context) {
        Store store = ViewUtils.getStore(context);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                AppServices services = appState.stores;
                if (services != null) {
                    UserSpotStore spotStore = services.userSpotStore;
                    if (spotStore != null) {
                        // Looks the image up by the spot's name rather than spotId, the same value
                        // getId returns.
                        return spotStore.loadSpotImage(context, this.name);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean isDeleted() {
        return this.isDeleted;
    }

    @Override
    public String getId() {
        // The name, not spotId, serves as this item's sync id.
        return this.name;
    }

    @Override
    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSpot)) {
            return false;
        }
        UserSpot userSpot = (UserSpot) obj;
        if (this.spotId != userSpot.spotId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, userSpot.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userSpot.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, userSpot.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, userSpot.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, userSpot.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, userSpot.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, userSpot.updatedAt)) {
            return false;
        }
        return this.isDeleted == userSpot.isDeleted;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals with multiplier 31; for example spotId 4 starts
        // at 124, a null description adds 0, and isDeleted adds 1 or 0 at the end without a
        // multiply.
        int result = this.spotId * 31;
        result = CombineFunction.combine(this.userId, result, 31);
        result = CombineFunction.combine(this.name, result, 31);
        result = CombineFunction.combine(this.title, result, 31);
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (this.location.hashCode() + result) * 31;
        result = DateHashUtils.hashWithDate(this.createdAt, result, 31);
        result = DateHashUtils.hashWithDate(this.updatedAt, result, 31);
        return result + (this.isDeleted ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels spotId as "id=" in the output, so the printed id is the numeric one, not the sync
        // id returned by getId.
        return ToStringHelper.finish(StringBuilders.create("UserSpot(id=").append(this.spotId).append(", userId=").append(this.userId).append(", name=")
                .append(this.name).append(", title=").append(this.title).append(", description=").append((Object) this.description)
                .append(", location=").append(this.location).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt)
                .append(", isDeleted="), this.isDeleted, ')');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is the read order in Creator; reordering one side without the other
        // scrambles the fields.
        parcel.writeInt(this.spotId);
        parcel.writeString(this.userId);
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // Location writes itself here and Location.CREATOR reads it back at the same point in the
        // stream.
        this.location.writeToParcel(parcel, i);
        // Dates travel as Serializable objects, and isDeleted as 1 or 0, read back with nonzero
        // meaning true.
        parcel.writeSerializable(this.createdAt);
        parcel.writeSerializable(this.updatedAt);
        parcel.writeInt(this.isDeleted ? 1 : 0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
