/*
 * Defines two events for a liked state: LikedChanged carries the TimetableIndex that changed, and
 * Reset is a field-less singleton. LikedChanged has value equality on its index, while Reset
 * relies on its shared INSTANCE.
 */
package app.state;

import app.state2.TimetableIndex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public abstract class LikeEvent {

    public static final class LikedChanged extends LikeEvent {
        public final TimetableIndex index;

        public LikedChanged(TimetableIndex timetableIndex) {
            super(null);
            this.index = timetableIndex;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LikedChanged)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.index, ((LikedChanged) obj).index)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash comes from the index alone, matching equals, so two LikedChanged events
            // with equal indexes hash alike.
            return this.index.hashCode();
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("LikedChanged(index=");
            h.append(this.index);
            h.append(')');
            return h.toString();
        }
    }

    public static final class Reset extends LikeEvent {
        /**
         * Reset has no equals of its own, so compare against this INSTANCE; separately constructed
         * instances would differ.
         */
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public LikeEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public LikeEvent() {
    }
}
