package com.alratia.android.app;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.accesstoken.AccessTokenDao;
import app.accesstoken.AccessTokenDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The create statement here, MIGRATION_1_2 and the checks in g must all describe the same
 * access_token columns.
 */
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  private volatile AccessTokenDao cachedAccessTokenDao;

  @Override
  protected SupportSQLiteOpenHelper f(DatabaseConfiguration configuration) {
    // Version 2 must equal the end version of MIGRATION_1_2.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void a(SupportSQLiteDatabase db) {
        // Fresh installs get the scope column directly, so the migration runs only for files at
        // version 1.
        db.v("CREATE TABLE IF NOT EXISTS `access_token` (`id` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `scope` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash passed to the open helper below, because
        // the two are compared when the database opens.
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '949089210b2481ac653631c53590a1dd')");
      }

      @Override
      public void b(SupportSQLiteDatabase db) {
        // Drops the table so it can be recreated, then notifies each registered callback.
        db.v("DROP TABLE IF EXISTS `access_token`");
        if (ApplicationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = ApplicationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ApplicationDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      protected void c(SupportSQLiteDatabase db) {
        if (ApplicationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = ApplicationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ApplicationDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase db) {
        ApplicationDatabase_Impl.this.a_4 = db;
        ApplicationDatabase_Impl.this.o(db);
        if (ApplicationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = ApplicationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ApplicationDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase db) {
      }

      @Override
      public void f(SupportSQLiteDatabase db) {
        DBUtil.a(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase db) {
        // Expected schema: three NOT NULL columns, with id as the only primary-key column and no
        // foreign keys or indices. Any difference from the file fails validation, and the message
        // holds both layouts.
        final HashMap<String, TableInfo.Column> _columnsAccessToken = new HashMap<String, TableInfo.Column>(3);
        _columnsAccessToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAccessToken.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, 1));
        _columnsAccessToken.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessToken = new TableInfo("access_token", _columnsAccessToken, _foreignKeysAccessToken, _indicesAccessToken);
        final TableInfo _existingAccessToken = TableInfo.a(db, "access_token");
        if (!_infoAccessToken.equals(_existingAccessToken)) {
          return new RoomOpenHelper.ValidationResult(false, "access_token(com.alratia.repository_token.AccessTokenLocal).\n"
                  + " Expected:\n" + _infoAccessToken + "\n"
                  + " Found:\n" + _existingAccessToken);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "949089210b2481ac653631c53590a1dd", "1d1fbddf001c61228eac08fb6afc3eff");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b).c(configuration.c).b(openHelper).a();
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker clearAllTables() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only access_token is tracked for invalidation, so any new table must be listed here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "access_token");
  }

  /**
   * Double-checked locking: the volatile field makes the unlocked read see a fully built DAO, and
   * the lock makes sure only one is created.
   */
  @Override
  public AccessTokenDao accessTokenDao() {
    if (cachedAccessTokenDao != null) {
      return cachedAccessTokenDao;
    } else {
      synchronized(this) {
        if(cachedAccessTokenDao == null) {
          cachedAccessTokenDao = new AccessTokenDaoImpl(this);
        }
        return cachedAccessTokenDao;
      }
    }
  }
}
