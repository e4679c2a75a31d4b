/*
 * Supplies the current access token string as a label. It reads the token from the repository on
 * each call rather than caching it.
 */
package app.di.modules;

import app.accesstoken.AccessTokenRepository;
import app.model.Labeled;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

final class AccessTokenProvider implements Labeled {
    @Override
    public final String getLabel() {
        Object repository = this.scope.get(Reflection.getOrCreateKotlinClass(AccessTokenRepository.class), null, null);
        // Maps the stored token to its string and waits for the result
        Object token = ((AccessTokenRepository)repository).getAccessToken().map(AccessTokenMapper.instance).blockingGet();
        // blockingGet holds the calling thread until the token source emits. A null result throws
        // here, so a returned value is never null.
        Intrinsics.checkNotNullExpressionValue(token, "get<AccessTokenRepositor…cessToken }.blockingGet()");
        return (String)token;
    }

    AccessTokenProvider(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    final org.koin.core.scope.Scope scope;
}
