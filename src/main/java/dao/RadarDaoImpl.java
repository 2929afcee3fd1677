/*
 * Runs RadarDao's nearest-camera query by hand against the given Room database. It binds the
 * point, walks the cursor and copies each row into a new RadarItem. The cursor and statement are
 * released in finally, so they are freed even when a column lookup throws.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.RadarItem;

/**
 * RadarDao's implementation, in the form Room's compiler gives it (the build runs no annotation
 * processor).
 */
public final class RadarDaoImpl implements RadarDao {
    private final RoomDatabase __db;

    public RadarDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<RadarItem> getNearestRadars(double lat, double lon) {
        final String _sql = "SELECT * FROM RadarPoiEntity ORDER BY (y - ?) * (y - ?) + (x - ?) * (x - ?) LIMIT 50";
        // Each ? is bound on its own: lat fills slots 1 and 2 and lon fills slots 3 and 4, to
        // match the two y terms and two x terms of the squared distance. For the point 48.0, 11.6,
        // a camera at y 48.1, x 11.5 scores 0.01 + 0.01 = 0.02.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindDouble(1, lat);
        _statement.bindDouble(2, lat);
        _statement.bindDouble(3, lon);
        _statement.bindDouble(4, lon);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These lookups throw before any row is read if the table lacks one of the columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSpeedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final List<RadarItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RadarItem _item = new RadarItem();
                // Nullable columns become null fields. type is a plain int field and is read with
                // getInt and no null check.
                _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                _item.x = _cursor.isNull(_cursorIndexOfX) ? null : _cursor.getDouble(_cursorIndexOfX);
                _item.y = _cursor.isNull(_cursorIndexOfY) ? null : _cursor.getDouble(_cursorIndexOfY);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _item.speedLimit = _cursor.isNull(_cursorIndexOfSpeedLimit) ? null : _cursor.getInt(_cursorIndexOfSpeedLimit);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every column is a plain number, so no type converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
