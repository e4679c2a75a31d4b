package d.a.network;

import app.config.BaseConfig;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class SessionDefinition extends l_2<AuthHeaderProvider> implements p<l.b.c.m.a, l.b.c.j.a, AuthHeaderProvider> {
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    SessionDefinition() {
        super(2);
    }

    @Override
    public final AuthHeaderProvider g(l.b.c.m.a receiver, l.b.c.j.a it) {
        k_2.e(receiver, "$receiver");
        k_2.e(it, "it");
        return new AuthHeaderProvider((BaseConfig) receiver.f(a0.b(BaseConfig.class), null, null));
    }
}
