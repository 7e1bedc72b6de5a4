/*
 * Holds an Encoding constant, an empty Timeline constant and a Callback interface, along with
 * readAll, which runs an RxJava Function on a cursor and always closes it.
 */
package app.task;

import android.database.Cursor;

import com.google.android.exoplayer2.Timeline;

import encoding.Encoding;

public final class MediaCodecs {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");
    /** The constant the event-store readers name before a query (they do not use it). */
    public static final Timeline Db = Timeline.EMPTY;

    /** A function the event store runs on a database, a cursor or a row. */
    public interface Callback {
        Object apply(Object value);
    }

    /** Runs reader on the cursor and closes the cursor afterwards. */
    public static Object readAll(Cursor cursor, io.reactivex.functions.Function reader) {
        try {
            return reader.apply(cursor);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
    }
}
