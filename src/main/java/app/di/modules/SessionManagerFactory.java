package app.di.modules;

import app.navigation.DocumentSource;
import app.review.docs.ModeChecker;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class SessionManagerFactory extends l_2<ModeChecker> implements p<l.b.c.m.a, l.b.c.j.a, ModeChecker> {
    @Override
    public final ModeChecker g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        // ModeChecker reads DocumentSource, which ApiConfigFactory resolves to the ModeHolder
        // object, so both work on the same state.
        return new ModeChecker((DocumentSource)$receiver.f(a0.b(DocumentSource.class), null, null));
    }

    SessionManagerFactory() {
        super(2);
    }

    public static final SessionManagerFactory instance = new SessionManagerFactory();
}
