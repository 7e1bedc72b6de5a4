package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Builds an ExtendedResult from a safe-parcel block of field ids 2 to 18.
 */
public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Point[] pointArr = null;
        byte[] bArr = null;
        ProfileRecord profileRecord = null;
        PhoneInfo phoneInfo = null;
        ActionBundle actionBundle = null;
        SmsInfo smsInfo = null;
        UrlInfo urlInfo = null;
        NamedEntry namedEntry = null;
        PairRecord pairRecord = null;
        PersonInfo personInfo = null;
        StatusResult statusResult = null;
        String str = null;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        double d = 0.0d;
        boolean z = false;
        // Fields may arrive in any order, and absent ones keep the defaults set above: null, 0,
        // 0.0 or false.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) header) {
                case 2:
                    i2 = ParcelReader.readIntValue(parcel, header);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    i = ParcelReader.readIntValue(parcel, header);
                    break;
                case 6:
                    pointArr = ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    statusResult = ParcelReader.readParcelable(parcel, header, StatusResult.CREATOR);
                    break;
                case 8:
                    personInfo = ParcelReader.readParcelable(parcel, header, PersonInfo.CREATOR);
                    break;
                case 9:
                    pairRecord = ParcelReader.readParcelable(parcel, header, PairRecord.CREATOR);
                    break;
                case 10:
                    namedEntry = ParcelReader.readParcelable(parcel, header, NamedEntry.CREATOR);
                    break;
                case 11:
                    urlInfo = ParcelReader.readParcelable(parcel, header, UrlInfo.CREATOR);
                    break;
                case 12:
                    smsInfo = ParcelReader.readParcelable(parcel, header, SmsInfo.CREATOR);
                    break;
                case 13:
                    actionBundle = ParcelReader.readParcelable(parcel, header, ActionBundle.CREATOR);
                    break;
                case 14:
                    phoneInfo = ParcelReader.readParcelable(parcel, header, PhoneInfo.CREATOR);
                    break;
                case 15:
                    profileRecord = ParcelReader.readParcelable(parcel, header, ProfileRecord.CREATOR);
                    break;
                case 16:
                    bArr = ParcelReader.readByteArray(parcel, header);
                    break;
                case 17:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    d = ParcelReader.readDouble(parcel, header);
                    break;
                // Unknown ids, including 1, are skipped by their encoded size, so newer writers
                // remain readable.
                default:
                    ParcelReader.skipUnknown(parcel, header);
                    break;
            }
        }
        // Throws if parsing did not end exactly at the block boundary.
        ParcelReader.checkEnd(parcel, end);
        // The constructor takes id 2 first and id 5 fourth, so the argument order differs from the
        // case order.
        return new ExtendedResult(i2, str, str2, i, pointArr, statusResult, personInfo, pairRecord, namedEntry, urlInfo, smsInfo, actionBundle, phoneInfo, profileRecord, bArr, z, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ExtendedResult[i];
    }
}
