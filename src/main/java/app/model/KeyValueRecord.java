/*
 * Parcelable pair of two strings, written in the safe-parcel header format and recreated through
 * its creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
/** Parcelable string key-value pair. */
public final class KeyValueRecord extends AbstractSafeParcelable {

  public final String key;
  public final String value;


  public KeyValueRecord(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public static final Parcelable.Creator<KeyValueRecord> CREATOR = new StringPairParcelCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(dest);
    // Field ids 1 and 2 must match the ids the creator reads; with the false flag a null string is
    // left out, not written as a null marker.
    SafeParcelWriter.writeString(dest, 1, key, false);
    SafeParcelWriter.writeString(dest, 2, value, false);
    // Back-patches the total object size at the header position returned above.
    SafeParcelWriter.finishObjectHeader(dest, i);
  }
}
