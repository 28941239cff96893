/*
 * Implements the database: it creates the five tables, opens them through Room's open helper, and
 * hands out one DAO of each kind. createOpenHelper wires a RoomOpenHelper delegate, which creates,
 * drops and opens the tables and writes the identity row. createInvalidationTracker registers the
 * same five table names, so that writes notify observers. Each DAO getter builds its DAO once with
 * double-checked locking and passes this database to it. Table and column names here must stay in
 * step with the SQL used in the DAO implementations.
 */
package lanlarel.forecast.weather.simple.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import lanlarel.forecast.weather.simple.data.weather.local.database.current.CurrentWeatherDao;
import lanlarel.forecast.weather.simple.data.weather.local.database.current.CurrentWeatherDao_Impl;
import lanlarel.forecast.weather.simple.data.weather.local.database.day.DayWeatherDao;
import lanlarel.forecast.weather.simple.data.weather.local.database.day.DayWeatherDao_Impl;
import lanlarel.forecast.weather.simple.data.weather.local.database.hour.HourWeatherDao;
import lanlarel.forecast.weather.simple.data.weather.local.database.hour.HourWeatherDao_Impl;
import lanlarel.forecast.weather.simple.data.locations.local.database.LocationDao;
import lanlarel.forecast.weather.simple.data.locations.local.database.LocationDao_Impl;
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyDao;
import lanlarel.forecast.weather.simple.data.astronomy.AstronomyDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room generates. The tables created here are the ones the DAO
 * implementations read and write. No processor computes the identity hash, so a fixed one is used
 * and the schema is not checked against the entities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table on creation and passed to RoomOpenHelper as both the current
  // and legacy hash. A database file that holds a different value is rejected when it is opened.
  private static final String IDENTITY_HASH = "6c1f3a0d2b9e4f57a8c0d1e2f3a4b5c6";

  // Volatile, so that a DAO built under the lock in its getter is seen fully constructed by other
  // threads that read it without locking.
  private volatile CurrentWeatherDao _currentWeatherDao;

  private volatile DayWeatherDao _dayWeatherDao;

  private volatile HourWeatherDao _hourWeatherDao;

  private volatile LocationDao _locationDao;

  private volatile AstronomyDao _astronomyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 here is the schema version; it must equal the version declared on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // location_id is the only key, so each location keeps a single current-weather row, and a
        // replace for that location overwrites it. Every value is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentWeatherEntity` (`location_id` TEXT NOT NULL, `date_utc` TEXT NOT NULL, `description` TEXT NOT NULL, `rain_fall` TEXT NOT NULL, `snow_fall` TEXT NOT NULL, `precipitation_chance` TEXT NOT NULL, `barometer_pressure` TEXT NOT NULL, `wind_speed` TEXT NOT NULL, `wind_direction` TEXT NOT NULL, `humidity` TEXT NOT NULL, `current_temperature` TEXT NOT NULL, `feels_like_temperature` TEXT NOT NULL, `low_temperature` TEXT NOT NULL, `high_temperature` TEXT NOT NULL, `icon_link` TEXT NOT NULL, `icon_name` TEXT NOT NULL, `date_created` TEXT NOT NULL, `dew_point` TEXT NOT NULL, `visibility` TEXT NOT NULL, `uv_index` TEXT NOT NULL, `uv_desc` TEXT NOT NULL, `is_day` TEXT NOT NULL, `cloud_cover` TEXT NOT NULL, `time_zone` TEXT NOT NULL, PRIMARY KEY(`location_id`))");
        // Keyed by location and date together, so each location holds one row per day.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DayWeatherEntity` (`location_id` TEXT NOT NULL, `date_utc` TEXT NOT NULL, `date_created` TEXT NOT NULL, `day_of_week` TEXT NOT NULL, `day_of_week_description` TEXT NOT NULL, `description` TEXT NOT NULL, `high_temperature` TEXT NOT NULL, `low_temperature` TEXT NOT NULL, `humidity` TEXT NOT NULL, `rain_fall` TEXT NOT NULL, `snow_fall` TEXT NOT NULL, `precipitation_probability` TEXT NOT NULL, `wind_speed` TEXT NOT NULL, `wind_direction_desc` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `icon_name` TEXT NOT NULL, `uv_index` TEXT NOT NULL, PRIMARY KEY(`location_id`, `date_utc`))");
        // This table uses camelCase column names, unlike the two weather tables above. It is keyed
        // by locationId and dateUtc, which gives one row per hour per location.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hour_weather_entity` (`locationId` TEXT NOT NULL, `dateUtc` TEXT NOT NULL, `dateCreated` TEXT NOT NULL, `weekDayNumber` TEXT NOT NULL, `weekDayDesc` TEXT NOT NULL, `hour` TEXT NOT NULL, `isDayLight` TEXT NOT NULL, `description` TEXT NOT NULL, `cloudCover` TEXT NOT NULL, `temperature` TEXT NOT NULL, `feelsLikeTemperature` TEXT NOT NULL, `humidity` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `iconName` TEXT NOT NULL, `windSpeed` TEXT NOT NULL, `windDirectionDescription` TEXT NOT NULL, `precipitationProbability` TEXT NOT NULL, `rainFall` TEXT NOT NULL, `snowFall` TEXT NOT NULL, `visibility` TEXT NOT NULL, `dewPoint` TEXT NOT NULL, PRIMARY KEY(`locationId`, `dateUtc`))");
        // Keyed by the latitude and longitude text pair. The title and country/state columns are
        // nullable, and isCurrent is stored as an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`latitud` TEXT NOT NULL, `longitud` TEXT NOT NULL, `title` TEXT, `countryName` TEXT, `countryCode` TEXT, `stateName` TEXT, `isCurrent` INTEGER NOT NULL, PRIMARY KEY(`latitud`, `longitud`))");
        // locationId is the key, so a location has at most one astronomy row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `astronomy` (`sunrise` TEXT NOT NULL, `sunset` TEXT NOT NULL, `utcTime` TEXT NOT NULL, `locationId` TEXT NOT NULL, `moonrise` TEXT NOT NULL, `moonset` TEXT NOT NULL, `moonPhase` TEXT NOT NULL, `moonPhaseDesc` TEXT NOT NULL, `moonIconName` TEXT NOT NULL, PRIMARY KEY(`locationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 holds the identity hash that Room reads back on every later open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five app tables are dropped; registered callbacks are then told that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `CurrentWeatherEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DayWeatherEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `hour_weather_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `astronomy`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and the invalidation tracker set up before any callback's
        // onOpen runs, so callbacks can already query the database and observe tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs; none of the tables created
        // above is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The helper opens the file under the name from Room's configuration and routes create, open
    // and migrate events to the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views. A write to any of the five named tables invalidates
    // observers of that table, and a table left out of this list would never notify them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CurrentWeatherEntity", "DayWeatherEntity", "hour_weather_entity", "locations", "astronomy");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were enabled on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together, so after a failure either every table is empty or none
      // was changed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CurrentWeatherEntity`");
      _db.execSQL("DELETE FROM `DayWeatherEntity`");
      _db.execSQL("DELETE FROM `hour_weather_entity`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `astronomy`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed, then VACUUM reclaims file space.
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room uses this map at startup to check that every converter class a DAO names has been
    // supplied. Each DAO reports its own list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CurrentWeatherDao.class, CurrentWeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DayWeatherDao.class, DayWeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HourWeatherDao.class, HourWeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AstronomyDao.class, AstronomyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // The first caller builds the DAO under the database's lock; every later caller returns the
  // cached instance without locking. The four getters below follow the same pattern.
  @Override
  public CurrentWeatherDao currentWeatherDao() {
    if (_currentWeatherDao != null) {
      return _currentWeatherDao;
    } else {
      synchronized(this) {
        if(_currentWeatherDao == null) {
          _currentWeatherDao = new CurrentWeatherDao_Impl(this);
        }
        return _currentWeatherDao;
      }
    }
  }

  @Override
  public DayWeatherDao dayWeatherDao() {
    if (_dayWeatherDao != null) {
      return _dayWeatherDao;
    } else {
      synchronized(this) {
        if(_dayWeatherDao == null) {
          _dayWeatherDao = new DayWeatherDao_Impl(this);
        }
        return _dayWeatherDao;
      }
    }
  }

  @Override
  public HourWeatherDao hourWeatherDao() {
    if (_hourWeatherDao != null) {
      return _hourWeatherDao;
    } else {
      synchronized(this) {
        if(_hourWeatherDao == null) {
          _hourWeatherDao = new HourWeatherDao_Impl(this);
        }
        return _hourWeatherDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public AstronomyDao astronomyDao() {
    if (_astronomyDao != null) {
      return _astronomyDao;
    } else {
      synchronized(this) {
        if(_astronomyDao == null) {
          _astronomyDao = new AstronomyDao_Impl(this);
        }
        return _astronomyDao;
      }
    }
  }
}
