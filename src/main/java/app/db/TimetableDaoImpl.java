/*
 * Reads and writes TimetableEntity rows in the timetables table through a RoomDatabase, turning
 * each field into its column and back. The constructor builds two reusable statements: an INSERT
 * OR REPLACE adapter whose bind maps an entity onto nine parameters, and a shared DELETE. insert
 * and clear run these inside a transaction that commits only when no exception escapes. The three
 * queries repeat one row-mapping routine. Each resolves the nine column indexes by name, then for
 * every row turns nullable Long columns into Dates through DateConverter, the tags text into a Tag
 * list through TagConverter, and the 0/1 is_liked integer into a boolean.
 */
package app.db;

import android.database.Cursor;

import app.store.TagConverter;

import com.solbevia.fespli.model.Tag;

import converter.DateConverter;

import entity.TimetableEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


/**
 * Implements EntryDao over the timetables table; the adapter and shared statement built in the
 * constructor are kept in fields and reused across calls on the same instance.
 */
public final class TimetableDaoImpl implements EntryDao {
  /**
   * Database that every method runs against; it supplies the transactions, the thread checks and
   * the cursor queries.
   */
  public final RoomDatabase db;

  /**
   * Writes entities with INSERT OR REPLACE, so an entity that collides with an existing row on a
   * uniqueness constraint overwrites that row instead of failing the insert.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTimetableEntity;

  /**
   * Converts Date fields to nullable Long columns and back; the same instance serves bind when
   * writing and the queries when reading, so stored values round-trip through one converter.
   */
  public final DateConverter __dateConverter = new DateConverter();

  /**
   * Turns the tags list into one text column and back; readers hand a NULL column to toTags as a
   * null String.
   */
  public final TagConverter __tagConverter = new TagConverter();

