/*
 * Carries a kind code, four strings and a count across an Android Parcel, rebuilt through CREATOR
 * and the Parcel constructor. Writing and reading must keep the same order (count, tag, note,
 * detail, label, kind), because Parcel values are read back by position. The kind is converted by
 * ItemTypeHelper.fromCode on write, and on read the stored int is used as an index into
 * ViewTypeIds.getFiveInts().
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ItemTypeHelper;
import unnamed.ViewTypeIds;

public class ParcelableRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new Parcelable.Creator<ParcelableRecord>() {
        @Override // android.os.Parcelable.Creator
        public ParcelableRecord createFromParcel(Parcel parcel) {
            return new ParcelableRecord(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ParcelableRecord[] newArray(int size) {
            return new ParcelableRecord[size];
        }
    };
    public final int count;
    public final String detail;
    public final String label;
    public final int kind;
    public final String note;
    public final String tag;

    public ParcelableRecord(int kind, String label, String detail, String note, String tag, int count) {
        // A kind of 0 is stored as 5, so passing 0 and passing 5 give the same record.
        this.kind = kind == 0 ? 5 : kind;
        this.label = label;
        this.detail = detail;
        this.note = note;
        this.tag = tag;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeString(this.tag);
        parcel.writeString(this.note);
        parcel.writeString(this.detail);
        parcel.writeString(this.label);
        parcel.writeInt(ItemTypeHelper.fromCode(this.kind));
    }

    public ParcelableRecord(Parcel parcel) {
        this.count = parcel.readInt();
        this.tag = parcel.readString();
        this.note = parcel.readString();
        this.detail = parcel.readString();
        this.label = parcel.readString();
        // The int read here must be a valid index into the returned array, or an
        // ArrayIndexOutOfBoundsException is thrown.
        this.kind = ViewTypeIds.getFiveInts()[parcel.readInt()];
    }
}
