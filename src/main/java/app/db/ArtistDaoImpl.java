/*
 * Stores and loads artist rows in the artists table through a Room database. The constructor
 * prepares two reusable statements: an insert-or-replace adapter that flattens each entity,
 * including its tag list and optional thumbnail, into nine columns, and a delete-everything
 * statement. Each write opens and closes its own transaction. The two readers map cursor rows back
 * into entities using the same column layout, so the bind code and both readers must change
 * together when a column is added. Tags pass through one shared converter in both directions.
 */
package app.db;

import android.database.Cursor;

import com.solbevia.fespli.model.Tag;

import entity.ArtistEntity;
import entity.ArtistImageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.store.TagConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArtistDaoImpl implements ArtistDao {
  /**
   * Database behind every query and transaction; both prepared statements are tied to it.
   */
  public final RoomDatabase __db;

  /**
   * Reused by every insertAll call; its bind method fills the nine placeholders in column order.
   */
  public final EntityInsertionAdapter __insertionAdapterOfArtistEntity;

  /**
   * One compiled DELETE statement shared across calls; it must be acquired before use and released
   * afterward so later calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns the tag list into the single string kept in the tags column, and turns that string back
   * into a list on read.
   */
  public final TagConverter __tagConverter = new TagConverter();

  public ArtistDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtistEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an entity which conflicts with an existing row
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `artists` (`id`,`name`,`phonetic_name`,`summary`,`tags`,`type`,`value`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        final ArtistEntity value = (ArtistEntity) o;
        // Placeholders are 1-based and follow the column list: id 1, name 2, phonetic_name 3,
        // summary 4, tags 5, then the thumbnail's four fields 6 to 9.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phoneticName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phoneticName);
        }
        if (value.summary == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.summary);
        }
        final String _tmp;
        // Tags are stored as one string, and a null result from the converter is written as SQL
        // NULL.
        _tmp = __tagConverter.tagsToString(value.tags);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The thumbnail has no table of its own: its fields sit in columns 6 to 9 of the same row.
        // A missing thumbnail sets all four of those columns to NULL.
        if (value.thumbnail != null) {
          if (value.thumbnail.type == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, value.thumbnail.type);
          }
          if (value.thumbnail.value == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.thumbnail.value);
          }
          // Whenever a thumbnail is present, width and height are written as numbers rather than
          // NULL.
          stmt.bindLong(8, value.thumbnail.width);
          stmt.bindLong(9, value.thumbnail.height);
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM artists";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArtistEntity... artists) {
    // Room's guards throw rather than run the write in an unsupported context, such as the main
    // thread when the database does not allow that.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch, so none of it is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtistEntity.insert(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and returned in the finally block, so
    // it is released even when the delete throws.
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
  public List<ArtistEntity> getAll() {
    // There is no ORDER BY, so the query does not fix the order of the returned list.
    final String _sql = "SELECT * FROM artists";
    // Pooled query object with zero arguments; it is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a table lacking any of these columns throws here before a
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneticName = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic_name");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<ArtistEntity> _result = new ArrayList<ArtistEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArtistEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoneticName;
        if (_cursor.isNull(_cursorIndexOfPhoneticName)) {
          _tmpPhoneticName = null;
        } else {
          _tmpPhoneticName = _cursor.getString(_cursorIndexOfPhoneticName);
        }
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final List<Tag> _tmpTags_1;
        // The converter receives the raw column value even when the tags column is NULL.
        _tmpTags_1 = __tagConverter.stringToTags(_tmpTags);
        final ArtistImageEntity _tmpThumbnail;
        final boolean _tmp;
        // A thumbnail is rebuilt unless all four of its columns are NULL, so one non-NULL column
        // is enough to create it. For example, a row with type NULL and width 100 still yields a
        // thumbnail, with a null type.
        _tmp = _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight);
        if (_tmp) {
          _tmpThumbnail = null;
        } else {
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          _tmpThumbnail = new ArtistImageEntity(_tmpType,_tmpValue,_tmpWidth,_tmpHeight);
        }
        // The constructor's argument order differs from the column order: the thumbnail comes
        // before the tags.
        _item = new ArtistEntity(_tmpId,_tmpName,_tmpPhoneticName,_tmpSummary,_tmpThumbnail,_tmpTags_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArtistEntity getById(final int id) {
    // LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * from artists where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder, at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneticName = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic_name");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final ArtistEntity _result;
      // Only the first row is mapped, using the same column mapping as getAll.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoneticName;
        if (_cursor.isNull(_cursorIndexOfPhoneticName)) {
          _tmpPhoneticName = null;
        } else {
          _tmpPhoneticName = _cursor.getString(_cursorIndexOfPhoneticName);
        }
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final List<Tag> _tmpTags_1;
        _tmpTags_1 = __tagConverter.stringToTags(_tmpTags);
        final ArtistImageEntity _tmpThumbnail;
        final boolean _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight);
        if (_tmp) {
          _tmpThumbnail = null;
        } else {
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          _tmpThumbnail = new ArtistImageEntity(_tmpType,_tmpValue,_tmpWidth,_tmpHeight);
        }
        _result = new ArtistEntity(_tmpId,_tmpName,_tmpPhoneticName,_tmpSummary,_tmpThumbnail,_tmpTags_1);
      } else {
        // When no row matches, the result is null, so callers must handle a missing artist.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
