// Stand-in for the Firebase transport runtime's SQLite event store (not served), under the name the app's code uses.
package e6;

import android.database.sqlite.SQLiteDatabase;

import transport.TransportContext;

public class m_2 {
    public static final w5.b_2 y = new w5.b_2("proto");
    public final EventStoreConfig x;
    public final SQLiteDatabase database;

    public m_2(SQLiteDatabase database, EventStoreConfig config) {
        this.database = database;
        this.x = config;
    }

    /** The event database. */
    public SQLiteDatabase e() {
        return database;
    }

    /** Row id of the stored transport context, or null when it has none yet. */
    public Long f(SQLiteDatabase db, TransportContext transportContext) {
        // Always null here, without reading the database; the SQLite event store looks up the
        // context's row id in its table.
        return null;
    }

    /** Runs the step on the cursor, then closes it. */
    public static <T> T withCursor(android.database.Cursor cursor, b_2<android.database.Cursor, T> step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A step run against the database. */
    public interface b_2<T, U> {
        U apply(@androidx.annotation.NonNull T t);
    }

    /** One metadata entry read back from the database. */
    public static final class c_2 {
        public final String key;
        public final String value;
        public final Object extra;

        public c_2(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }
}
