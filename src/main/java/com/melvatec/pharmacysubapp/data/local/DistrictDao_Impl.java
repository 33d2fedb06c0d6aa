/*
 * Implements DistrictDao against a RoomDatabase. The insert goes through one reusable insertion
 * adapter inside a transaction, and the saved-flag update goes through a pooled shared statement.
 * Both queries bind their arguments, then hand the statement to read, which maps each cursor row
 * to a DistrictEntity and releases the cursor and the statement.
 */
package com.melvatec.pharmacysubapp.data.local;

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

/**
 * Room DAO for district_table. Every method runs its statement off the caller's thread through
 * CoroutinesRoom and maps rows to DistrictEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DistrictDao_Impl implements DistrictDao {
  private final RoomDatabase __db;

  // Compiles its INSERT OR IGNORE once and reuses it; a row whose districtEntityID already exists
  // is skipped, so its stored isSaved survives.
  private final EntityInsertionAdapter<DistrictEntity> __insertionAdapterOfDistrictEntity;

  // One compiled UPDATE is lent out by acquire and returned by release; while it is lent, another
  // acquire gets a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSaved;

  public DistrictDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistrictEntity = new EntityInsertionAdapter<DistrictEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order fixes the bind indices below: 1 is districtEntityID, through to 8 for
        // isSaved.
        return "INSERT OR IGNORE INTO `district_table` (`districtEntityID`,`districtID`,`districtName`,`cityName`,`latitude`,`longitude`,`searchName`,`isSaved`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DistrictEntity value) {
        stmt.bindLong(1, value.getDistrictEntityID());
        stmt.bindLong(2, value.getDistrictID());
        stmt.bindString(3, value.getDistrictName());
        stmt.bindString(4, value.getCityName());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindString(7, value.getSearchName());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; read turns it back
        // with != 0.
        final int _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfUpdateIsSaved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE district_table SET isSaved = ? WHERE districtEntityID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertDistrict(final List<DistrictEntity> districts,
      final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor, matching the transaction opened
    // inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction for the whole list: 30 districts commit once, and an exception before
        // setTransactionSuccessful rolls all of them back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDistrictEntity.insert(districts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIsSaved(final int districtId, final boolean isSaved,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSaved.acquire();
        int _argIndex = 1;
        // Bind order follows the SQL: index 1 is the new isSaved as 1 or 0, index 2 the
        // districtEntityID to match.
        final int _tmp = isSaved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, districtId);
        try {
          __db.beginTransaction();
          try {
            // An id that matches no row updates nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement even if the update or the transaction throws.
          __preparedStmtOfUpdateIsSaved.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object searchDistricts(final String query,
      final Continuation<? super List<DistrictEntity>> $completion) {
    // Substring match: the query sits between two % wildcards, so "KAD" finds "KADIKÖY, İSTANBUL",
    // an empty query returns every row, and % or _ inside the query act as wildcards. SQLite's
    // LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM district_table WHERE searchName LIKE '%' || ? || '%' ORDER BY searchName";
    // 1 is the number of bound arguments; the pooled statement goes back in read's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    return read(_statement, $completion);
  }

  @Override
  public Object getSavedDistricts(final Continuation<? super List<DistrictEntity>> $completion) {
    final String _sql = "SELECT * FROM district_table WHERE isSaved = 1 ORDER BY searchName";
    // No arguments, so the count is 0; isSaved = 1 selects the rows stored with true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return read(_statement, $completion);
  }

  private Object read(final RoomSQLiteQuery _statement,
      final Continuation<? super List<DistrictEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal lets coroutine cancellation stop the query, and false runs the read
    // outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistrictEntity>>() {
      @Override
      public List<DistrictEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per call, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfDistrictEntityID = CursorUtil.getColumnIndexOrThrow(_cursor, "districtEntityID");
          final int _cursorIndexOfDistrictID = CursorUtil.getColumnIndexOrThrow(_cursor, "districtID");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSearchName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchName");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          // Presized to the row count; no matching rows yields an empty list, never null.
          final List<DistrictEntity> _result = new ArrayList<DistrictEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Arguments are positional and must follow DistrictEntity's constructor order;
            // searchName comes from the stored column, not from its default expression.
            final DistrictEntity _item = new DistrictEntity(
                _cursor.getInt(_cursorIndexOfDistrictEntityID),
                _cursor.getInt(_cursorIndexOfDistrictID),
                _cursor.getString(_cursorIndexOfDistrictName),
                _cursor.getString(_cursorIndexOfCityName),
                _cursor.getDouble(_cursorIndexOfLatitude),
                _cursor.getDouble(_cursorIndexOfLongitude),
                _cursor.getString(_cursorIndexOfSearchName),
                _cursor.getInt(_cursorIndexOfIsSaved) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws: the cursor closes and the query object returns to its
          // pool, so it must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps to an Int, Double, String or Boolean without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
