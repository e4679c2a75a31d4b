/*
 * Koin definition that produces the access token DAO. It resolves ApplicationDatabase from the
 * same scope and asks it for its DAO. DatabaseModuleDefinition registers it with kind Single.
 */
package com.alratia.android.app.di;

import app.accesstoken.AccessTokenDao;

import com.alratia.android.app.ApplicationDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DaoFactory extends Lambda<AccessTokenDao> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AccessTokenDao> {

    public static final DaoFactory INSTANCE = new DaoFactory();

    @Override
    public final AccessTokenDao invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // The nulls mean no qualifier and no parameters. Koin throws if no ApplicationDatabase
        // definition can be resolved.
        ApplicationDatabase database = $receiver.get(Reflection.getOrCreateKotlinClass(ApplicationDatabase.class), null, null);
        return database.accessTokenDao();
    }

    DaoFactory() {
        // The arity of 2 matches invoke's scope and parameters arguments.
        super(2);
    }
}
