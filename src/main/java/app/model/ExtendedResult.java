/*
 * Collects a status code, message, token, attempt count, corner points, raw bytes, a flag, a score
 * and nine nested typed records, and serializes them as one SafeParcel object. writeToParcel emits
 * the fields in ascending id order from 2 to 18. Small primitives are written inline as a header
 * int followed by the value, while strings, arrays and nested objects go through SafeParcelWriter.
 * The constructor takes its arguments in that same id order, not in field declaration order.
 */
package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
public final class ExtendedResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtendedResult> CREATOR = new BarcodeParcelCreator();
    public int status;
    public String message;
    public byte[] payload;
    public String token;
    public int attempts;
    public Point[] bounds;
    public boolean enabled;
    public double score;
    public StatusResult profile;
    public PersonInfo settings;
    public PairRecord owner;
    public NamedEntry entry;
    public UrlInfo address;
    public SmsInfo location;
    public ActionBundle schedule;
    public PhoneInfo account;
    public ProfileRecord device;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        int val1 = this.status;
        // A SafeParcel header holds the payload size in the high 16 bits and the field id in the
        // low 16 bits: 262146 = 4 × 65536 + 2, a 4-byte int with id 2.
        parcel.writeInt(262146);
        parcel.writeInt(val1);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, this.message, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, token, false);
        int val4 = this.attempts;
        parcel.writeInt(262149);
        parcel.writeInt(val4);
        // Each Point is written with its own writeToParcel inside this typed array under id 6.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(parcel, 6, bounds, flags, false);
        // Ids 7 to 15 each carry one nested object; with false, a null one is left out.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 7, profile, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 8, settings, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 9, owner, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 10, entry, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 11, address, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 12, location, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 13, schedule, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 14, account, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 15, device, flags, false);
        // payload is declared third but is written as id 16, so the id, not declaration order,
        // sets its place.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(parcel, 16, payload, false);
        // The boolean is written as an int, 1 or 0, under header 262161 = 4 × 65536 + 17.
        int val8 = this.enabled ? 1 : 0;
        parcel.writeInt(262161);
        parcel.writeInt(val8);
        double val9 = this.score;
        // 524306 = 8 × 65536 + 18: id 18 with an 8-byte payload for the double.
        parcel.writeInt(524306);
        parcel.writeDouble(val9);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public ExtendedResult() {}

    public ExtendedResult(int status, String message, String token, int attempts, Point[] bounds,
            StatusResult profile, PersonInfo settings, PairRecord owner, NamedEntry entry,
            UrlInfo address, SmsInfo location, ActionBundle schedule,
            PhoneInfo account, ProfileRecord device, byte[] payload,
            boolean enabled, double score) {
        this.status = status;
        this.message = message;
        this.payload = payload;
        this.token = token;
        this.attempts = attempts;
        this.bounds = bounds;
        this.enabled = enabled;
        this.score = score;
        this.profile = profile;
        this.settings = settings;
        this.owner = owner;
        this.entry = entry;
        this.address = address;
        this.location = location;
        this.schedule = schedule;
        this.account = account;
        this.device = device;
    }
}
