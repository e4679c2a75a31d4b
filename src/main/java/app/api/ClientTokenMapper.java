/*
 * Formats an access token response as its token type, a space, then the access token.
 */
package app.api;

import com.alratia.apiairslate.models.entities.login.AccessTokenResponse;

import io.reactivex.functions.Function;

final class ClientTokenMapper<T, R> implements Function<AccessTokenResponse, String> {

    public static final ClientTokenMapper INSTANCE = new ClientTokenMapper();

    @Override
    public final String apply(AccessTokenResponse response) {
        // For example, type "Bearer" with token "abc" gives "Bearer abc".
        return response.getTokenType() + " " + response.getAccessToken();
    }
}
