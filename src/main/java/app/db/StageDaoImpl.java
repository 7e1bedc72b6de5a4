/*
 * Room data access for stages, built the same way as the category DAO. An INSERT OR REPLACE
 * adapter handles upserts, a shared DELETE statement clears the table, and one private query maps
 * rows to StageEntity for both getAll and getById. The twelve insert columns must stay in the
 * order bind fills them, with the logo at positions 9 to 12. Writes commit only after every row is
 * handled.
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

import entity.StageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to stages. The category column is not read back (stages are linked to their
 * categories when the timetable is built); the logo image uses the type, value, width and height
 * columns.
 */
public final class StageDaoImpl implements StageDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<StageEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public StageDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<StageEntity>(db) {
            @Override
            public String createQuery() {
                // group is quoted because GROUP is an SQL keyword; query reads the column back by
                // name with no quoting.
                return "INSERT OR REPLACE INTO `stages` (`id`,`priority`,`lineup_priority`,`name`,`color_name`,`group`,`url`,`category`,`type`,`value`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StageEntity value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.priority);
                statement.bindLong(3, value.lineupPriority);
                statement.bindString(4, value.name);
                statement.bindString(5, value.colorName);
                if (value.group == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.group);
                }
                if (value.url == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.url);
                }
                if (value.category == null) {
                    statement.bindNull(8);
                } else {
                    // Only the category's id is written, as text; for example, a category with id
                    // 5 is stored as "5".
                    statement.bindString(8, String.valueOf(value.category.id));
                }
                // Parameters 9 to 12 hold the logo columns.
                LogoImages.bind(statement, 9, value.logoImage);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM stages";
            }
        };
    }

    @Override
    public void insertAll(StageEntity... stages) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(stages);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public List<StageEntity> getAll() {
        // The query has no ORDER BY, so the stages come back in whatever order SQLite returns
        // them.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM stages", 0));
    }

    @Override
    public StageEntity getById(int id) {
        // Every row with this id is read, but only the first is returned, and an empty result
        // becomes null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stages WHERE id = ?", 1);
        query.bindLong(1, id);
        List<StageEntity> stages = query(query);
        return stages.isEmpty() ? null : stages.get(0);
    }

    private List<StageEntity> query(RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // The list is sized from the row count; no rows gives an empty list.
            ArrayList<StageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new StageEntity(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "priority")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "lineup_priority")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "color_name")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "group")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")),
                        null, LogoImages.read(cursor)));
            }
            return result;
        } finally {
            cursor.close();
            // Runs in finally, so the pooled query is returned even when building a StageEntity
            // throws.
            query.release();
        }
    }
}
