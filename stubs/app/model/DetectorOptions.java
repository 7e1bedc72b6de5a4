// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The options a barcode detector is created with.
 */
public final class DetectorOptions implements Parcelable {
    public String packageName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
