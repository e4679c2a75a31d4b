/*
 * Holds an access token that Gson fills from the "access_token" key; no code here sets it.
 */
package com.alratia.apiairslate.models.entities.user;

import com.google.gson.annotations.SerializedName;

public final class UserTokenMeta {

    @SerializedName("access_token")
    private String token;

    public final String getToken() {
        return this.token;
    }

}
