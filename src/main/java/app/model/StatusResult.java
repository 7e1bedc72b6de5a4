/*
 * Parcelable holding an int code and three strings, written as safe-parcel fields 2 to 5 and read
 * back by StatusResultCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
/** Parcelable holding an int code and three strings. */
public final class StatusResult extends AbstractSafeParcelable {

  /**
   * Defaults to 0, which is also the value the creator uses when field 2 is absent.
   */
  public int code;


  public String message;

  public String detail;

  public String extra;


  // Constructors

  public StatusResult() {}
  public StatusResult(int code, String message, String detail, String extra) {
    this.code = code;
    this.message = message;
    this.detail = detail;
    this.extra = extra;
  }

  public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();

  // Public methods

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    int code_ = code;
    // Header of field 2 followed by its 4-byte int value.
    parcel.writeInt(262146);
    // 262146 is 4 << 16 | 2, meaning size 4 in the high half and id 2 in the low half; unlike the
    // strings, the code is always written, even when 0.
    parcel.writeInt(code_);
    // Ids 3 to 5 must match the cases in StatusResultCreator; null strings are left out.
    SafeParcelWriter.writeString(parcel, 3, message, false);
    SafeParcelWriter.writeString(parcel, 4, detail, false);
    SafeParcelWriter.writeString(parcel, 5, extra, false);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
}
