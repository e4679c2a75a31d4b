/*
 * Declares the Room database "app_db", which stores access tokens at schema version 2. A nested
 * Builder, reached through the static companion, opens it with one single-thread executor and the
 * migration from version 1 to 2, which adds the scope column. ApplicationDatabase_Impl provides
 * the concrete schema and the accessTokenDao.
 */
package com.alratia.android.app;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.accesstoken.AccessTokenDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ApplicationDatabase extends RoomDatabase {
    private static final Migration MIGRATION_1_2;
    public abstract AccessTokenDao accessTokenDao();

    /**
     * Migration from schema version 1 to 2, adding the scope column to the access_token table
     */
    public final static Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    /**
     * Creates the application database
     */
    public final static class Builder {
        public final ApplicationDatabase build2(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // One thread serves both queries and transactions, so this instance runs database work
            // one task at a time, in the order it was submitted. Each build call makes a new
            // executor and a new database instance.
            final ExecutorService executorService = Executors.newSingleThreadExecutor();
            final ApplicationDatabase instance =
                    Room.databaseBuilder(context, ApplicationDatabase.class, "app_db")
                            // The same single-thread executor is handed to both builder executors
                            .setQueryExecutor(executorService)
                            .setTransactionExecutor(executorService)
                            .addMigrations(ApplicationDatabase.getMigration1To2())
                            .build();

            Intrinsics.checkNotNullExpressionValue(instance, "Room.databaseBuilder(con\u2026                 .build()");

            return instance;
        }

        private Builder() {
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Set in the static block, so build2 is reachable as soon as the class loads.
     */
    public final static ApplicationDatabase.Builder companion;

    static {
        companion = new ApplicationDatabase.Builder(null);
        // A NOT NULL column added to an existing table needs a DEFAULT so that old rows satisfy
        // the constraint. The type and nullability here must match the scope column that
        // ApplicationDatabase_Impl validates, or the check after migration fails.
        MIGRATION_1_2 = new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                Intrinsics.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE 'access_token' ADD COLUMN 'scope' TEXT NOT NULL DEFAULT ''");
            }
        };
    }
}
