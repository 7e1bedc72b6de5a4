/*
 * Holds the state of the per-timetable user lists in three maps keyed by TimetableKey, for the
 * loaded list, the fetch status and the running request's Disposable, plus the ApiServices used to
 * fetch. The constructor stores the given maps as they are, without copying. A change made through
 * one instance therefore shows in every instance built from the same maps.
 */
package app.state;

import app.api.ApiServices;
import app.state2.TimetableKey;
import app.state2.UserList;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * State of the per-timetable user lists: the lists, their fetch status and running requests,
 * keyed by timetable. The maps are shared between successive states.
 */
public final class ActivityStoreHelper {
    /**
     * A single shared instance of the nested Companion, whose private constructor allows no other.
     */
    public static final Companion Companion = new Companion();

    public final ApiServices api;
    public final HashMap<TimetableKey, UserList> userListOf;
    public final HashMap<TimetableKey, FetchStatus> usersStateOf;
    public final HashMap<TimetableKey, Disposable> disposableOf;

    public ActivityStoreHelper(ApiServices api, HashMap<TimetableKey, UserList> userListOf,
            HashMap<TimetableKey, FetchStatus> usersStateOf, HashMap<TimetableKey, Disposable> disposableOf) {
        this.api = api;
        this.userListOf = userListOf;
        this.usersStateOf = usersStateOf;
        this.disposableOf = disposableOf;
    }

    /**
     * The fetch stages a list can be in, stored per key in usersStateOf.
     */
    public enum FetchStatus {
        PREPARE_TO_FETCH, FETCHING, WAITING
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
