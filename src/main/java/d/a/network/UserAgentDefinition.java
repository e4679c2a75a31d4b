package d.a.network;

import app.buildinfo.AppBuildConfig;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class UserAgentDefinition extends l_2<UserAgentInterceptor> implements p<l.b.c.m.a, l.b.c.j.a, UserAgentInterceptor> {
    public static final UserAgentDefinition INSTANCE = new UserAgentDefinition();

    UserAgentDefinition() {
        super(2);
    }

    @Override
    public final UserAgentInterceptor g(l.b.c.m.a receiver, l.b.c.j.a it) {
        k_2.e(receiver, "$receiver");
        k_2.e(it, "it");
        return new UserAgentInterceptor((AppBuildConfig) receiver.f(a0.b(AppBuildConfig.class), null, null));
    }
}
