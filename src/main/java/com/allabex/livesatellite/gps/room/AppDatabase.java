package com.allabex.livesatellite.gps.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room database with two tables, saved locations and downloaded maps; one process-wide instance is
 * kept in INSTANCE and reached through Companion.getDatabase.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase INSTANCE;
    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();

    public static final AppDatabase getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(AppDatabase instance) {
        INSTANCE = instance;
    }

    public abstract SavedLocation.SavedLocationDao getSavedLocationDao();
    public abstract DownloadedMap.DownloadedMapDao getDownloadedMapDao();

    public static final class AppDatabaseCompanion {
        private AppDatabaseCompanion() {}

        /**
         * Returns the shared database, building it on first use under the companion lock. The null
         * check is repeated inside the lock, so two threads arriving together share one instance.
         */
        public final AppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase database = AppDatabase.getInstance();
            if (database == null) {
                AppDatabase instance;
                synchronized (this) {
                    instance = AppDatabase.getInstance();
                    if (instance == null) {
                        // Reads run on the caller's (main) thread. The file name must stay
                        // "saved_location_database" or existing data will not be found.
                        instance = Room.databaseBuilder(context, AppDatabase.class, "saved_location_database")
                                .allowMainThreadQueries()
                                .fallbackToDestructiveMigration()
                                .build();
                        AppDatabase.setInstance(instance);
                    }
                }
                return instance;
            }
            return database;
        }
    }
}
