/*
 * Declares the access token store: a one-row read and a full wipe.
 */
package app.accesstoken;

import app.lookup.IdResolver;

import io.reactivex.Single;

public interface AccessTokenDao extends IdResolver<AccessTokenLocal> {
    Single<AccessTokenLocal> getAccessToken();

    void clear();
}
