/*
 * Implements the astronomy DAO over Room. add writes one row per location, delete removes a
 * location's row, and get reads that row back or returns null. Each suspend method passes its
 * Continuation to CoroutinesRoom.execute, so the work runs on Room's executors rather than the
 * caller's thread. The insert adapter and delete statement are built once in the constructor and
 * reused on every call. get acquires a fresh pooled query for each call and releases it in a
 * finally block.
 */
package lanlarel.forecast.weather.simple.data.astronomy;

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
public final class AstronomyDao_Impl extends AstronomyDao {
  private final RoomDatabase __db;

  // Binds an AstronomyEntity into the INSERT OR REPLACE below; the database reuses the compiled
  // statement across calls.
  private final EntityInsertionAdapter<AstronomyEntity> __insertionAdapterOfAstronomyEntity;

  // One compiled DELETE shared by all callers; acquire and release must stay paired, or later
  // calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AstronomyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAstronomyEntity = new EntityInsertionAdapter<AstronomyEntity>(__db) {
      @Override
      public String createQuery() {
        // locationId is the primary key, so adding a second entity for the same location replaces
        // the earlier row instead of failing.
        return "INSERT OR REPLACE INTO `astronomy` (`sunrise`,`sunset`,`utcTime`,`locationId`,`moonrise`,`moonset`,`moonPhase`,`moonPhaseDesc`,`moonIconName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AstronomyEntity value) {
        // Placeholders 1 to 9 follow the column order in the INSERT. A null field is bound as
        // NULL, but every column is NOT NULL with no default, so such an insert fails with a
        // constraint error.
        if (value.getSunrise() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSunset());
        }
        if (value.getUtcTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUtcTime());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationId());
        }
        if (value.getMoonrise() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoonrise());
        }
        if (value.getMoonset() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMoonset());
        }
        if (value.getMoonPhase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMoonPhase());
        }
        if (value.getMoonPhaseDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMoonPhaseDesc());
        }
        if (value.getMoonIconName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMoonIconName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM astronomy WHERE locationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object add(final AstronomyEntity astronomyEntity,
      final Continuation<? super Unit> continuation) {
    // The true flag makes this run inside a transaction; the explicit begin/commit below wraps the
    // single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAstronomyEntity.insert(astronomyEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String locationId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before binding and released in the finally block, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null locationId binds NULL, and "locationId = NULL" matches no row, so the call
        // deletes nothing.
        if (locationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locationId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final String locationId,
      final Continuation<? super AstronomyEntity> continuation) {
    // locationId is the key, so at most one row can match; the limit only stops the read after
    // that row.
    final String _sql = "SELECT * FROM astronomy WHERE locationId = ? limit 1";
    // Taken from a pool sized for one argument, and handed back by release() once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    // Cancelling the calling coroutine signals SQLite to abort the query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AstronomyEntity>() {
      @Override
      public AstronomyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
          final int _cursorIndexOfUtcTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcTime");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "moonrise");
          final int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "moonset");
          final int _cursorIndexOfMoonPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "moonPhase");
          final int _cursorIndexOfMoonPhaseDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "moonPhaseDesc");
          final int _cursorIndexOfMoonIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "moonIconName");
          final AstronomyEntity _result;
          // No matching row leaves the result null, so callers get null for a location that has no
          // astronomy data.
          if(_cursor.moveToFirst()) {
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            final String _tmpSunset;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmpSunset = null;
            } else {
              _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
            }
            final String _tmpUtcTime;
            if (_cursor.isNull(_cursorIndexOfUtcTime)) {
              _tmpUtcTime = null;
            } else {
              _tmpUtcTime = _cursor.getString(_cursorIndexOfUtcTime);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpMoonrise;
            if (_cursor.isNull(_cursorIndexOfMoonrise)) {
              _tmpMoonrise = null;
            } else {
              _tmpMoonrise = _cursor.getString(_cursorIndexOfMoonrise);
            }
            final String _tmpMoonset;
            if (_cursor.isNull(_cursorIndexOfMoonset)) {
              _tmpMoonset = null;
            } else {
              _tmpMoonset = _cursor.getString(_cursorIndexOfMoonset);
            }
            final String _tmpMoonPhase;
            if (_cursor.isNull(_cursorIndexOfMoonPhase)) {
              _tmpMoonPhase = null;
            } else {
              _tmpMoonPhase = _cursor.getString(_cursorIndexOfMoonPhase);
            }
            final String _tmpMoonPhaseDesc;
            if (_cursor.isNull(_cursorIndexOfMoonPhaseDesc)) {
              _tmpMoonPhaseDesc = null;
            } else {
              _tmpMoonPhaseDesc = _cursor.getString(_cursorIndexOfMoonPhaseDesc);
            }
            final String _tmpMoonIconName;
            if (_cursor.isNull(_cursorIndexOfMoonIconName)) {
              _tmpMoonIconName = null;
            } else {
              _tmpMoonIconName = _cursor.getString(_cursorIndexOfMoonIconName);
            }
            // The arguments must follow the parameter order of AstronomyEntity's constructor; two
            // swapped strings would still compile.
            _result = new AstronomyEntity(_tmpSunrise,_tmpSunset,_tmpUtcTime,_tmpLocationId,_tmpMoonrise,_tmpMoonset,_tmpMoonPhase,_tmpMoonPhaseDesc,_tmpMoonIconName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool, on both success
          // and failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // This DAO uses no type converters; AppDatabase_Impl puts this empty list into its
  // required-converters map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
