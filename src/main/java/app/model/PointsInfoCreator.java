package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class PointsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
        ContactBundle barcodeParcel = null;
        ContactDetailsParcel contactDetailsParcel = null;
        int code = 0;
        int type = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    rawText = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case '\u0005':
                    points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case '\u0006':
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0007':
                    email = SafeParcelReader.createParcelable(parcel, header, EmailParcel.CREATOR);
                    break;
                case '\b':
                    phone = SafeParcelReader.createParcelable(parcel, header, PhoneParcel.CREATOR);
                    break;
                case '\t':
                    sms = SafeParcelReader.createParcelable(parcel, header, SmsParcel.CREATOR);
                    break;
                case '\n':
                    wifi = SafeParcelReader.createParcelable(parcel, header, WifiParcel.CREATOR);
                    break;
                case '\u000b':
                    keyValueRecord = SafeParcelReader.createParcelable(parcel, header, KeyValueRecord.CREATOR);
                    break;
                case '\f':
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, GeoPointParcel.CREATOR);
                    break;
                case '\r':
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, CalendarEventParcel.CREATOR);
                    break;
                case '\u000e':
                    barcodeParcel = SafeParcelReader.createParcelable(parcel, header, ContactBundle.CREATOR);
                    break;
                case '\u000f':
                    contactDetailsParcel = SafeParcelReader.createParcelable(parcel, header, ContactDetailsParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ScanResult(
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
        return new ScanResult[size];
    }
}