  /**
   * Shared DELETE statement used by clear; it must be acquired before each use and released
   * afterwards so the next call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public TimetableDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    // The adapter's insert prepares the statement from createQuery and calls bind once for each
    // entity it is given.
    this.__insertionAdapterOfTimetableEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind: id is 1, start_at 2,
        // finish_at 3, and so on up to tags at 9.
        return "INSERT OR REPLACE INTO `timetables` (`id`,`start_at`,`finish_at`,`artist_id`,`stage_id`,`festival_date_id`,`liked_at`,`is_liked`,`tags`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds one timetable row to the insert statement's parameters
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object item) {
        // The adapter passes an untyped item, so anything other than a TimetableEntity throws
        // ClassCastException here.
        final TimetableEntity value = (TimetableEntity) item;
        statement.bindLong(1, value.id);
        // Each nullable Date is converted to a Long first; a null result is bound as SQL NULL,
        // because a null Long cannot be unboxed into bindLong.
        final Long _tmp = __dateConverter.fromDate(value.startAt);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(value.finishAt);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        statement.bindLong(4, value.artistId);
        statement.bindLong(5, value.stageId);
        statement.bindLong(6, value.festivalDateId);
        final Long _tmp_2 = __dateConverter.fromDate(value.likedAt);
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        // SQLite has no boolean type, so isLiked is stored as 1 or 0; the readers below treat any
        // nonzero value as true.
        final int _tmp_3 = value.isLiked ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        // Tags are stored as the single string TagConverter produces; a null result leaves the
        // tags column NULL.
        final String _tmp_4 = __tagConverter.fromTags(value.tags);
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
      }
    };
    new AtomicBoolean(false);
    // Kept as a SharedSQLiteStatement so that repeated clear calls reuse one compiled DELETE
    // instead of preparing it every time.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timetables";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TimetableEntity... timetableModels) {
    // Rejects the call before any work if it comes from within a suspending transaction's context,
    // which this blocking method cannot join.
    db.assertNotSuspendingTransaction();
    // Throws on the main thread unless the database was built to allow main-thread queries, so
    // callers must insert from a background thread.
    db.assertNotMainThread();
    // The transaction makes the whole varargs batch atomic: with three entities where the second
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the first too, so
    // none is stored.
    db.beginTransaction();
    try {
      __insertionAdapterOfTimetableEntity.insert(timetableModels);
      db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back, so the transaction is never
      // left open.
      db.endTransaction();
    }
  }

  // Deletes every row of the timetables table in one transaction
  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Acquires the shared statement before the transaction starts; it is released only in the
    // finally block, after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Returning the statement lets the next clear reuse it; without this it would stay marked in
      // use and later calls would each prepare a fresh one.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<TimetableEntity> getAll() {
    final String _sql = "SELECT * FROM timetables";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_at");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
      final int _cursorIndexOfFestivalDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_date_id");
      final int _cursorIndexOfLikedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "liked_at");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<TimetableEntity> _result = new ArrayList<TimetableEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each pass reads exactly one row and the loop
      // stops after the last.
      while (_cursor.moveToNext()) {
        final TimetableEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Date _tmpStartAt;
        final Long _tmp;
        // NULL is checked before getLong so that toDate receives null instead of a number; the
        // same check guards finish_at, liked_at and tags.
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartAt);
        }
        _tmpStartAt = __dateConverter.toDate(_tmp);
        final Date _tmpFinishAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        _tmpFinishAt = __dateConverter.toDate(_tmp_1);
        final int _tmpArtistId;
        _tmpArtistId = _cursor.getInt(_cursorIndexOfArtistId);
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final int _tmpFestivalDateId;
        _tmpFestivalDateId = _cursor.getInt(_cursorIndexOfFestivalDateId);
        final Date _tmpLikedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLikedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLikedAt);
        }
        _tmpLikedAt = __dateConverter.toDate(_tmp_2);
        final boolean _tmpIsLiked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
        // Reverses the 1/0 encoding from bind: 0 reads as not liked, and any other stored value
        // reads as liked.
        _tmpIsLiked = _tmp_3 != 0;
        final List<Tag> _tmpTags;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        // When the tags column is NULL, toTags is called with null; what comes back then is
        // decided by TagConverter.
        _tmpTags = __tagConverter.toTags(_tmp_4);
        // Builds the entity through its all-field constructor, in the same order as the insert's
        // columns, id first and tags last.
        _item = new TimetableEntity(_tmpId,_tmpStartAt,_tmpFinishAt,_tmpArtistId,_tmpStageId,_tmpFestivalDateId,_tmpLikedAt,_tmpIsLiked,_tmpTags);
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
  public TimetableEntity getById(final int id) {
    // LIMIT 1 stops at the first match; when no row has that id the method returns null instead of
    // throwing.
    final String _sql = "SELECT * from timetables where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Parameter indexes start at 1, so the id fills the query's single placeholder.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_at");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
      final int _cursorIndexOfFestivalDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_date_id");
      final int _cursorIndexOfLikedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "liked_at");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final TimetableEntity _result;
      // moveToFirst returns false when no row matched, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Date _tmpStartAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartAt);
        }
        _tmpStartAt = __dateConverter.toDate(_tmp);
        final Date _tmpFinishAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        _tmpFinishAt = __dateConverter.toDate(_tmp_1);
        final int _tmpArtistId;
        _tmpArtistId = _cursor.getInt(_cursorIndexOfArtistId);
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final int _tmpFestivalDateId;
        _tmpFestivalDateId = _cursor.getInt(_cursorIndexOfFestivalDateId);
        final Date _tmpLikedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLikedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLikedAt);
        }
        _tmpLikedAt = __dateConverter.toDate(_tmp_2);
        final boolean _tmpIsLiked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp_3 != 0;
        final List<Tag> _tmpTags;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __tagConverter.toTags(_tmp_4);
        _result = new TimetableEntity(_tmpId,_tmpStartAt,_tmpFinishAt,_tmpArtistId,_tmpStageId,_tmpFestivalDateId,_tmpLikedAt,_tmpIsLiked,_tmpTags);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimetableEntity> getByFlag(final boolean flag) {
    // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * from timetables where is_liked = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Encodes the flag with the same 1/0 scheme bind writes, so true matches rows stored as 1 and
    // false matches rows stored as 0.
    final int _tmp = flag ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_at");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
      final int _cursorIndexOfFestivalDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_date_id");
      final int _cursorIndexOfLikedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "liked_at");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Pre-sized to the match count; when no row has that flag the list is empty rather than
      // null.
      final List<TimetableEntity> _result = new ArrayList<TimetableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimetableEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Date _tmpStartAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartAt);
        }
        _tmpStartAt = __dateConverter.toDate(_tmp_1);
        final Date _tmpFinishAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        _tmpFinishAt = __dateConverter.toDate(_tmp_2);
        final int _tmpArtistId;
        _tmpArtistId = _cursor.getInt(_cursorIndexOfArtistId);
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final int _tmpFestivalDateId;
        _tmpFestivalDateId = _cursor.getInt(_cursorIndexOfFestivalDateId);
        final Date _tmpLikedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLikedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLikedAt);
        }
        _tmpLikedAt = __dateConverter.toDate(_tmp_3);
        final boolean _tmpIsLiked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp_4 != 0;
        final List<Tag> _tmpTags;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __tagConverter.toTags(_tmp_5);
        _item = new TimetableEntity(_tmpId,_tmpStartAt,_tmpFinishAt,_tmpArtistId,_tmpStageId,_tmpFestivalDateId,_tmpLikedAt,_tmpIsLiked,_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, whether mapping finished or threw.
      _statement.release();
    }
  }
}
