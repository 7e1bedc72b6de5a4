/*
 * Stores and loads festival date rows in the festival_dates table through a Room database. The
 * constructor prepares an insert-or-replace adapter for five columns and a shared
 * delete-everything statement. Each write wraps its statement in a transaction of its own. Start
 * and finish dates are stored as Long timestamps through one date converter: the adapter writes
 * them, and the two readers turn them back into dates in the same column order.
 */
package app.db;

import android.database.Cursor;

import entity.FestivalDateEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import converter.DateConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FestivalDateDaoImpl implements FestivalDateDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfFestivalDateEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts between dates and the Long values kept in start_at and finish_at; it is used in both
   * directions.
   */
  public final DateConverter __dateConverter = new DateConverter();

  public FestivalDateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFestivalDateEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Inserting a row that conflicts with an existing one replaces the stored row.
        return "INSERT OR REPLACE INTO `festival_dates` (`id`,`title`,`subtitle`,`start_at`,`finish_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        final FestivalDateEntity value = (FestivalDateEntity) o;
        // Placeholders follow the column list: id 1, title 2, subtitle 3, start_at 4, finish_at 5.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subtitle);
        }
        final Long _tmp;
        // A null timestamp from the converter becomes SQL NULL rather than a number.
        _tmp = __dateConverter.dateToTimestamp(value.startAt);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.finishAt);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM festival_dates";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final FestivalDateEntity... festivalDates) {
    // Room's guards refuse the write in unsupported contexts, such as the main thread when the
    // database does not allow that.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // There is one transaction per batch. An exception from any insert skips
    // setTransactionSuccessful, so endTransaction discards the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFestivalDateEntity.insert(festivalDates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the pool even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FestivalDateEntity> getAll() {
    final String _sql = "SELECT * FROM festival_dates";
    // Zero-argument pooled query, released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookup by column name throws if the table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_at");
      // Presized to the row count; an empty table gives an empty list.
      final List<FestivalDateEntity> _result = new ArrayList<FestivalDateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FestivalDateEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final Long _tmp;
        // A NULL column is read as a null Long, not as 0, and handed to the converter like any
        // stored value.
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartAt);
        }
        final Date _tmpStartAt;
        _tmpStartAt = __dateConverter.timestampToDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        final Date _tmpFinishAt;
        _tmpFinishAt = __dateConverter.timestampToDate(_tmp_1);
        // Argument order matches the column order: id, title, subtitle, start, finish.
        _item = new FestivalDateEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpStartAt,_tmpFinishAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FestivalDateEntity getById(final int id) {
    // At most one row is read, and no match returns null below.
    final String _sql = "SELECT * from festival_dates where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _cursorIndexOfFinishAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_at");
      final FestivalDateEntity _result;
      // Maps only the first row, with the same steps as getAll.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartAt);
        }
        final Date _tmpStartAt;
        _tmpStartAt = __dateConverter.timestampToDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFinishAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFinishAt);
        }
        final Date _tmpFinishAt;
        _tmpFinishAt = __dateConverter.timestampToDate(_tmp_1);
        _result = new FestivalDateEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpStartAt,_tmpFinishAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
