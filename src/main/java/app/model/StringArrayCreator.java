package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String[] values = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0002') {
                if (fieldId != '\u0003') {
                    ParcelReader.skipField(parcel, header);
                } else {
                    values = ParcelReader.readStringArray(parcel, header);
                }
            } else {
                code = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringArrayValue(code, values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayValue[size];
    }
}
