/*
 * Room data access for the liked-spots table. Inserts go through one EntityInsertionAdapter whose
 * INSERT OR REPLACE statement upserts by id, and deletes run one DELETE per spot. Every write
 * happens inside a transaction that commits only if all rows succeed. Both reads share query,
 * which maps each row to a MySpotEntity, turns is_liked back into a boolean and the millisecond
 * columns into Dates, and always closes the cursor and releases the query.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.MySpotEntity;

import java.util.Date;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to my_spots (the spots the user liked); save replaces the row with the same id.
 */
public final class MySpotDao implements MySpotDaoContract {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<MySpotEntity> insertionAdapter;

    public MySpotDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<MySpotEntity>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `my_spots` (`id`,`is_liked`,`created_at`,`updated_at`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MySpotEntity value) {
                statement.bindLong(1, value.id);
                // Stored as 1 or 0, and query reads any non-zero value back as true.
                statement.bindLong(2, value.isLiked ? 1 : 0);
                // Dates are stored as epoch milliseconds, the same unit getByStartTime compares
                // against.
                statement.bindLong(3, value.createdAt.getTime());
                statement.bindLong(4, value.updatedAt.getTime());
            }
        };
    }

    @Override
    public void save(MySpotEntity entity) {
        // A single-row insertAll, so it opens its own transaction and replaces any existing row
        // with the same id.
        insertAll(entity);
    }

    @Override
    public void insertAll(MySpotEntity... spots) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(spots);
            // Without this call endTransaction rolls back, so an exception on any row discards the
            // whole batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll(MySpotEntity... spots) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            for (MySpotEntity spot : spots) {
                // Each spot is matched by id alone, so its other fields don't matter, and an id
                // with no row deletes nothing.
                db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM my_spots WHERE id = ?", new Object[]{spot.id});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<MySpotEntity> getAll() {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM my_spots", 0));
    }

    /**
     * The spots changed at or after the time (milliseconds).
     */
    @Override
    public List<MySpotEntity> getByStartTime(long time) {
        // For example, a time of 1000 returns rows whose updated_at is 1000 or later and excludes
        // a row at 999.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_spots WHERE updated_at >= ?", 1);
        query.bindLong(1, time);
        return query(query);
    }

    private List<MySpotEntity> query(RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // The list is sized from the row count; an empty table gives an empty list, never
            // null.
            ArrayList<MySpotEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new MySpotEntity(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_liked")) != 0,
                        new Date(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "created_at"))),
                        new Date(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updated_at")))));
            }
            return result;
        } finally {
            // Both run in finally, so the cursor is closed and the pooled query is returned even
            // if mapping a row throws.
            cursor.close();
            query.release();
        }
    }
}
