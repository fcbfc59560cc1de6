/*
 * Implements the Room plumbing behind AppDatabase. The open helper creates the four tables at
 * schema version 1, stamps the identity hash, and routes create, open and destructive-migration
 * events to the registered callbacks, which is how AppDatabase's onCreate flag gets set. The
 * invalidation tracker watches the same four tables, so the DAOs' Flows run again after writes.
 * Each DAO is built lazily once and then reused, and clearAllTables empties every table in one
 * transaction.
 */
package com.ralrito.colorphone.callscreen.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrito.colorphone.callscreen.data.dao.MyThemeDAO;
import com.ralrito.colorphone.callscreen.data.dao.MyThemeDAO_Impl;
import com.ralrito.colorphone.callscreen.data.dao.ThemeDAO;
import com.ralrito.colorphone.callscreen.data.dao.ThemeDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room code of AppDatabase, in the form Room generates: the schema of the four tables, the
 * invalidation tracker over them and the two DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the double-checked locking in themeDAO sees a fully built instance from any
  // thread.
  private volatile ThemeDAO _themeDAO;

  private volatile MyThemeDAO _myThemeDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is schema version 1; on open, RoomOpenHelper compares the hash stored in
    // room_master_table with the two hashes passed at the end and refuses a file that matches
    // neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isTypePhoto` INTEGER NOT NULL, `isTypeVideo` INTEGER NOT NULL, `iconCallId` INTEGER NOT NULL, `themeCategoryId` INTEGER, `sort` INTEGER, `urlThemePhoto` TEXT, `pathThemePhoto` TEXT, `isThemePhotoDownLoaded` INTEGER NOT NULL, `urlThemeImagePreview` TEXT, `pathThemeImagePreview` TEXT, `isThemeImagePreviewDownLoaded` INTEGER NOT NULL, `urlThemeAvatar` TEXT, `pathThemeAvatar` TEXT, `isThemeAvatarDownloaded` INTEGER NOT NULL, `urlThemeVideo` TEXT, `pathThemeVideo` TEXT, `isThemeVideoDownloaded` INTEGER NOT NULL, `isAppData` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `myTheme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idTheme` INTEGER, `isVideo` INTEGER NOT NULL, `pathAvatar` TEXT, `pathBackground` TEXT, `pathVideo` TEXT, `pathIconAccept` TEXT, `pathIconDeni` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `iconCall` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `urlIconAccept` TEXT, `pathIconAccept` TEXT, `isIconAcceptDownloaded` INTEGER NOT NULL, `urlIconDeni` TEXT, `pathIconDeni` TEXT, `isIconDeniDownloaded` INTEGER NOT NULL, `isAppData` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `themeMapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idTheme` INTEGER NOT NULL, `idThemeCategory` INTEGER NOT NULL)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Row 42 of room_master_table holds the identity hash that later opens check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1b7f3e0a9d4e2b8c6f1a7d3e9b0c24')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `theme`");
        db.execSQL("DROP TABLE IF EXISTS `myTheme`");
        db.execSQL("DROP TABLE IF EXISTS `iconCall`");
        db.execSQL("DROP TABLE IF EXISTS `themeMapping`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Only reached when Room rebuilds the schema destructively; callbacks hear of it after
            // the tables are already gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // This forwards to AppDatabase's callback, which only sets its created flag.
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database and the invalidation tracker are set up before the app's callbacks run, so
        // any query made from onOpen finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // The schema declares no FTS tables, so this finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1b7f3e0a9d4e2b8c6f1a7d3e9b0c24", "8e2d6a4c1f0b3e7d9a5c2b8f6e1d4a07");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder configuration creates the actual SQLite helper around this
    // callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so each watched name is a plain table; a write to
    // any of the four wakes the queries that read it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "theme","myTheme","iconCall","themeMapping");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so setTransactionSuccessful is the only path to a
      // commit; an exception skips it, and endTransaction then rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `theme`");
      _db.execSQL("DELETE FROM `myTheme`");
      _db.execSQL("DELETE FROM `iconCall`");
      _db.execSQL("DELETE FROM `themeMapping`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file, and VACUUM then shrinks that file;
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO implementation names the converter classes it needs, and Room checks these against
    // the ones supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThemeDAO.class, ThemeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyThemeDAO.class, MyThemeDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the migration list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ThemeDAO themeDAO() {
    // Fast path without a lock; the second null check under the lock keeps two threads from each
    // building a DAO.
    if (_themeDAO != null) {
      return _themeDAO;
    } else {
      synchronized(this) {
        if(_themeDAO == null) {
          _themeDAO = new ThemeDAO_Impl(this);
        }
        return _themeDAO;
      }
    }
  }

  @Override
  public MyThemeDAO myThemeDAO() {
    // Same lazy, build-once creation as in themeDAO.
    if (_myThemeDAO != null) {
      return _myThemeDAO;
    } else {
      synchronized(this) {
        if(_myThemeDAO == null) {
          _myThemeDAO = new MyThemeDAO_Impl(this);
        }
        return _myThemeDAO;
      }
    }
  }
}
