/*
 * Passes saved-location and downloaded-map requests from the UI to one shared repository. Inserts
 * and deletes run in viewModelScope coroutines, so these calls return before the work ends.
 * Pending work is cancelled when the ViewModel is cleared. Reads call the repository directly on
 * the caller's thread and return its nullable results.
 */
package com.allabex.livesatellite.gps.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SavedLocationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built from the application, so it does not hold an activity context.
     */
    private val repository = SavedLocationRepository.getInstance(application)

    fun deleteDownloadedMap(map: DownloadedMap) {
        viewModelScope.launch {
            repository.deleteDownloadedMap(map)
        }
    }

    fun saveDownloadedMap(map: DownloadedMap) {
        viewModelScope.launch {
            repository.insertDownloadedMap(map)
        }
    }

    fun getDownloadedMaps(): List<DownloadedMap>? {
        return repository.getAllDownloadedMaps()
    }

    fun getLocation(name: String): SavedLocation? {
        return repository.getSavedLocation(name)
    }

    fun getLocationsExcept(office: String, home: String): List<SavedLocation>? {
        return repository.getSavedLocationsExcept(office, home)
    }

    /**
     * Updates reuse the repository's insert call, and no separate update call is made.
     */
    fun updateLocation(loc: SavedLocation) {
        viewModelScope.launch {
            repository.insertSavedLocation(loc)
        }
    }

    fun deleteLocation(loc: SavedLocation) {
        viewModelScope.launch {
            repository.deleteSavedLocation(loc)
        }
    }
}
