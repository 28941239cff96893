/*
 * Stores, reads and deletes current-weather rows in a Room database, one row per
 * CurrentWeatherEntity, keyed in its queries by location_id. Writes go through one insertion
 * adapter and two reusable delete statements, all built in the constructor against the same
 * RoomDatabase. Each DAO method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, so callers suspend instead of blocking. Every write runs inside an
 * explicit begin/commit/end transaction, and every acquired statement or query is released in a
 * finally block. Reads map each of the 24 text columns to a constructor argument of
 * CurrentWeatherEntity, turning SQL NULL into a Java null.
 */
package lanlarel.forecast.weather.simple.data.weather.local.database.current;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentWeatherDao_Impl extends CurrentWeatherDao {
  // Shared by every statement and transaction in this class; all begin/end transaction calls and
  // queries go to this one database object.
  private final RoomDatabase db;

  // Binds an entity's 24 getters to the INSERT's placeholders; insert acquires a compiled
  // statement, binds, executes and releases it for reuse.
  private final EntityInsertionAdapter<CurrentWeatherEntity> insertionAdapterOfCurrentWeatherEntity;

  // A SharedSQLiteStatement hands out one compiled statement for reuse, so each acquire must be
  // matched by a release or later calls compile a fresh copy each time.
  private final SharedSQLiteStatement preparedStmtOfDeleteCurrentWeather;

  private final SharedSQLiteStatement preparedStmtOfClear;

  public CurrentWeatherDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCurrentWeatherEntity = new EntityInsertionAdapter<CurrentWeatherEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key is overwritten instead of
        // making the insert fail, so saving the same location again replaces its old data. The 24
        // columns and the 24 placeholders are positional: bind index n fills the n-th listed
        // column, so adding or moving a column needs both this list and bind changed together.
        return "INSERT OR REPLACE INTO `CurrentWeatherEntity` (`location_id`,`date_utc`,`description`,`rain_fall`,`snow_fall`,`precipitation_chance`,`barometer_pressure`,`wind_speed`,`wind_direction`,`humidity`,`current_temperature`,`feels_like_temperature`,`low_temperature`,`high_temperature`,`icon_link`,`icon_name`,`date_created`,`dew_point`,`visibility`,`uv_index`,`uv_desc`,`is_day`,`cloud_cover`,`time_zone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentWeatherEntity value) {
        // Every field is a nullable String: a null getter value becomes SQL NULL, anything else is
        // bound as text. For example, an entity with locationId "a1" and uvDesc null binds "a1" at
        // index 1 and NULL at index 21.
        if (value.getLocationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationId());
        }
        if (value.getDateUtc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateUtc());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getRainFall() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRainFall());
        }
        if (value.getSnowFall() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSnowFall());
        }
        if (value.getPrecipitationChance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrecipitationChance());
        }
        if (value.getBarometerPressure() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarometerPressure());
        }
        if (value.getWindSpeed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWindSpeed());
        }
        if (value.getWindDirection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWindDirection());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHumidity());
        }
        if (value.getCurrentTemperature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrentTemperature());
        }
        if (value.getFeelsLikeTemperature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFeelsLikeTemperature());
        }
        if (value.getLowTemperature() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLowTemperature());
        }
        if (value.getHighTemperature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHighTemperature());
        }
        if (value.getIconLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIconLink());
        }
        if (value.getIconName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIconName());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDateCreated());
        }
        if (value.getDewPoint() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDewPoint());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVisibility());
        }
        if (value.getUvIndex() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUvIndex());
        }
        if (value.getUvDesc() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUvDesc());
        }
        // The day flag is kept as text like every other column, so whatever string isDay holds is
        // stored as is, not as a SQLite integer.
        if (value.isDay() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isDay());
        }
        if (value.getCloudCover() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCloudCover());
        }
        // Index 24 is the last placeholder; the bind count must match the number of question marks
        // in createQuery.
        if (value.getTimeZone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTimeZone());
        }
      }
    };
    // SQLite table names are case-insensitive, so currentweatherentity here names the same table
    // as the quoted CurrentWeatherEntity in the INSERT.
    this.preparedStmtOfDeleteCurrentWeather = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM currentweatherentity WHERE location_id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so executing it removes every row in the table regardless of location.
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM currentweatherentity";
        return _query;
      }
    };
  }

  @Override
  public Object saveCurrentWeather(final CurrentWeatherEntity currentWeatherEntity,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable as a transactional operation off the
    // caller's thread; the Callable returns Unit because the suspend function has no result value.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfCurrentWeatherEntity.insert(currentWeatherEntity);
          // Marking success before endTransaction is what commits the insert; if insert throws,
          // this is skipped and endTransaction in the finally rolls the transaction back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCurrentWeather(final String locationId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The location is bound before the transaction begins; binding does not touch the table,
        // so only the delete itself needs the transaction.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteCurrentWeather.acquire();
        int _argIndex = 1;
        // A null location binds SQL NULL, and location_id = NULL is never true in SQL, so a null
        // argument deletes nothing rather than deleting rows with a null id.
        if (locationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locationId);
        }
        db.beginTransaction();
        try {
          // Deletes all rows whose location_id equals the bound value, which may be zero rows; the
          // returned count is not used.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction and inside the finally, so the shared statement
          // goes back for reuse even when the delete throws.
          preparedStmtOfDeleteCurrentWeather.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments are bound because the clear statement has no placeholders.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // As in deleteCurrentWeather, releasing here returns the shared statement even on
          // failure, so the next clear can reuse it.
          preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrentWeather(final String locationId,
      Continuation<? super CurrentWeatherEntity> continuation) {
    final String _sql = "SELECT * FROM currentweatherentity WHERE location_id = ?";
    // The pooled query is created with room for exactly one argument, matching the single
    // placeholder; it must be released after the cursor is done, as the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    // The false argument runs this as a plain read, not a transaction; the cancellation signal is
    // passed so Room can cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CurrentWeatherEntity>() {
      @Override
      public CurrentWeatherEntity call() throws Exception {
        // The false flag asks Room not to copy the cursor into memory first; the cursor is read
        // directly and closed below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Because the query is SELECT *, column positions are looked up by name;
          // getColumnIndexOrThrow throws if a column is missing from the table, so a schema
          // lacking any of these 24 names fails here before any row is read.
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRainFall = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_fall");
          final int _cursorIndexOfSnowFall = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_fall");
          final int _cursorIndexOfPrecipitationChance = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation_chance");
          final int _cursorIndexOfBarometerPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "barometer_pressure");
          final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
          final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfCurrentTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "current_temperature");
          final int _cursorIndexOfFeelsLikeTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like_temperature");
          final int _cursorIndexOfLowTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "low_temperature");
          final int _cursorIndexOfHighTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "high_temperature");
          final int _cursorIndexOfIconLink = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_link");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dew_point");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_index");
          final int _cursorIndexOfUvDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_desc");
          final int _cursorIndexOfIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_day");
          final int _cursorIndexOfCloudCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_cover");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final CurrentWeatherEntity _result;
          // Only the first row is read, so if several rows matched the same location the rest
          // would be ignored; an empty result skips to the else branch.
          if(_cursor.moveToFirst()) {
            final String _tmpLocationId;
            // Each column is checked with isNull first so that SQL NULL maps to Java null rather
            // than whatever getString would return for a null cell.
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpDateUtc;
            if (_cursor.isNull(_cursorIndexOfDateUtc)) {
              _tmpDateUtc = null;
            } else {
              _tmpDateUtc = _cursor.getString(_cursorIndexOfDateUtc);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpRainFall;
            if (_cursor.isNull(_cursorIndexOfRainFall)) {
              _tmpRainFall = null;
            } else {
              _tmpRainFall = _cursor.getString(_cursorIndexOfRainFall);
            }
            final String _tmpSnowFall;
            if (_cursor.isNull(_cursorIndexOfSnowFall)) {
              _tmpSnowFall = null;
            } else {
              _tmpSnowFall = _cursor.getString(_cursorIndexOfSnowFall);
            }
            final String _tmpPrecipitationChance;
            if (_cursor.isNull(_cursorIndexOfPrecipitationChance)) {
              _tmpPrecipitationChance = null;
            } else {
              _tmpPrecipitationChance = _cursor.getString(_cursorIndexOfPrecipitationChance);
            }
            final String _tmpBarometerPressure;
            if (_cursor.isNull(_cursorIndexOfBarometerPressure)) {
              _tmpBarometerPressure = null;
            } else {
              _tmpBarometerPressure = _cursor.getString(_cursorIndexOfBarometerPressure);
            }
            final String _tmpWindSpeed;
            if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
              _tmpWindSpeed = null;
            } else {
              _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
            }
            final String _tmpWindDirection;
            if (_cursor.isNull(_cursorIndexOfWindDirection)) {
              _tmpWindDirection = null;
            } else {
              _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
            }
            final String _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null;
            } else {
              _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
            }
            final String _tmpCurrentTemperature;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperature)) {
              _tmpCurrentTemperature = null;
            } else {
              _tmpCurrentTemperature = _cursor.getString(_cursorIndexOfCurrentTemperature);
            }
            final String _tmpFeelsLikeTemperature;
            if (_cursor.isNull(_cursorIndexOfFeelsLikeTemperature)) {
              _tmpFeelsLikeTemperature = null;
            } else {
              _tmpFeelsLikeTemperature = _cursor.getString(_cursorIndexOfFeelsLikeTemperature);
            }
            final String _tmpLowTemperature;
            if (_cursor.isNull(_cursorIndexOfLowTemperature)) {
              _tmpLowTemperature = null;
            } else {
              _tmpLowTemperature = _cursor.getString(_cursorIndexOfLowTemperature);
            }
            final String _tmpHighTemperature;
            if (_cursor.isNull(_cursorIndexOfHighTemperature)) {
              _tmpHighTemperature = null;
            } else {
              _tmpHighTemperature = _cursor.getString(_cursorIndexOfHighTemperature);
            }
            final String _tmpIconLink;
            if (_cursor.isNull(_cursorIndexOfIconLink)) {
              _tmpIconLink = null;
            } else {
              _tmpIconLink = _cursor.getString(_cursorIndexOfIconLink);
            }
            final String _tmpIconName;
            if (_cursor.isNull(_cursorIndexOfIconName)) {
              _tmpIconName = null;
            } else {
              _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
            }
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpDewPoint;
            if (_cursor.isNull(_cursorIndexOfDewPoint)) {
              _tmpDewPoint = null;
            } else {
              _tmpDewPoint = _cursor.getString(_cursorIndexOfDewPoint);
            }
            final String _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            final String _tmpUvIndex;
            if (_cursor.isNull(_cursorIndexOfUvIndex)) {
              _tmpUvIndex = null;
            } else {
              _tmpUvIndex = _cursor.getString(_cursorIndexOfUvIndex);
            }
            final String _tmpUvDesc;
            if (_cursor.isNull(_cursorIndexOfUvDesc)) {
              _tmpUvDesc = null;
            } else {
              _tmpUvDesc = _cursor.getString(_cursorIndexOfUvDesc);
            }
            // is_day is read back as the same text that bind stored for isDay.
            final String _tmpIsDay;
            if (_cursor.isNull(_cursorIndexOfIsDay)) {
              _tmpIsDay = null;
            } else {
              _tmpIsDay = _cursor.getString(_cursorIndexOfIsDay);
            }
            final String _tmpCloudCover;
            if (_cursor.isNull(_cursorIndexOfCloudCover)) {
              _tmpCloudCover = null;
            } else {
              _tmpCloudCover = _cursor.getString(_cursorIndexOfCloudCover);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            // Arguments are passed in the same order as the columns in the INSERT list; the entity
            // constructor must accept them in exactly this order, since all 24 are Strings and a
            // swap would not be caught by type checking.
            _result = new CurrentWeatherEntity(_tmpLocationId,_tmpDateUtc,_tmpDescription,_tmpRainFall,_tmpSnowFall,_tmpPrecipitationChance,_tmpBarometerPressure,_tmpWindSpeed,_tmpWindDirection,_tmpHumidity,_tmpCurrentTemperature,_tmpFeelsLikeTemperature,_tmpLowTemperature,_tmpHighTemperature,_tmpIconLink,_tmpIconName,_tmpDateCreated,_tmpDewPoint,_tmpVisibility,_tmpUvIndex,_tmpUvDesc,_tmpIsDay,_tmpCloudCover,_tmpTimeZone);
          } else {
            // No row for this location, including when locationId was null, yields a null result
            // rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so both are freed
          // whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column here is a plain String, so no type converters are
  // needed to read or write these rows.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
