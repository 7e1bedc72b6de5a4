// Stand-in for ExoPlayer 2.18 (exoplayer) DrmInitData: the DRM scheme data of a stream (a Parcelable; no scheme data is kept).
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;

public final class DrmInitData implements Parcelable {
    public final String schemeType;

    public DrmInitData(String schemeType) {
        this.schemeType = schemeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the scheme type only, without the library's scheme data.
        dest.writeString(schemeType);
    }
}
