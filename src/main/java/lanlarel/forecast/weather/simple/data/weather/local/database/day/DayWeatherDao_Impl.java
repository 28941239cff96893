/*
 * Stores and reads weather forecast rows in a Room database. A single current-conditions row goes
 * into one table, and lists of per-day rows go into another. The constructor builds four statement
 * holders once from the shared database, and every later call reuses them. Each write method runs
 * its statement inside an explicit begin/success/end transaction, so a failed write rolls back.
 * The suspending methods pass a Callable to CoroutinesRoom.execute, while insertAll blocks the
 * calling thread. Every column is bound and read as text, and null fields map to SQL NULL in both
 * directions.
 */
package lanlarel.forecast.weather.simple.data.weather.local.database.day;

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

import lanlarel.forecast.weather.simple.data.weather.local.database.current.CurrentWeatherEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DayWeatherDao_Impl extends DayWeatherDao {
  // Database that owns every adapter and statement below. It also supplies the transaction calls
  // and the query cursor for the read path.
  private final RoomDatabase __db;

  // Writes into the CurrentWeatherEntity table even though the rest of this class works on day
  // rows. Only saveCurrentWeather uses it.
  private final EntityInsertionAdapter<CurrentWeatherEntity> __insertionAdapterOfCurrentWeatherEntity;

  // Writes DayWeatherEntity rows and is used only by insertAll. A single adapter can insert one
  // entity or a whole list.
  private final EntityInsertionAdapter<DayWeatherEntity> __insertionAdapterOfDayWeatherEntity;

  // Reusable DELETE statement with one location placeholder. Callers must acquire it, bind it, and
  // release it after each use so that it returns to the holder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDayList;

  // Reusable unfiltered DELETE. It has no placeholders, so nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DayWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentWeatherEntity = new EntityInsertionAdapter<CurrentWeatherEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE drops any existing row that conflicts on a key or unique constraint
        // and inserts the new one, so saving again overwrites the old row instead of failing. The
        // 24 placeholders match bind indices 1 to 24 in the column order listed here.
        return "INSERT OR REPLACE INTO `CurrentWeatherEntity` (`location_id`,`date_utc`,`description`,`rain_fall`,`snow_fall`,`precipitation_chance`,`barometer_pressure`,`wind_speed`,`wind_direction`,`humidity`,`current_temperature`,`feels_like_temperature`,`low_temperature`,`high_temperature`,`icon_link`,`icon_name`,`date_created`,`dew_point`,`visibility`,`uv_index`,`uv_desc`,`is_day`,`cloud_cover`,`time_zone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentWeatherEntity value) {
        // Bind indices are 1-based and must follow the column list in createQuery; reordering
        // either side silently stores values in the wrong columns. A null getter result becomes
        // SQL NULL rather than an empty string.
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
        // isDay returns a String here, so it is stored as text like every other column and not as
        // a boolean.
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
        if (value.getTimeZone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTimeZone());
        }
      }
    };
    this.__insertionAdapterOfDayWeatherEntity = new EntityInsertionAdapter<DayWeatherEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders; bind below fills indices 1 to 17 in this
        // exact order.
        return "INSERT OR REPLACE INTO `DayWeatherEntity` (`location_id`,`date_utc`,`date_created`,`day_of_week`,`day_of_week_description`,`description`,`high_temperature`,`low_temperature`,`humidity`,`rain_fall`,`snow_fall`,`precipitation_probability`,`wind_speed`,`wind_direction_desc`,`icon_url`,`icon_name`,`uv_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayWeatherEntity value) {
        // Same null-to-NULL pattern as the current-weather adapter, with indices following this
        // table's column list.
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
        if (value.getDateCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateCreated());
        }
        if (value.getDayOfWeek() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDayOfWeek());
        }
        if (value.getDayOfWeekDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDayOfWeekDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getHighTemperature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHighTemperature());
        }
        if (value.getLowTemperature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLowTemperature());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHumidity());
        }
        if (value.getRainFall() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRainFall());
        }
        if (value.getSnowFall() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSnowFall());
        }
        if (value.getPrecipitationProbability() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrecipitationProbability());
        }
        if (value.getWindSpeed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWindSpeed());
        }
        if (value.getWindDirectionDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWindDirectionDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIconUrl());
        }
        if (value.getIconName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIconName());
        }
        if (value.getUvIndex() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUvIndex());
        }
      }
    };
    this.__preparedStmtOfDeleteDayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the location id on each deleteDayList call.
        final String _query = "DELETE FROM DayWeatherEntity WHERE location_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DayWeatherEntity";
        return _query;
      }
    };
  }

  @Override
  public Object saveCurrentWeather(final CurrentWeatherEntity currentWeatherEntity,
      Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a transactional database operation in a coroutine context.
    // The explicit begin/end below still decides whether the write commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts or replaces exactly one row.
          __insertionAdapterOfCurrentWeatherEntity.insert(currentWeatherEntity);
          // Marks the transaction for commit. If insert throws, this line is skipped, and
          // endTransaction in the finally block rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertAll(final List<DayWeatherEntity> list) {
    // Throws if this blocking method is called while a suspending transaction is active, since
    // mixing the two on one database can block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity of the list inside this one transaction, so either all rows are saved
      // or, on an exception, none are. An empty list inserts nothing and still commits. Rows whose
      // keys already exist are replaced.
      __insertionAdapterOfDayWeatherEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteDayList(final String locationId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared statement, or a fresh one if it is already in use. The finally block
        // must release it, or later calls keep creating new statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDayList.acquire();
        int _argIndex = 1;
        // A null id binds NULL. Because "location_id = NULL" is never true in SQL, a null id
        // deletes no rows rather than all rows.
        if (locationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locationId);
        }
        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, which is ignored here; zero matching rows is not
          // an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release happens after endTransaction and also on failure, so the pooled statement is
          // always handed back.
          __preparedStmtOfDeleteDayList.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No argument to bind, so the statement runs as acquired and empties the whole day table,
        // across all locations.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Deletes every day row in one transaction, leaving the current-weather table untouched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDayList(final String locationId,
      Continuation<? super List<DayWeatherEntity>> continuation) {
    final String _sql = "SELECT * FROM DayWeatherEntity WHERE location_id = ?";
    // Takes a pooled query object sized for one argument. It is bound here on the calling thread
    // before the callable runs, and it is released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is an empty list rather than every
    // location's rows.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    // Created so that cancelling the calling coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not run in a transaction. The callable's list is delivered as the
    // suspending result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DayWeatherEntity>>() {
      @Override
      public List<DayWeatherEntity> call() throws Exception {
        // Opens a cursor over all rows matching the bound location.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once before the loop because SELECT * fixes no order. A
          // missing column throws at once instead of reading wrong data.
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "date_utc");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfDayOfWeekDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week_description");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHighTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "high_temperature");
          final int _cursorIndexOfLowTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "low_temperature");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfRainFall = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_fall");
          final int _cursorIndexOfSnowFall = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_fall");
          final int _cursorIndexOfPrecipitationProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation_probability");
          final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
          final int _cursorIndexOfWindDirectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction_desc");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uv_index");
          // Sized from the row count so the list does not grow while rows are added.
          final List<DayWeatherEntity> _result = new ArrayList<DayWeatherEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DayWeatherEntity _item;
            final String _tmpLocationId;
            // Each column is checked for NULL before getString, so SQL NULL becomes Java null. The
            // same check repeats for every field below.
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
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpDayOfWeek;
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null;
            } else {
              _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
            }
            final String _tmpDayOfWeekDescription;
            if (_cursor.isNull(_cursorIndexOfDayOfWeekDescription)) {
              _tmpDayOfWeekDescription = null;
            } else {
              _tmpDayOfWeekDescription = _cursor.getString(_cursorIndexOfDayOfWeekDescription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHighTemperature;
            if (_cursor.isNull(_cursorIndexOfHighTemperature)) {
              _tmpHighTemperature = null;
            } else {
              _tmpHighTemperature = _cursor.getString(_cursorIndexOfHighTemperature);
            }
            final String _tmpLowTemperature;
            if (_cursor.isNull(_cursorIndexOfLowTemperature)) {
              _tmpLowTemperature = null;
            } else {
              _tmpLowTemperature = _cursor.getString(_cursorIndexOfLowTemperature);
            }
            final String _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null;
            } else {
              _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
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
            final String _tmpPrecipitationProbability;
            if (_cursor.isNull(_cursorIndexOfPrecipitationProbability)) {
              _tmpPrecipitationProbability = null;
            } else {
              _tmpPrecipitationProbability = _cursor.getString(_cursorIndexOfPrecipitationProbability);
            }
            final String _tmpWindSpeed;
            if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
              _tmpWindSpeed = null;
            } else {
              _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
            }
            final String _tmpWindDirectionDescription;
            if (_cursor.isNull(_cursorIndexOfWindDirectionDescription)) {
              _tmpWindDirectionDescription = null;
            } else {
              _tmpWindDirectionDescription = _cursor.getString(_cursorIndexOfWindDirectionDescription);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpIconName;
            if (_cursor.isNull(_cursorIndexOfIconName)) {
              _tmpIconName = null;
            } else {
              _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
            }
            final String _tmpUvIndex;
            if (_cursor.isNull(_cursorIndexOfUvIndex)) {
              _tmpUvIndex = null;
            } else {
              _tmpUvIndex = _cursor.getString(_cursorIndexOfUvIndex);
            }
            // Arguments are positional and must match the entity constructor's parameter order. A
            // swap would still compile, because every parameter is a String.
            _item = new DayWeatherEntity(_tmpLocationId,_tmpDateUtc,_tmpDateCreated,_tmpDayOfWeek,_tmpDayOfWeekDescription,_tmpDescription,_tmpHighTemperature,_tmpLowTemperature,_tmpHumidity,_tmpRainFall,_tmpSnowFall,_tmpPrecipitationProbability,_tmpWindSpeed,_tmpWindDirectionDescription,_tmpIconUrl,_tmpIconName,_tmpUvIndex);
            _result.add(_item);
          }
          // With no matching rows the loop never runs, and an empty list is returned, never null.
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor is closed and the query object goes
          // back to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Always returns an empty list. Every stored field is a plain String, so no type converters are
  // needed for either entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
