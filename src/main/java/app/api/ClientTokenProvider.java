/*
 * Obtains a client access token. getBaseUrl reads two tokens from BaseConfig, wraps them with the
 * grant type in a ClientTokenRequest, signs in through AuthApi, and maps the reply to a "type
 * token" string with ClientTokenMapper. The config is read on every call, so a changed value
 * applies to the next request.
 */
package app.api;

import com.alratia.apiairslate.models.entities.client_token.ClientTokenRequest;

import app.config.BaseConfig;
import io.reactivex.Single;

/**
 * Receives a client access token from the server.
 */


public final class ClientTokenProvider implements BaseUrlProvider {

    private final BaseConfig config;
    private final AuthApi api;

    public ClientTokenProvider(BaseConfig config, AuthApi api) {
        this.config = config;
        this.api = api;
    }

    @Override
    public Single<String> getBaseUrl() {
        final String mandatoryPrimaryToken = config.getPrimaryToken();
        final String mandatorySecondaryToken = config.getSecondaryToken();

        // the third meta value keeps its default
        ClientTokenRequest body = new ClientTokenRequest(
                new ClientTokenRequest.Meta(mandatoryPrimaryToken, mandatorySecondaryToken, "client_credentials")
        );

        // The Single emits the formatted string, or passes the sign-in error through unchanged.
        return api
                .clientTokenSignIn(body)
                .map(ClientTokenMapper.INSTANCE);
    }
}
