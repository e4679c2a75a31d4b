/*
 * Concrete Room database for the single access_token table. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops and validates the version-2 schema and forwards
 * create, open and destructive-migration events to the registered callbacks. The two hash strings
 * passed with the delegate are compared with the value stored in room_master_table, which lets
 * Room notice a schema that differs from this code. The invalidation tracker watches the same
 * table, clearAllTables empties it, and accessTokenDao creates one DAO per database instance on
 * demand.
 */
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

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  private volatile AccessTokenDao cachedAccessTokenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; it has to equal the end version of the registered migration.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // This definition, the one checked in onValidateSchema and the result of the migration
        // must all describe the same three NOT NULL columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `access_token` (`id` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `scope` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that later opens compare against.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '949089210b2481ac653631c53590a1dd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The table is dropped before the callbacks are told about a destructive migration, so
        // they see the emptied file.
        db.execSQL("DROP TABLE IF EXISTS `access_token`");
        if (ApplicationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ApplicationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ApplicationDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (ApplicationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ApplicationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ApplicationDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker starts and before the user
        // callbacks run, so both can use the open database.
        ApplicationDatabase_Impl.this.mDatabase = db;
        ApplicationDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (ApplicationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ApplicationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ApplicationDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step and clears any full-text-search sync triggers in the
        // file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected table shape. id holds primary-key position 1 and the other columns
        // 0, and all three columns are NOT NULL with no default value.
        final HashMap<String, TableInfo.Column> _columnsAccessToken = new HashMap<String, TableInfo.Column>(3);
        _columnsAccessToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAccessToken.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, 1));
        _columnsAccessToken.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessToken = new TableInfo("access_token", _columnsAccessToken, _foreignKeysAccessToken, _indicesAccessToken);
        final TableInfo _existingAccessToken = TableInfo.read(db, "access_token");
        // The expected shape is compared with the table read from the file. A version-1 table that
        // lacks scope, for example, gives a failed result whose message prints both shapes, and
        // Room turns that result into an exception.
        if (!_infoAccessToken.equals(_existingAccessToken)) {
          return new RoomOpenHelper.ValidationResult(false, "access_token(com.alratia.repository_token.AccessTokenLocal).\n"
                  + " Expected:\n" + _infoAccessToken + "\n"
                  + " Found:\n" + _existingAccessToken);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "949089210b2481ac653631c53590a1dd", "1d1fbddf001c61228eac08fb6afc3eff");
    // RoomOpenHelper becomes the SQLite callback, so create, upgrade and open all pass through the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only access_token is observed; there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "access_token");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The finally block ends the transaction even if the DELETE fails. It then forces a full WAL
    // checkpoint and runs VACUUM to shrink the file.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `access_token`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the step is skipped when an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AccessTokenDao accessTokenDao() {
    // Double-checked locking on a volatile field. The first check avoids the lock once the DAO
    // exists, and the second check, made under the lock, keeps two threads from creating two DAOs.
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
