/*
 * Keeps the access token in the SQLite table access_token through Room. The constructor builds an
 * insert-or-replace adapter, an update adapter and a shared delete statement once, and the methods
 * reuse them. Reads return a Single that queries the first row each time it is subscribed. insert
 * defers its transactional write the same way. clear, by contrast, deletes every row at once on
 * the calling thread.
 */
package app.accesstoken;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class AccessTokenDaoImpl implements AccessTokenDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<AccessTokenLocal> insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<AccessTokenLocal> updateAdapter;

    public AccessTokenDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<AccessTokenLocal>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting id 1 while a row with id 1 already exists replaces
                // that row instead of failing, so repeated saves with the same id keep one row.
                return "INSERT OR REPLACE INTO `access_token` (`id`,`access_token`,`scope`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AccessTokenLocal accessTokenLocal) {
                statement.bindLong(1, accessTokenLocal.getId());
                // A null token or scope is bound as SQL NULL and is never passed to bindString.
                if (accessTokenLocal.getAccessToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, accessTokenLocal.getAccessToken());
                }
                if (accessTokenLocal.getScope() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, accessTokenLocal.getScope());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<AccessTokenLocal>(database) {
            @Override
            public String createQuery() {
                // The id is bound twice: parameter 1 writes the new id and parameter 4 selects the
                // row by its current id.
                return "UPDATE OR ABORT `access_token` SET `id` = ?,`access_token` = ?,`scope` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AccessTokenLocal accessTokenLocal) {
                statement.bindLong(1, accessTokenLocal.getId());
                if (accessTokenLocal.getAccessToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, accessTokenLocal.getAccessToken());
                }
                if (accessTokenLocal.getScope() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, accessTokenLocal.getScope());
                }
                statement.bindLong(4, accessTokenLocal.getId());
            }
        };
        deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE  FROM access_token";
            }
        };
    }

    @Override
    public Single<AccessTokenLocal> getAccessToken() {
        // The query takes no bind arguments, hence the count of 0. LIMIT 1 means only the first
        // row is read even if several exist.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM access_token LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<AccessTokenLocal>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public AccessTokenLocal call() {
                Cursor cursor = DBUtil.query(AccessTokenDaoImpl.this.database, query, false, null);
                try {
                    // Columns are looked up by name, so a missing column throws before any row is
                    // read rather than producing misplaced values.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "access_token");
                    int scopeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scope");
                    AccessTokenLocal accessTokenLocal = null;
                    if (cursor.moveToFirst()) {
                        accessTokenLocal = new AccessTokenLocal(cursor.getLong(idIndex), cursor.getString(tokenIndex), cursor.getString(scopeIndex));
                    }
                    if (accessTokenLocal != null) {
                        return accessTokenLocal;
                    }
                    // An empty table ends the Single with this error instead of emitting null. For
                    // example, after clear() a subscriber gets onError, not a value.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    // Closed in finally so the cursor is released on both paths, including when
                    // the empty-result exception is thrown.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void clear() {
        // Room's guard against this blocking call being made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The shared DELETE statement is borrowed here and handed back in finally, so it is
        // returned even if the delete throws.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marked successful only after the delete completes. If the delete throws,
            // endTransaction rolls it back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public Single<Long> insert(final AccessTokenLocal token) {
        // Nothing touches the database until subscription, and each subscription inserts again.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                AccessTokenDaoImpl.this.database.beginTransaction();
                try {
                    // Returns the row id SQLite reports for the written row; the Single emits it
                    // once.
                    long id = AccessTokenDaoImpl.this.insertionAdapter.insertAndReturnId(token);
                    AccessTokenDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    AccessTokenDaoImpl.this.database.endTransaction();
                }
            }
        });
    }
}
