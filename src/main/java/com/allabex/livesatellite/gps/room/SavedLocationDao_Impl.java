/*
 * Implements SavedLocationDao on table_saved_locaiton. An insert adapter and a delete adapter bind
 * a SavedLocation's fields into prepared statements, and two queries map rows back into
 * SavedLocation objects: one lists rows whose name differs from two given names, the other finds a
 * row by exact name. Writes run in a transaction on the shared RoomDatabase, and each query
 * borrows a pooled RoomSQLiteQuery that it releases together with its cursor. Every call blocks
 * the calling thread.
 */
package com.allabex.livesatellite.gps.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SavedLocationDao_Impl implements SavedLocation.SavedLocationDao {
    private final EntityDeletionOrUpdateAdapter<SavedLocation> deleteAdapter;
    private final EntityInsertionAdapter<SavedLocation> insertAdapter;
    private final RoomDatabase db;
    private final EntityDeletionOrUpdateAdapter<SavedLocation> updateAdapter;

    public SavedLocationDao_Impl(final RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<SavedLocation>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) makes id 0 insert as NULL, so SQLite picks the next id; a nonzero
                // id REPLACEs the existing row with that id, giving it all the new values.
                return "INSERT OR REPLACE INTO `table_saved_locaiton` (`locationName`,`locationAddress`,`savedLatitude`,`savedLongitude`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SavedLocation savedLocation) {
                if (savedLocation.getLocationName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, savedLocation.getLocationName());
                }
                if (savedLocation.getLocationAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, savedLocation.getLocationAddress());
                }
                statement.bindDouble(3, savedLocation.getSavedLatitude());
                statement.bindDouble(4, savedLocation.getSavedLongitude());
                statement.bindLong(5, savedLocation.getId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SavedLocation>(database) {
            @Override
            protected String createQuery() {
                // Deletes by id only; a SavedLocation whose id is still 0 deletes nothing.
                return "DELETE FROM `table_saved_locaiton` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SavedLocation savedLocation) {
                statement.bindLong(1, savedLocation.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SavedLocation>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `table_saved_locaiton` SET `locationName` = ?,`locationAddress` = ?,`savedLatitude` = ?,`savedLongitude` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SavedLocation savedLocation) {
                if (savedLocation.getLocationName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, savedLocation.getLocationName());
                }
                if (savedLocation.getLocationAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, savedLocation.getLocationAddress());
                }
                statement.bindDouble(3, savedLocation.getSavedLatitude());
                statement.bindDouble(4, savedLocation.getSavedLongitude());
                statement.bindLong(5, savedLocation.getId());
                statement.bindLong(6, savedLocation.getId());
            }
        };
    }

    /**
     * No type converters are needed: every field is a String, double or int.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List getLocationsExcept(String office, String home) {
        // Both conditions must hold, so binding home to 1 and office to 2 gives the same result as
        // the reverse. Example: rows named Home, Office and Gym, with office "Office" and home
        // "Home", return only Gym. Matching is exact and case-sensitive under SQLite's default
        // collation, and a null argument returns no rows, since != against NULL is never true.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM table_saved_locaiton WHERE (locationName != ? AND locationName != ? ) ", 2);
        if (home == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, home);
        }
        if (office == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, office);
        }
        this.db.assertNotSuspendingTransaction();
        // The cursor is closed and the pooled query released in finally, also when mapping a row
        // throws.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "locationName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "locationAddress");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "savedLatitude");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "savedLongitude");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Presized to the row count; no matches gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String address = null;
                String name = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                if (!query.isNull(columnIndexOrThrow2)) {
                    address = query.getString(columnIndexOrThrow2);
                }
                SavedLocation savedLocation = new SavedLocation(name, address, query.getDouble(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4));
                // The constructor does not take id, so it is set afterwards.
                savedLocation.setId(query.getInt(columnIndexOrThrow5));
                arrayList.add(savedLocation);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public SavedLocation findByName(String locationName) {
        // The schema does not make names unique, so several rows may match; only the first row the
        // cursor returns is used, in an order the query does not fix.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM table_saved_locaiton WHERE ? == locationName", 1);
        if (locationName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, locationName);
        }
        this.db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.db;
        // address is declared before the try and stays null unless the address column is non-null; the
        // NOT NULL schema means it always gets set.
        String address = null;
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "locationName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "locationAddress");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "savedLatitude");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "savedLongitude");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
            SavedLocation savedLocation = null;
            // moveToFirst is false when nothing matches, which leaves the null result.
            if (query.moveToFirst()) {
                String name = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                if (!query.isNull(columnIndexOrThrow2)) {
                    address = query.getString(columnIndexOrThrow2);
                }
                SavedLocation savedLocation2 = new SavedLocation(name, address, query.getDouble(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4));
                savedLocation2.setId(query.getInt(columnIndexOrThrow5));
                savedLocation = savedLocation2;
            }
            return savedLocation;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void insert(SavedLocation savedLocation) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The id SQLite assigns is not copied back into savedLocation.
            this.insertAdapter.insert(savedLocation);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(SavedLocation savedLocation) {
        // Fails fast if a Room suspending transaction is active, since the transaction below is
        // blocking.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deleteAdapter.handle(savedLocation);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
