/*
 * Stores and loads UserSpotEntity rows in the user_spots table through a RoomDatabase. The
 * constructor prepares an INSERT OR REPLACE adapter that binds all ten fields, and a DELETE
 * adapter that binds only name, so deletion finds rows by their name column. insert and delete run
 * these adapters inside one transaction per call, committing only if no exception escapes. Three
 * readers return all rows, rows whose updated_at is at or after a bound value, and one row by
 * name. Each resolves column indexes by name and maps a row the same way: nullable strings pass
 * through, created_at and updated_at go through DateConverter, and is_liked turns from 1/0 into a
 * boolean.
 */
package app.db;

import android.database.Cursor;

import converter.DateConverter;

import entity.UserSpotEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


/**
 * Implements UserSpotDao over the user_spots table; the insertion and deletion adapters built in
 * the constructor are kept in fields and reused across calls on the same instance.
 */
public final class UserSpotDaoImpl implements UserSpotDao {
  /**
   * Database that every method runs against; it supplies the transactions, the thread checks and
   * the cursor queries.
   */
  public final RoomDatabase db;

  /**
   * Writes spots with INSERT OR REPLACE, so a spot that collides with an existing row on a
   * uniqueness constraint replaces that row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfUserSpotEntity;

  /**
   * Converts createdAt and updatedAt to nullable Long columns and back; getUpdatedSince compares
   * against the stored Longs, so its argument must be on the scale this converter produces.
   */
  public final DateConverter __dateConverter = new DateConverter();

  /**
   * Deletes rows by name; only the name field of each given entity is read, so the other fields
   * need not match the stored row.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserSpotEntity;

  public UserSpotDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    // The adapter's insert prepares the statement from createQuery and calls bind once for each
    // spot it is given.
    this.__insertionAdapterOfUserSpotEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter numbers in bind: name is 1, id 2, user_id 3, and so
        // on up to updated_at at 10.
        return "INSERT OR REPLACE INTO `user_spots` (`name`,`id`,`user_id`,`title`,`description`,`lat`,`lng`,`is_liked`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one spot row to the insert statement's parameters
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object item) {
        // The adapter passes an untyped item, so anything other than a UserSpotEntity throws
        // ClassCastException here.
        final UserSpotEntity value = (UserSpotEntity) item;
        // Null strings are bound as SQL NULL, because bindString does not accept null; userId,
        // title and description follow the same pattern.
        if (value.name == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.name);
        }
        statement.bindLong(2, value.id);
        if (value.userId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.userId);
        }
        if (value.title == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.title);
        }
        if (value.description == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.description);
        }
        // Coordinates are bound as doubles and read back with getDouble, so no conversion step
        // sits in between.
        statement.bindDouble(6, value.lat);
        statement.bindDouble(7, value.lng);
        // SQLite has no boolean type, so isLiked is stored as 1 or 0; the readers treat any
        // nonzero value as true.
        final int _tmp = value.isLiked ? 1 : 0;
        statement.bindLong(8, _tmp);
        // Each nullable Date goes through the converter first; a null result is bound as NULL
        // because a null Long cannot be unboxed into bindLong.
        final Long _tmp_1 = __dateConverter.fromDate(value.createdAt);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.fromDate(value.updatedAt);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfUserSpotEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // SQL's name = NULL is never true, so a spot whose name is null deletes no row, and two
        // stored spots sharing one name are both removed.
        return "DELETE FROM `user_spots` WHERE `name` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object item) {
        // The adapter passes an untyped item, so anything other than a UserSpotEntity throws
        // ClassCastException here.
        final UserSpotEntity value = (UserSpotEntity) item;
        if (value.name == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.name);
        }
      }
    };
  }

  @Override
  public void insert(final UserSpotEntity... spots) {
    // Rejects the call before any work if it comes from within a suspending transaction's context,
    // which this blocking method cannot join.
    db.assertNotSuspendingTransaction();
    // Throws on the main thread unless the database was built to allow main-thread queries, so
    // callers must write from a background thread.
    db.assertNotMainThread();
    // The transaction makes the batch atomic: if the third of four spots fails, endTransaction
    // runs without setTransactionSuccessful and the first two are rolled back too.
    db.beginTransaction();
    try {
      __insertionAdapterOfUserSpotEntity.insert(spots);
      db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back, so the transaction is never
      // left open.
      db.endTransaction();
    }
  }

  @Override
  public void delete(final UserSpotEntity... spots) {
    db.assertNotSuspendingTransaction();
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each spot, all within the surrounding
      // transaction, so a failure partway undoes the earlier deletions.
      __deletionAdapterOfUserSpotEntity.handleMultiple(spots);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<UserSpotEntity> getAll() {
    final String _sql = "SELECT * FROM user_spots";
    // Takes a pooled query object with zero bound arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as is, without copying it into memory first, so it must
    // stay open while rows are read and be closed afterwards.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop, so SELECT * works whatever
      // the table's column order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<UserSpotEntity> _result = new ArrayList<UserSpotEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each pass reads exactly one row and the loop
      // stops after the last.
      while (_cursor.moveToNext()) {
        final UserSpotEntity _item;
        final String _tmpName;
        // NULL is checked before getString so that a missing text value becomes a null field;
        // user_id, title and description use the same check.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final boolean _tmpIsLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        // Reverses the 1/0 encoding from bind: 0 reads as not liked, and any other stored value
        // reads as liked.
        _tmpIsLiked = _tmp != 0;
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        // A NULL timestamp is passed to toDate as null instead of being read as a number;
        // updated_at is handled the same way.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.toDate(_tmp_1);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.toDate(_tmp_2);
        // Builds the entity through its all-field constructor, in the same order as the insert's
        // columns, name first and updated_at last.
        _item = new UserSpotEntity(_tmpName,_tmpId,_tmpUserId,_tmpTitle,_tmpDescription,_tmpLat,_tmpLng,_tmpIsLiked,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserSpotEntity> getUpdatedSince(final long updatedSince) {
    // The bound is inclusive: with 500 as the argument, a row stored with updated_at 500 matches
    // and one with 499 does not. Rows whose updated_at is NULL never match, since a comparison
    // with NULL is not true.
    final String _sql = "SELECT * FROM user_spots WHERE updated_at >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is compared directly with the stored Long, with no Date conversion on the way in.
    _statement.bindLong(_argIndex, updatedSince);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Pre-sized to the match count; when no row is recent enough the list is empty rather than
      // null.
      final List<UserSpotEntity> _result = new ArrayList<UserSpotEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserSpotEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final boolean _tmpIsLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp != 0;
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.toDate(_tmp_1);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.toDate(_tmp_2);
        _item = new UserSpotEntity(_tmpName,_tmpId,_tmpUserId,_tmpTitle,_tmpDescription,_tmpLat,_tmpLng,_tmpIsLiked,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserSpotEntity getByName(final String spotName) {
    // LIMIT 1 keeps only the first matching row when several share a name; when none matches the
    // method returns null.
    final String _sql = "SELECT * from user_spots where name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and name = NULL matches nothing, so getByName(null) always
    // returns null.
    if (spotName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, spotName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final UserSpotEntity _result;
      // moveToFirst returns false when no row matched, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final boolean _tmpIsLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp != 0;
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateConverter.toDate(_tmp_1);
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.toDate(_tmp_2);
        // Maps the single row with the same field order and null handling as the list readers
        // above.
        _result = new UserSpotEntity(_tmpName,_tmpId,_tmpUserId,_tmpTitle,_tmpDescription,_tmpLat,_tmpLng,_tmpIsLiked,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
