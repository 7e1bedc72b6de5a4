/*
 * Declares the immutable messages for per-timetable user lists. Every case carries the
 * TimetableKey of the list it concerns, so a handler can route it to one entry of the keyed maps.
 * Loaded and Failed carry the outcome of a page request.
 */
package app.state;

import app.state2.TimetableKey;
import app.state2.UserListType;

import com.solbevia.fespli.api.Paging;
import com.solbevia.fespli.model.PublicUser;

import java.util.ArrayList;

/**
 * Actions of the per-timetable user lists (see UserListReducer); each names the list by its key.
 */
public abstract class UserListAction {

    /** Starts the list for id afresh. */
    public static final class Load extends UserListAction {
        public final TimetableKey id;

        public Load(TimetableKey id) {
            this.id = id;
        }
    }

    /** Requests the next page of the list for id. */
    public static final class Fetch extends UserListAction {
        public final TimetableKey id;

        public Fetch(TimetableKey id) {
            this.id = id;
        }
    }

    /** A page request for id is running. */
    public static final class Fetching extends UserListAction {
        public final TimetableKey id;

        public Fetching(TimetableKey id) {
            this.id = id;
        }
    }

    /** A page of users of userType arrived for id. */
    public static final class Loaded extends UserListAction {
        public final TimetableKey id;
        /**
         * Only the users of this one page; the constructor keeps the list it is given without
         * copying it.
         */
        public final ArrayList<PublicUser> users;
        /**
         * The UserListType the page's users belong to.
         */
        public final UserListType userType;
        /**
         * The Paging value that came back with this page.
         */
        public final Paging paging;

        public Loaded(TimetableKey id, ArrayList<PublicUser> users, UserListType userType, Paging paging) {
            this.id = id;
            this.users = users;
            this.userType = userType;
            this.paging = paging;
        }
    }

    /** A page request for id failed with error. */
    public static final class Failed extends UserListAction {
        public final TimetableKey id;
        /**
         * The cause of the failed request, kept so it can be reported.
         */
        public final Throwable error;

        public Failed(TimetableKey id, Throwable error) {
            this.id = id;
            this.error = error;
        }
    }
}
