/*
 * Rebuilds an ExtendedResult from a safe-parcel stream. It reads the object header to learn where
 * the object ends, then reads field records up to that point. Each recognised field id, 2 through
 * 18, is stored in a matching local, and any other id is skipped. A field missing from the parcel
 * keeps its default of null, 0, 0.0 or false. After the loop, ensureAtEnd confirms the read
 * stopped exactly at the end offset, and then the locals go to the ExtendedResult constructor.
 */
package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position just past this object, and the loop below must not
        // read beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
        // These primitive fields stay zero or false when their ids never appear in the parcel.
        int i = 0;
        int i2 = 0;
        double d = 0.0d;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) header) {
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // Field 6 is a point array read with the platform Point creator, and it stays
                    // null when the field is absent.
                    pointArr = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    // Nested parcelable fields are each decoded by their own type's CREATOR, so a
                    // change in one of those layouts affects only its own record here.
                    statusResult = SafeParcelReader.createParcelable(parcel, header, StatusResult.CREATOR);
                    break;
                case 8:
                    personInfo = SafeParcelReader.createParcelable(parcel, header, PersonInfo.CREATOR);
                    break;
                case 9:
                    pairRecord = SafeParcelReader.createParcelable(parcel, header, PairRecord.CREATOR);
                    break;
                case 10:
                    namedEntry = SafeParcelReader.createParcelable(parcel, header, NamedEntry.CREATOR);
                    break;
                case 11:
                    urlInfo = SafeParcelReader.createParcelable(parcel, header, UrlInfo.CREATOR);
                    break;
                case 12:
                    smsInfo = SafeParcelReader.createParcelable(parcel, header, SmsInfo.CREATOR);
                    break;
                case 13:
                    actionBundle = SafeParcelReader.createParcelable(parcel, header, ActionBundle.CREATOR);
                    break;
                case 14:
                    phoneInfo = SafeParcelReader.createParcelable(parcel, header, PhoneInfo.CREATOR);
                    break;
                case 15:
                    profileRecord = SafeParcelReader.createParcelable(parcel, header, ProfileRecord.CREATOR);
                    break;
                case 16:
                    bArr = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    d = SafeParcelReader.readDouble(parcel, header);
                    break;
                // An unknown id is skipped using the size stored in its header, which keeps the
                // stream aligned for the next record.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order, 2 through 18, so any change here must match the
        // ExtendedResult constructor's parameter order.
        return new ExtendedResult(i2, str, str2, i, pointArr, statusResult, personInfo, pairRecord, namedEntry, urlInfo, smsInfo, actionBundle, phoneInfo, profileRecord, bArr, z, d);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array required by Parcelable.Creator; its elements start out null.
        return new ExtendedResult[i];
    }
}
