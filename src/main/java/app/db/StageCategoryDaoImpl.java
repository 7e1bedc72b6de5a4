/*
 * Room data access for stage categories. insertAll upserts through an INSERT OR REPLACE adapter
 * inside a transaction. deleteAll runs one shared DELETE statement that is acquired before its
 * transaction and released after it. getAll maps every row back, restoring the nullable parent id
 * and united flag and rebuilding the logo through LogoImages. The ten insert columns must line up
 * with bind: six entity columns, then the four logo columns starting at index 7.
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

import entity.StageCategoryEntity;
import entity.StageLogoImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to stage_categories; the logo image is stored in the type, value, width and height
 * columns.
 */
public final class StageCategoryDaoImpl implements StageCategoryDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<StageCategoryEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public StageCategoryDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<StageCategoryEntity>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `stage_categories` (`id`,`priority`,`name`,`color_name`,`parent_id`,`united`,`type`,`value`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StageCategoryEntity value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.priority);
                // Bound without a null check, so every category inserted needs both name and
                // colorName set.
                statement.bindString(3, value.name);
                statement.bindString(4, value.colorName);
                if (value.parentId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.parentId);
                }
                if (value.united == null) {
                    statement.bindNull(6);
                } else {
                    // The nullable Boolean keeps three states: a null column, 1 for true and 0 for
                    // false. getAll maps null back to null and any non-zero value to true.
                    statement.bindLong(6, value.united ? 1 : 0);
                }
                // Fills parameters 7 to 10 with the type, value, width and height.
                LogoImages.bind(statement, 7, value.logoImage);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM stage_categories";
            }
        };
    }

    @Override
    public void insertAll(StageCategoryEntity... categories) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(categories);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The statement comes from a shared pool, and the release in finally returns it even when
        // the delete fails.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Commits the delete; without this call endTransaction rolls back and the table keeps
            // its rows.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public List<StageCategoryEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stage_categories", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            ArrayList<StageCategoryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // These two indexes are held in locals because each is used twice, once for the
                // null test and once for the read.
                int parentId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                int united = CursorUtil.getColumnIndexOrThrow(cursor, "united");
                result.add(new StageCategoryEntity(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "priority")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "color_name")),
                        cursor.isNull(parentId) ? null : cursor.getInt(parentId),
                        cursor.isNull(united) ? null : cursor.getInt(united) != 0,
                        LogoImages.read(cursor)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
