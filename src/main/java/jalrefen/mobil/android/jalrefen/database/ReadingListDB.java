/*
 * Keeps a reading list of saved items in a local SQLite table, with one row per item holding
 * title, category, editor, URL and type. The helper opens the database from the app context.
 * saveToReadingList inserts a row, isNewsExist checks for a URL, deleteFromReadingList removes by
 * URL, and getAllReadingList reads every row back into ReadingList objects. The URL is the lookup
 * key, but the table does not enforce uniqueness, so one URL can be saved more than once unless
 * isNewsExist is checked first.
 */
package jalrefen.mobil.android.jalrefen.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prisator.CoreApp;
import com.prisator.utils.L;

import jalrefen.mobil.android.jalrefen.model.ReadingList;

import java.util.ArrayList;

public class ReadingListDB extends SQLiteOpenHelper {

  private static final String DATABASE_NAME = "JalrefenReadingList.db";
  private static final String KEY_ROW_ID = "_id";
  private static final String KEY_TITLE = "title";
  private static final String KEY_CATEGORY = "category";
  private static final String KEY_EDITOR = "editor";
  private static final String KEY_URL = "url";
  private static final String KEY_TYPE = "type";
  private static final String READING_LIST_TABLE = "ReadingListTable";
  /**
   * Raising this value makes onUpgrade drop and recreate the table, which discards every saved
   * item.
   */
  private static final int DATABASE_VERSION = 1;

  public ReadingListDB() {
    super(CoreApp.getAppContext(), DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override public void onCreate(SQLiteDatabase sqLiteDatabase) {
    // Column order here matches the indexes 0 to 5 that getAllReadingList reads.
    sqLiteDatabase.execSQL(
        "CREATE TABLE [ReadingListTable] ([_id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,   [title] TEXT,   [category] TEXT,  [editor] TEXT,   [url] TEXT,   [type] TEXT)");
  }

  @Override public void onUpgrade(SQLiteDatabase sqLiteDb, int oldVersion, int newVersion) {
    L.i("onUpgrade", "onUpgrade()");
    // The upgrade keeps no data: the old table is dropped and rebuilt empty.
    sqLiteDb.execSQL("DROP TABLE IF EXISTS " + READING_LIST_TABLE);
    onCreate(sqLiteDb);
  }

  public void saveToReadingList(ReadingList readingList) {
    L.i("saveToReadingList", readingList.toString());
    SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
    try {

      // The row id is left out so SQLite assigns it through AUTOINCREMENT.
      ContentValues values = new ContentValues();
      values.put(KEY_TITLE, readingList.getTitle());
      values.put(KEY_CATEGORY, readingList.getCategory());
      values.put(KEY_EDITOR, readingList.getEditor());
      values.put(KEY_URL, readingList.getUrl());
      values.put(KEY_TYPE, readingList.getType());

      sqLiteDatabase.insert(READING_LIST_TABLE, null, values);
    } catch (Exception e) {
    }
    sqLiteDatabase.close();
  }

  public boolean isNewsExist(String url) {
    boolean isExist = false;
    SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
    // The URL is passed as a bound argument, so quotes or other SQL characters in it cannot change
    // the query.
    String query = "SELECT * FROM " + READING_LIST_TABLE + " WHERE url =?";
    Cursor cursor = sqLiteDatabase.rawQuery(query, new String[] { url });

    try {
      // Any matching row is enough; moveToFirst is false on an empty result, which leaves isExist
      // false.
      if (cursor.moveToFirst()) {
        isExist = true;
      }
    } catch (Exception e) {
    } finally {
      cursor.close();
      sqLiteDatabase.close();
    }

    return isExist;
  }

  public void deleteFromReadingList(String url) {
    SQLiteDatabase sqLiteDatabase = getWritableDatabase();
    // Removes every row whose url matches, so repeated saves of one URL all disappear together.
    sqLiteDatabase.delete(READING_LIST_TABLE, "url=?", new String[] { url });
  }

  public ArrayList<ReadingList> getAllReadingList() {
    ArrayList<ReadingList> readingListArrayList = new ArrayList<>();
    SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
    String query = "SELECT  * FROM " + READING_LIST_TABLE;
    Cursor cursor = sqLiteDatabase.rawQuery(query, null);

    try {
      if (cursor.moveToFirst()) {
        do {
          ReadingList readingList = new ReadingList();
          // The _id column is read as text and parsed, so the string "12" becomes the id 12.
          readingList.setId(Integer.parseInt(cursor.getString(0)));
          readingList.setTitle(cursor.getString(1));
          readingList.setCategory(cursor.getString(2));
          readingList.setEditor(cursor.getString(3));
          readingList.setUrl(cursor.getString(4));
          readingList.setType(cursor.getString(5));

          readingListArrayList.add(readingList);
        } while (cursor.moveToNext());
      }
    } catch (Exception e) {
      // Do nothing
    } finally {
      // If reading fails partway, the rows gathered before the failure are still returned, and the
      // cursor and database are closed either way.
      cursor.close();
      sqLiteDatabase.close();
    }
    L.d("getAllReadingList()", readingListArrayList.toString());
    return readingListArrayList;
  }
}
