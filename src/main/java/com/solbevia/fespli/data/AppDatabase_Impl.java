/*
 * Implements the app's Room database: it declares seven tables for artists, stages, stage
 * categories, festival dates, timetables, saved spots and user spots, and hands out one lazily
 * built DAO per interface. createOpenHelper builds a helper whose delegate creates the tables on a
 * fresh file, checks every table against the expected layout, and turns on foreign keys each time
 * a connection opens. createInvalidationTracker names the same seven tables so change observers
 * see writes to them. The DAO getters use this instance as their shared lock and cache each DAO in
 * a volatile field, while clearAllTables empties every table in one transaction.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database behind AppDatabase; every DAO it returns is constructed with a reference back
 * to this instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, each null until its getter first runs; volatile so that a thread reading
   * outside the lock sees a fully built object written by another thread.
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
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate supplies the schema-specific callbacks; 16 is the schema version the Room
    // helper reads from it, and the two strings passed after the delegate are the identity hashes
    // compared with the one stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      // Creates all tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already holds some
        // tables leaves those as they are. The column lists must stay identical to the TableInfo
        // built in onValidateSchema, otherwise the next open reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phonetic_name` TEXT, `summary` TEXT, `tags` TEXT NOT NULL, `type` TEXT, `value` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stages` (`id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `lineup_priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `color_name` TEXT NOT NULL, `group` TEXT, `url` TEXT, `category` TEXT, `type` TEXT, `value` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stage_categories` (`id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `color_name` TEXT NOT NULL, `parent_id` INTEGER, `united` INTEGER, `type` TEXT, `value` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `festival_dates` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `start_at` INTEGER, `finish_at` INTEGER, PRIMARY KEY(`id`))");
        // Each of the three id columns of timetables references a parent table with NO ACTION, so
        // once onOpen enables foreign keys, an insert whose artist_id, stage_id or
        // festival_date_id has no parent row is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timetables` (`id` INTEGER NOT NULL, `start_at` INTEGER, `finish_at` INTEGER, `artist_id` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `festival_date_id` INTEGER NOT NULL, `liked_at` INTEGER, `is_liked` INTEGER NOT NULL, `tags` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`artist_id`) REFERENCES `artists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`stage_id`) REFERENCES `stages`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`festival_date_id`) REFERENCES `festival_dates`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indices on the three foreign key columns; onValidateSchema expects exactly these names,
        // so renaming one here alone makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetables_artist_id` ON `timetables` (`artist_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetables_stage_id` ON `timetables` (`stage_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetables_festival_date_id` ON `timetables` (`festival_date_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_spots` (`id` INTEGER NOT NULL, `is_liked` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // user_spots is keyed by the text column name, not by id, so two rows may share an id but
        // never a name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_spots` (`name` TEXT NOT NULL, `id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `is_liked` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Single-row table holding the schema's identity hash; INSERT OR REPLACE keeps it at one
        // row when this runs again instead of adding duplicates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '196dcb505bbe1ba43fb220ff4efa8a8f')");
      }

      // Drops all tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the seven app tables; the timetables indices go with their table, and
        // room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `artists`");
        _db.execSQL("DROP TABLE IF EXISTS `stages`");
        _db.execSQL("DROP TABLE IF EXISTS `stage_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `festival_dates`");
        _db.execSQL("DROP TABLE IF EXISTS `timetables`");
        _db.execSQL("DROP TABLE IF EXISTS `my_spots`");
        _db.execSQL("DROP TABLE IF EXISTS `user_spots`");
        List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called after the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called when the database is opened.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection on this instance before the tracker setup and the callbacks
        // below run against it.
        AppDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so it is switched on
        // here at every open; without it the timetables references would never be checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Registered callbacks run last, after foreign keys and tracking are active, in the
            // order of the callback list.
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migration.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs after migrations to drop Room's FTS sync triggers; none of the tables created above
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Validates the schema of every table.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in the order artists, stages, stage_categories, festival_dates,
        // timetables, my_spots, user_spots, and the first mismatch is returned at once, so a
        // failure names only one table. In each TableInfo.Column the boolean is NOT NULL and the
        // following number is the column's position in the primary key, 0 for columns outside it;
        // id here is notNull true at position 1.
        final HashMap<String, TableInfo.Column> _columnsArtists = new HashMap<String, TableInfo.Column>(9);
        _columnsArtists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArtists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsArtists.put("phonetic_name", new TableInfo.Column("phonetic_name", "TEXT", false, 0, null, 1));
        _columnsArtists.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsArtists.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsArtists.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsArtists.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsArtists.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
        _columnsArtists.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtists = new TableInfo("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
        // TableInfo.read loads the table's actual columns, foreign keys and indices from the open
        // database, and equals compares them with the expected layout, so a table that is absent
        // also ends up as a mismatch.
        final TableInfo _existingArtists = TableInfo.read(_db, "artists");
        if (! _infoArtists.equals(_existingArtists)) {
          // The failed result carries both layouts so the message shows expected and found side by
          // side; RoomOpenHelper then throws with this text instead of opening the database.
          return new RoomOpenHelper.ValidationResult(false, "artists(com.solbevia.fespli.entity.ArtistEntity).\n"
                  + " Expected:\n" + _infoArtists + "\n"
                  + " Found:\n" + _existingArtists);
        }
        // Same check for stages: twelve columns with only id in the primary key, and no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columnsStages = new HashMap<String, TableInfo.Column>(12);
        _columnsStages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStages.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsStages.put("lineup_priority", new TableInfo.Column("lineup_priority", "INTEGER", true, 0, null, 1));
        _columnsStages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsStages.put("color_name", new TableInfo.Column("color_name", "TEXT", true, 0, null, 1));
        _columnsStages.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, 1));
        _columnsStages.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsStages.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsStages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsStages.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsStages.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
        _columnsStages.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStages = new TableInfo("stages", _columnsStages, _foreignKeysStages, _indicesStages);
        final TableInfo _existingStages = TableInfo.read(_db, "stages");
        if (! _infoStages.equals(_existingStages)) {
          return new RoomOpenHelper.ValidationResult(false, "stages(com.solbevia.fespli.entity.StageEntity).\n"
                  + " Expected:\n" + _infoStages + "\n"
                  + " Found:\n" + _existingStages);
        }
        // parent_id is a plain nullable INTEGER; neither this layout nor the CREATE statement
        // declares a foreign key for it, so the database checks it against no table.
        final HashMap<String, TableInfo.Column> _columnsStageCategories = new HashMap<String, TableInfo.Column>(10);
        _columnsStageCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStageCategories.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsStageCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsStageCategories.put("color_name", new TableInfo.Column("color_name", "TEXT", true, 0, null, 1));
        _columnsStageCategories.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, 1));
        _columnsStageCategories.put("united", new TableInfo.Column("united", "INTEGER", false, 0, null, 1));
        _columnsStageCategories.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsStageCategories.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsStageCategories.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
        _columnsStageCategories.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStageCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStageCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStageCategories = new TableInfo("stage_categories", _columnsStageCategories, _foreignKeysStageCategories, _indicesStageCategories);
        final TableInfo _existingStageCategories = TableInfo.read(_db, "stage_categories");
        if (! _infoStageCategories.equals(_existingStageCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "stage_categories(com.solbevia.fespli.entity.StageCategoryEntity).\n"
                  + " Expected:\n" + _infoStageCategories + "\n"
                  + " Found:\n" + _existingStageCategories);
        }
        // festival_dates has five columns; start_at and finish_at are nullable here as in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFestivalDates = new HashMap<String, TableInfo.Column>(5);
        _columnsFestivalDates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFestivalDates.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFestivalDates.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsFestivalDates.put("start_at", new TableInfo.Column("start_at", "INTEGER", false, 0, null, 1));
        _columnsFestivalDates.put("finish_at", new TableInfo.Column("finish_at", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFestivalDates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFestivalDates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFestivalDates = new TableInfo("festival_dates", _columnsFestivalDates, _foreignKeysFestivalDates, _indicesFestivalDates);
        final TableInfo _existingFestivalDates = TableInfo.read(_db, "festival_dates");
        if (! _infoFestivalDates.equals(_existingFestivalDates)) {
          return new RoomOpenHelper.ValidationResult(false, "festival_dates(com.solbevia.fespli.entity.FestivalDateEntity).\n"
                  + " Expected:\n" + _infoFestivalDates + "\n"
                  + " Found:\n" + _existingFestivalDates);
        }
        final HashMap<String, TableInfo.Column> _columnsTimetables = new HashMap<String, TableInfo.Column>(9);
        _columnsTimetables.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTimetables.put("start_at", new TableInfo.Column("start_at", "INTEGER", false, 0, null, 1));
        _columnsTimetables.put("finish_at", new TableInfo.Column("finish_at", "INTEGER", false, 0, null, 1));
        _columnsTimetables.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0, null, 1));
        _columnsTimetables.put("stage_id", new TableInfo.Column("stage_id", "INTEGER", true, 0, null, 1));
        _columnsTimetables.put("festival_date_id", new TableInfo.Column("festival_date_id", "INTEGER", true, 0, null, 1));
        _columnsTimetables.put("liked_at", new TableInfo.Column("liked_at", "INTEGER", false, 0, null, 1));
        _columnsTimetables.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, 1));
        _columnsTimetables.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        // The three foreign keys and three indices must match both the CREATE TABLE and the CREATE
        // INDEX statements; the false flag on each index means it is not unique.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimetables = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysTimetables.add(new TableInfo.ForeignKey("artists", "NO ACTION", "NO ACTION", Arrays.asList("artist_id"), Arrays.asList("id")));
        _foreignKeysTimetables.add(new TableInfo.ForeignKey("stages", "NO ACTION", "NO ACTION", Arrays.asList("stage_id"), Arrays.asList("id")));
        _foreignKeysTimetables.add(new TableInfo.ForeignKey("festival_dates", "NO ACTION", "NO ACTION", Arrays.asList("festival_date_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTimetables = new HashSet<TableInfo.Index>(3);
        _indicesTimetables.add(new TableInfo.Index("index_timetables_artist_id", false, Arrays.asList("artist_id")));
        _indicesTimetables.add(new TableInfo.Index("index_timetables_stage_id", false, Arrays.asList("stage_id")));
        _indicesTimetables.add(new TableInfo.Index("index_timetables_festival_date_id", false, Arrays.asList("festival_date_id")));
        final TableInfo _infoTimetables = new TableInfo("timetables", _columnsTimetables, _foreignKeysTimetables, _indicesTimetables);
        final TableInfo _existingTimetables = TableInfo.read(_db, "timetables");
        if (! _infoTimetables.equals(_existingTimetables)) {
          return new RoomOpenHelper.ValidationResult(false, "timetables(com.solbevia.fespli.entity.TimetableEntity).\n"
                  + " Expected:\n" + _infoTimetables + "\n"
                  + " Found:\n" + _existingTimetables);
        }
        // my_spots has four NOT NULL columns with id as its only primary key column.
        final HashMap<String, TableInfo.Column> _columnsMySpots = new HashMap<String, TableInfo.Column>(4);
        _columnsMySpots.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMySpots.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, 1));
        _columnsMySpots.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsMySpots.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMySpots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMySpots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMySpots = new TableInfo("my_spots", _columnsMySpots, _foreignKeysMySpots, _indicesMySpots);
        final TableInfo _existingMySpots = TableInfo.read(_db, "my_spots");
        if (! _infoMySpots.equals(_existingMySpots)) {
          return new RoomOpenHelper.ValidationResult(false, "my_spots(com.solbevia.fespli.entity.MySpotEntity).\n"
                  + " Expected:\n" + _infoMySpots + "\n"
                  + " Found:\n" + _existingMySpots);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSpots = new HashMap<String, TableInfo.Column>(10);
        // Primary key position 1 sits on name rather than id, matching PRIMARY KEY(`name`) in
        // createAllTables; lat and lng are stored as REAL.
        _columnsUserSpots.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsUserSpots.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsUserSpots.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsUserSpots.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsUserSpots.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsUserSpots.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsUserSpots.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsUserSpots.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, 1));
        _columnsUserSpots.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsUserSpots.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSpots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSpots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSpots = new TableInfo("user_spots", _columnsUserSpots, _foreignKeysUserSpots, _indicesUserSpots);
        final TableInfo _existingUserSpots = TableInfo.read(_db, "user_spots");
        if (! _infoUserSpots.equals(_existingUserSpots)) {
          return new RoomOpenHelper.ValidationResult(false, "user_spots(com.solbevia.fespli.entity.UserSpotEntity).\n"
                  + " Expected:\n" + _infoUserSpots + "\n"
                  + " Found:\n" + _existingUserSpots);
        }
        // Reached only when all seven tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "196dcb505bbe1ba43fb220ff4efa8a8f", "482fccf5713e20430fca3319eca1da0b");
    final Context _context = config.context;
    final String _name = config.name;
    // The context is required to build the SQLite configuration, while the name is passed through
    // unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration decides the concrete helper; that helper calls the
    // delegate above when the database is created, upgraded or opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the invalidation tracker for all tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty; only the seven named tables
    // are observed, and room_master_table is not among them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "artists","stages","stage_categories","festival_dates","timetables","my_spots","user_spots");
  }

  // Type converters required by each DAO.
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the seven DAO interfaces maps to an empty list, meaning none of them needs a type
    // converter.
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
  public Set<Class<?>> getRequiredAutoMigrationSpecs() {
    // Empty because this database declares no auto-migration specs.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  // Auto migrations of this database.
  public List<Migration> getAutoMigrations(final Map<Class<?>, Object> autoMigrationSpecs) {
    // No auto migrations are defined, and the spec map argument is not read.
    return Arrays.asList(new Migration[0]);
  }

  // Empties every table in one transaction, with foreign keys deferred so the order does not matter.
  @Override
  public void clearAllTables() {
    // Room's check rejects a call on the main thread unless main-thread queries were allowed,
    // because the deletes and VACUUM below block until done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // timetables rows reference artists, stages and festival_dates; the deferred check runs at
      // commit, when all of those tables are empty, so no reference is left dangling.
      _db.execSQL("DELETE FROM `timetables`");
      _db.execSQL("DELETE FROM `artists`");
      _db.execSQL("DELETE FROM `stages`");
      _db.execSQL("DELETE FROM `stage_categories`");
      _db.execSQL("DELETE FROM `festival_dates`");
      _db.execSQL("DELETE FROM `my_spots`");
      _db.execSQL("DELETE FROM `user_spots`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws; without setTransactionSuccessful it rolls
      // back, so the tables are either all emptied or all left intact.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file; the cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when the caller still
      // holds an outer transaction; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO without taking the
   * lock, and the second check under the lock on this instance stops two threads from each
   * building one. All seven getters follow this pattern and share this lock.
   */
  @Override
  public ArtistDao getArtistDao() {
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

  /**
   * The MySpotDaoContract interface is served by MySpotDao, built with this database and cached in
   * mySpotDao.
   */
  @Override
  public MySpotDaoContract getMySpotDao() {
    if (mySpotDao != null) {
      return mySpotDao;
    } else {
      synchronized(this) {
        if(mySpotDao == null) {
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

  /**
   * Returns EntryDao, served by TimetableDaoImpl and cached in the timetableDao field.
   */
  @Override
  public EntryDao getTimetableDao() {
    if (timetableDao != null) {
      return timetableDao;
    } else {
      synchronized(this) {
        if(timetableDao == null) {
          timetableDao = new TimetableDaoImpl(this);
        }
        return timetableDao;
      }
    }
  }

  /**
   * Same pattern for UserSpotDao; like the other DAOs, UserSpotDaoImpl is given this database
   * instance.
   */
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
