package com.raldanix.recorder.voicerecorder.database;

import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;
import app.dispatch.q;

import android.content.Context;

import app.dblock.d_2;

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
  // Volatile so that the unlocked read in bookmarkDao() never sees a partly constructed
  // BookmarkDaoImpl.
  public volatile BookmarkDaoImpl _bookmarkDao;

  @Override
  public final q d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This must name every table created in a(...); here that is only bookmark.
    return new q(this, _shadowTablesMap, _viewTables, "bookmark");
  }

  @Override
  public final e2.c_2 e(k_2 configuration) {
    final g0_2 _openCallback = new g0_2(configuration, new g0_2.a_2(1) {
      @Override
      public final void a(f2.a_2 _db) {
        // No foreign key is declared, so SQLite enforces no link from id_record to any other
        // table. AUTOINCREMENT ids are never reused after deletes.
        _db.E("CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_record` INTEGER NOT NULL, `tag` TEXT NOT NULL, `time` REAL NOT NULL)");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Rerunning replaces this single row rather than adding one. The hash must equal the first
        // string after the callback.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49429ec0054df7665437de2c51d67ebd')");
      }

      @Override
      public final void b(f2.a_2 _db) {
        _db.E("DROP TABLE IF EXISTS `bookmark`");
        final List<e0_2.b_2> _callbacks = BookmarkRoomDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            BookmarkRoomDB_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        final List<e0_2.b_2> _callbacks = BookmarkRoomDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            BookmarkRoomDB_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(f2.a_2 _db) {
        // Assigned before j and the callbacks so they see the opened _db.
        BookmarkRoomDB_Impl.this.a = _db;
        BookmarkRoomDB_Impl.this.j(_db);
        final List<e0_2.b_2> _callbacks = BookmarkRoomDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            BookmarkRoomDB_Impl.this.f.get(_i).a(_db);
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
        final HashMap<String, d_2.a_2> _columnsBookmark = new HashMap<String, d_2.a_2>(4);
        _columnsBookmark.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsBookmark.put("id_record", new d_2.a_2(0, "id_record", "INTEGER", null, true, 1));
        _columnsBookmark.put("tag", new d_2.a_2(0, "tag", "TEXT", null, true, 1));
        // "REAL" must match the declared type of time exactly, or the check below fails.
        _columnsBookmark.put("time", new d_2.a_2(0, "time", "REAL", null, true, 1));
        final HashSet _foreignKeysBookmark = new HashSet(0);
        final HashSet<d_2.d_3> _indicesBookmark = new HashSet<d_2.d_3>(0);
        final d_2 _infoBookmark = new d_2("bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final d_2 _existingBookmark = d_2.a(_db, "bookmark");
        // On failure the message carries both the expected and the found description for
        // comparison.
        if (! _infoBookmark.equals(_existingBookmark)) {
          return new g0_2.b_2(false, "bookmark(com.raldanix.recorder.voicerecorder.database.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        return new g0_2.b_2(true, null);
      }
    }, "49429ec0054df7665437de2c51d67ebd", "bc9f48038a9254351b6900d305266fc2");
    final Context _context = configuration.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e2.c_2.b_2 _sqliteConfig = new e2.c_2.b_2(_context, configuration.c, _openCallback, false);
    final e2.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<b2.b_2> f() {
    // The returned list is fixed-size and empty; callers cannot add to it.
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
    _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final BookmarkDao bookmarkDao() {
    // Double-checked locking keeps a single BookmarkDaoImpl per database object.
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
