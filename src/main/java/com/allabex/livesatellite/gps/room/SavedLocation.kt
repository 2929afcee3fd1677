/*
 * Describes a saved place by name, address and coordinates, readable by Gson and passable through
 * a Parcel. id is declared in the body, so it is left out of equals, hashCode, copy and the
 * parcel. The parcel writes and reads only the four constructor values, in one fixed order. A
 * nested DAO interface declares lookup by name, an exclusion query, insert and delete.
 */
package com.allabex.livesatellite.gps.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavedLocation(
    @field:SerializedName("locationName")
    val locationName: String,
    @field:SerializedName("locationAddress")
    val locationAddress: String,
    @field:SerializedName("savedLatitude")
    var savedLatitude: Double,
    @field:SerializedName("savedLongitude")
    val savedLongitude: Double,
) : Parcelable {
    /**
     * A location rebuilt from a parcel has id 0, because only constructor values are written.
     */
    @field:SerializedName("id")
    var id: Int = 0

    interface SavedLocationDao {
        fun getLocationsExcept(office: String, home: String): List<SavedLocation>

        fun findByName(name: String): SavedLocation?

        fun insert(savedLocation: SavedLocation)

        fun delete(savedLocation: SavedLocation)
    }

    companion object CREATOR : Parcelable.Creator<SavedLocation> {
        override fun createFromParcel(parcel: Parcel): SavedLocation {
            // Reads two strings and two doubles in the order writeToParcel writes them. A null
            // string throws here.
            return SavedLocation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SavedLocation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(locationName)
        out.writeString(locationAddress)
        out.writeDouble(savedLatitude)
        out.writeDouble(savedLongitude)
    }
}
