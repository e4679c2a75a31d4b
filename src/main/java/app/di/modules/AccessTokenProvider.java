package app.di.modules;

import app.accesstoken.AccessTokenRepository;
import app.model.Labeled;

import i.c0.d.a0;
import i.c0.d.k_2;

final class AccessTokenProvider implements Labeled {
    /**
     * Nothing is cached: every getLabel call goes back to AccessTokenRepository, so keep it off
     * threads that must not wait.
     */
    @Override
    public final String getLabel() {
        Object repository = this.scope.f(a0.b(AccessTokenRepository.class), null, null);
        // Maps the stored token to its string and waits for the result
        Object token = ((AccessTokenRepository)repository).getAccessToken().e(AccessTokenMapper.instance).b();
        k_2.d(token, "get<AccessTokenRepositor…cessToken }.blockingGet()");
        return (String)token;
    }

    AccessTokenProvider(l.b.c.m.a scope) {
        this.scope = scope;
    }

    final l.b.c.m.a scope;
}
