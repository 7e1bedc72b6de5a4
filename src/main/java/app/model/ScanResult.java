package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;
import app.parcel.AbstractSafeParcelable;

/**
 * Field ids 1 to 15 written below must match what ScanResultCreator reads. Ids follow wire order,
 * not declaration order.
 */
public final class ScanResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScanResult> CREATOR = new ScanResultCreator();
    public final int type;
    public final String contents;
    public final PreviewParcel preview;
    public final ResultInfoParcel resultInfo;
    public final BarcodeParcel barcode;
    public final ContactDetailsParcel contactDetails;
    public final int flags;
    public final ResultDetailParcel resultDetail;
    public final ResultExtraParcel resultExtra;
    public final LocationParcel location;
    public final ModeParcel mode;
    public final byte[] data;
    public final KeyValueRecord keyValueRecord;
    public final String text;
    public final Point[] points;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here is closed by J0 with this returned position, and every field is
        // written between the two calls.
        int beginObjectHeader = k_2.F0(parcel, 20293);
        int i2 = this.type;
        // 262145 is 4 << 16 | 1. The low 16 bits carry field id 1, which readers take with a char
        // cast. The upper half is 4, the byte size of the int that follows.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        k_2.z0(parcel, 2, this.contents, false);
        k_2.z0(parcel, 3, this.text, false);
        k_2.s0(parcel, 4, this.data, false);
        k_2.C0(parcel, 5, this.points, i, false);
        int i3 = this.flags;
        // 262150 is 4 << 16 | 6: field id 6, followed by a 4-byte int.
        parcel.writeInt(262150);
        parcel.writeInt(i3);
        k_2.y0(parcel, 7, this.resultDetail, i, false);
        k_2.y0(parcel, 8, this.resultExtra, i, false);
        k_2.y0(parcel, 9, this.location, i, false);
        k_2.y0(parcel, 10, this.mode, i, false);
        k_2.y0(parcel, 11, this.keyValueRecord, i, false);
        k_2.y0(parcel, 12, this.preview, i, false);
        k_2.y0(parcel, 13, this.resultInfo, i, false);
        k_2.y0(parcel, 14, this.barcode, i, false);
        k_2.y0(parcel, 15, this.contactDetails, i, false);
        k_2.J0(parcel, beginObjectHeader);
    }

    /**
     * Arguments come in field-id order 1 to 15.
     */
    public ScanResult(int i, String str, String str2, byte[] bArr, Point[] pointArr, int i2, ResultDetailParcel resultDetailParcel, ResultExtraParcel resultExtraParcel, LocationParcel locationParcel, ModeParcel modeParcel, KeyValueRecord keyValueRecord, PreviewParcel previewParcel, ResultInfoParcel resultInfoParcel, BarcodeParcel barcodeParcel, ContactDetailsParcel contactDetailsParcel) {
        this.type = i;
        this.contents = str;
        this.text = str2;
        this.data = bArr;
        this.points = pointArr;
        this.flags = i2;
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
