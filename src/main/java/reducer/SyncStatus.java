/*
 * A closed set of four singleton states. The private constructors stop other code from creating or
 * adding a status, so states can be compared by identity or matched with instanceof.
 */
package reducer;

/**
 * State of a data sync as carried by Event.Sync: still loading, loaded, updated or cleared.
 */
public abstract class SyncStatus {
    private SyncStatus() {
    }

    public static final class Loading extends SyncStatus {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Loaded extends SyncStatus {
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
        }
    }

    public static final class Updated extends SyncStatus {
        public static final Updated INSTANCE = new Updated();

        private Updated() {
        }
    }

    public static final class Cleared extends SyncStatus {
        public static final Cleared INSTANCE = new Cleared();

        private Cleared() {
        }
    }
}
