/*
 * Drives paged loading of user lists, keyed by TimetableKey, as a state machine. reduce updates
 * the per-key fetch status and the accumulated followee and user lists, while handle performs side
 * effects: it starts requests, dispatches follow-up actions and emits UserFetchState events. A key
 * moves to PREPARE_TO_FETCH on Load or Fetch, to FETCHING when a request starts, and back to
 * WAITING on Loaded or Failed. fetchPage issues a request only while getState reports
 * PREPARE_TO_FETCH for the key. The maps held by ActivityStoreHelper are mutated in place and
 * shared by every state built from them.
 */
package app.state;

import app.api.ApiServices;
import app.state.MultiCallback;
import app.lifecycle.StateMachine;
import app.questionnaire.ViewUtils;
import app.state2.TimetableKey;
import app.state2.UserList;
import app.state2.UserListType;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.Paging;
import com.solbevia.fespli.api.PublicUserAttributes;
import com.solbevia.fespli.model.PublicUser;
import consumers.ResultCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserListReducer implements StateMachine<UserListAction, ActivityStoreHelper, UserFetchState> {
    @Override
    public ActivityStoreHelper reduce(UserListAction action, ActivityStoreHelper state) {
        ActivityStoreHelper.FetchStatus prepareToFetch = ActivityStoreHelper.FetchStatus.PREPARE_TO_FETCH;
        ActivityStoreHelper.FetchStatus waiting = ActivityStoreHelper.FetchStatus.WAITING;
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");
        ApiServices apiServices = state.api;
        HashMap<TimetableKey, UserList> userListOf = state.userListOf;
        HashMap<TimetableKey, ActivityStoreHelper.FetchStatus> usersStateOf = state.usersStateOf;
        HashMap<TimetableKey, io.reactivex.disposables.Disposable> disposableOf = state.disposableOf;
        Intrinsics.checkNotNullParameter(apiServices, "api");
        Intrinsics.checkNotNullParameter(userListOf, "userListOf");
        Intrinsics.checkNotNullParameter(usersStateOf, "usersStateOf");
        Intrinsics.checkNotNullParameter(disposableOf, "disposableOf");
        // the new state shares the maps that are updated below
        ActivityStoreHelper newState = new ActivityStoreHelper(apiServices, userListOf, usersStateOf, disposableOf);
        if (action instanceof UserListAction.Load) {
            TimetableKey timetableKey = ((UserListAction.Load) action).id;
            // Load resets the list only when the key has no status or is WAITING; a key already in
            // PREPARE_TO_FETCH or FETCHING is left as it is, so a request in flight keeps its
            // accumulated list.
            if (usersStateOf.get(timetableKey) != null && usersStateOf.get(timetableKey) != waiting) {
                return newState;
            }
            usersStateOf.put(timetableKey, prepareToFetch);
            // Replaces any earlier list for the key with empty followee and user lists and no
            // paging, which discards the pages already loaded.
            userListOf.put(timetableKey, new UserList(new ArrayList<>(), new ArrayList<>(), null, null));
            return newState;
        } else if (action instanceof UserListAction.Fetch) {
            TimetableKey timetableKey = ((UserListAction.Fetch) action).id;
            // Unlike Load, Fetch keeps the existing list and only moves an idle key (absent or
            // WAITING) to PREPARE_TO_FETCH so the next page can be requested; busy keys are
            // ignored.
            if (usersStateOf.get(timetableKey) == null || usersStateOf.get(timetableKey) == waiting) {
                usersStateOf.put(timetableKey, prepareToFetch);
            }
            return newState;
        } else if (action instanceof UserListAction.Fetching) {
            usersStateOf.put(((UserListAction.Fetching) action).id, ActivityStoreHelper.FetchStatus.FETCHING);
            return newState;
        } else if (action instanceof UserListAction.Loaded) {
            UserListAction.Loaded loaded = (UserListAction.Loaded) action;
            // The status goes back to WAITING even when no list exists for the key, so a later
            // Load or Fetch can start again.
            usersStateOf.put(loaded.id, waiting);
            UserList userList = userListOf.get(loaded.id);
            if (userList == null) {
                return newState;
            }
            ArrayList<PublicUser> items = loaded.users;
            Paging paging = loaded.paging;
            UserListType userType = loaded.userType;
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(userType, "userType");
            // Ordinal 0 appends to the followees and ordinal 1 to the users; any other ordinal
            // stores nothing, although the status has already been reset above.
            int ordinal = userType.ordinal();
            if (ordinal == 0) {
                userList.followees.addAll(items);
                userList.followeesPaging = paging;
            } else if (ordinal == 1) {
                // users that are already among the followees are skipped
                ArrayList<PublicUser> newUsers = new ArrayList<>();
                // Each incoming user is compared by id with every followee, so a page of n users
                // against m followees costs n×m comparisons; only followees are checked, not users
                // already in the list or repeats within the page.
                for (PublicUser user : items) {
                    boolean isFollowee = false;
                    for (PublicUser followee : userList.followees) {
                        if (Intrinsics.areEqual(followee.id, user.id)) {
                            isFollowee = true;
                            break;
                        }
                    }
                    if (!isFollowee) {
                        newUsers.add(user);
                    }
                }
                userList.users.addAll(newUsers);
                userList.usersPaging = paging;
            }
            return newState;
        } else if (action instanceof UserListAction.Failed) {
            // A failure only returns the key to WAITING; the pages already loaded stay in the
            // list, and handle emits the error.
            usersStateOf.put(((UserListAction.Failed) action).id, waiting);
            return newState;
        } else {
            return newState;
        }
    }

    @Override
    public void handle(UserListAction action, Function0<? extends ActivityStoreHelper> getState, Function1<? super UserListAction, Unit> dispatch, Function1<? super UserFetchState, Unit> emit) {
        Paging paging;
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(getState, "getState");
        Intrinsics.checkNotNullParameter(dispatch, "dispatch");
        Intrinsics.checkNotNullParameter(emit, "emit");
        ActivityStoreHelper state = getState.invoke();
        if (action instanceof UserListAction.Load) {
            UserList userList = state.userListOf.get(((UserListAction.Load) action).id);
            // A null next-page key, from a missing list or from getNextPageKey, means Load issues
            // no request.
            Pair<UserListType, Integer> nextPageKey = userList == null ? null : userList.getNextPageKey();
            if (nextPageKey == null) {
                return;
            }
            fetchPage(getState, dispatch, emit, ((UserListAction.Load) action).id, nextPageKey);
        } else if (action instanceof UserListAction.Fetch) {
            UserList userList = state.userListOf.get(((UserListAction.Fetch) action).id);
            Pair<UserListType, Integer> nextPageKey = userList == null ? null : userList.getNextPageKey();
            if (nextPageKey == null) {
                // nothing left to fetch: report the last known paging with an empty page
                UserList currentList = state.userListOf.get(((UserListAction.Fetch) action).id);
                if (currentList == null) {
                    paging = null;
                } else {
                    // usersPaging takes precedence over followeesPaging; if both are null, nothing
                    // is dispatched and the key keeps whatever status reduce gave it.
                    Paging lastPaging = currentList.usersPaging;
                    if (lastPaging == null) {
                        lastPaging = currentList.followeesPaging;
                    }
                    paging = lastPaging;
                }
                if (paging == null) {
                    return;
                }
                // Dispatching this Loaded makes reduce set the key back to WAITING and makes
                // handle emit Fetched, and nothing is appended because the list is empty.
                dispatch.invoke(new UserListAction.Loaded(((UserListAction.Fetch) action).id, new ArrayList<>(), UserListType.USERS, paging));
                return;
            }
            fetchPage(getState, dispatch, emit, ((UserListAction.Fetch) action).id, nextPageKey);
        } else if (!(action instanceof UserListAction.Fetching)) {
            if (action instanceof UserListAction.Loaded) {
                // Fetched is emitted for every Loaded, including the empty one produced by a Fetch
                // that has no next page.
                emit.invoke(new UserFetchState.Fetched(((UserListAction.Loaded) action).id));
                UserListType userListType = ((UserListAction.Loaded) action).userType;
                // after the first list type, keep fetching while fewer than 10 entries are loaded
                if (userListType.ordinal() == 0) {
                    UserList userList = state.userListOf.get(((UserListAction.Loaded) action).id);
                    int size = 0;
                    if (userList != null && userList.followees != null) {
                        size = userList.followees.size();
                    }
                    // The size comes from the state read at the start of handle. For example, with
                    // 7 followees in the list, 7 < 10 dispatches Fetch for the next page key; at
                    // 10 or more the chain stops until something else dispatches Fetch.
                    if (size < 10) {
                        dispatch.invoke(new UserListAction.Fetch(((UserListAction.Loaded) action).id));
                    }
                }
            } else if (action instanceof UserListAction.Failed) {
                // Failed only reports the error here; the status reset happens in reduce.
                emit.invoke(new UserFetchState.FailedToFetch(((UserListAction.Failed) action).id, ((UserListAction.Failed) action).error));
            }
        }
    }

    /**
     * Starts at most one request, and only when an api is present and the key is in
     * PREPARE_TO_FETCH. It dispatches Fetching first so the key moves to FETCHING once that action
     * is reduced, which lets later calls for the key see it as busy.
     */
    public final void fetchPage(Function0<? extends ActivityStoreHelper> getState, Function1<? super UserListAction, Unit> dispatch, Function1<? super UserFetchState, Unit> emit, TimetableKey timetableKey, Pair<? extends UserListType, Integer> pageKey) {
        io.reactivex.Observable<APIResource<List<APIResourceData<PublicUserAttributes, Nothing>>, List<Nothing>, APIResourceMeta>> request;
        ActivityStoreHelper state = getState.invoke();
        ApiServices apiServices = state.api;
        if (apiServices != null && state.usersStateOf.get(timetableKey) == ActivityStoreHelper.FetchStatus.PREPARE_TO_FETCH) {
            dispatch.invoke(new UserListAction.Fetching(timetableKey));
            emit.invoke(new UserFetchState.Fetching(timetableKey));
            Map<TimetableKey, io.reactivex.disposables.Disposable> map = state.disposableOf;
            // The first element of the page key picks followees (ordinal 0) or users (ordinal 1),
            // the TimetableKey subtype picks the endpoint, and the integer second element is
            // passed to that endpoint; a key type outside the three listed throws
            // NoWhenBranchMatchedException.
            int ordinal = pageKey.getFirst().ordinal();
            if (ordinal == 0) {
                if (timetableKey instanceof TimetableKey.AllTimetablesKey) {
                    request = apiServices.publicUserApi.getFollowees(pageKey.getSecond().intValue());
                } else if (timetableKey instanceof TimetableKey.TimetableItem2) {
                    request = apiServices.publicUserApi.getFolloweesByTimetable(((TimetableKey.TimetableItem2) timetableKey).timetableId, pageKey.getSecond().intValue());
                } else if (timetableKey instanceof TimetableKey.EventTimetableItem) {
                    request = apiServices.publicUserApi.getFolloweesByEventTimetable(((TimetableKey.EventTimetableItem) timetableKey).timetableId, pageKey.getSecond().intValue());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (ordinal == 1) {
                if (timetableKey instanceof TimetableKey.AllTimetablesKey) {
                    request = apiServices.publicUserApi.getUsers(pageKey.getSecond().intValue());
                } else if (timetableKey instanceof TimetableKey.TimetableItem2) {
                    request = apiServices.publicUserApi.getTimetableUsers(((TimetableKey.TimetableItem2) timetableKey).timetableId, pageKey.getSecond().intValue());
                } else if (timetableKey instanceof TimetableKey.EventTimetableItem) {
                    request = apiServices.publicUserApi.getEventTimetableUsers(((TimetableKey.EventTimetableItem) timetableKey).timetableId, pageKey.getSecond().intValue());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The subscription is stored per key in disposableOf, where put replaces any earlier
            // entry for that key. Success and error both go to ResultCallback instances holding
            // dispatch and the key, and only the success callback receives the page key.
            map.put(timetableKey, ViewUtils.applySchedulers(request).subscribe(new ResultCallback(dispatch, timetableKey, pageKey, 4), new ResultCallback(dispatch, timetableKey, null, 14), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
        }
    }
}
