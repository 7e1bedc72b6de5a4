/*
 * Rebuilds an AdmissionTarget from a Parcel by reading one string and looking up the constant with
 * that name.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdmissionTargetCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // An unknown or null name makes valueOf throw.
        return AdmissionTarget.valueOf(parcel.readString());
    }

    public Object[] newArray(int size) {
        return new AdmissionTarget[size];
    }
}
