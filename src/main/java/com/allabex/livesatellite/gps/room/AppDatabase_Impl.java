/*
 * Implements the database declared by AppDatabase over two SQLite tables, table_saved_locaiton and
 * table_downloaded_map, at schema version 1. createOpenHelper wires a RoomOpenHelper delegate
 * whose hooks Room calls as the file is created, opened, migrated or validated, and
 * createInvalidationTracker names the tables Room watches for writes. The two DAO getters each
 * hand out one lazily built DAO bound to this database, and clearAllTables empties both tables in
 * one transaction. Table and column names here must stay identical to the SQL in the DAO classes,
 * since both sides address the tables only by name.
 */
package com.allabex.livesatellite.gps.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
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

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Built on the first getSavedLocationDao call and reused afterwards; volatile so the unlocked
     * first read sees a fully constructed DAO published by another thread.
     */
    private volatile SavedLocation.SavedLocationDao savedLocationDao;
    private volatile DownloadedMap.DownloadedMapDao downloadedMapDao;

    @Override
    public DownloadedMap.DownloadedMapDao getDownloadedMapDao() {
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // stops two threads that both saw null from each building a DAO.
        if (downloadedMapDao != null) {
            return downloadedMapDao;
        } else {
            synchronized(this) {
                if(downloadedMapDao == null) {
                    downloadedMapDao = new DownloadedMapDao_Impl(this);
                }
                return downloadedMapDao;
            }
        }
    }

    @Override
    public SavedLocation.SavedLocationDao getSavedLocationDao() {
        // Same double-checked creation as getDownloadedMapDao, for the saved-location DAO.
        if (savedLocationDao != null) {
            return savedLocationDao;
        } else {
            synchronized(this) {
                if(savedLocationDao == null) {
                    savedLocationDao = new SavedLocationDao_Impl(this);
                }
                return savedLocationDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty because there are no FTS shadow tables and no views. The two names
        // listed are the tables whose writes notify observers, so any new entity table has to be
        // listed here as well.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_saved_locaiton","table_downloaded_map");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version. When the stored version differs and no migration
        // exists, the builder's fallbackToDestructiveMigration makes Room call dropAllTables and
        // then createAllTables, losing all rows.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only for a new database file. id is AUTOINCREMENT, so SQLite starts ids at
                // 1 and never hands out an id again, even after its row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_saved_locaiton` (`locationName` TEXT NOT NULL, `locationAddress` TEXT NOT NULL, `savedLatitude` REAL NOT NULL, `savedLongitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_downloaded_map` (`mapName` TEXT NOT NULL, `mapAddress` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Row 42 of room_master_table holds the schema identity hash; it must equal the
                // first hash string passed to RoomOpenHelper below, or the identity check fails
                // when the file is opened.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e1edcf7903accbd919a7a9a4e2da80d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the two entity tables, then lets each registered callback react to
                // the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `table_saved_locaiton`");
                _db.execSQL("DROP TABLE IF EXISTS `table_downloaded_map`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the opened connection and starts change tracking on it before any user
                // callback runs, so callbacks already work against a tracked database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // This schema creates no FTS tables, so there are no FTS sync triggers for this
                // step to remove.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected layout of each table and compares it with what
                // TableInfo.read finds in the file; the first mismatch returns a failed result
                // carrying both layouts. In each Column, true marks NOT NULL, the int is the
                // column's place in the primary key (0 for none, 1 for id) and null means no
                // default value.
                final HashMap<String, TableInfo.Column> _columnsTableSavedLocaiton = new HashMap<String, TableInfo.Column>(5);
                _columnsTableSavedLocaiton.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 0, null, 1));
                _columnsTableSavedLocaiton.put("locationAddress", new TableInfo.Column("locationAddress", "TEXT", true, 0, null, 1));
                _columnsTableSavedLocaiton.put("savedLatitude", new TableInfo.Column("savedLatitude", "REAL", true, 0, null, 1));
                _columnsTableSavedLocaiton.put("savedLongitude", new TableInfo.Column("savedLongitude", "REAL", true, 0, null, 1));
                _columnsTableSavedLocaiton.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableSavedLocaiton = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableSavedLocaiton = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableSavedLocaiton = new TableInfo("table_saved_locaiton", _columnsTableSavedLocaiton, _foreignKeysTableSavedLocaiton, _indicesTableSavedLocaiton);
                final TableInfo _existingTableSavedLocaiton = TableInfo.read(_db, "table_saved_locaiton");
                if (!_infoTableSavedLocaiton.equals(_existingTableSavedLocaiton)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_saved_locaiton(com.allabex.livesatellite.gps.room.SavedLocation).\n"
                            + " Expected:\n" + _infoTableSavedLocaiton + "\n"
                            + " Found:\n" + _existingTableSavedLocaiton);
                }
                final HashMap<String, TableInfo.Column> _columnsTableDownloadedMap = new HashMap<String, TableInfo.Column>(3);
                _columnsTableDownloadedMap.put("mapName", new TableInfo.Column("mapName", "TEXT", true, 0, null, 1));
                _columnsTableDownloadedMap.put("mapAddress", new TableInfo.Column("mapAddress", "TEXT", true, 0, null, 1));
                _columnsTableDownloadedMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableDownloadedMap = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableDownloadedMap = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableDownloadedMap = new TableInfo("table_downloaded_map", _columnsTableDownloadedMap, _foreignKeysTableDownloadedMap, _indicesTableDownloadedMap);
                final TableInfo _existingTableDownloadedMap = TableInfo.read(_db, "table_downloaded_map");
                if (!_infoTableDownloadedMap.equals(_existingTableDownloadedMap)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_downloaded_map(com.allabex.livesatellite.gps.room.DownloadedMap).\n"
                            + " Expected:\n" + _infoTableDownloadedMap + "\n"
                            + " Found:\n" + _existingTableDownloadedMap);
                }
                // Both tables match their expected layout, so opening continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2e1edcf7903accbd919a7a9a4e2da80d", "9f7b53f431fc32b84da345d0ce564ff5");
        // Hands the delegate to the SQLite helper factory from the builder's configuration, using
        // the file name set there, which AppDatabase gives as saved_location_database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Deletes rows but keeps both tables, and because of AUTOINCREMENT new ids continue past
        // the old maximum. setTransactionSuccessful is reached only when both DELETEs succeed, so
        // they commit or roll back together.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        super.beginTransaction();
        try {
            _db.execSQL("DELETE FROM `table_saved_locaiton`");
            _db.execSQL("DELETE FROM `table_downloaded_map`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public List getAutoMigrations(final Map autoMigrationSpecs) {
        // No auto-migrations are declared, so Room has none to apply; the same holds for the
        // required specs below.
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final Set _requiredAutoMigrationSpecs = new HashSet();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    protected Map getRequiredTypeConverters() {
        final Map _typeConvertersMap = new HashMap();
        // Each DAO maps to an empty list because neither needs a type converter: every stored
        // field is a String, double or int.
        _typeConvertersMap.put(SavedLocation.SavedLocationDao.class, SavedLocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DownloadedMap.DownloadedMapDao.class, DownloadedMapDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
