/*
 * Implements the Room database NewspaperDB with one table, newspaper_table, at schema version 4.
 * createOpenHelper gives a RoomOpenHelper a delegate that creates, drops, validates and opens that
 * table, then passes the callback to the configured SQLite helper factory. onOpen stores the live
 * database and starts the invalidation tracker, which watches only newspaper_table. clearAllTables
 * empties the table in a transaction, then checkpoints and vacuums the file. The DAO is built
 * lazily, once per database instance, and every later caller gets that same instance.
 */
package jalrefen.mobil.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import jalrefen.mobil.data.dao.NewspaperDao;
import jalrefen.mobil.data.dao.NewspaperDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewspaperDB_Impl extends NewspaperDB {
    // Volatile so the double-checked locking in newspaperdao hands other threads a fully built
    // DAO.
    private volatile NewspaperDao _newspaperDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 is the schema version. The first hash string passed after this delegate is the
        // same value that createAllTables writes into room_master_table, so the two must change
        // together.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // iid is the autoincrement primary key. Every other column is NOT NULL, so
                // inserting a null into any of them fails. The column list must match the one
                // built in onValidateSchema, or validation rejects the file.
                db.execSQL("CREATE TABLE IF NOT EXISTS `newspaper_table` (`iid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `commonPrefix` TEXT NOT NULL, `commonSize` TEXT NOT NULL, `name` TEXT NOT NULL, `pages` TEXT NOT NULL, `preload` TEXT NOT NULL, `downloadDate` INTEGER NOT NULL, `date` TEXT NOT NULL, `isDownloadedNewspaper` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `fromDB` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Id 42 with INSERT OR REPLACE keeps exactly one identity row: running this again
                // overwrites that row instead of adding a second.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ba86162c9ae387399343976661c7c96')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only newspaper_table is dropped, and room_master_table stays. Callbacks hear of
                // the destructive migration after the data is already gone.
                db.execSQL("DROP TABLE IF EXISTS `newspaper_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised and the callbacks run, so
                // both see the opened database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before any migration runs, so a migration
                // does not trip over them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 12 matches the 12 columns. Each entry records name, type, NOT NULL and
                // primary-key position: iid has position 1 and all others 0.
                final HashMap<String, TableInfo.Column> _columnsNewspaperTable = new HashMap<String, TableInfo.Column>(12);
                _columnsNewspaperTable.put("iid", new TableInfo.Column("iid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("commonPrefix", new TableInfo.Column("commonPrefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("commonSize", new TableInfo.Column("commonSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("pages", new TableInfo.Column("pages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("preload", new TableInfo.Column("preload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("downloadDate", new TableInfo.Column("downloadDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("isDownloadedNewspaper", new TableInfo.Column("isDownloadedNewspaper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewspaperTable.put("fromDB", new TableInfo.Column("fromDB", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNewspaperTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNewspaperTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewspaperTable = new TableInfo("newspaper_table", _columnsNewspaperTable, _foreignKeysNewspaperTable, _indicesNewspaperTable);
                final TableInfo _existingNewspaperTable = TableInfo.read(db, "newspaper_table");
                // Any mismatch fails validation, such as a missing or extra column, a changed type
                // or different nullability. The result then carries both the expected and the
                // found table descriptions.
                if (!_infoNewspaperTable.equals(_existingNewspaperTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "newspaper_table(jalrefen.mobil.data.response.egazete.Part).\n"
                            + " Expected:\n" + _infoNewspaperTable + "\n"
                            + " Found:\n" + _existingNewspaperTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0ba86162c9ae387399343976661c7c96", "4bf25356569a5744baa5e4ec544cc458");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so the tracker reports
        // changes only for newspaper_table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "newspaper_table");
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread, unless the database allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `newspaper_table`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally, so a failed DELETE is rolled back and the transaction is always
            // closed.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file, so VACUUM can
            // reclaim the freed pages.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converter classes the DAO needs, so Room can check that they were supplied.
        _typeConvertersMap.put(NewspaperDao.class, NewspaperDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: this database declares no auto-migration specs.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty: this database has no auto-migrations, so version changes come only from
        // migrations supplied another way.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public NewspaperDao newspaperdao() {
        // Fast path without a lock, once the DAO exists.
        if (_newspaperDao != null) {
            return _newspaperDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one DAO.
                if(_newspaperDao == null) {
                    _newspaperDao = new NewspaperDao_Impl(this);
                }
                return _newspaperDao;
            }
        }
    }
}
