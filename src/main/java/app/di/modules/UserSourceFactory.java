package app.di.modules;

import app.model.UserHolder;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Builds a new UserSource per call, exposed only as UserHolder.
 */
final class UserSourceFactory extends l_2<UserHolder> implements p<l.b.c.m.a, l.b.c.j.a, UserHolder> {
    @Override
    public final UserHolder g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        return (UserHolder)(new UserSource($receiver));
    }

    UserSourceFactory() {
        super(2);
    }

    public static final UserSourceFactory instance = new UserSourceFactory();
}
