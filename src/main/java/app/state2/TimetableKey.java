/*
 * Identifies a timetable target as Parcelable subtypes: all timetables, a single event timetable
 * by id, or a single regular timetable by id. Each subtype writes exactly one int, and its own
 * creator reads it back. The parcel therefore holds no marker of which subtype it is, and the
 * reader has to know the class or have it recorded separately. The two id-based keys hash to their
 * id and compare by class and id, while the all-timetables key relies on a shared instance.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimetableKey implements Parcelable {
    public TimetableKey(DefaultConstructorMarker marker) {
    }

    /**
     * For AllTimetablesKey, which has no override, this returns the fixed value 96673. A subtype
     * matching none of the branches throws NoWhenBranchMatchedException.
     */
    @Override
    public int hashCode() {
        if (this instanceof TimetableItem2) {
            TimetableItem2 timetableItem = (TimetableItem2) this;
            return ("timetable_" + timetableItem.timetableId).hashCode();

        } else if (this instanceof EventTimetableItem) {
            EventTimetableItem timetableItem = (EventTimetableItem) this;
            return ("event_timetable_" + timetableItem.timetableId).hashCode();
        } else if (this instanceof AllTimetablesKey) {
            return 96673;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public TimetableKey() {
    }

    /**
     * Uses Object's identity equals, so equality holds only with the same instance. INSTANCE is
     * the shared one.
     */
    public static final class AllTimetablesKey extends TimetableKey {
        public static final AllTimetablesKey INSTANCE = new AllTimetablesKey();

        public AllTimetablesKey() {
            super();
        }

        private static final class AllTimetablesKeyCreator implements Creator<AllTimetablesKey> {
            @Override public AllTimetablesKey createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int written by writeToParcel so the parcel position advances
                // exactly as far as the writer went. It then returns the shared INSTANCE rather
                // than a new object, which keeps identity-based equality working after a round
                // trip.
                parcel.readInt();
                return TimetableKey.AllTimetablesKey.INSTANCE;
            }

            @Override public AllTimetablesKey[] newArray(int size) {
                return new AllTimetablesKey[size];
            }
        }

        public static final Creator<AllTimetablesKey> CREATOR = new AllTimetablesKeyCreator();

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a constant 1 that the creator reads and discards without checking.
            out.writeInt(1);
        }
    }

    public static final class EventTimetableItem extends TimetableKey {
        public final int timetableId;

        /**
         * The hash is the id itself, and TimetableItem2 does the same. EventTimetableItem(5) and
         * TimetableItem2(5) both hash to 5, but equals still separates them by class.
         */
        @Override public int hashCode() {
            return timetableId;
        }

        @Override public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof EventTimetableItem)) return false;
                EventTimetableItem timetableItem = (EventTimetableItem) other;
                if (timetableId != timetableItem.timetableId) return false;
            }
            return true;
        }

        @Override public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("EventTimetable(id=");
            stringBuilder.append(timetableId);
            stringBuilder.append(")");

            return stringBuilder.toString();
        }

        public EventTimetableItem(int timetableId) {

            this.timetableId = timetableId;
        }

        private static final class EventTimetableItemCreator implements Creator<EventTimetableItem> {
            @Override public EventTimetableItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single int written by writeToParcel. The parcel must be positioned at
                // that int, since nothing in it identifies the subtype.
                return new EventTimetableItem(parcel.readInt());
            }

            @Override public EventTimetableItem[] newArray(int size) {
                return new EventTimetableItem[size];
            }
        }

        public static final Creator<EventTimetableItem> CREATOR = new EventTimetableItemCreator();

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(timetableId);
        }
    }

    public static final class TimetableItem2 extends TimetableKey {
        public final int timetableId;

        /**
         * Follows the same id-as-hash rule as EventTimetableItem. Any int is accepted as an id,
         * including 0 and negative values.
         */
        @Override public int hashCode() {
            return timetableId;
        }

        @Override public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof TimetableItem2)) return false;
                TimetableItem2 timetableItem = (TimetableItem2) other;
                if (timetableId != timetableItem.timetableId) return false;
            }
            return true;
        }

        @Override public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Timetable(id=");
            stringBuilder.append(timetableId);
            stringBuilder.append(")");

            return stringBuilder.toString();
        }

        public TimetableItem2(int timetableId) {

            this.timetableId = timetableId;
        }

        private static final class TimetableItem2Creator implements Creator<TimetableItem2> {
            @Override public TimetableItem2 createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TimetableItem2(parcel.readInt());
            }

            @Override public TimetableItem2[] newArray(int size) {
                return new TimetableItem2[size];
            }
        }

        public static final Creator<TimetableItem2> CREATOR = new TimetableItem2Creator();

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(timetableId);
        }
    }
}
