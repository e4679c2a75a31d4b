package com.alratia.android.app.di;

import android.content.Context;

import com.alratia.android.app.ApplicationDatabase;

import i.c0.c.Function2;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class DatabaseFactory extends Lambda<ApplicationDatabase> implements Function2<l.b.c.m.a, l.b.c.j.a, ApplicationDatabase> {

    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public final ApplicationDatabase g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        // Each call builds a new database from the container's Context. Only one exists because
        // the definition is Single.
        return DatabaseModule.getDatabase($receiver.f(Reflection.b(Context.class), null, null));
    }

    /**
     * Arity 2 matches the two arguments of g.
     */
    DatabaseFactory() {
        super(2);
    }
}
