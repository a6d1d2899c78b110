package com.raldanix.recorder.voicerecorder.database;

import app.dispatch.e0_2;
import app.dispatch.g0_2;
import app.dispatch.k_2;
import app.dispatch.q;

import android.content.Context;

import app.dblock.d_2;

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
  // Volatile so that the unlocked read in categoryDao() sees a fully built CategoryDaoImpl.
  public volatile CategoryDaoImpl _categoryDao;

  @Override
  public final q d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only category is listed; a new table created in a(...) must be added here too.
    return new q(this, _shadowTablesMap, _viewTables, "category");
  }

  @Override
  public final e2.c_2 e(k_2 configuration) {
    final g0_2 _openCallback = new g0_2(configuration, new g0_2.a_2(1) {
      @Override
      public final void a(f2.a_2 _db) {
        // name_category has no UNIQUE constraint, so the same name can be stored twice.
        // AUTOINCREMENT ids are not reused after deletes.
        _db.E("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_category` TEXT NOT NULL)");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed primary key keeps one row. The hash must equal the first string after the
        // callback.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2945374ecd65cc84669d89456c88cb4')");
      }

      @Override
      public final void b(f2.a_2 _db) {
        _db.E("DROP TABLE IF EXISTS `category`");
        final List<e0_2.b_2> _callbacks = CategoryRoomDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            CategoryRoomDB_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        final List<e0_2.b_2> _callbacks = CategoryRoomDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Callbacks have no work here; each entry must still be non-null.
            CategoryRoomDB_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(f2.a_2 _db) {
        // Assigned before j and the callbacks run, so they reach this _db through the object.
        CategoryRoomDB_Impl.this.a = _db;
        CategoryRoomDB_Impl.this.j(_db);
        final List<e0_2.b_2> _callbacks = CategoryRoomDB_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            CategoryRoomDB_Impl.this.f.get(_i).a(_db);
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
        final HashMap<String, d_2.a_2> _columnsCategory = new HashMap<String, d_2.a_2>(2);
        _columnsCategory.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
        // true mirrors NOT NULL on name_category. Only id carries the leading 1.
        _columnsCategory.put("name_category", new d_2.a_2(0, "name_category", "TEXT", null, true, 1));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet<d_2.d_3> _indicesCategory = new HashSet<d_2.d_3>(0);
        final d_2 _infoCategory = new d_2("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final d_2 _existingCategory = d_2.a(_db, "category");
        // Any difference in type, nullability, key position or indices returns false with both
        // descriptions.
        if (! _infoCategory.equals(_existingCategory)) {
          return new g0_2.b_2(false, "category(com.raldanix.recorder.voicerecorder.database.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        return new g0_2.b_2(true, null);
      }
    }, "b2945374ecd65cc84669d89456c88cb4", "4ef307c76ee0f9944eb08a2fdca00e3f");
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
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final CategoryDao categoryDao() {
    // Double-checked locking; at most one CategoryDaoImpl per database object.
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
