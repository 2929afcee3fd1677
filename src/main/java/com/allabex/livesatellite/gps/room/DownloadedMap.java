/*
 * Holds one downloaded-map row: a name and address fixed at construction, plus the row id, which
 * stays 0 until setId assigns it.
 */
package com.allabex.livesatellite.gps.room;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DownloadedMap {
    private int id;
    private String mapAddress;
    private String mapName;

    /**
     * Rejects a null name or address through Intrinsics. The id left at 0 is what the DAO insert
     * turns into NULL so that SQLite assigns a fresh id.
     */
    public DownloadedMap(String mapName, String mapAddress) {
        Intrinsics.checkNotNullParameter(mapName, "mapName");
        Intrinsics.checkNotNullParameter(mapAddress, "mapAddress");
        this.mapName = mapName;
        this.mapAddress = mapAddress;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMapAddress() {
        return this.mapAddress;
    }

    public final String getMapName() {
        return this.mapName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Compares only name and address, never id, so two rows with the same name and address are
     * equal even with different ids; hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DownloadedMap) {
            DownloadedMap downloadedMap = (DownloadedMap) other;
            return Intrinsics.areEqual(this.mapName, downloadedMap.mapName) && Intrinsics.areEqual(this.mapAddress, downloadedMap.mapAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.mapName.hashCode() * 31 + this.mapAddress.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadedMap(mapName=" + this.mapName + ", mapAddress=" + this.mapAddress + ")";
    }

    public interface DownloadedMapDao {
        public void delete(DownloadedMap downloadedMap);
        public void insert(DownloadedMap downloadedMap);
        public List<DownloadedMap> getAll();
    }
}
