package com.alratia.android.app.di;

import app.accesstoken.AccessTokenDao;

import com.alratia.android.app.ApplicationDatabase;

import i.c0.c.Function2;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

final class DaoFactory extends Lambda<AccessTokenDao> implements Function2<l.b.c.m.a, l.b.c.j.a, AccessTokenDao> {

    public static final DaoFactory INSTANCE = new DaoFactory();

    @Override
    public final AccessTokenDao g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        // Needs ApplicationDatabase registered in the same container. The DAO comes from that one
        // database.
        ApplicationDatabase database = $receiver.f(Reflection.b(ApplicationDatabase.class), null, null);
        return database.accessTokenDao();
    }

    DaoFactory() {
        super(2);
    }
}
