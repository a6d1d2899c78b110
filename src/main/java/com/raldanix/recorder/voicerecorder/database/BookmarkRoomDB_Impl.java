/*
 * Implements the Room database for bookmarks: one bookmark table at schema version 1, where each
 * row holds a record id, a non-null tag and a REAL time. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops, opens and validates that table, then passes it to the configured
 * SQLite helper factory. The invalidation tracker watches only bookmark. clearAllTables empties
 * the table in a transaction and then compacts the file, and bookmarkDao lazily creates one shared
 * DAO bound to this database.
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

import app.recording.BookmarkDao;
import dao.BookmarkDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkRoomDB_Impl extends BookmarkRoomDB {
  // Holds the cached DAO. It is volatile so the unlocked check in bookmarkDao sees an instance
  // finished under the lock by another thread.
  public volatile BookmarkDaoImpl _bookmarkDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to bookmark notify observers. The maps are empty because there are no full-text
    // shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. It changes together with the table
    // definition below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // time is stored as REAL, so fractional values survive, and validation expects the same
        // REAL type. id_record is a plain integer with no foreign key, so nothing in this file
        // ties it to an existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_record` INTEGER NOT NULL, `tag` TEXT NOT NULL, `time` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into a single fixed row. RoomOpenHelper checks it against the
        // first hash passed to its constructor when the file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49429ec0054df7665437de2c51d67ebd')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only bookmark. room_master_table stays, and the INSERT OR REPLACE in
        // createAllTables rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `bookmark`");
        final List<? extends RoomDatabase.Callback> _callbacks = BookmarkRoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            BookmarkRoomDB_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = BookmarkRoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            BookmarkRoomDB_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle and starts change tracking before user callbacks run, so writes made
        // in a callback's onOpen are already tracked.
        BookmarkRoomDB_Impl.this.mDatabase = _db;
        BookmarkRoomDB_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = BookmarkRoomDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Here each registered callback's onOpen is actually called, in list order.
            BookmarkRoomDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text sync triggers before migration steps. This schema has no full-text
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 4 matches the four columns. Only id has primary-key position 1, and every
        // other column uses 0.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("id_record", new TableInfo.Column("id_record", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("time", new TableInfo.Column("time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmark = new TableInfo("bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        // Compares the layout read from the file with the expected one. On a mismatch, the false
        // result's message carries both layouts.
        final TableInfo _existingBookmark = TableInfo.read(_db, "bookmark");
        if (! _infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark(app.recording.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49429ec0054df7665437de2c51d67ebd", "bc9f48038a9254351b6900d305266fc2");
    final Context _context = configuration.context;
    // Fails early because the SQLite helper configuration below needs a context.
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
      _db.execSQL("DELETE FROM `bookmark`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the delete throws. The transaction ends, a full WAL checkpoint runs, and
      // VACUUM runs only outside any still-open transaction, since SQLite refuses VACUUM inside
      // one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the result is empty whatever specs are passed.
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
    _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final BookmarkDao bookmarkDao() {
    // Double-checked lazy creation. The inner check under the lock keeps two threads that both saw
    // null from creating two DAOs.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDaoImpl(this);
        }
        return _bookmarkDao;
      }
    }
  }
}
