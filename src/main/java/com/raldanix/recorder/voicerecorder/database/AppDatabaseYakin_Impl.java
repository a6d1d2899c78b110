/*
 * Implements the Room database behind the scheduled-recordings accessor, with two tables,
 * saved_recordings and scheduled_recordings, at schema version 2. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, opens and validates both tables, then hands it to
 * the configured SQLite helper factory. The invalidation tracker watches the same two tables, so
 * observers hear of writes to either one. clearAllTables empties both tables in one transaction
 * and then compacts the file. scheduledDao lazily builds one DAO bound to this database and shares
 * it across threads.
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

import app.recording.RecordingDaoImpl;
import dao.ScheduledDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseYakin_Impl extends AppDatabaseYakin {
  // Holds the cached DAO. It is volatile so that the unlocked null check in scheduledDao sees an
  // instance that another thread finished writing under the lock.
  public volatile RecordingDaoImpl _scheduledDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because no table here has a full-text shadow table and no view reads
    // from these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here notify observers of writes, so a table added in createAllTables
    // must also be listed here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_recordings","scheduled_recordings");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version this file is created at or migrated to.
    // It changes together with the table definitions below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match the TableInfo built in onValidateSchema.
        // category is the only nullable column, which is why its Column entry passes false for
        // notNull.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recording_name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `category` TEXT, `length` INTEGER NOT NULL, `time_added` INTEGER NOT NULL, `fav` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        // The two indexes are one on start_time alone and one on start_time then end_time. Both
        // are listed again in the validation set, so renaming either one means changing both
        // places.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_scheduled_recordings_start_time` ON `scheduled_recordings` (`start_time`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_scheduled_recordings_start_time_end_time` ON `scheduled_recordings` (`start_time`, `end_time`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into a single fixed row, replacing any earlier value. When the
        // file is opened, RoomOpenHelper compares this stored value with the first hash passed to
        // its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae3af15bb1d34b682da03c8610feadc2')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables. room_master_table stays, and the INSERT OR REPLACE in
        // createAllTables rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `saved_recordings`");
        _db.execSQL("DROP TABLE IF EXISTS `scheduled_recordings`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabaseYakin_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            AppDatabaseYakin_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabaseYakin_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            AppDatabaseYakin_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle and starts table-change tracking before any user callback runs. A
        // callback that writes during onOpen therefore already has its changes tracked.
        AppDatabaseYakin_Impl.this.mDatabase = _db;
        AppDatabaseYakin_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabaseYakin_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Unlike in onCreate and dropAllTables, here each registered callback's onOpen is
            // actually called, in list order, with the same handle.
            AppDatabaseYakin_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text sync triggers before migration steps run. This schema defines no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected saved_recordings layout. The capacity 7 matches its seven columns,
        // id is the only column with primary-key position 1, and every other column uses 0.
        final HashMap<String, TableInfo.Column> _columnsSavedRecordings = new HashMap<String, TableInfo.Column>(7);
        _columnsSavedRecordings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecordings.put("recording_name", new TableInfo.Column("recording_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecordings.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecordings.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecordings.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecordings.put("time_added", new TableInfo.Column("time_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRecordings.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedRecordings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedRecordings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedRecordings = new TableInfo("saved_recordings", _columnsSavedRecordings, _foreignKeysSavedRecordings, _indicesSavedRecordings);
        // Reads the live table's columns, foreign keys and indexes from the file and compares them
        // with the expected layout. On a mismatch the result is false, its message holds both
        // layouts, and scheduled_recordings is never checked.
        final TableInfo _existingSavedRecordings = TableInfo.read(_db, "saved_recordings");
        if (! _infoSavedRecordings.equals(_existingSavedRecordings)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_recordings(app.recording.Item).\n"
                  + " Expected:\n" + _infoSavedRecordings + "\n"
                  + " Found:\n" + _existingSavedRecordings);
        }
        final HashMap<String, TableInfo.Column> _columnsScheduledRecordings = new HashMap<String, TableInfo.Column>(3);
        _columnsScheduledRecordings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledRecordings.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledRecordings.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduledRecordings = new HashSet<TableInfo.ForeignKey>(0);
        // The capacity 2 matches the two indexes created in createAllTables. Each Index gives one
        // ASC order per column, so the composite index carries two of each.
        final HashSet<TableInfo.Index> _indicesScheduledRecordings = new HashSet<TableInfo.Index>(2);
        _indicesScheduledRecordings.add(new TableInfo.Index("index_scheduled_recordings_start_time", false, Arrays.asList("start_time"), Arrays.asList("ASC")));
        _indicesScheduledRecordings.add(new TableInfo.Index("index_scheduled_recordings_start_time_end_time", false, Arrays.asList("start_time","end_time"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoScheduledRecordings = new TableInfo("scheduled_recordings", _columnsScheduledRecordings, _foreignKeysScheduledRecordings, _indicesScheduledRecordings);
        final TableInfo _existingScheduledRecordings = TableInfo.read(_db, "scheduled_recordings");
        if (! _infoScheduledRecordings.equals(_existingScheduledRecordings)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduled_recordings(app.recording.RecordingTime).\n"
                  + " Expected:\n" + _infoScheduledRecordings + "\n"
                  + " Found:\n" + _existingScheduledRecordings);
        }
        // Reached only when both tables match their expected layouts exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ae3af15bb1d34b682da03c8610feadc2", "5897c50638bf2e28b4783f8fd0c1f225");
    final Context _context = configuration.context;
    // Fails early with a clear message, because the SQLite helper configuration below needs a
    // context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Passes the configured database name and the RoomOpenHelper as the callback, so the factory's
    // helper runs create, upgrade and open through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Keeps the blocking deletes, checkpoint and VACUUM below off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either statement throws, neither table loses its
      // rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `saved_recordings`");
      _db.execSQL("DELETE FROM `scheduled_recordings`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup runs even when a delete throws. The transaction is ended first, then a full
      // WAL checkpoint is forced. VACUUM runs only when no outer transaction is still open,
      // because SQLite refuses VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so an empty list is returned whatever specs are passed in.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(ScheduledDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ScheduledDao scheduledDao() {
    // Creates the DAO lazily with double-checked locking. The outer check skips the lock once the
    // DAO exists. The inner check, inside the lock, stops two threads that both saw null from
    // building two instances: the second thread returns the instance the first one stored.
    if (_scheduledDao != null) {
      return _scheduledDao;
    } else {
      synchronized(this) {
        if(_scheduledDao == null) {
          _scheduledDao = new RecordingDaoImpl(this);
        }
        return _scheduledDao;
      }
    }
  }
}
