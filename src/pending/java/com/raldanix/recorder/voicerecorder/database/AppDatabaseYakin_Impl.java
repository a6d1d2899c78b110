package com.raldanix.recorder.voicerecorder.database;

import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;
import app.dispatch.q;

import android.content.Context;

import app.dblock.d_2;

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
  // Volatile so that a thread reading this outside the lock in scheduledDao() sees a fully built
  // RecordingDaoImpl.
  public volatile RecordingDaoImpl _scheduledDao;

  @Override
  public final q d() {
    // Both maps are empty, so no shadow tables or views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These two names must stay in step with the tables created in a(...). room_master_table is
    // deliberately not listed.
    return new q(this, _shadowTablesMap, _viewTables, "saved_recordings","scheduled_recordings");
  }

  @Override
  public final e2.c_2 e(k_2 configuration) {
    final g0_2 _openCallback = new g0_2(configuration, new g0_2.a_2(2) {
      @Override
      public final void a(f2.a_2 _db) {
        // AUTOINCREMENT means SQLite never reuses an id after its row is deleted. IF NOT EXISTS
        // lets this run against a file that already has the table without failing.
        _db.E("CREATE TABLE IF NOT EXISTS `saved_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recording_name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `category` TEXT, `length` INTEGER NOT NULL, `time_added` INTEGER NOT NULL, `fav` INTEGER NOT NULL)");
        _db.E("CREATE TABLE IF NOT EXISTS `scheduled_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
        _db.E("CREATE INDEX IF NOT EXISTS `index_scheduled_recordings_start_time` ON `scheduled_recordings` (`start_time`)");
        _db.E("CREATE INDEX IF NOT EXISTS `index_scheduled_recordings_start_time_end_time` ON `scheduled_recordings` (`start_time`, `end_time`)");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is the primary key, so INSERT OR REPLACE keeps a single row and overwrites it on
        // a rerun. The hash must equal the first string passed after this callback object.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae3af15bb1d34b682da03c8610feadc2')");
      }

      @Override
      public final void b(f2.a_2 _db) {
        // Neither table references the other, so the drop order does not matter.
        _db.E("DROP TABLE IF EXISTS `saved_recordings`");
        _db.E("DROP TABLE IF EXISTS `scheduled_recordings`");
        final List<e0_2.b_2> _callbacks = AppDatabaseYakin_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            AppDatabaseYakin_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        final List<e0_2.b_2> _callbacks = AppDatabaseYakin_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            AppDatabaseYakin_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(f2.a_2 _db) {
        // Field a is assigned before j and the callbacks run, so anything they reach through this
        // object sees this _db.
        AppDatabaseYakin_Impl.this.a = _db;
        AppDatabaseYakin_Impl.this.j(_db);
        final List<e0_2.b_2> _callbacks = AppDatabaseYakin_Impl.this.f;
        // A null callback list is allowed and skips the loop.
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabaseYakin_Impl.this.f.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(f2.a_2 _db) {
        c2.c_2.a(_db);
      }

      @Override
      public final g0_2.b_2 g(f2.a_2 _db) {
        // The leading int is 1 only for id, the primary key. The boolean mirrors NOT NULL;
        // category is false because it is the only nullable column.
        final HashMap<String, d_2.a_2> _columnsSavedRecordings = new HashMap<String, d_2.a_2>(7);
        _columnsSavedRecordings.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsSavedRecordings.put("recording_name", new d_2.a_2(0, "recording_name", "TEXT", null, true, 1));
        _columnsSavedRecordings.put("file_path", new d_2.a_2(0, "file_path", "TEXT", null, true, 1));
        _columnsSavedRecordings.put("category", new d_2.a_2(0, "category", "TEXT", null, false, 1));
        _columnsSavedRecordings.put("length", new d_2.a_2(0, "length", "INTEGER", null, true, 1));
        _columnsSavedRecordings.put("time_added", new d_2.a_2(0, "time_added", "INTEGER", null, true, 1));
        _columnsSavedRecordings.put("fav", new d_2.a_2(0, "fav", "INTEGER", null, true, 1));
        final HashSet _foreignKeysSavedRecordings = new HashSet(0);
        final HashSet<d_2.d_3> _indicesSavedRecordings = new HashSet<d_2.d_3>(0);
        final d_2 _infoSavedRecordings = new d_2("saved_recordings", _columnsSavedRecordings, _foreignKeysSavedRecordings, _indicesSavedRecordings);
        final d_2 _existingSavedRecordings = d_2.a(_db, "saved_recordings");
        // The method returns on the first mismatch, so scheduled_recordings is not checked when
        // saved_recordings already differs.
        if (! _infoSavedRecordings.equals(_existingSavedRecordings)) {
          return new g0_2.b_2(false, "saved_recordings(com.raldanix.recorder.voicerecorder.database.Recording).\n"
                  + " Expected:\n" + _infoSavedRecordings + "\n"
                  + " Found:\n" + _existingSavedRecordings);
        }
        final HashMap<String, d_2.a_2> _columnsScheduledRecordings = new HashMap<String, d_2.a_2>(3);
        _columnsScheduledRecordings.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsScheduledRecordings.put("start_time", new d_2.a_2(0, "start_time", "INTEGER", null, true, 1));
        _columnsScheduledRecordings.put("end_time", new d_2.a_2(0, "end_time", "INTEGER", null, true, 1));
        final HashSet _foreignKeysScheduledRecordings = new HashSet(0);
        // Index names, column lists and ASC orders must match the two CREATE INDEX statements.
        // Otherwise equals fails and the mismatch message is returned.
        final HashSet<d_2.d_3> _indicesScheduledRecordings = new HashSet<d_2.d_3>(2);
        _indicesScheduledRecordings.add(new d_2.d_3("index_scheduled_recordings_start_time", Arrays.asList("start_time"), Arrays.asList("ASC"), false));
        _indicesScheduledRecordings.add(new d_2.d_3("index_scheduled_recordings_start_time_end_time", Arrays.asList("start_time","end_time"), Arrays.asList("ASC","ASC"), false));
        final d_2 _infoScheduledRecordings = new d_2("scheduled_recordings", _columnsScheduledRecordings, _foreignKeysScheduledRecordings, _indicesScheduledRecordings);
        final d_2 _existingScheduledRecordings = d_2.a(_db, "scheduled_recordings");
        if (! _infoScheduledRecordings.equals(_existingScheduledRecordings)) {
          return new g0_2.b_2(false, "scheduled_recordings(com.raldanix.recorder.voicerecorder.database.ScheduledRecording).\n"
                  + " Expected:\n" + _infoScheduledRecordings + "\n"
                  + " Found:\n" + _existingScheduledRecordings);
        }
        return new g0_2.b_2(true, null);
      }
    }, "ae3af15bb1d34b682da03c8610feadc2", "5897c50638bf2e28b4783f8fd0c1f225");
    final Context _context = configuration.b;
    // Fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e2.c_2.b_2 _sqliteConfig = new e2.c_2.b_2(_context, configuration.c, _openCallback, false);
    final e2.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<b2.b_2> f() {
    // Arrays.asList over an empty array gives a fixed-size list, so add throws
    // UnsupportedOperationException.
    return Arrays.asList(new b2.b_2[0]);
  }

  @Override
  public final Set<Class<? extends b2.a_2>> g() {
    final HashSet<Class<? extends b2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScheduledDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ScheduledDao scheduledDao() {
    // Double-checked locking means at most one RecordingDaoImpl exists per database object. The
    // unlocked read relies on the field being volatile.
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
