/*
 * Koin module body that registers two definitions of kind Single: ApplicationDatabase built by
 * DatabaseFactory, and AccessTokenDao built by DaoFactory. Koin calls invoke with the module being
 * built, and invoke casts it and runs defineModule. DaoFactory resolves the database when it runs,
 * so the DAO depends on the first definition being available.
 */
package com.alratia.android.app.di;

import app.accesstoken.AccessTokenDao;

import com.alratia.android.app.ApplicationDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class DatabaseModuleDefinition extends Lambda implements Function1 {

    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    // Registers the database and its access token DAO as singletons.
    public final void defineModule(org.koin.core.module.Module module) {
        DatabaseFactory definition = DatabaseFactory.INSTANCE;
        DefinitionFactory qualifier = DefinitionFactory.INSTANCE;
        // Kind.Single makes Koin create the instance once and reuse it. The DAO definition below
        // reuses this same kind.
        Kind kind = Kind.Single;
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ApplicationDatabase.class));
        bean.setDefinition(definition);
        bean.setKind(kind);
        Options provider = new Options(
                false,
                false);
        module.declareDefinition(bean, provider);

        DaoFactory definition2 = DaoFactory.INSTANCE;
        // The DAO is registered under its own class, so requests for AccessTokenDao reach
        // DaoFactory.
        BeanDefinition bean2 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AccessTokenDao.class));
        bean2.setDefinition(definition2);
        bean2.setKind(kind);
        Options provider2 = new Options(
                false, false);
        module.declareDefinition(bean2, provider2);
    }

    DatabaseModuleDefinition() {
        // The arity of 1 matches the single Module argument passed to invoke.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast expects the Module that Koin passes while building databaseModule.
        defineModule((org.koin.core.module.Module) p1);
        // Returns Unit because the module body produces no value.
        return Unit.INSTANCE;
    }
}
