package app.db;

import android.database.Cursor;

import entity.FestivalDateEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import converter.DateConverter;

import r4.m_2;
import r4.o_2;
import r4.q_2;

/**
 * Maps FestivalDateEntity to festival_dates. Start and finish dates pass through DateConverter as
 * nullable Long values.
 */
public final class FestivalDateDaoImpl implements FestivalDateDao {
  public final m_2 __db;

  public final r4.e_2 __insertionAdapterOfFestivalDateEntity;

  public final q_2 __preparedStmtOfDeleteAll;

  public final DateConverter __dateConverter = new DateConverter();

  public FestivalDateDaoImpl(m_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFestivalDateEntity = new r4.e_2(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE replaces a row that conflicts on a unique key. Bind positions 1–5
        // follow this column list.
        return "INSERT OR REPLACE INTO `festival_dates` (`id`,`title`,`subtitle`,`start_at`,`finish_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(v4.e_2 stmt, Object o) {
        final FestivalDateEntity value = (FestivalDateEntity) o;
        stmt.d0(1, value.id);
        if (value.title == null) {
          stmt.A0(2);
        } else {
          stmt.C(2, value.title);
        }
        if (value.subtitle == null) {
          stmt.A0(3);
        } else {
          stmt.C(3, value.subtitle);
        }
        final Long _tmp;
        // The Long is tested for null before it reaches d0, so a missing date never gets unboxed.
        _tmp = __dateConverter.dateToTimestamp(value.startAt);
        if (_tmp == null) {
          stmt.A0(4);
        } else {
          stmt.d0(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.finishAt);
        if (_tmp_1 == null) {
          stmt.A0(5);
        } else {
          stmt.d0(5, _tmp_1);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new q_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM festival_dates";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final FestivalDateEntity... festivalDates) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfFestivalDateEntity.h(festivalDates);
      __db.n();
    } finally {
      // j() runs in finally even when h() throws. n() is reached only when h() returns normally.
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is taken before the try and passed back to d() in finally, after j().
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
  public List<FestivalDateEntity> getAll() {
    final String _sql = "SELECT * FROM festival_dates";
    final o_2 _statement = o_2.f(_sql, 0);
    __db.b();
    final Cursor _cursor = t4.c_2.b(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, not per row.
      final int _cursorIndexOfId = t4.b_2.a(_cursor, "id");
      final int _cursorIndexOfTitle = t4.b_2.a(_cursor, "title");
      final int _cursorIndexOfSubtitle = t4.b_2.a(_cursor, "subtitle");
      final int _cursorIndexOfStartAt = t4.b_2.a(_cursor, "start_at");
      final int _cursorIndexOfFinishAt = t4.b_2.a(_cursor, "finish_at");
      // An empty table yields an empty list, never null.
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
        // A NULL start_at becomes a null Long, which timestampToDate receives as is. getLong is
        // only called on non-NULL columns.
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
        _item = new FestivalDateEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpStartAt,_tmpFinishAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even if converting a row throws.
      _statement.h();
    }
  }

  @Override
  public FestivalDateEntity getById(final int id) {
    // At most one row is read, and an unmatched id gives null.
    final String _sql = "SELECT * from festival_dates where id = ? LIMIT 1";
    final o_2 _statement = o_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.d0(_argIndex, id);
    __db.b();
    final Cursor _cursor = t4.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = t4.b_2.a(_cursor, "id");
      final int _cursorIndexOfTitle = t4.b_2.a(_cursor, "title");
      final int _cursorIndexOfSubtitle = t4.b_2.a(_cursor, "subtitle");
      final int _cursorIndexOfStartAt = t4.b_2.a(_cursor, "start_at");
      final int _cursorIndexOfFinishAt = t4.b_2.a(_cursor, "finish_at");
      final FestivalDateEntity _result;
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
      _cursor.close();
      _statement.h();
    }
  }
}
