/*
 * Implements DownloadedMapDao on table_downloaded_map with prepared statements: an insert adapter
 * and a delete adapter turn a DownloadedMap into bound SQL, and getAll reads every row back into
 * objects. Writes run inside a transaction on the shared RoomDatabase, while the read borrows a
 * pooled query that is released when done. Calls run synchronously on the calling thread.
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

public final class DownloadedMapDao_Impl implements DownloadedMap.DownloadedMapDao {
    private final EntityDeletionOrUpdateAdapter<DownloadedMap> deleteAdapter;
    private final EntityInsertionAdapter<DownloadedMap> insertAdapter;
    private final RoomDatabase db;
    private final EntityDeletionOrUpdateAdapter<DownloadedMap> updateAdapter;

    public DownloadedMapDao_Impl(final RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<DownloadedMap>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns id 0 into NULL so SQLite assigns the next AUTOINCREMENT id,
                // while a nonzero id REPLACEs the row that already has it. Example: new
                // DownloadedMap("a", "b") has id 0 and gets a new row; an object read from getAll
                // with id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `table_downloaded_map` (`mapName`,`mapAddress`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadedMap downloadedMap) {
                if (downloadedMap.getMapName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, downloadedMap.getMapName());
                }
                if (downloadedMap.getMapAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, downloadedMap.getMapAddress());
                }
                statement.bindLong(3, downloadedMap.getId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DownloadedMap>(database) {
            @Override
            protected String createQuery() {
                // Rows are matched by id alone; the name and address of the passed object play no
                // part.
                return "DELETE FROM `table_downloaded_map` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadedMap downloadedMap) {
                statement.bindLong(1, downloadedMap.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadedMap>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `table_downloaded_map` SET `mapName` = ?,`mapAddress` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadedMap downloadedMap) {
                if (downloadedMap.getMapName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, downloadedMap.getMapName());
                }
                if (downloadedMap.getMapAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, downloadedMap.getMapAddress());
                }
                statement.bindLong(3, downloadedMap.getId());
                statement.bindLong(4, downloadedMap.getId());
            }
        };
    }

    /**
     * Empty because this DAO needs no type converters.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(DownloadedMap downloadedMap) {
        // Fails fast if a Room suspending transaction is active, since this method uses blocking
        // transaction calls.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // An object never read back from the table keeps id 0 and matches no row, because
            // stored ids start at 1.
            this.deleteAdapter.handle(downloadedMap);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(DownloadedMap downloadedMap) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The id SQLite assigns is not written back into downloadedMap, so use objects
            // returned by getAll when the id matters.
            this.insertAdapter.insert(downloadedMap);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List getAll() {
        // Pooled query with no arguments; it is released in the finally block, after the cursor is
        // closed, even if mapping a row throws.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM table_downloaded_map", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Columns are found by name, so the table's column order does not matter; a missing
            // column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "mapName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mapAddress");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Presized to the row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String mapAddress = null;
                String mapName = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                if (!query.isNull(columnIndexOrThrow2)) {
                    mapAddress = query.getString(columnIndexOrThrow2);
                }
                DownloadedMap downloadedMap = new DownloadedMap(mapName, mapAddress);
                // The constructor does not take id, so it is copied in afterwards.
                downloadedMap.setId(query.getInt(columnIndexOrThrow3));
                arrayList.add(downloadedMap);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
