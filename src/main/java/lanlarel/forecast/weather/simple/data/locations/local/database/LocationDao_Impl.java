/*
 * Implements the locations DAO on top of Room: inserts, deletes and updates go through suspending
 * calls that run their SQL inside a database transaction, and the two reads turn rows of the
 * locations table back into LocationEntity objects. The constructor builds one insertion adapter,
 * one deletion adapter and one reusable UPDATE statement, all bound to the same RoomDatabase, and
 * every method reuses them. Delete and update find rows by the latitud and longitud strings, and
 * isCurrent is stored as the integer 1 or 0. Each method hands its work to CoroutinesRoom.execute,
 * which delivers the result through the given Continuation.
 */
package lanlarel.forecast.weather.simple.data.locations.local.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class LocationDao_Impl extends LocationDao {
  // The database that every adapter and statement below is bound to; transactions are begun and
  // ended on it directly.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by add; it is created once and reused for every insert.
  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  // Builds and binds the DELETE used by delete; it reads only the entity's latitud and longitud.
  private final EntityDeletionOrUpdateAdapter<LocationEntity> __deletionAdapterOfLocationEntity;

  // One UPDATE statement shared across calls. acquire returns the cached statement when it is free
  // and a new one otherwise, so every acquire must be followed by release to free the cached one
  // again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrent;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // When a row conflicts with a unique or primary-key constraint, SQLite deletes the old row
        // and writes this one, so saving the same location again overwrites it instead of failing.
        // Placeholders 1 to 7 follow the column order listed here.
        return "INSERT OR REPLACE INTO `locations` (`latitud`,`longitud`,`title`,`countryName`,`countryCode`,`stateName`,`isCurrent`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // Each nullable string is bound as SQL NULL or as text. The placeholder numbers must stay
        // in step with the column list in createQuery.
        if (value.getLatitud() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongitud());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStateName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The WHERE isCurrent =
        // 1 filter in getCurrent depends on this encoding.
        final int _tmp = value.isCurrent() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on both coordinates only, so an entity whose title or other fields differ from
        // the stored row still deletes it.
        return "DELETE FROM `locations` WHERE `latitud` = ? AND `longitud` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        if (value.getLatitud() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongitud());
        }
      }
    };
    this.__preparedStmtOfUpdateCurrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the flag only on rows whose coordinates match; other rows keep their isCurrent
        // value, so clearing a previous current location takes a call of its own.
        final String _query = "UPDATE locations SET isCurrent = ? WHERE latitud = ? AND longitud = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written; the true flag makes Room run the callable on its
  // transaction executor.
  @Override
  public Object add(final LocationEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back, then the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A location with no matching row deletes nothing and still completes normally.
  @Override
  public Object delete(final LocationEntity location, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLocationEntity.handle(location);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets isCurrent on the row at the given coordinates; when no row matches, the update changes
  // nothing and still completes.
  @Override
  public Object updateCurrent(final String latitud, final String longitud, final boolean isCurrent,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Values are bound before the transaction starts, and binding on every call overwrites
        // whatever the shared statement held from the previous call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrent.acquire();
        int _argIndex = 1;
        final int _tmp = isCurrent ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null coordinate binds NULL, and in SQL latitud = NULL is never true, so no row is
        // updated.
        if (latitud == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, latitud);
        }
        _argIndex = 3;
        if (longitud == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, longitud);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs in finally, after the transaction ends, so the shared statement is freed
          // even when the update throws.
          __preparedStmtOfUpdateCurrent.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads outside a transaction (the false flag); the cancellation signal is handed to Room so
  // that cancelling the caller's coroutine can reach the query.
  @Override
  public Object getCurrent(final Continuation<? super LocationEntity> continuation) {
    final String _sql = "SELECT * FROM locations WHERE isCurrent = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationEntity>() {
      @Override
      public LocationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so SELECT * still maps correctly if
          // the table's column order changes; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final LocationEntity _result;
          // Only the first row is read. With no row marked current the result is null, and if
          // several rows have isCurrent = 1, the one the cursor yields first is returned.
          if(_cursor.moveToFirst()) {
            final String _tmpLatitud;
            if (_cursor.isNull(_cursorIndexOfLatitud)) {
              _tmpLatitud = null;
            } else {
              _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
            }
            final String _tmpLongitud;
            if (_cursor.isNull(_cursorIndexOfLongitud)) {
              _tmpLongitud = null;
            } else {
              _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            // The WHERE clause means this value is 1 for any row this query returns, so the flag
            // comes out true.
            _tmpIsCurrent = _tmp != 0;
            _result = new LocationEntity(_tmpLatitud,_tmpLongitud,_tmpTitle,_tmpCountryName,_tmpCountryCode,_tmpStateName,_tmpIsCurrent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every stored location; an empty table gives an empty list, never null.
  @Override
  public Object getSavedList(final Continuation<? super List<LocationEntity>> continuation) {
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          // Pre-sizes the list to the row count so it does not grow while rows are added.
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationEntity _item;
            final String _tmpLatitud;
            if (_cursor.isNull(_cursorIndexOfLatitud)) {
              _tmpLatitud = null;
            } else {
              _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
            }
            final String _tmpLongitud;
            if (_cursor.isNull(_cursorIndexOfLongitud)) {
              _tmpLongitud = null;
            } else {
              _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            // Any nonzero integer reads as true, so a stored 2 becomes true, while 0 becomes
            // false.
            _tmpIsCurrent = _tmp != 0;
            _item = new LocationEntity(_tmpLatitud,_tmpLongitud,_tmpTitle,_tmpCountryName,_tmpCountryCode,_tmpStateName,_tmpIsCurrent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps to a String or a boolean, neither of which needs a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
