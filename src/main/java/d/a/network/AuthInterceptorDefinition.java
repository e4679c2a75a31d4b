package d.a.network;

import app.accesstoken.AccessTokenRepository;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class AuthInterceptorDefinition extends l_2<AuthInterceptorProvider> implements p<l.b.c.m.a, l.b.c.j.a, AuthInterceptorProvider> {
    public static final AuthInterceptorDefinition INSTANCE = new AuthInterceptorDefinition();

    AuthInterceptorDefinition() {
        super(2);
    }

    @Override
    public final AuthInterceptorProvider g(l.b.c.m.a receiver, l.b.c.j.a it) {
        k_2.e(receiver, "$receiver");
        k_2.e(it, "it");
        return new AuthInterceptorProvider((AccessTokenRepository) receiver.f(a0.b(AccessTokenRepository.class), null, null));
    }
}
