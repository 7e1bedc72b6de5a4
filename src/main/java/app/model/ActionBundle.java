package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import q8.ParcelBase;

public final class ActionBundle extends ParcelBase {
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
        // Strings are fields 2 to 6 and the two ViewportState objects are fields 7 and 8, each
        // written as a nested parcel.
        int i1 = androidx.activity.k_2.F0(parcel, 20293);
        androidx.activity.k_2.z0(parcel, 2, title, false);
        androidx.activity.k_2.z0(parcel, 3, subtitle, false);
        androidx.activity.k_2.z0(parcel, 4, url, false);
        androidx.activity.k_2.z0(parcel, 5, iconUrl, false);
        androidx.activity.k_2.z0(parcel, 6, caption, false);
        androidx.activity.k_2.y0(parcel, 7, leading, flags, false);
        androidx.activity.k_2.y0(parcel, 8, trailing, flags, false);
        androidx.activity.k_2.J0(parcel, i1);
    }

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
