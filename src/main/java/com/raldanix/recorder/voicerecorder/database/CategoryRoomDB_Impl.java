/*
 * Implements the Room database for categories: one category table at schema version 1, holding an
 * auto-incremented id and a non-null name. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops, opens and validates the table, then passes it to the configured SQLite helper
 * factory. The invalidation tracker watches only category. clearAllTables empties the table inside
 * a transaction and then compacts the file, and categoryDao lazily creates one DAO shared by all
 * callers.
 */
package com.raldanix.recorder.voicerecorder.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.recording.CategoryDao;
import dao.CategoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryRoomDB_Impl extends CategoryRoomDB {
  // Holds the cached DAO. It is volatile so the unlocked check in categoryDao sees an instance
  // finished under the lock by another thread.
  public volatile CategoryDaoImpl _categoryDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to category notify observers. The maps are empty since there are no full-text
    // shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. It changes together with the table
    // definition below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // name_category has no UNIQUE constraint, so the table itself allows two rows with the
        // same name. Its NOT NULL flag must match the Column entry in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_category` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into a single fixed row, which RoomOpenHelper compares with the
        // first hash given to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2945374ecd65cc84669d89456c88cb4')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only category. The INSERT OR REPLACE in createAllTables rewrites the master row.
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        final List<? extends RoomDatabase.Callback> _callbacks = CategoryRoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            CategoryRoomDB_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = CategoryRoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            CategoryRoomDB_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle and starts change tracking before user callbacks, so writes made in a
        // callback's onOpen are tracked.
        CategoryRoomDB_Impl.this.mDatabase = _db;
        CategoryRoomDB_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = CategoryRoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Here each registered callback's onOpen is actually called, in list order.
            CategoryRoomDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text sync triggers before migration steps. This schema has none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 2 matches the two columns. id has primary-key position 1 and name_category
        // has 0.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name_category", new TableInfo.Column("name_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Compares the layout read from the file with the expected one. On a mismatch, the false
        // result's message holds both layouts.
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(app.recording.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b2945374ecd65cc84669d89456c88cb4", "4ef307c76ee0f9944eb08a2fdca00e3f");
    final Context _context = configuration.context;
    // Fails early because the SQLite helper configuration needs a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Keeps the blocking delete, checkpoint and VACUUM off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the delete throws. The transaction ends, a full WAL checkpoint runs, and
      // VACUUM runs only when no outer transaction is open, because SQLite refuses it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so an empty list is returned.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final CategoryDao categoryDao() {
    // Double-checked lazy creation. The check inside the lock makes a thread that also saw null
    // return the DAO stored by the first thread.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }
}
