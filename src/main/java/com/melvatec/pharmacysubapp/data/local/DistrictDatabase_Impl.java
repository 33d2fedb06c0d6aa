/*
 * Builds the open helper for the database: its callback creates the table and master row, drops
 * them on destructive migration, starts invalidation tracking on open, and compares the live
 * schema with the expected columns. The class also empties the table on request and hands out a
 * single lazily built DAO.
 */
package com.melvatec.pharmacysubapp.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding district_table at schema version 1, exposing one DistrictDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DistrictDatabase_Impl extends DistrictDatabase {
    // volatile so a DAO published by one thread is seen fully built by other threads in
    // districtDao's unlocked check.
    private volatile DistrictDao _districtDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version and must equal the version in @Database; the first hash passed
        // after the delegate must equal the one written into room_master_table, and both hashes
        // are opaque values checked on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Types, NOT NULL flags and the primary key here must agree with onValidateSchema,
                // or opening fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `district_table` (`districtEntityID` INTEGER NOT NULL, `districtID` INTEGER NOT NULL, `districtName` TEXT NOT NULL, `cityName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `searchName` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`districtEntityID`))");
                // room_master_table keeps one row holding the identity hash, which Room compares
                // on each open to detect a schema that changed without a version change.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c7c4f0b6e3a9e8f2a1b0c9d8e7f6a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the table, then tells each registered callback, so a destructive migration
                // is reported after the data is gone.
                db.execSQL("DROP TABLE IF EXISTS `district_table`");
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
                // mDatabase is set before the tracker starts because the tracker works on this
                // open database.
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
                // Runs before any migration step; no FTS tables are declared here.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of district_table: each Column gives its name, type, not-null
                // flag, primary-key position (1 only for districtEntityID, 0 otherwise) and no
                // default.
                final HashMap<String, TableInfo.Column> _columnsDistrictTable = new HashMap<String, TableInfo.Column>(8);
                _columnsDistrictTable.put("districtEntityID", new TableInfo.Column("districtEntityID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistrictTable.put("districtID", new TableInfo.Column("districtID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistrictTable.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistrictTable.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistrictTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistrictTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistrictTable.put("searchName", new TableInfo.Column("searchName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistrictTable.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets: the expected table has no foreign keys or indices, so an existing
                // table that has any fails the equals check.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDistrictTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDistrictTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDistrictTable = new TableInfo("district_table", _columnsDistrictTable, _foreignKeysDistrictTable, _indicesDistrictTable);
                final TableInfo _existingDistrictTable = TableInfo.read(db, "district_table");
                // Any difference from the table read off disk returns a failed result listing the
                // expected and found shapes, and Room then refuses to open the database.
                if (!_infoDistrictTable.equals(_existingDistrictTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "district_table(com.melvatec.pharmacysubapp.data.local.DistrictEntity).\n"
                            + " Expected:\n" + _infoDistrictTable + "\n"
                            + " Found:\n" + _existingDistrictTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d1c7c4f0b6e3a9e8f2a1b0c9d8e7f6a", "9a3e2d1c0b8f7e6d5c4b3a291807f6e5");
        // The file name comes from the configuration; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so the tracker follows district_table alone and notifies
        // observers after writes to it.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "district_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE commits in its own transaction before the file is compacted.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `district_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoint and VACUUM run after the transaction closes; if the caller still holds an
            // outer transaction, inTransaction stays true and VACUUM, which cannot run inside one,
            // is skipped.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps DistrictDao to its empty converter list.
        _typeConvertersMap.put(DistrictDao.class, DistrictDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations: the spec set here and the migration list below are both empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<Migration>();
    }

    @Override
    public DistrictDao districtDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two racing threads from creating two DAOs.
        if (_districtDao != null) {
            return _districtDao;
        } else {
            synchronized(this) {
                if(_districtDao == null) {
                    _districtDao = new DistrictDao_Impl(this);
                }
                return _districtDao;
            }
        }
    }
}
