package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A speed camera of the radar database (table RadarPoiEntity): x is the longitude, y the latitude,
 * speedLimit the limit in km/h. distance (m) and angle (degrees) are worked out by RadarService for
 * the last fix and are not stored.
 */
@Entity(tableName = "RadarPoiEntity", indices = {@Index(name = "location", value = {"x", "y", "type"})})
public class RadarItem {
    @PrimaryKey(autoGenerate = true)
    public Integer id;

    public Double x;

    public Double y;

    public int type;

    @ColumnInfo(name = "speed")
    public Integer speedLimit;

    @Ignore
    public Integer distance;

    @Ignore
    public Integer angle;
}
