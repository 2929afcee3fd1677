package dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import model.RadarItem;

/**
 * Reads the speed cameras of the radar database.
 */
@Dao
public interface RadarDao {
    /**
     * The 50 cameras nearest to the point, nearest first by their distance in degrees; RadarService
     * then measures them in metres and filters them.
     */
    @Query("SELECT * FROM RadarPoiEntity ORDER BY (y - :lat) * (y - :lat) + (x - :lon) * (x - :lon) LIMIT 50")
    List<RadarItem> getNearestRadars(double lat, double lon);
}
