// Stand-in for ExoPlayer 2.18 (exoplayer) Metadata: timed metadata entries of a stream.
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class Metadata implements Parcelable {
    public final List<Object> entries;

    public Metadata(List<Object> entries) {
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(entries);
    }
}
