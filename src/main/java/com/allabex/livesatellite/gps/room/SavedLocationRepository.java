/*
 * Wraps the saved-location and downloaded-map DAOs behind one object and keeps a single shared
 * instance. Companion.getInstance builds that instance from an Application on first call, and the
 * constructor fetches both DAOs from the shared AppDatabase. Each method checks its arguments for
 * null and then makes exactly one DAO call.
 */
package com.allabex.livesatellite.gps.room;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Single access point over both DAOs, with one process-wide instance held in INSTANCE. Every call
 * is synchronous; the database allows them on the main thread.
 */
public final class SavedLocationRepository {
    /**
     * Null until Companion.getInstance or setInstance assigns it; volatile so a value set by one
     * thread is visible to the others.
     */
    private static volatile SavedLocationRepository INSTANCE;
    public static final Companion Companion = new Companion();
    private final DownloadedMap.DownloadedMapDao downloadedMapDao;
    private final SavedLocation.SavedLocationDao savedLocationDao;

    public SavedLocationRepository(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        AppDatabase.AppDatabaseCompanion companion = AppDatabase.Companion;
        // getDatabase is called twice, but after the first call it returns the same database
        // object, so both DAOs belong to one database.
        this.savedLocationDao = companion.getDatabase(application).getSavedLocationDao();
        this.downloadedMapDao = companion.getDatabase(application).getDownloadedMapDao();
    }

    /**
     * Returns null if no instance has been created yet; getInstance(Application) is the form that
     * creates one.
     */
    public static final SavedLocationRepository getInstance() {
        return INSTANCE;
    }

    /** The companion's getInstance in the form Kotlin callers use. */
    public static final SavedLocationRepository getInstance(Application application) {
        return Companion.getInstance(application);
    }

    /**
     * Replaces the shared instance outright, without the companion lock; later getInstance calls
     * return whatever was set last.
     */
    public static final void setInstance(SavedLocationRepository savedLocationRepository) {
        INSTANCE = savedLocationRepository;
    }

    public final void deleteDownloadedMap(DownloadedMap downloadedMap) {
        Intrinsics.checkNotNullParameter(downloadedMap, "downloadedMap");
        this.downloadedMapDao.delete(downloadedMap);
    }

    public final void deleteSavedLocation(SavedLocation savedLocation) {
        Intrinsics.checkNotNullParameter(savedLocation, "savedLocation");
        this.savedLocationDao.delete(savedLocation);
    }

    public final List<DownloadedMap> getAllDownloadedMaps() {
        return this.downloadedMapDao.getAll();
    }

    public final SavedLocation getSavedLocation(String locationName) {
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        return this.savedLocationDao.findByName(locationName);
    }

    public final List<SavedLocation> getSavedLocationsExcept(String office, String home) {
        // Null names are rejected here, so the DAO query never receives a NULL argument, which
        // would exclude every row.
        Intrinsics.checkNotNullParameter(office, "office");
        Intrinsics.checkNotNullParameter(home, "home");
        return this.savedLocationDao.getLocationsExcept(office, home);
    }

    public final void insertDownloadedMap(DownloadedMap downloadedMap) {
        Intrinsics.checkNotNullParameter(downloadedMap, "downloadedMap");
        this.downloadedMapDao.insert(downloadedMap);
    }

    public final void insertSavedLocation(SavedLocation savedLocation) {
        Intrinsics.checkNotNullParameter(savedLocation, "savedLocation");
        this.savedLocationDao.insert(savedLocation);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * synchronized on the companion, so the check and the creation happen as one step.
         * Example: two threads call at once; the second waits, then finds INSTANCE already set and
         * returns that same object.
         */
        public final synchronized SavedLocationRepository getInstance(Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
            if (SavedLocationRepository.getInstance() == null) {
                SavedLocationRepository.setInstance(new SavedLocationRepository(application));
            }
            SavedLocationRepository instance = SavedLocationRepository.getInstance();
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }
}
