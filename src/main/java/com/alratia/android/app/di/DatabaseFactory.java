/*
 * Koin definition that builds the ApplicationDatabase from the Context resolved in the scope,
 * through DatabaseModule.getDatabase. The definition parameters are not used.
 */
package com.alratia.android.app.di;

import android.content.Context;

import com.alratia.android.app.ApplicationDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DatabaseFactory extends Lambda<ApplicationDatabase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ApplicationDatabase> {

    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public final ApplicationDatabase invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        return DatabaseModule.getDatabase($receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    DatabaseFactory() {
        // The arity of 2 matches invoke's scope and parameters arguments.
        super(2);
    }
}
