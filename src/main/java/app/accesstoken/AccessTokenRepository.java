/*
 * The token operations callers use: read the stored token, save a token with its scope, and clear
 * it, all as Rx streams.
 */
package app.accesstoken;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;

public interface AccessTokenRepository {
    public static final Companion companion = Companion.instance;

    Observable<Unit> clear();

    Single<AccessTokenLocal> getAccessToken();

    Observable<Long> saveToken(String token, String scope);

    public static final class Companion {
        static final Companion instance = new Companion();

        private Companion() {
        }
    }
}
