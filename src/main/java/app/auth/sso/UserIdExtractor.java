/*
 * Maps a locally stored user to its id; the shared instance serves as an Rx map step that turns a
 * user stream into an id stream.
 */
package app.auth.sso;

import app.model.local.UserLocal;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserIdExtractor<T, R> implements Function<UserLocal, String> {
    public static final UserIdExtractor INSTANCE = new UserIdExtractor();

    UserIdExtractor() {
    }

    public final String apply(UserLocal it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }
}
