/*
 * Holds bookkeeping for each timetable key: the loaded user lists, a fetch state for each key, and
 * the subscription handle of each request, plus the API service used to fetch. Equality, hashing
 * and the text form cover all four fields, so two instances are equal when their services are
 * equal and their maps hold equal entries.
 */
package app.state;

import app.api.ApiServices;
import app.state2.TimetableKey;
import app.state2.UserList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.HashMap;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class UserListState {
    public static final Companion Companion = new Companion(null);
    /**
     * This is the only non-final field, so the service can be replaced while the three maps stay
     * the same objects.
     */
    public ApiServices api;
    /**
     * The constructor stores the maps exactly as passed, so the caller and this state share the
     * same map objects.
     */
    public final HashMap<TimetableKey, io.reactivex.disposables.Disposable> disposableOf;
    public final HashMap<TimetableKey, UserList> userListOf;
    public final HashMap<TimetableKey, FetchState> usersStateOf;

    public UserListState(ApiServices api, HashMap<TimetableKey, UserList> userListOf, HashMap<TimetableKey, FetchState> usersStateOf, HashMap<TimetableKey, io.reactivex.disposables.Disposable> disposableOf) {
        this.api = api;
        this.userListOf = userListOf;
        this.usersStateOf = usersStateOf;
        this.disposableOf = disposableOf;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListState)) {
            return false;
        }
        UserListState userListState = (UserListState) obj;
        if (!Intrinsics.areEqual(this.api, userListState.api)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userListOf, userListState.userListOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usersStateOf, userListState.usersStateOf)) {
            return false;
        }
        return Intrinsics.areEqual(this.disposableOf, userListState.disposableOf);
    }

    @Override
    public int hashCode() {
        // Combines the fields with 31 in field order: ((api * 31 + userListOf) * 31 +
        // usersStateOf) * 31 + disposableOf, and int overflow wraps. Every field must be non-null
        // here, whereas equals tolerates nulls.
        return this.disposableOf.hashCode() + ((this.usersStateOf.hashCode() + ((this.userListOf.hashCode() + (this.api.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("UserListState(api=");
        newBuilder.append(this.api);
        newBuilder.append(", userListOf=");
        newBuilder.append(this.userListOf);
        newBuilder.append(", usersStateOf=");
        newBuilder.append(this.usersStateOf);
        newBuilder.append(", disposableOf=");
        newBuilder.append(this.disposableOf);
        newBuilder.append(')');
        return newBuilder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Declared in the order WAITING, PREPARE_TO_FETCH, FETCHING, FETCHED; ordinal and compareTo
     * follow that order.
     */
    public enum FetchState {
        WAITING,
        PREPARE_TO_FETCH,
        FETCHING,
        FETCHED
    }
}
