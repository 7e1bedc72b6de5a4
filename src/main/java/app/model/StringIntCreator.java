package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String value = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0002') {
                if (fieldId != '\u0003') {
                    ParcelReader.skipField(parcel, header);
                } else {
                    value = ParcelReader.readString(parcel, header);
                }
            } else {
                code = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringIntValue(code, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringIntValue[size];
    }
}
