package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;

import safeparcel.AbstractSafeParcelable;

/** Parcelable holding an int code and three strings. */
public final class StatusResult extends AbstractSafeParcelable {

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
    // The header position must be passed to J0 after all four fields are written.
    int i = k_2.F0(parcel, 20293);
    int code_ = code;
    // Header of field 2 followed by its 4-byte int value.
    parcel.writeInt(262146);
    parcel.writeInt(code_);
    k_2.z0(parcel, 3, message, false);
    k_2.z0(parcel, 4, detail, false);
    k_2.z0(parcel, 5, extra, false);
    k_2.J0(parcel, i);
  }
}
