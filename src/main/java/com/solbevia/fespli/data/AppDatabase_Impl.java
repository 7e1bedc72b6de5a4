package com.solbevia.fespli.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.ArtistDao;
import app.db.ArtistDaoImpl;
import app.db.EntryDao;
import app.db.FestivalDateDao;
import app.db.FestivalDateDaoImpl;
import app.db.MySpotDao;
import app.db.MySpotDaoContract;
import app.db.StageCategoryDao;
import app.db.StageCategoryDaoImpl;
import app.db.StageDao;
import app.db.StageDaoImpl;
import app.db.TimetableDaoImpl;
import app.db.UserSpotDao;
import app.db.UserSpotDaoImpl;

import r4.h_2;
import r4.n_2;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile because the getters below use double-checked locking. Without
   * volatile, another thread could see a partly built DAO.
   */
  public volatile ArtistDao artistDao;

  public volatile StageDao stageDao;

  public volatile StageCategoryDao stageCategoryDao;

  public volatile FestivalDateDao festivalDateDao;

  public volatile EntryDao timetableDao;

  public volatile MySpotDaoContract mySpotDao;

  public volatile UserSpotDao userSpotDao;

  // Builds the open helper that creates, opens and validates the schema.
  @Override
  public v4.b_2 d(r4.c_2 config) {
    // The number 16 and both hash strings must change together with the SQL below and the checks
    // in g; the first hash must equal the one written to room_master_table in a.
    final n_2 _openCallback = new n_2(config, new n_2.a_2(16) {
      // Creates all tables.
      @Override
      public void a(v4.a_2 _db) {
        _db.B("CREATE TABLE IF NOT EXISTS `artists` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phonetic_name` TEXT, `summary` TEXT, `tags` TEXT NOT NULL, `type` TEXT, `value` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))");
        _db.B("CREATE TABLE IF NOT EXISTS `stages` (`id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `lineup_priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `color_name` TEXT NOT NULL, `group` TEXT, `url` TEXT, `category` TEXT, `type` TEXT, `value` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))");
        _db.B("CREATE TABLE IF NOT EXISTS `stage_categories` (`id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `color_name` TEXT NOT NULL, `parent_id` INTEGER, `united` INTEGER, `type` TEXT, `value` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))");
        _db.B("CREATE TABLE IF NOT EXISTS `festival_dates` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `start_at` INTEGER, `finish_at` INTEGER, PRIMARY KEY(`id`))");
        // This table references artists, stages and festival_dates, so those tables are created
        // first. Because foreign keys are switched on in d, NO ACTION means that deleting or
        // re-keying a referenced row fails while a timetable row still points at it.
        _db.B("CREATE TABLE IF NOT EXISTS `timetables` (`id` INTEGER NOT NULL, `start_at` INTEGER, `finish_at` INTEGER, `artist_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `festival_date_id` INTEGER NOT NULL, `liked_at` INTEGER, `is_liked` INTEGER NOT NULL, `tags` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`artist_id`) REFERENCES `artists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`stage_id`) REFERENCES `stages`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`festival_date_id`) REFERENCES `festival_dates`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.B("CREATE INDEX IF NOT EXISTS `index_timetables_artist_id` ON `timetables` (`artist_id`)");
        _db.B("CREATE INDEX IF NOT EXISTS `index_timetables_stage_id` ON `timetables` (`stage_id`)");
        _db.B("CREATE INDEX IF NOT EXISTS `index_timetables_festival_date_id` ON `timetables` (`festival_date_id`)");
        _db.B("CREATE TABLE IF NOT EXISTS `my_spots` (`id` INTEGER NOT NULL, `is_liked` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is name, not id, so two rows may share an id but never a name. The check
        // in g expects name as the key column.
        _db.B("CREATE TABLE IF NOT EXISTS `user_spots` (`name` TEXT NOT NULL, `id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `is_liked` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first string passed to the open helper constructor
        // at the end of this call. INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so
        // reopening or recreating the database overwrites the row rather than adding another.
        _db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '196dcb505bbe1ba43fb220ff4efa8a8f')");
      }

      // Drops all tables.
      @Override
      public void b(v4.a_2 _db) {
        // Every table made in a is dropped here. A table added to a must also be added to this
        // list, or it will survive a destructive reset.
        _db.B("DROP TABLE IF EXISTS `artists`");
        _db.B("DROP TABLE IF EXISTS `stages`");
        _db.B("DROP TABLE IF EXISTS `stage_categories`");
        _db.B("DROP TABLE IF EXISTS `festival_dates`");
        _db.B("DROP TABLE IF EXISTS `timetables`");
        _db.B("DROP TABLE IF EXISTS `my_spots`");
        _db.B("DROP TABLE IF EXISTS `user_spots`");
        List<r4.m_2.b_2> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // This loop only rejects a null entry with a NullPointerException and calls nothing on
            // the callbacks. The same holds in c.
            Objects.requireNonNull(AppDatabase_Impl.this.f.get(_i));
          }
        }
      }

      // Called after the database was created.
      @Override
      public void c(v4.a_2 _db) {
        List<r4.m_2.b_2> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.f.get(_i));
          }
        }
      }

      // Called when the database is opened.
      @Override
      public void d(v4.a_2 _db) {
        // The connection is stored before k runs and before the callbacks, so anything they
        // trigger already sees the open database.
        AppDatabase_Impl.this.a = _db;
        _db.B("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.k(_db);
        List<r4.m_2.b_2> _callbacks = AppDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Unlike b and c, this loop actually invokes each callback's open hook, in list order.
            AppDatabase_Impl.this.f.get(_i).a(_db);
          }
        }
      }

      // Before migration.
      @Override
      public void e(v4.a_2 _db) {
      }

      // After migration.
      @Override
      public void f(v4.a_2 _db) {
        t4.c_2.a(_db);
      }

      // Validates the schema of every table.
      @Override
      public n_2.b_2 g(v4.a_2 _db) {
        // Each table check below builds the expected shape and compares it with what the open
        // database reports. The third argument mirrors NOT NULL in the CREATE statement, and the
        // fourth is nonzero only for the primary key column. The map capacity equals the column
        // count, 9 here.
        final HashMap<String, t4.d_2.a_2> _columnsArtists = new HashMap<String, t4.d_2.a_2>(9);
        _columnsArtists.put("id", new t4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsArtists.put("name", new t4.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsArtists.put("phonetic_name", new t4.d_2.a_2("phonetic_name", "TEXT", false, 0, null, 1));
        _columnsArtists.put("summary", new t4.d_2.a_2("summary", "TEXT", false, 0, null, 1));
        _columnsArtists.put("tags", new t4.d_2.a_2("tags", "TEXT", true, 0, null, 1));
        _columnsArtists.put("type", new t4.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsArtists.put("value", new t4.d_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsArtists.put("width", new t4.d_2.a_2("width", "INTEGER", false, 0, null, 1));
        _columnsArtists.put("height", new t4.d_2.a_2("height", "INTEGER", false, 0, null, 1));
        final HashSet<t4.d_2.b_2> _foreignKeysArtists = new HashSet<t4.d_2.b_2>(0);
        final HashSet<t4.d_2.d_3> _indicesArtists = new HashSet<t4.d_2.d_3>(0);
        final t4.d_2 _infoArtists = new t4.d_2("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
        final t4.d_2 _existingArtists = t4.d_2.a(_db, "artists");
        // The first mismatching table ends validation with false and an Expected/Found message, so
        // later tables are not checked.
        if (! _infoArtists.equals(_existingArtists)) {
          return new n_2.b_2(false, "artists(com.solbevia.fespli.entity.ArtistEntity).\n"
                  + " Expected:\n" + _infoArtists + "\n"
                  + " Found:\n" + _existingArtists);
        }
        final HashMap<String, t4.d_2.a_2> _columnsStages = new HashMap<String, t4.d_2.a_2>(12);
        _columnsStages.put("id", new t4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStages.put("priority", new t4.d_2.a_2("priority", "INTEGER", true, 0, null, 1));
        _columnsStages.put("lineup_priority", new t4.d_2.a_2("lineup_priority", "INTEGER", true, 0, null, 1));
        _columnsStages.put("name", new t4.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsStages.put("color_name", new t4.d_2.a_2("color_name", "TEXT", true, 0, null, 1));
        _columnsStages.put("group", new t4.d_2.a_2("group", "TEXT", false, 0, null, 1));
        _columnsStages.put("url", new t4.d_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsStages.put("category", new t4.d_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsStages.put("type", new t4.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsStages.put("value", new t4.d_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsStages.put("width", new t4.d_2.a_2("width", "INTEGER", false, 0, null, 1));
        _columnsStages.put("height", new t4.d_2.a_2("height", "INTEGER", false, 0, null, 1));
        final HashSet<t4.d_2.b_2> _foreignKeysStages = new HashSet<t4.d_2.b_2>(0);
        final HashSet<t4.d_2.d_3> _indicesStages = new HashSet<t4.d_2.d_3>(0);
        final t4.d_2 _infoStages = new t4.d_2("stages", _columnsStages, _foreignKeysStages, _indicesStages);
        final t4.d_2 _existingStages = t4.d_2.a(_db, "stages");
        if (! _infoStages.equals(_existingStages)) {
          return new n_2.b_2(false, "stages(com.solbevia.fespli.entity.StageEntity).\n"
                  + " Expected:\n" + _infoStages + "\n"
                  + " Found:\n" + _existingStages);
        }
        final HashMap<String, t4.d_2.a_2> _columnsStageCategories = new HashMap<String, t4.d_2.a_2>(10);
        _columnsStageCategories.put("id", new t4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStageCategories.put("priority", new t4.d_2.a_2("priority", "INTEGER", true, 0, null, 1));
        _columnsStageCategories.put("name", new t4.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsStageCategories.put("color_name", new t4.d_2.a_2("color_name", "TEXT", true, 0, null, 1));
        _columnsStageCategories.put("parent_id", new t4.d_2.a_2("parent_id", "INTEGER", false, 0, null, 1));
        _columnsStageCategories.put("united", new t4.d_2.a_2("united", "INTEGER", false, 0, null, 1));
        _columnsStageCategories.put("type", new t4.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsStageCategories.put("value", new t4.d_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsStageCategories.put("width", new t4.d_2.a_2("width", "INTEGER", false, 0, null, 1));
        _columnsStageCategories.put("height", new t4.d_2.a_2("height", "INTEGER", false, 0, null, 1));
        final HashSet<t4.d_2.b_2> _foreignKeysStageCategories = new HashSet<t4.d_2.b_2>(0);
        final HashSet<t4.d_2.d_3> _indicesStageCategories = new HashSet<t4.d_2.d_3>(0);
        final t4.d_2 _infoStageCategories = new t4.d_2("stage_categories", _columnsStageCategories, _foreignKeysStageCategories, _indicesStageCategories);
        final t4.d_2 _existingStageCategories = t4.d_2.a(_db, "stage_categories");
        if (! _infoStageCategories.equals(_existingStageCategories)) {
          return new n_2.b_2(false, "stage_categories(com.solbevia.fespli.entity.StageCategoryEntity).\n"
                  + " Expected:\n" + _infoStageCategories + "\n"
                  + " Found:\n" + _existingStageCategories);
        }
        final HashMap<String, t4.d_2.a_2> _columnsFestivalDates = new HashMap<String, t4.d_2.a_2>(5);
        _columnsFestivalDates.put("id", new t4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFestivalDates.put("title", new t4.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsFestivalDates.put("subtitle", new t4.d_2.a_2("subtitle", "TEXT", false, 0, null, 1));
        _columnsFestivalDates.put("start_at", new t4.d_2.a_2("start_at", "INTEGER", false, 0, null, 1));
        _columnsFestivalDates.put("finish_at", new t4.d_2.a_2("finish_at", "INTEGER", false, 0, null, 1));
        final HashSet<t4.d_2.b_2> _foreignKeysFestivalDates = new HashSet<t4.d_2.b_2>(0);
        final HashSet<t4.d_2.d_3> _indicesFestivalDates = new HashSet<t4.d_2.d_3>(0);
        final t4.d_2 _infoFestivalDates = new t4.d_2("festival_dates", _columnsFestivalDates, _foreignKeysFestivalDates, _indicesFestivalDates);
        final t4.d_2 _existingFestivalDates = t4.d_2.a(_db, "festival_dates");
        if (! _infoFestivalDates.equals(_existingFestivalDates)) {
          return new n_2.b_2(false, "festival_dates(com.solbevia.fespli.entity.FestivalDateEntity).\n"
                  + " Expected:\n" + _infoFestivalDates + "\n"
                  + " Found:\n" + _existingFestivalDates);
        }
        final HashMap<String, t4.d_2.a_2> _columnsTimetables = new HashMap<String, t4.d_2.a_2>(9);
        _columnsTimetables.put("id", new t4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTimetables.put("start_at", new t4.d_2.a_2("start_at", "INTEGER", false, 0, null, 1));
        _columnsTimetables.put("finish_at", new t4.d_2.a_2("finish_at", "INTEGER", false, 0, null, 1));
        _columnsTimetables.put("artist_id", new t4.d_2.a_2("artist_id", "INTEGER", true, 0, null, 1));
        _columnsTimetables.put("stage_id", new t4.d_2.a_2("stage_id", "INTEGER", true, 0, null, 1));
        _columnsTimetables.put("festival_date_id", new t4.d_2.a_2("festival_date_id", "INTEGER", true, 0, null, 1));
        _columnsTimetables.put("liked_at", new t4.d_2.a_2("liked_at", "INTEGER", false, 0, null, 1));
        _columnsTimetables.put("is_liked", new t4.d_2.a_2("is_liked", "INTEGER", true, 0, null, 1));
        _columnsTimetables.put("tags", new t4.d_2.a_2("tags", "TEXT", false, 0, null, 1));
        // These foreign keys and indices must match the CREATE TABLE and CREATE INDEX statements
        // in a exactly. Changing one side without the other makes validation fail for timetables.
        final HashSet<t4.d_2.b_2> _foreignKeysTimetables = new HashSet<t4.d_2.b_2>(3);
        _foreignKeysTimetables.add(new t4.d_2.b_2("artists", "NO ACTION", "NO ACTION", Arrays.asList("artist_id"), Arrays.asList("id")));
        _foreignKeysTimetables.add(new t4.d_2.b_2("stages", "NO ACTION", "NO ACTION", Arrays.asList("stage_id"), Arrays.asList("id")));
        _foreignKeysTimetables.add(new t4.d_2.b_2("festival_dates", "NO ACTION", "NO ACTION", Arrays.asList("festival_date_id"), Arrays.asList("id")));
        final HashSet<t4.d_2.d_3> _indicesTimetables = new HashSet<t4.d_2.d_3>(3);
        _indicesTimetables.add(new t4.d_2.d_3("index_timetables_artist_id", false, Arrays.asList("artist_id"), Arrays.asList("ASC")));
        _indicesTimetables.add(new t4.d_2.d_3("index_timetables_stage_id", false, Arrays.asList("stage_id"), Arrays.asList("ASC")));
        _indicesTimetables.add(new t4.d_2.d_3("index_timetables_festival_date_id", false, Arrays.asList("festival_date_id"), Arrays.asList("ASC")));
        final t4.d_2 _infoTimetables = new t4.d_2("timetables", _columnsTimetables, _foreignKeysTimetables, _indicesTimetables);
        final t4.d_2 _existingTimetables = t4.d_2.a(_db, "timetables");
        if (! _infoTimetables.equals(_existingTimetables)) {
          return new n_2.b_2(false, "timetables(com.solbevia.fespli.entity.TimetableEntity).\n"
                  + " Expected:\n" + _infoTimetables + "\n"
                  + " Found:\n" + _existingTimetables);
        }
        final HashMap<String, t4.d_2.a_2> _columnsMySpots = new HashMap<String, t4.d_2.a_2>(4);
        _columnsMySpots.put("id", new t4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMySpots.put("is_liked", new t4.d_2.a_2("is_liked", "INTEGER", true, 0, null, 1));
        _columnsMySpots.put("created_at", new t4.d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsMySpots.put("updated_at", new t4.d_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<t4.d_2.b_2> _foreignKeysMySpots = new HashSet<t4.d_2.b_2>(0);
        final HashSet<t4.d_2.d_3> _indicesMySpots = new HashSet<t4.d_2.d_3>(0);
        final t4.d_2 _infoMySpots = new t4.d_2("my_spots", _columnsMySpots, _foreignKeysMySpots, _indicesMySpots);
        final t4.d_2 _existingMySpots = t4.d_2.a(_db, "my_spots");
        if (! _infoMySpots.equals(_existingMySpots)) {
          return new n_2.b_2(false, "my_spots(com.solbevia.fespli.entity.MySpotEntity).\n"
                  + " Expected:\n" + _infoMySpots + "\n"
                  + " Found:\n" + _existingMySpots);
        }
        final HashMap<String, t4.d_2.a_2> _columnsUserSpots = new HashMap<String, t4.d_2.a_2>(10);
        // name is the primary key column here, marked with 1, and id is an ordinary NOT NULL
        // column, matching the DDL in a.
        _columnsUserSpots.put("name", new t4.d_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsUserSpots.put("id", new t4.d_2.a_2("id", "INTEGER", true, 0, null, 1));
        _columnsUserSpots.put("user_id", new t4.d_2.a_2("user_id", "TEXT", true, 0, null, 1));
        _columnsUserSpots.put("title", new t4.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsUserSpots.put("description", new t4.d_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsUserSpots.put("lat", new t4.d_2.a_2("lat", "REAL", true, 0, null, 1));
        _columnsUserSpots.put("lng", new t4.d_2.a_2("lng", "REAL", true, 0, null, 1));
        _columnsUserSpots.put("is_liked", new t4.d_2.a_2("is_liked", "INTEGER", true, 0, null, 1));
        _columnsUserSpots.put("created_at", new t4.d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsUserSpots.put("updated_at", new t4.d_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<t4.d_2.b_2> _foreignKeysUserSpots = new HashSet<t4.d_2.b_2>(0);
        final HashSet<t4.d_2.d_3> _indicesUserSpots = new HashSet<t4.d_2.d_3>(0);
        final t4.d_2 _infoUserSpots = new t4.d_2("user_spots", _columnsUserSpots, _foreignKeysUserSpots, _indicesUserSpots);
        final t4.d_2 _existingUserSpots = t4.d_2.a(_db, "user_spots");
        if (! _infoUserSpots.equals(_existingUserSpots)) {
          return new n_2.b_2(false, "user_spots(com.solbevia.fespli.entity.UserSpotEntity).\n"
                  + " Expected:\n" + _infoUserSpots + "\n"
                  + " Found:\n" + _existingUserSpots);
        }
        // This is reached only when all seven tables match.
        return new n_2.b_2(true, null);
      }
    }, "196dcb505bbe1ba43fb220ff4efa8a8f", "482fccf5713e20430fca3319eca1da0b");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final v4.b_2.b_3 _sqliteConfig = new v4.b_2.b_3(_context, _name, _openCallback, false);
    // The helper is created by the factory held in the configuration; this class does not choose
    // the SQLite implementation.
    final v4.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  // Creates the invalidation tracker for all tables.
  @Override
  public h_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match the tables created in a, or changes to the missing tables will
    // not be reported to observers. There are no shadow tables or views, so both maps are empty.
    return new h_2(this, _shadowTablesMap, _viewTables, "artists","stages","stage_categories","festival_dates","timetables","my_spots","user_spots");
  }

  // Type converters required by each DAO.
  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // Every DAO accessor type is listed, each with no type converters. EntryDao is the type
    // returned by getTimetableDao.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArtistDao.class, Collections.emptyList());
    _typeConvertersMap.put(StageDao.class, Collections.emptyList());
    _typeConvertersMap.put(StageCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(FestivalDateDao.class, Collections.emptyList());
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    _typeConvertersMap.put(MySpotDaoContract.class, Collections.emptyList());
    _typeConvertersMap.put(UserSpotDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Auto migration specs required by this database.
  @Override
  public Set<Class<? extends s4.a_2>> f() {
    // No auto migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends s4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends s4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // Auto migrations of this database.
  @Override
  public List<s4.b_2> e(final Map<Class<? extends s4.a_2>, s4.a_2> autoMigrationSpecs) {
    // No auto migrations exist; upgrades from older versions depend on whatever migrations the
    // configuration supplies.
    return Arrays.asList(new s4.b_2[0]);
  }

  @Override
  public ArtistDao getArtistDao() {
    // Fast path without a lock once the DAO exists. The second null check inside the lock ensures
    // only one instance is ever created. The other getters follow the same pattern.
    if (artistDao != null) {
      return artistDao;
    } else {
      synchronized(this) {
        if(artistDao == null) {
          artistDao = new ArtistDaoImpl(this);
        }
        return artistDao;
      }
    }
  }

  @Override
  public FestivalDateDao getFestivalDateDao() {
    if (festivalDateDao != null) {
      return festivalDateDao;
    } else {
      synchronized(this) {
        if(festivalDateDao == null) {
          festivalDateDao = new FestivalDateDaoImpl(this);
        }
        return festivalDateDao;
      }
    }
  }

  @Override
  public MySpotDaoContract getMySpotDao() {
    if (mySpotDao != null) {
      return mySpotDao;
    } else {
      synchronized(this) {
        if(mySpotDao == null) {
          // The field type is MySpotDaoContract, while the instance created is MySpotDao.
          mySpotDao = new MySpotDao(this);
        }
        return mySpotDao;
      }
    }
  }

  @Override
  public StageCategoryDao getStageCategoryDao() {
    if (stageCategoryDao != null) {
      return stageCategoryDao;
    } else {
      synchronized(this) {
        if(stageCategoryDao == null) {
          stageCategoryDao = new StageCategoryDaoImpl(this);
        }
        return stageCategoryDao;
      }
    }
  }

  @Override
  public StageDao getStageDao() {
    if (stageDao != null) {
      return stageDao;
    } else {
      synchronized(this) {
        if(stageDao == null) {
          stageDao = new StageDaoImpl(this);
        }
        return stageDao;
      }
    }
  }

  @Override
  public EntryDao getTimetableDao() {
    if (timetableDao != null) {
      return timetableDao;
    } else {
      synchronized(this) {
        if(timetableDao == null) {
          // The EntryDao field is filled with a TimetableDaoImpl.
          timetableDao = new TimetableDaoImpl(this);
        }
        return timetableDao;
      }
    }
  }

  @Override
  public UserSpotDao getUserSpotDao() {
    if (userSpotDao != null) {
      return userSpotDao;
    } else {
      synchronized(this) {
        if(userSpotDao == null) {
          userSpotDao = new UserSpotDaoImpl(this);
        }
        return userSpotDao;
      }
    }
  }
}
