/*
 * Describes the fetch status of one entry keyed by TimetableKey: Fetching, Fetched and
 * FailedToFetch each carry that key, and FailedToFetch also carries a Throwable. Every subclass
 * defines equality, hashing and toString over its own fields, so two states of the same subclass
 * with equal key and error are equal regardless of identity. Fetched and FailedToFetch reject a
 * null key at construction, whereas Fetching stores its key as given.
 */
package app.state;

import app.state2.TimetableKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserFetchState {

    public static final class Fetched extends UserFetchState {
        public final TimetableKey id;

        public Fetched(TimetableKey id) {
            super(null);
            // A null id throws here, so hashCode can use id directly.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Fetched equals only another Fetched; a Fetching or FailedToFetch with the same id is
            // not equal.
            if (!(obj instanceof Fetched)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((Fetched) obj).id)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("Fetched(id=");
            h.append(this.id);
            h.append(')');
            return h.toString();
        }
    }

    public static final class Fetching extends UserFetchState {
        public final TimetableKey id;

        public Fetching(TimetableKey timetableKey) {
            super(null);
            this.id = timetableKey;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Fetching)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((Fetching) obj).id)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("Fetching(id=");
            h.append(this.id);
            h.append(')');
            return h.toString();
        }
    }

    public static final class FailedToFetch extends UserFetchState {
        public final TimetableKey id;
        public final Throwable error;

        public FailedToFetch(TimetableKey id, Throwable error) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            // Both id and error are required; either one being null throws before any field is
            // set.
            Intrinsics.checkNotNullParameter(error, "error");
            this.id = id;
            this.error = error;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailedToFetch)) {
                return false;
            }
            FailedToFetch failedToFetch = (FailedToFetch) obj;
            if (!Intrinsics.areEqual(this.id, failedToFetch.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, failedToFetch.error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines id and then error with multiplier 31: id hash 3 and error hash 7 give 3*31
            // + 7 = 100.
            return this.error.hashCode() + (this.id.hashCode() * 31);
        }

        public String toString() {
            // The text lists id before error, in the same order as the constructor arguments.
            StringBuilder h = StringBuilders.of("FailedToFetch(id=");
            h.append(this.id);
            h.append(", error=");
            h.append(this.error);
            h.append(')');
            return h.toString();
        }
    }

    public UserFetchState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public UserFetchState() {
    }
}
