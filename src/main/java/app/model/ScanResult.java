/*
 * Immutable parcelable record of fifteen fields written in SafeParcel format. writeToParcel emits
 * the fields under ids 1 to 15 between a begin header and a finish header, and CREATOR reads them
 * back. Fields are identified on the wire by these ids, not by their order of declaration.
 */
package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class ScanResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScanResult> CREATOR = new PointsInfoCreator();
    public final int type;
    public final String contents;
    public final GeoPointParcel preview;
    public final CalendarEventParcel resultInfo;
    public final ContactBundle barcode;
    public final ContactDetailsParcel contactDetails;
    public final int flags;
    public final EmailParcel resultDetail;
    public final PhoneParcel resultExtra;
    public final SmsParcel location;
    public final WifiParcel mode;
    public final byte[] data;
    public final KeyValueRecord keyValueRecord;
    public final String text;
    public final Point[] points;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is reserved first and finishObjectHeader backfills the total size, so every
        // field write has to sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        int type = this.type;
        // This field header is written by hand. 262145 is 4 × 65536 + 1: the low 16 bits give
        // field id 1, which a reader's (char) cast extracts, and the high half gives the 4-byte
        // length of the int that follows.
        parcel.writeInt(262145);
        parcel.writeInt(type);
        // With the last argument false, a null string, array or object is left out entirely
        // instead of being written as a null field.
        SafeParcelWriter.writeString(parcel, 2, this.contents, false);
        SafeParcelWriter.writeString(parcel, 3, this.text, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.data, false);
        // The flags argument i is passed on to each nested parcelable's own writer.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.points, i, false);
        int flags = this.flags;
        // The same header form is used for field id 6: 262150 is 4 × 65536 + 6.
        parcel.writeInt(262150);
        parcel.writeInt(flags);
        SafeParcelWriter.writeParcelable(parcel, 7, this.resultDetail, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.resultExtra, i, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.location, i, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.mode, i, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.keyValueRecord, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.preview, i, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.resultInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.barcode, i, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.contactDetails, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ScanResult(int type, String contents, String text, byte[] bArr, Point[] pointArr, int flags, EmailParcel resultDetailParcel, PhoneParcel resultExtraParcel, SmsParcel locationParcel, WifiParcel modeParcel, KeyValueRecord keyValueRecord, GeoPointParcel previewParcel, CalendarEventParcel resultInfoParcel, ContactBundle barcodeParcel, ContactDetailsParcel contactDetailsParcel) {
        this.type = type;
        this.contents = contents;
        this.text = text;
        // Arrays are stored as given, not copied, so later changes by the caller show up when the
        // record is written.
        this.data = bArr;
        this.points = pointArr;
        this.flags = flags;
        this.resultDetail = resultDetailParcel;
        this.resultExtra = resultExtraParcel;
        this.location = locationParcel;
        this.mode = modeParcel;
        this.keyValueRecord = keyValueRecord;
        this.preview = previewParcel;
        this.resultInfo = resultInfoParcel;
        this.barcode = barcodeParcel;
        this.contactDetails = contactDetailsParcel;
    }
}
