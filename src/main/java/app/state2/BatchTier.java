/*
 * Maps eleven ordered tiers to the integers 0 to 10 and back, gives each tier a localized label,
 * and parcels a tier by its constant name. toNumber and Companion.fromNumber are inverses for 0 to
 * 10. fromNumber sends every other integer to NONE, so an out-of-range number does not survive a
 * round trip. getBatchLabel resolves a string resource key through ViewUtils for every tier except
 * NONE, which yields null. Parceling writes name() and reads it back with valueOf, so the writer
 * and the reader must agree on the constant names.
 */
package app.state2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BatchTier implements Parcelable {
    NONE,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY,
    QUINARY,
    SENARY,
    SEPTENARY,
    OCTONARY,
    NONARY,
    DENARY;

    /**
     * Singleton holder for the static lookup methods fromValue and fromNumber, which is how
     * callers turn an integer into a tier.
     */
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<BatchTier> CREATOR;

    static {
        final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNull(parcel, "parcel");
                // valueOf throws IllegalArgumentException if the string names no constant, and
                // NullPointerException if readString returned null.
                return BatchTier.valueOf(parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new BatchTier[i];
            }
        }
        CREATOR = new ParcelCreator();
    }

    /**
     * The explicit cases tie each tier to a fixed number instead of its ordinal, so reordering the
     * constants would not change the mapping; for example TERTIARY gives 3.
     */
    public final int toNumber() {
        switch (this) {
            case NONE:
                return 0;
            case PRIMARY:
                return 1;
            case SECONDARY:
                return 2;
            case TERTIARY:
                return 3;
            case QUATERNARY:
                return 4;
            case QUINARY:
                return 5;
            case SENARY:
                return 6;
            case SEPTENARY:
                return 7;
            case OCTONARY:
                return 8;
            case NONARY:
                return 9;
            case DENARY:
                return 10;
            default:
                // Unreachable for any constant, because all eleven constants have a case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null for NONE, so callers must handle a missing label. Every other tier resolves its
     * resource key with the given context.
     */
    public final String getBatchLabel(Context context) {
        String str;
        switch (this) {
            case NONE:
                return null;
            case PRIMARY:
                str = "reservation_batch_primary";
                break;
            case SECONDARY:
                str = "reservation_batch_secondary";
                break;
            case TERTIARY:
                str = "reservation_batch_tertiary";
                break;
            case QUATERNARY:
                str = "reservation_batch_quaternary";
                break;
            case QUINARY:
                str = "reservation_batch_quinary";
                break;
            case SENARY:
                str = "reservation_batch_senary";
                break;
            case SEPTENARY:
                str = "reservation_batch_septenary";
                break;
            case OCTONARY:
                str = "reservation_batch_octonary";
                break;
            case NONARY:
                str = "reservation_batch_nonary";
                break;
            case DENARY:
                str = "reservation_batch_denary";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ViewUtils.getString(context, str);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNull(parcel, "out");
        // Only the constant name is written; the creator turns it back into the same constant with
        // valueOf.
        parcel.writeString(name());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The API's priority value; the same mapping as fromNumber.
         */
        public final BatchTier fromValue(int value) {
            return fromNumber(value);
        }

        /**
         * Inverse of toNumber for 1 to 10. Zero, negatives and anything above 10 all become NONE;
         * for example fromNumber(11) gives NONE, whose toNumber is 0.
         */
        public final BatchTier fromNumber(int i) {
            BatchTier tier;
            switch (i) {
                case 1:
                    tier = BatchTier.PRIMARY;
                    break;
                case 2:
                    tier = BatchTier.SECONDARY;
                    break;
                case 3:
                    tier = BatchTier.TERTIARY;
                    break;
                case 4:
                    tier = BatchTier.QUATERNARY;
                    break;
                case 5:
                    tier = BatchTier.QUINARY;
                    break;
                case 6:
                    tier = BatchTier.SENARY;
                    break;
                case 7:
                    tier = BatchTier.SEPTENARY;
                    break;
                case 8:
                    tier = BatchTier.OCTONARY;
                    break;
                case 9:
                    tier = BatchTier.NONARY;
                    break;
                case 10:
                    tier = BatchTier.DENARY;
                    break;
                default:
                    tier = BatchTier.NONE;
                    break;
            }
            return tier;
        }
    }
}
