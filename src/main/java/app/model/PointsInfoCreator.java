package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class PointsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        Point[] points = null;
        String text = null;
        String rawText = null;
        byte[] bytes = null;
        EmailParcel email = null;
        PhoneParcel phone = null;
        SmsParcel sms = null;
        WifiParcel wifi = null;
        KeyValueRecord keyValueRecord = null;
        GeoPointParcel geoPoint = null;
        CalendarEventParcel calendarEvent = null;
        BarcodeParcel barcodeParcel = null;
        ContactDetailsParcel contactDetailsParcel = null;
        int code = 0;
        int type = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    text = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    rawText = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    bytes = ParcelReader.readBytes(parcel, header);
                    break;
                case '\u0005':
                    points = ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                    break;
                case '\u0006':
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0007':
                    email = ParcelReader.readParcelable(parcel, header, EmailParcel.CREATOR);
                    break;
                case '\b':
                    phone = ParcelReader.readParcelable(parcel, header, PhoneParcel.CREATOR);
                    break;
                case '\t':
                    sms = ParcelReader.readParcelable(parcel, header, SmsParcel.CREATOR);
                    break;
                case '\n':
                    wifi = ParcelReader.readParcelable(parcel, header, WifiParcel.CREATOR);
                    break;
                case '\u000b':
                    keyValueRecord = ParcelReader.readParcelable(parcel, header, KeyValueRecord.CREATOR);
                    break;
                case '\f':
                    geoPoint = ParcelReader.readParcelable(parcel, header, GeoPointParcel.CREATOR);
                    break;
                case '\r':
                    calendarEvent = ParcelReader.readParcelable(parcel, header, CalendarEventParcel.CREATOR);
                    break;
                case '\u000e':
                    barcodeParcel = ParcelReader.readParcelable(parcel, header, BarcodeParcel.CREATOR);
                    break;
                case '\u000f':
                    contactDetailsParcel = ParcelReader.readParcelable(parcel, header, ContactDetailsParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new PointsInfo(
            code,
            text,
            rawText,
            bytes,
            points,
            type,
            email,
            phone,
            sms,
            wifi,
            keyValueRecord,
            geoPoint,
            calendarEvent,
            barcodeParcel,
            contactDetailsParcel
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new PointsInfo[size];
    }
}
