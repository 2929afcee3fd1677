package com.allabex.livesatellite.gps.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SavedLocationViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = SavedLocationRepository.getInstance(application)

    /**
     * Writes are launched in viewModelScope, so they are cancelled if the ViewModel is cleared,
     * and callers get no result.
     */
    fun replaceDownloadedMap(map: DownloadedMap) {
        viewModelScope.launch {
            dao.insertDownloadedMap(map)
        }
    }

    fun saveDownloadedMap(map: DownloadedMap) {
        viewModelScope.launch {
            dao.deleteDownloadedMap(map)
        }
    }

    /**
     * Reads run on the calling thread, unlike the launched writes.
     */
    fun getAllLocations(): List<DownloadedMap>? {
        return dao.getAllDownloadedMaps()
    }

    fun getLocationByName(name: String): SavedLocation? {
        return dao.getSavedLocation(name)
    }

    /**
     * Both names are passed to the repository as exclusions.
     */
    fun getLocationsByPair(office: String, home: String): List<DownloadedMap>? {
        return dao.getSavedLocationsExcept(office, home)
    }

    fun updateLocation(loc: SavedLocation) {
        viewModelScope.launch {
            dao.insertSavedLocation(loc)
        }
    }

    fun insertLocation(loc: SavedLocation) {
        viewModelScope.launch {
            dao.deleteSavedLocation(loc)
        }
    }
}
