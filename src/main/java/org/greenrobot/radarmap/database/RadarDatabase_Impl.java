/*
 * Room's concrete implementation of RadarDatabase. It lazily creates a single RadarDaoImpl, lists
 * the one RadarPoiEntity table for change tracking, and supplies the open helper whose delegate
 * creates, drops, opens and validates that table. Room calls createOpenHelper while building the
 * database. The delegate's onValidateSchema compares the live table with the expected columns and
 * index, and a mismatch fails the open with a message showing both. The first hash passed to
 * RoomOpenHelper must match the value written into room_master_table.
 */
package org.greenrobot.radarmap.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.RadarDao;
import dao.RadarDaoImpl;

public final class RadarDatabase_Impl extends RadarDatabase {

   /**
    * Declared volatile so the unsynchronized null check in getRadarPoiDao sees a fully published
    * DAO.
    */
   private volatile RadarDao _radarDao;

   @Override
   public RadarDao getRadarPoiDao() {
      // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
      // check inside the lock stops two threads from each creating a DAO.
      if (this._radarDao != null) {
         return this._radarDao;
      } else {
         synchronized (this) {
            if (this._radarDao == null) {
               this._radarDao = new RadarDaoImpl(this);
            }

            return this._radarDao;
         }
      }
   }

   @Override
   public void clearAllTables() {
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      super.beginTransaction();
      try {
         _db.execSQL("DELETE FROM `RadarPoiEntity`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
      }
   }

   @Override
   public List getAutoMigrations(Map autoMigrationSpecs) {
      // No auto-migrations are declared, so Room receives an empty list here and an empty spec set
      // below.
      return new ArrayList();
   }

   @Override
   public Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   protected Map getRequiredTypeConverters() {
      Map _typeConvertersMap = new HashMap();
      // Registers the converters RadarDaoImpl requires under the RadarDao key, so Room can check
      // they were supplied.
      _typeConvertersMap.put(RadarDao.class, RadarDaoImpl.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap _shadowTablesMap = new HashMap(0);
      HashMap _viewTables = new HashMap(0);
      // Only RadarPoiEntity is tracked, so writes to it notify observers. There are no shadow or
      // view tables.
      return new InvalidationTracker(this, _shadowTablesMap,
            _viewTables, new String[]{"RadarPoiEntity"});
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
            new RoomOpenHelper.Delegate(1) {

         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // These columns must match onValidateSchema below: id auto-increments, x, y and speed
            // are nullable, and type is required. Changing one side without the other makes
            // validation fail.
            db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `RadarPoiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `x` REAL, `y` REAL, `type` INTEGER NOT NULL, `speed` INTEGER)");
            // Composite index named location over x, y and type. Validation also checks this
            // index.
            db.execSQL("CREATE INDEX IF NOT EXISTS `location` ON `RadarPoiEntity` (`x`, `y`, `type`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Stores the identity hash that Room compares, on open, against the first hash passed
            // to RoomOpenHelper.
            db.execSQL(
                  "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42d119a8c09d87c70de082772c9a80e1')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // After the table is dropped in a destructive migration, each registered callback is
            // told so it can react to the lost data.
            db.execSQL("DROP TABLE IF EXISTS `RadarPoiEntity`");
            List callbacks = RadarDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while (iterator.hasNext()) {
                  RoomDatabase.Callback callback = (RoomDatabase.Callback) iterator.next();
                  callback.onDestructiveMigration(db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            List callbacks = RadarDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while (iterator.hasNext()) {
                  RoomDatabase.Callback callback = (RoomDatabase.Callback) iterator.next();
                  callback.onCreate(db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The open database is recorded and the invalidation tracker is set up before user
            // callbacks run, so callbacks see a ready database.
            RadarDatabase_Impl.this.mDatabase = db;
            RadarDatabase_Impl.this.internalInitInvalidationTracker(db);
            List callbacks = RadarDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while (iterator.hasNext()) {
                  RoomDatabase.Callback callback = (RoomDatabase.Callback) iterator.next();
                  callback.onOpen(db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes FTS sync triggers before any migration runs.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap _columnsRadarPoiEntity = new HashMap(5);
            // Each Column gives the name, SQL type, not-null flag, primary-key position (1 only
            // for id) and no default value.
            _columnsRadarPoiEntity.put("id", new TableInfo.Column("id", "INTEGER",
                  true, 1, null, 1));
            _columnsRadarPoiEntity.put("x", new TableInfo.Column("x", "REAL",
                  false, 0, null, 1));
            _columnsRadarPoiEntity.put("y", new TableInfo.Column("y", "REAL",
                  false, 0, null, 1));
            _columnsRadarPoiEntity.put("type", new TableInfo.Column("type",
                  "INTEGER", true, 0, null, 1));
            _columnsRadarPoiEntity.put("speed", new TableInfo.Column("speed",
                  "INTEGER", false, 0, null, 1));
            HashSet _foreignKeysRadarPoiEntity = new HashSet(0);
            HashSet _indicesRadarPoiEntity = new HashSet(1);
            _indicesRadarPoiEntity.add(new TableInfo.Index("location", false,
                  Arrays.asList(new String[]{"x", "y", "type"}),
                  Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
            TableInfo _infoRadarPoiEntity = new TableInfo("RadarPoiEntity",
                  _columnsRadarPoiEntity, _foreignKeysRadarPoiEntity,
                  _indicesRadarPoiEntity);
            // Reads the table as it exists on disk, including one copied from the packaged asset,
            // and compares the full definition. Any difference in columns or index rejects the
            // database.
            TableInfo _existingRadarPoiEntity = TableInfo.read(db, "RadarPoiEntity");
            if (!_infoRadarPoiEntity.equals(_existingRadarPoiEntity)) {
               return new RoomOpenHelper.ValidationResult(false,
                     "RadarPoiEntity(org.greenrobot.radarmap.database.RadarPoiEntity).\n"
                           + " Expected:\n" + _infoRadarPoiEntity + "\n" + " Found:\n"
                           + _existingRadarPoiEntity);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "42d119a8c09d87c70de082772c9a80e1", "2886c9534c4c8a01e0466cac89176e38");
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(
            configuration.context).name(configuration.name).callback(_openCallback).build();
      // Creates the SQLite helper through the configured factory, with Room's callback driving
      // creation, upgrade and open.
      return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

}
