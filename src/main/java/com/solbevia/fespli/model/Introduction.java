/*
 * Carries an introduction screen's text keys and its ordered steps between Android components as a
 * Parcelable. The steps travel as a typed list that is rebuilt through IntroductionItem.CREATOR,
 * so both classes must keep their write and read orders matched.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An introduction screen: string keys of its title, description and button, and its steps.
 */
public final class Introduction implements Parcelable {
    public static final Parcelable.Creator<Introduction> CREATOR = new Creator();
    public String titleKey;
    public String descriptionKey;
    public String buttonKey;
    public List<IntroductionItem> items;

    public Introduction(String titleKey, String descriptionKey, String buttonKey, List<IntroductionItem> items) {
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.buttonKey = buttonKey;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.titleKey);
        parcel.writeString(this.descriptionKey);
        parcel.writeString(this.buttonKey);
        // A null items list is written as a marker and comes back as null from
        // createTypedArrayList, not as an empty list.
        parcel.writeTypedList(this.items);
    }

    public static final class Creator implements Parcelable.Creator<Introduction> {
        @Override
        public Introduction createFromParcel(Parcel parcel) {
            // Arguments are read left to right, matching the three strings and then the list
            // written in writeToParcel.
            return new Introduction(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createTypedArrayList(IntroductionItem.CREATOR));
        }

        @Override
        public Introduction[] newArray(int size) {
            return new Introduction[size];
        }
    }

}
