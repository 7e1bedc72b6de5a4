/*
 * Carries an action's title, subtitle, URL, icon URL and caption plus two nested ViewportState
 * objects, and writes them as one SafeParcel object. Each field gets a fixed id from 2 to 8, so
 * the ids define the wire layout, not the order of the fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class ActionBundle extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from parcels, so renumbering an id below breaks round trips.
     */
    public static final Parcelable.Creator<ActionBundle> CREATOR = new ActionBundleCreator();
    public String title;
    public String subtitle;
    public String url;
    public String iconUrl;
    public String caption;
    public ViewportState leading;
    public ViewportState trailing;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position goes to finishObjectHeader at the end, which fills in the object's
        // total length there; every field write must sit between the two calls.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, title, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, subtitle, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, url, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, iconUrl, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, caption, false);
        // Nested states are written as their own SafeParcel objects; with false, a null one is
        // left out rather than recorded.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 7, leading, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 8, trailing, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Leaves every field null until assigned.
     */
    public ActionBundle() {}

    public ActionBundle(String title, String subtitle, String url, String iconUrl, String caption,
            ViewportState leading, ViewportState trailing) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.iconUrl = iconUrl;
        this.caption = caption;
        this.leading = leading;
        this.trailing = trailing;
    }
}
