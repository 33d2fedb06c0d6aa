/*
 * Stores, updates and reads newspaper records (Part objects) in the newspaper_table of a Room
 * database. Writes go through one insertion adapter and three shared prepared statements, all set
 * up in the constructor; each call acquires its statement, runs it inside its own transaction and
 * releases it afterwards. Reads build a fresh query per call and map each row, column by column,
 * back into a Part. The commonSize and pages columns are stored as strings, and the same two
 * converter fields handle both directions. Delete, update and single lookup all pick rows by the
 * pair id and date.
 */
package jalrefen.mobil.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import jalrefen.mobil.data.response.egazete.CommonSize;
import jalrefen.mobil.data.response.egazete.Page;
import jalrefen.mobil.data.response.egazete.Part;
import jalrefen.mobil.data.utils.CommonSizeTypeConverter;
import jalrefen.mobil.data.utils.PageListTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewspaperDao_Impl implements NewspaperDao {
  // Database that every statement and query in this class runs against; transactions are opened
  // and closed on it per call.
  private final RoomDatabase __db;

  // Insert helper for Part rows; its query text and its bind method must list the twelve columns
  // in the same order.
  private final EntityInsertionAdapter<Part> __insertionAdapterOfPart;

  // Shared by inserts (fromCommonSizeJson) and reads (toCommonSize), so a change to one direction
  // must be matched in the other for stored rows to read back.
  private final CommonSizeTypeConverter __commonSizeTypeConverter = new CommonSizeTypeConverter();

  // Same arrangement as the commonSize converter, for the pages list: fromPagesJson on insert,
  // toPagesList on read.
  private final PageListTypeConverter __pageListTypeConverter = new PageListTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteNewspaper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewspapers;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNewspaper;

  // Only the query texts and binding logic are set up here; no SQL runs until one of the DAO
  // methods is called.
  public NewspaperDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPart = new EntityInsertionAdapter<Part>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement instead of replacing a
        // row. nullif(?, 0) stores an iid of 0 as NULL, while any other value, for example 7, is
        // stored as given.
        return "INSERT OR ABORT INTO `newspaper_table` (`iid`,`id`,`commonPrefix`,`commonSize`,`name`,`pages`,`preload`,`downloadDate`,`date`,`isDownloadedNewspaper`,`progress`,`fromDB`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Part value) {
        stmt.bindLong(1, value.getIid());
        stmt.bindLong(2, value.getId());
        if (value.getCommonPrefix() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommonPrefix());
        }
        // The CommonSize object is turned into a string before binding; if the converter returns
        // null, the column is stored as NULL.
        final String _tmp = __commonSizeTypeConverter.fromCommonSizeJson(value.getCommonSize());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // The page list is serialized in the same way; a null result from the converter becomes
        // NULL in column 6.
        final String _tmp_1 = __pageListTypeConverter.fromPagesJson(value.getPages());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getPreload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreload());
        }
        stmt.bindLong(8, value.getDownloadDate());
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        // Booleans are stored as integers 1 or 0; the read methods turn any nonzero value back
        // into true.
        final int _tmp_2 = value.isDownloadedNewspaper() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getProgress());
        final int _tmp_3 = value.getFromDB() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteNewspaper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from newspaper_table where id = ? and date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNewspapers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from newspaper_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNewspaper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update newspaper_table set isDownloadedNewspaper = ? where id = ? and date = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertNewspaper(final Part newspaper) {
    // Throws if a suspending transaction is open on this database, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPart.insertAndReturnId(newspaper);
      // Without this mark, endTransaction in the finally block would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNewspaper(final int id, final String date) {
    __db.assertNotSuspendingTransaction();
    // The statement is returned to its owner in the outer finally, so it is released even if
    // beginTransaction or the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewspaper.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    try {
      __db.beginTransaction();
      try {
        // Row count affected: 0 when nothing matches, and more than 1 if several rows share the
        // same id and date.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNewspaper.release(_stmt);
    }
  }

  @Override
  public int deleteAllNewspapers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewspapers.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNewspapers.release(_stmt);
    }
  }

  @Override
  public int updateNewspaper(final int id, final boolean isDownloaded, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewspaper.acquire();
    int _argIndex = 1;
    final int _tmp = isDownloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    // As in delete, a null date matches no row, so the call returns 0.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNewspaper.release(_stmt);
    }
  }

  @Override
  public List<Part> getAllNewspapers() {
    final String _sql = "select * from newspaper_table";
    // The query object is taken from a shared pool and must be released, which the finally block
    // does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction and without a cancellation signal; the false argument asks for
    // the cursor as returned rather than a copied one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommonPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "commonPrefix");
      final int _cursorIndexOfCommonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "commonSize");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfPreload = CursorUtil.getColumnIndexOrThrow(_cursor, "preload");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsDownloadedNewspaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedNewspaper");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFromDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDB");
      // Sized to the cursor's row count so the list does not need to grow while rows are added.
      final List<Part> _result = new ArrayList<Part>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Part _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCommonPrefix;
        // Nullable text columns are checked with isNull first, so SQL NULL becomes Java null
        // rather than depending on getString's handling.
        if (_cursor.isNull(_cursorIndexOfCommonPrefix)) {
          _tmpCommonPrefix = null;
        } else {
          _tmpCommonPrefix = _cursor.getString(_cursorIndexOfCommonPrefix);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommonSize)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommonSize);
        }
        final CommonSize _tmpCommonSize;
        // The raw string, or null, goes to the converter, which decides what a missing value
        // becomes.
        _tmpCommonSize = __commonSizeTypeConverter.toCommonSize(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPages);
        }
        final List<Page> _tmpPages;
        // Pages are rebuilt from their stored string by the same converter field that wrote them.
        _tmpPages = __pageListTypeConverter.toPagesList(_tmp_1);
        final String _tmpPreload;
        if (_cursor.isNull(_cursorIndexOfPreload)) {
          _tmpPreload = null;
        } else {
          _tmpPreload = _cursor.getString(_cursorIndexOfPreload);
        }
        final long _tmpDownloadDate;
        // downloadDate is read as a long to match the long bound at insert.
        _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpIsDownloadedNewspaper;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloadedNewspaper);
        // Any nonzero stored value reads as true, for example 1 becomes true and 0 becomes false.
        _tmpIsDownloadedNewspaper = _tmp_2 != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final boolean _tmpFromDB;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFromDB);
        _tmpFromDB = _tmp_3 != 0;
        // Argument order must match the Part constructor; a column added to the table needs a
        // matching change here, in the insert query and in bind.
        _item = new Part(_tmpIid,_tmpId,_tmpCommonPrefix,_tmpCommonSize,_tmpName,_tmpPages,_tmpPreload,_tmpDownloadDate,_tmpDate,_tmpIsDownloadedNewspaper,_tmpProgress,_tmpFromDB);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Part> getTodayNewspapers(final String today) {
    final String _sql = "select * from newspaper_table where date = ?";
    // Declares one argument slot, which is filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommonPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "commonPrefix");
      final int _cursorIndexOfCommonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "commonSize");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfPreload = CursorUtil.getColumnIndexOrThrow(_cursor, "preload");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsDownloadedNewspaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedNewspaper");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFromDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDB");
      final List<Part> _result = new ArrayList<Part>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Part _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCommonPrefix;
        if (_cursor.isNull(_cursorIndexOfCommonPrefix)) {
          _tmpCommonPrefix = null;
        } else {
          _tmpCommonPrefix = _cursor.getString(_cursorIndexOfCommonPrefix);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommonSize)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommonSize);
        }
        final CommonSize _tmpCommonSize;
        _tmpCommonSize = __commonSizeTypeConverter.toCommonSize(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPages);
        }
        final List<Page> _tmpPages;
        _tmpPages = __pageListTypeConverter.toPagesList(_tmp_1);
        final String _tmpPreload;
        if (_cursor.isNull(_cursorIndexOfPreload)) {
          _tmpPreload = null;
        } else {
          _tmpPreload = _cursor.getString(_cursorIndexOfPreload);
        }
        final long _tmpDownloadDate;
        _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpIsDownloadedNewspaper;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloadedNewspaper);
        _tmpIsDownloadedNewspaper = _tmp_2 != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final boolean _tmpFromDB;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFromDB);
        _tmpFromDB = _tmp_3 != 0;
        _item = new Part(_tmpIid,_tmpId,_tmpCommonPrefix,_tmpCommonSize,_tmpName,_tmpPages,_tmpPreload,_tmpDownloadDate,_tmpDate,_tmpIsDownloadedNewspaper,_tmpProgress,_tmpFromDB);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Part getNewspaper(final int id, final String date) {
    final String _sql = "select * from newspaper_table where id = ? and date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommonPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "commonPrefix");
      final int _cursorIndexOfCommonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "commonSize");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfPreload = CursorUtil.getColumnIndexOrThrow(_cursor, "preload");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsDownloadedNewspaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedNewspaper");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFromDB = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDB");
      final Part _result;
      // moveToFirst is false on an empty result, which leads to the null return below instead of
      // reading columns from a cursor that has no rows.
      if(_cursor.moveToFirst()) {
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCommonPrefix;
        if (_cursor.isNull(_cursorIndexOfCommonPrefix)) {
          _tmpCommonPrefix = null;
        } else {
          _tmpCommonPrefix = _cursor.getString(_cursorIndexOfCommonPrefix);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommonSize)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommonSize);
        }
        final CommonSize _tmpCommonSize;
        _tmpCommonSize = __commonSizeTypeConverter.toCommonSize(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPages);
        }
        final List<Page> _tmpPages;
        _tmpPages = __pageListTypeConverter.toPagesList(_tmp_1);
        final String _tmpPreload;
        if (_cursor.isNull(_cursorIndexOfPreload)) {
          _tmpPreload = null;
        } else {
          _tmpPreload = _cursor.getString(_cursorIndexOfPreload);
        }
        final long _tmpDownloadDate;
        _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpIsDownloadedNewspaper;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloadedNewspaper);
        _tmpIsDownloadedNewspaper = _tmp_2 != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final boolean _tmpFromDB;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFromDB);
        _tmpFromDB = _tmp_3 != 0;
        _result = new Part(_tmpIid,_tmpId,_tmpCommonPrefix,_tmpCommonSize,_tmpName,_tmpPages,_tmpPreload,_tmpDownloadDate,_tmpDate,_tmpIsDownloadedNewspaper,_tmpProgress,_tmpFromDB);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the two converters this class uses are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
