/*
 * Holds two paged lists of public users, followees and all users, along with the Paging state of
 * each. getNextPageKey decides what to load next: it pages through followees first, and starts on
 * users only once followees have no next page. The paging fields are mutable, and getNextPageKey
 * only reads them, so its answer moves forward only when those fields are replaced.
 */
package app.state2;


import com.solbevia.fespli.api.Paging;
import com.solbevia.fespli.model.PublicUser;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import unnamed.StringBuilders;

public final class UserList {
    public static final Companion Companion = new Companion(null);
    public final ArrayList<PublicUser> followees;
    public Paging followeesPaging;
    public Paging usersPaging;
    public final ArrayList<PublicUser> users;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public UserList(ArrayList<PublicUser> arrayList, ArrayList<PublicUser> arrayList2, Paging paging, Paging paging2) {
        this.followees = arrayList;
        this.users = arrayList2;
        this.followeesPaging = paging;
        this.usersPaging = paging2;
    }

    /**
     * Returns which list to fetch and which page number, or null when both lists are exhausted; a
     * null paging yields page 1 of that list. For example, followees at page 3 of 3 with users
     * paging null gives (USERS, 1); users at page 2 of 5 then gives (USERS, 3); users at page 5 of
     * 5 gives null.
     */
    public final Pair<UserListType, Integer> getNextPageKey() {
        UserListType userListType = UserListType.USERS;
        UserListType userListType2 = UserListType.FOLLOWEES;
        Paging paging = this.followeesPaging;
        if (paging == null) {
            return new Pair<>(userListType2, 1);
        }
        Integer nextUsersPage = null;
        // A next page exists only while currentPage is below totalPages, so totalPages 0, or a
        // currentPage at or past the end, counts as exhausted.
        Integer nextFolloweesPage = paging.currentPage < paging.totalPages ? Integer.valueOf(paging.currentPage + 1) : null;
        if (nextFolloweesPage != null) {
            return new Pair<>(userListType2, nextFolloweesPage);
        }
        Paging paging2 = this.usersPaging;
        if (paging2 == null) {
            return new Pair<>(userListType, 1);
        }
        if (paging2.currentPage < paging2.totalPages) {
            nextUsersPage = Integer.valueOf(paging2.currentPage + 1);
        }
        if (nextUsersPage != null) {
            return new Pair<>(userListType, nextUsersPage);
        }
        return null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserList)) {
            return false;
        }
        UserList userList = (UserList) other;
        return Intrinsics.areEqual(this.followees, userList.followees) && Intrinsics.areEqual(this.users, userList.users) && Intrinsics.areEqual(this.followeesPaging, userList.followeesPaging) && Intrinsics.areEqual(this.usersPaging, userList.usersPaging);
    }

    public int hashCode() {
        // Combines followees, users and then the two paging values with multiplier 31, using 0 for
        // a null paging.
        int hash = (this.users.hashCode() + this.followees.hashCode() * 31) * 31;
        Paging paging = this.followeesPaging;
        int hashWithPaging = (hash + (paging == null ? 0 : paging.hashCode())) * 31;
        Paging paging2 = this.usersPaging;
        return hashWithPaging + (paging2 != null ? paging2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("UserList(followees=");
        sb.append(this.followees);
        sb.append(", users=");
        sb.append(this.users);
        sb.append(", followeesPaging=");
        sb.append(this.followeesPaging);
        sb.append(", usersPaging=");
        sb.append(this.usersPaging);
        sb.append(')');
        return sb.toString();
    }
}
