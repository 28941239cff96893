/*
 * Persists hourly weather rows in the hour_weather_entity table through Room and reads them back
 * per location. The constructor prepares one INSERT OR REPLACE adapter and two reusable DELETE
 * statements, all bound to a single RoomDatabase. Each write wraps its statement in a transaction,
 * and getHourList maps every matching row into a HourWeatherEntity. All 21 columns are stored as
 * nullable text, and rows are grouped by the locationId string that the delete and select filter
 * on. insertAll blocks on the caller's thread, while the other methods suspend and run on Room's
 * executors through CoroutinesRoom.execute.
 */
package lanlarel.forecast.weather.simple.data.weather.local.database.hour;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HourWeatherDao_Impl extends HourWeatherDao {
  // The database that every adapter and statement here is bound to; each write begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Shared by insertAll and saveCurrentWeather, so a single row and a batch are written with the
  // same SQL and the same binding.
  private final EntityInsertionAdapter<HourWeatherEntity> __insertionAdapterOfHourWeatherEntity;

  // Reusable DELETE for one locationId; deleteDayList acquires it for each call and releases it in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDayList;

  // Reusable DELETE with no filter and no placeholders; clear acquires and releases it the same
  // way.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the adapter and both statements once per DAO instance, and every method below reuses
  // them rather than rebuilding the SQL.
  public HourWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourWeatherEntity = new EntityInsertionAdapter<HourWeatherEntity>(__db) {
      @Override
      public String createQuery() {
        // When a new row conflicts with a unique or primary-key constraint, SQLite removes the old
        // row and writes the new one, so inserting the same key twice keeps only the latest
        // values. The 21 placeholders follow the column order listed here.
        return "INSERT OR REPLACE INTO `hour_weather_entity` (`locationId`,`dateUtc`,`dateCreated`,`weekDayNumber`,`weekDayDesc`,`hour`,`isDayLight`,`description`,`cloudCover`,`temperature`,`feelsLikeTemperature`,`humidity`,`iconUrl`,`iconName`,`windSpeed`,`windDirectionDescription`,`precipitationProbability`,`rainFall`,`snowFall`,`visibility`,`dewPoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourWeatherEntity value) {
        // Every field is a nullable string, bound as text or as SQL NULL; the placeholder numbers
        // 1 to 21 must stay aligned with the column list above.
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
        // weekDayNumber and hour are stored as text too, so SQL comparisons on them are textual;
        // for example, '10' sorts before '9'.
        if (value.getWeekDayNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeekDayNumber());
        }
        if (value.getWeekDayDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeekDayDesc());
        }
        if (value.getHour() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHour());
        }
        // isDayLight is stored as text like the other fields, not as a 0/1 integer.
        if (value.isDayLight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isDayLight());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getCloudCover() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCloudCover());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTemperature());
        }
        if (value.getFeelsLikeTemperature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeelsLikeTemperature());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHumidity());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconUrl());
        }
        if (value.getIconName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconName());
        }
        if (value.getWindSpeed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWindSpeed());
        }
        if (value.getWindDirectionDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWindDirectionDescription());
        }
        if (value.getPrecipitationProbability() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrecipitationProbability());
        }
        if (value.getRainFall() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRainFall());
        }
        if (value.getSnowFall() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSnowFall());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVisibility());
        }
        if (value.getDewPoint() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDewPoint());
        }
      }
    };
    this.__preparedStmtOfDeleteDayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every hourly row whose locationId matches, whatever its dateUtc or hour.
        final String _query = "DELETE FROM hour_weather_entity WHERE locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table, for all locations.
        final String _query = "DELETE FROM hour_weather_entity";
        return _query;
      }
    };
  }

  // Blocks the calling thread instead of suspending. The whole list is written in one transaction,
  // so if any row fails none of the batch is kept, and an empty list commits without writing
  // anything.
  @Override
  public void insertAll(final List<HourWeatherEntity> list) {
    // Room throws here when this blocking call is made from inside a suspending Room transaction,
    // whose work must stay on that transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHourWeatherEntity.insert(list);
      // Marking success before endTransaction is what commits; without this call every insert in
      // the batch would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one row through the same INSERT OR REPLACE as insertAll, so a row with an existing key
  // replaces the stored one. It suspends until the write commits.
  @Override
  public Object saveCurrentWeather(final HourWeatherEntity currentWeatherEntity,
      Continuation<? super Unit> continuation) {
    // The true flag routes the callable to Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back before the exception propagates.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHourWeatherEntity.insert(currentWeatherEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends while the delete runs on Room's transaction executor; having no matching rows is not
  // an error.
  @Override
  public Object deleteDayList(final String locationId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDayList.acquire();
        int _argIndex = 1;
        // A null locationId binds NULL, and locationId = NULL is never true in SQL, so nothing is
        // deleted.
        if (locationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locationId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is discarded here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally, after endTransaction, frees the shared statement even when the
          // delete throws.
          __preparedStmtOfDeleteDayList.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the hourly rows of every location inside one transaction.
  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no arguments to bind, so the acquired statement runs as prepared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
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

  // Returns the hourly rows for one location in whatever order SQLite yields them, since the query
  // has no ORDER BY; no match gives an empty list.
  @Override
  public Object getHourList(final String locationId,
      Continuation<? super List<HourWeatherEntity>> continuation) {
    final String _sql = "SELECT * FROM hour_weather_entity WHERE locationId = ?";
    // The query is taken from Room's pool with one argument slot and bound on the calling thread,
    // before the read is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null locationId the filter compares against NULL and matches no row, so the result is
    // empty.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs outside a transaction; the cancellation signal lets
    // coroutine cancellation be passed on to Room.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HourWeatherEntity>>() {
      @Override
      public List<HourWeatherEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up indexes by name keeps the SELECT * mapping correct if the table's column
          // order changes; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUtc");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfWeekDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDayNumber");
          final int _cursorIndexOfWeekDayDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDayDesc");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfIsDayLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isDayLight");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCloudCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudCover");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfFeelsLikeTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "feelsLikeTemperature");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
          final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeed");
          final int _cursorIndexOfWindDirectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirectionDescription");
          final int _cursorIndexOfPrecipitationProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationProbability");
          final int _cursorIndexOfRainFall = CursorUtil.getColumnIndexOrThrow(_cursor, "rainFall");
          final int _cursorIndexOfSnowFall = CursorUtil.getColumnIndexOrThrow(_cursor, "snowFall");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfDewPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dewPoint");
          // Sized to the row count up front so the list does not regrow during the loop.
          final List<HourWeatherEntity> _result = new ArrayList<HourWeatherEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the loop body runs once per row and not at
          // all for an empty cursor.
          while(_cursor.moveToNext()) {
            final HourWeatherEntity _item;
            final String _tmpLocationId;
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
            final String _tmpWeekDayNumber;
            if (_cursor.isNull(_cursorIndexOfWeekDayNumber)) {
              _tmpWeekDayNumber = null;
            } else {
              _tmpWeekDayNumber = _cursor.getString(_cursorIndexOfWeekDayNumber);
            }
            final String _tmpWeekDayDesc;
            if (_cursor.isNull(_cursorIndexOfWeekDayDesc)) {
              _tmpWeekDayDesc = null;
            } else {
              _tmpWeekDayDesc = _cursor.getString(_cursorIndexOfWeekDayDesc);
            }
            final String _tmpHour;
            if (_cursor.isNull(_cursorIndexOfHour)) {
              _tmpHour = null;
            } else {
              _tmpHour = _cursor.getString(_cursorIndexOfHour);
            }
            // isDayLight is read back as text, mirroring how bind wrote it.
            final String _tmpIsDayLight;
            if (_cursor.isNull(_cursorIndexOfIsDayLight)) {
              _tmpIsDayLight = null;
            } else {
              _tmpIsDayLight = _cursor.getString(_cursorIndexOfIsDayLight);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCloudCover;
            if (_cursor.isNull(_cursorIndexOfCloudCover)) {
              _tmpCloudCover = null;
            } else {
              _tmpCloudCover = _cursor.getString(_cursorIndexOfCloudCover);
            }
            final String _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
            }
            final String _tmpFeelsLikeTemperature;
            if (_cursor.isNull(_cursorIndexOfFeelsLikeTemperature)) {
              _tmpFeelsLikeTemperature = null;
            } else {
              _tmpFeelsLikeTemperature = _cursor.getString(_cursorIndexOfFeelsLikeTemperature);
            }
            final String _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null;
            } else {
              _tmpHumidity = _cursor.getString(_cursorIndexOfHumidity);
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
            final String _tmpPrecipitationProbability;
            if (_cursor.isNull(_cursorIndexOfPrecipitationProbability)) {
              _tmpPrecipitationProbability = null;
            } else {
              _tmpPrecipitationProbability = _cursor.getString(_cursorIndexOfPrecipitationProbability);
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
            final String _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
            }
            final String _tmpDewPoint;
            if (_cursor.isNull(_cursorIndexOfDewPoint)) {
              _tmpDewPoint = null;
            } else {
              _tmpDewPoint = _cursor.getString(_cursorIndexOfDewPoint);
            }
            // Arguments are passed in table column order. Because every field is a String,
            // swapping two would silently put one field's text into another.
            _item = new HourWeatherEntity(_tmpLocationId,_tmpDateUtc,_tmpDateCreated,_tmpWeekDayNumber,_tmpWeekDayDesc,_tmpHour,_tmpIsDayLight,_tmpDescription,_tmpCloudCover,_tmpTemperature,_tmpFeelsLikeTemperature,_tmpHumidity,_tmpIconUrl,_tmpIconName,_tmpWindSpeed,_tmpWindDirectionDescription,_tmpPrecipitationProbability,_tmpRainFall,_tmpSnowFall,_tmpVisibility,_tmpDewPoint);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column is plain text and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
