package app.settings;

import app.core.api.ApiHelper;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

final class UserRepositoryFactory extends Lambda<UserRepository> implements Function2<Scope, DefinitionParameters, UserRepository> {
    public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

    UserRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserRepository g(Scope receiver, DefinitionParameters it) {
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(it, "it");
        // Each call creates a new UserRepositoryImpl with its own empty user cache, taking
        // ApiHelper from the receiver scope.
        return new UserRepositoryImpl((ApiHelper) receiver.f(Reflection.b(ApiHelper.class), null, null));
    }
}
