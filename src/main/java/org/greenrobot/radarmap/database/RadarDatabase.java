/*
 * Room database for radar points, opened as a lazily created singleton. The first getDatabase call
 * builds it from a packaged asset, registers the 2-to-3 migration, and falls back to recreating
 * the database when no migration path exists. Later calls return the same instance.
 */
package org.greenrobot.radarmap.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.RadarDao;

public abstract class RadarDatabase extends RoomDatabase {

   public abstract RadarDao getRadarPoiDao();

   private static RadarDatabase instance;
   static final Migration MIGRATION_2_3 = new Migration(2, 3) {

      @Override
      public void migrate(SupportSQLiteDatabase database) {
         // No schema changes between versions 2 and 3.
      }
   };

   // This block statically acquire an instance of Room DB(singleton)
   public static synchronized RadarDatabase getDatabase(final Context context) {
      // The method is synchronized on the class, so concurrent first calls build only one
      // instance. The application context is used so no activity is retained.
      if (instance == null) {
         // allowMainThreadQueries lets DAO calls run on the main thread without Room throwing, so
         // they can block the UI.
         instance = Room.databaseBuilder(
                         context.getApplicationContext(), RadarDatabase.class,
                         "radar_map_module_database")
               .createFromAsset("database/radar_map_module_database")
               .addMigrations(MIGRATION_2_3)
               .fallbackToDestructiveMigration()
               .allowMainThreadQueries()
               .build();
      }
      return instance;
   }
}
