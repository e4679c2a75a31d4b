/*
 * Converts a stored access token record into its token string, for use as an RxJava map step.
 */
package app.di.modules;

import app.accesstoken.AccessTokenLocal;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AccessTokenMapper implements Function<AccessTokenLocal, String> {
    @Override
    public final String apply(AccessTokenLocal it) {
        // Throws before reading if the record is null.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getAccessToken();
    }

    AccessTokenMapper() {
    }

    public static final AccessTokenMapper instance = new AccessTokenMapper();
}
