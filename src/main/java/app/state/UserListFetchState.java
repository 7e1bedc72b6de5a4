/*
 * Describes the stages of loading a paged list of PublicUser for a TimetableKey: Fetch, FetchNext
 * and Fetching carry only the id, Fetched adds the users with their UserListType and Paging, and
 * UserListFailedToFetch adds the error. Each of the five subclasses defines equality, hashCode and
 * toString over its own fields, and each equals checks its own class first, so states from
 * different subclasses are never equal even with the same id. Every subclass except
 * UserListFailedToFetch rejects a null id when built.
 */
package app.state;

import com.solbevia.fespli.api.Paging;
import com.solbevia.fespli.model.PublicUser;

import java.util.ArrayList;

import app.state2.TimetableKey;
import app.state2.UserListType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserListFetchState {

    public static final class Fetch extends UserListFetchState {
        public final TimetableKey id;

        public Fetch(TimetableKey id) {
            super(null);
            // A null key throws here, which lets equals and hashCode rely on id.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A FetchNext with the same id is a different class and fails this check, so Fetch and
            // FetchNext never compare equal.
            if (!(obj instanceof Fetch)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((Fetch) obj).id)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("Fetch(id=");
            h.append(this.id);
            h.append(')');
            return h.toString();
        }
    }

    /**
     * FetchNext carries the same single id as Fetch but is its own class, so the two are told
     * apart by type, not by data.
     */
    public static final class FetchNext extends UserListFetchState {
        public final TimetableKey id;

        public FetchNext(TimetableKey id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Likewise a Fetch or Fetching with the same id is rejected here.
            if (!(obj instanceof FetchNext)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((FetchNext) obj).id)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("FetchNext(id=");
            h.append(this.id);
            h.append(')');
            return h.toString();
        }
    }

    public static final class Fetched extends UserListFetchState {
        public final TimetableKey id;
        public final Paging paging;
        public final ArrayList<PublicUser> users;
        public final UserListType userType;

        public Fetched(TimetableKey id, ArrayList<PublicUser> arrayList, UserListType userListType, Paging paging2) {
            super(null);
            // Only id and userType are checked; users and paging may be null, equals matches two
            // nulls through Intrinsics.areEqual, and hashCode counts a null as 0.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(userListType, "userType");
            this.id = id;
            // The ArrayList is kept by reference, so later changes the caller makes to it show up
            // in this state and change its equality and hash.
            this.users = arrayList;
            this.userType = userListType;
            this.paging = paging2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Fetched)) {
                return false;
            }
            Fetched fetched = (Fetched) obj;
            if (!Intrinsics.areEqual(this.id, fetched.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.users, fetched.users)) {
                return false;
            }
            // userType is compared with !=, so it matches only when both sides refer to the same
            // UserListType instance.
            if (this.userType != fetched.userType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paging, fetched.paging)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // id*31 is folded with users at multiplier 31, userType is added, and the result times
            // 31 is added to paging, which counts as 0 when null. If users is null, it also counts
            // as 0.
            int hashCode = (this.userType.hashCode() + ((this.users == null ? 0 : this.users.hashCode()) + this.id.hashCode() * 31) * 31) * 31;
            // With id hash 1, users hash 2, userType hash 3 and paging null: ((1*31 + 2)*31 +
            // 3)*31 = 31806, plus 0 for paging.
            Paging paging2 = this.paging;
            return hashCode + (paging2 == null ? 0 : paging2.hashCode());
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("Fetched(id=");
            h.append(this.id);
            h.append(", users=");
            h.append(this.users);
            h.append(", userType=");
            h.append(this.userType);
            h.append(", paging=");
            h.append(this.paging);
            h.append(')');
            return h.toString();
        }
    }

    public static final class Fetching extends UserListFetchState {
        public final TimetableKey id;

        public Fetching(TimetableKey id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Fetching holds only the id, so two in-progress states for the same key are equal.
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

    public static final class UserListFailedToFetch extends UserListFetchState {
        public final TimetableKey id;
        public final Throwable error;

        public UserListFailedToFetch(TimetableKey timetableKey, Throwable th) {
            super(null);
            // id and error are stored as given, with no null check.
            this.id = timetableKey;
            this.error = th;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserListFailedToFetch)) {
                return false;
            }
            UserListFailedToFetch userListFailedToFetch = (UserListFailedToFetch) obj;
            if (!Intrinsics.areEqual(this.id, userListFailedToFetch.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, userListFailedToFetch.error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same scheme as the other two-field states: id hash 4 and error hash 2 give 4*31 + 2
            // = 126.
            return this.error.hashCode() + (this.id.hashCode() * 31);
        }

        public String toString() {
            StringBuilder h = StringBuilders.of("FailedToFetch(id=");
            h.append(this.id);
            h.append(", error=");
            h.append(this.error);
            h.append(')');
            return h.toString();
        }
    }

    public UserListFetchState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public UserListFetchState() {
    }
}
