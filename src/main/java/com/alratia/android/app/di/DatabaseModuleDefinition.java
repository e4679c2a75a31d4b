package com.alratia.android.app.di;

import app.accesstoken.AccessTokenDao;

import com.alratia.android.app.ApplicationDatabase;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.e.b_2;
import l.b.c.e.c_2;
import l.b.c.e.d_2;
import l.b.c.e.e_2;

final class DatabaseModuleDefinition extends Lambda implements Function1 {

    public static final DatabaseModuleDefinition INSTANCE = new DatabaseModuleDefinition();

    // Registers the database and its access token DAO as singletons.
    public final void defineModule(l.b.c.i.a module) {
        DatabaseFactory definition = DatabaseFactory.INSTANCE;
        c_2 qualifier = c_2.a;
        d_2 kind = d_2.Single;
        // Both beans use the same Single kind, so the container keeps one database and one DAO.
        b_2 bean = new b_2<>(null, null, Reflection.b(ApplicationDatabase.class));
        bean.n(definition);
        bean.o(kind);
        e_2 provider = new e_2(
                false,
                false);
        module.a(bean, provider);

        // The DAO factory resolves ApplicationDatabase from the container, so both definitions
        // belong together.
        DaoFactory definition2 = DaoFactory.INSTANCE;
        b_2 bean2 = new b_2<>(null, null, Reflection.b(AccessTokenDao.class));
        bean2.n(definition2);
        bean2.o(kind);
        e_2 provider2 = new e_2(
                false, false);
        module.a(bean2, provider2);
    }

    /**
     * Arity 1 matches invoke, which takes the module to fill.
     */
    DatabaseModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        defineModule((l.b.c.i.a) p1);
        return Unit.INSTANCE;
    }
}
