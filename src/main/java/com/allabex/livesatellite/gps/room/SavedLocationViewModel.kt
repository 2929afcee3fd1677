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
    fun deleteDownloadedMap(map: DownloadedMap) {
        viewModelScope.launch {
            dao.deleteDownloadedMap(map)
        }
    }

    fun saveDownloadedMap(map: DownloadedMap) {
        viewModelScope.launch {
            dao.insertDownloadedMap(map)
        }
    }

    /**
     * Reads run on the calling thread, unlike the launched writes.
     */
    fun getAllLocations(): List<DownloadedMap>? {
        return dao.getAllDownloadedMaps()
    }

    fun getLocation(name: String): SavedLocation? {
        return dao.getSavedLocation(name)
    }

    /**
     * Both names are passed to the repository as exclusions.
     */
    fun getLocationsExcept(office: String, home: String): List<SavedLocation>? {
        return dao.getSavedLocationsExcept(office, home)
    }

    fun updateLocation(loc: SavedLocation) {
        viewModelScope.launch {
            dao.insertSavedLocation(loc)
        }
    }

    fun deleteLocation(loc: SavedLocation) {
        viewModelScope.launch {
            dao.deleteSavedLocation(loc)
        }
    }
}
