package app.db;

import android.database.Cursor;

import com.solbevia.fespli.model.Tag;

import entity.ArtistEntity;
import entity.ArtistImageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.store.TagConverter;

import r4.m_2;
import r4.o_2;
import r4.q_2;

/**
 * Maps ArtistEntity to the artists table. The thumbnail is flattened into the type, value, width
 * and height columns, and tags are kept as one string from TagConverter.
 */
public final class ArtistDaoImpl implements ArtistDao {
  public final m_2 __db;

  public final r4.e_2 __insertionAdapterOfArtistEntity;

  public final q_2 __preparedStmtOfDeleteAll;

  public final TagConverter __tagConverter = new TagConverter();

  public ArtistDaoImpl(m_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtistEntity = new r4.e_2(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes a row that conflicts on a unique key replace the stored one
        // instead of failing. Bind positions 1–9 follow this column list, so reordering the list
        // means renumbering the binds below.
        return "INSERT OR REPLACE INTO `artists` (`id`,`name`,`phonetic_name`,`summary`,`tags`,`type`,`value`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(v4.e_2 stmt, Object o) {
        final ArtistEntity value = (ArtistEntity) o;
        stmt.d0(1, value.id);
        if (value.name == null) {
          stmt.A0(2);
        } else {
          stmt.C(2, value.name);
        }
        if (value.phoneticName == null) {
          stmt.A0(3);
        } else {
          stmt.C(3, value.phoneticName);
        }
        if (value.summary == null) {
          stmt.A0(4);
        } else {
          stmt.C(4, value.summary);
        }
        final String _tmp;
        // Tags are stored as the single string from tagsToString. A null result takes the same
        // path as the other nullable columns.
        _tmp = __tagConverter.tagsToString(value.tags);
        if (_tmp == null) {
          stmt.A0(5);
        } else {
          stmt.C(5, _tmp);
        }
        // With no thumbnail, all four image positions take the A0 path. Width and height are bound
        // only from a non-null thumbnail.
        if (value.thumbnail != null) {
          if (value.thumbnail.type == null) {
            stmt.A0(6);
          } else {
            stmt.C(6, value.thumbnail.type);
          }
          if (value.thumbnail.value == null) {
            stmt.A0(7);
          } else {
            stmt.C(7, value.thumbnail.value);
          }
          stmt.d0(8, value.thumbnail.width);
          stmt.d0(9, value.thumbnail.height);
        } else {
          stmt.A0(6);
          stmt.A0(7);
          stmt.A0(8);
          stmt.A0(9);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new q_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM artists";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArtistEntity... artists) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfArtistEntity.h(artists);
      __db.n();
    } finally {
      // j() is in finally, so it runs after i() even when h() throws. n() is reached only when h()
      // returns normally.
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is taken before the try and passed back to d() in finally, after j(), whether
    // the delete succeeds or throws.
    final v4.e_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.i();
    try {
      _stmt.G();
      __db.n();
    } finally {
      __db.j();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public List<ArtistEntity> getAll() {
    final String _sql = "SELECT * FROM artists";
    final o_2 _statement = o_2.f(_sql, 0);
    __db.b();
    final Cursor _cursor = t4.c_2.b(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, so the loop does not depend on the
      // column order of SELECT *.
      final int _cursorIndexOfId = t4.b_2.a(_cursor, "id");
      final int _cursorIndexOfName = t4.b_2.a(_cursor, "name");
      final int _cursorIndexOfPhoneticName = t4.b_2.a(_cursor, "phonetic_name");
      final int _cursorIndexOfSummary = t4.b_2.a(_cursor, "summary");
      final int _cursorIndexOfTags = t4.b_2.a(_cursor, "tags");
      final int _cursorIndexOfType = t4.b_2.a(_cursor, "type");
      final int _cursorIndexOfValue = t4.b_2.a(_cursor, "value");
      final int _cursorIndexOfWidth = t4.b_2.a(_cursor, "width");
      final int _cursorIndexOfHeight = t4.b_2.a(_cursor, "height");
      // Presized to the row count. An empty table yields an empty list, never null.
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
        _tmpTags_1 = __tagConverter.stringToTags(_tmpTags);
        final ArtistImageEntity _tmpThumbnail;
        final boolean _tmp;
        // The thumbnail is null only when all four image columns are NULL. If any one is set, an
        // ArtistImageEntity is built.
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
        _item = new ArtistEntity(_tmpId,_tmpName,_tmpPhoneticName,_tmpSummary,_tmpThumbnail,_tmpTags_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and h() is called even when reading a row throws.
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public ArtistEntity getById(final int id) {
    // LIMIT 1 reads at most one row. An unmatched id returns null rather than throwing.
    final String _sql = "SELECT * from artists where id = ? LIMIT 1";
    final o_2 _statement = o_2.f(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1 and match the single ? in the query.
    _statement.d0(_argIndex, id);
    __db.b();
    final Cursor _cursor = t4.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = t4.b_2.a(_cursor, "id");
      final int _cursorIndexOfName = t4.b_2.a(_cursor, "name");
      final int _cursorIndexOfPhoneticName = t4.b_2.a(_cursor, "phonetic_name");
      final int _cursorIndexOfSummary = t4.b_2.a(_cursor, "summary");
      final int _cursorIndexOfTags = t4.b_2.a(_cursor, "tags");
      final int _cursorIndexOfType = t4.b_2.a(_cursor, "type");
      final int _cursorIndexOfValue = t4.b_2.a(_cursor, "value");
      final int _cursorIndexOfWidth = t4.b_2.a(_cursor, "width");
      final int _cursorIndexOfHeight = t4.b_2.a(_cursor, "height");
      final ArtistEntity _result;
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }
}
