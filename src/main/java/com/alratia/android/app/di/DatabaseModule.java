/*
 * Builds the app's database from an application context and exposes the Koin module whose
 * definitions come from DatabaseModuleDefinition.
 */
package com.alratia.android.app.di;

import android.content.Context;

import com.alratia.android.app.ApplicationDatabase;

public final class DatabaseModule {

    /**
     * Built once when the class loads, so getDatabaseModule always returns this same module.
     */
    private static final org.koin.core.module.Module databaseModule = org.koin.dsl.ModuleKt.module(
            false,
            false,
            DatabaseModuleDefinition.INSTANCE);

    public static final ApplicationDatabase getDatabase(Context context) {
        return buildDatabase(context);
    }

    private static ApplicationDatabase buildDatabase(Context context) {
        ApplicationDatabase.Builder builder = ApplicationDatabase.companion;
        // Taking the application context keeps the database from holding on to whatever narrower
        // Context the caller passed in.
        Context applicationContext = context.getApplicationContext();
        return builder.build2(applicationContext);
    }

    public static final org.koin.core.module.Module getDatabaseModule() {
        return databaseModule;
    }
}
