/*
 * Rebuilds a StatusResult by reading safe-parcel fields until the object's end, matching each
 * field id to the ids written by StatusResult.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
/**
 * validateObjectHeader returns the parcel position where this object's data ends.
 */
public final class StatusResultCreator implements Parcelable.Creator { public Object createFromParcel(Parcel parcel) { int end = SafeParcelReader.validateObjectHeader(parcel); String message = null;

  String detail = null;
  String extra = null;
  // Fields missing from the parcel keep these defaults: 0 for code and null for the strings.
  int code = 0;

  while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header hold the field id; the reader calls below use the whole
      // header for the size.
      char c = (char) readInt;
      switch (c) {
          case 2:
              code = SafeParcelReader.readInt(parcel, readInt);
              break;
          case 3:
              message = SafeParcelReader.createString(parcel, readInt);
              break;
          case 4:
              detail = SafeParcelReader.createString(parcel, readInt);
              break;
          case 5:
              extra = SafeParcelReader.createString(parcel, readInt);
              break;
          default:
              // Fields with other ids are skipped by their header size, so extra fields do not
              // break reading.
              SafeParcelReader.skipUnknownField(parcel, readInt);
              break;
      }
  }
  // Throws if reading did not stop exactly at the object's end.
  SafeParcelReader.ensureAtEnd(parcel, end);
  return new StatusResult(code, message, detail, extra);
}
public Object[] newArray(int size) {
  return new StatusResult[size];
}
}
