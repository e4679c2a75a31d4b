package d.a.network;

import app.accesstoken.AccessTokenRepository;

import i.c0.d.k_2;
import i.x.l_2;

import j.a0;
import j.c0;
import j.u;

import java.util.List;

/**
 * Supplies one interceptor that adds a bearer token header from AccessTokenRepository.
 */
public final class AuthInterceptorProvider {
    private final AccessTokenRepository accessTokenRepository;

    public AuthInterceptorProvider(AccessTokenRepository accessTokenRepository) {
        k_2.e(accessTokenRepository, "accessTokenRepository");
        this.accessTokenRepository = accessTokenRepository;
    }

    private final u createAuthInterceptor() {
        u.b_2 companion = u.a_4;
        return new u() {
            public c0 a(a chain) {
                k_2.f(chain, "chain");
                a0 request = chain.j();
                // A request that already has Authorization is forwarded unchanged, so a header set
                // by the caller wins. The token is read only when the header is missing.
                if (request.d("Authorization") == null) {
                    String s = (String) AuthInterceptorProvider.this.accessTokenRepository.getAccessToken()
                            .e(AccessTokenMapper.INSTANCE)
                            .b();
                    request = request.i().a("Authorization", "Bearer " + s).b();
                }
                return chain.e(request);
            }
        };
    }

    public List<u> getInterceptors() {
        // Each call creates a new interceptor instance.
        return l_2.c(createAuthInterceptor());
    }
}
