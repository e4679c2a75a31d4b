/*
 * Supplies an OkHttp interceptor that adds a bearer Authorization header taken from the
 * access-token repository. A request that already carries an Authorization header passes through
 * unchanged. Otherwise the token is fetched synchronously, blocking the calling thread until the
 * repository's Single yields it, and the rebuilt request continues down the chain.
 */
package d.a.network;

import app.accesstoken.AccessTokenRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.util.List;

public final class AuthInterceptorProvider {
    private final AccessTokenRepository accessTokenRepository;

    public AuthInterceptorProvider(AccessTokenRepository accessTokenRepository) {
        Intrinsics.checkNotNullParameter(accessTokenRepository, "accessTokenRepository");
        this.accessTokenRepository = accessTokenRepository;
    }

    private final Interceptor createAuthInterceptor() {
        Interceptor.Companion companion = Interceptor.Companion;
        return new Interceptor() {
            public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Intrinsics.checkNotNull(chain, "chain");
                Request request = chain.request();
                if (request.header("Authorization") == null) {
                    String s = (String) AuthInterceptorProvider.this.accessTokenRepository.getAccessToken()
                            .map(AccessTokenMapper.INSTANCE)
                            .blockingGet();
                    request = request.newBuilder().addHeader("Authorization", "Bearer " + s).build();
                }
                return chain.proceed(request);
            }
        };
    }

    /**
     * Builds a new interceptor on every call. All instances read the same repository, so the token
     * is looked up per request, not cached.
     */
    public List<Interceptor> getInterceptors() {
        return CollectionsKt.listOf(createAuthInterceptor());
    }
}
