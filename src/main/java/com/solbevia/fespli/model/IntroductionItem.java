/*
 * Holds one introduction step and flattens it into a Parcel as three strings, which are read back
 * in the same order; Introduction writes and rebuilds lists of these through CREATOR.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A step of an introduction: string keys of its title and subtitle, and its image name.
 */
public final class IntroductionItem implements Parcelable {
    public static final Parcelable.Creator<IntroductionItem> CREATOR = new Creator();
    public String title;
    public String subtitle;
    public String imageKey;

    public IntroductionItem(String title, String subtitle, String imageKey) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageKey = imageKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel keeps no field names, so the order title, subtitle, imageKey must stay in step
        // with createFromParcel.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageKey);
    }

    public static final class Creator implements Parcelable.Creator<IntroductionItem> {
        @Override
        public IntroductionItem createFromParcel(Parcel parcel) {
            // Null strings survive the round trip, because Parcel writes and reads null strings as
            // such.
            return new IntroductionItem(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public IntroductionItem[] newArray(int size) {
            return new IntroductionItem[size];
        }
    }

}
