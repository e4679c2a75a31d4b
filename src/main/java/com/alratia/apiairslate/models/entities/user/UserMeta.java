/*
 * Carries user metadata that Jackson maps from snake_case JSON keys; the current password is the
 * only field a constructor can set, and that constructor rejects null through Kotlin's parameter
 * check, while every other field is reachable only through its getter.
 */
package com.alratia.apiairslate.models.entities.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserMeta {

    /**
     * The flags are boxed Integers, so a key missing from the JSON leaves null instead of zero.
     */
    @JsonProperty("agreed_with_tos")
    private Integer agreedWithTos;

    @JsonProperty("auto_login")
    private Integer autoLogin;

    @JsonProperty("has_password")
    private Integer hasPassword;

    @JsonProperty("current_password")
    private String currentPassword;

    @JsonProperty("permissions")
    private List<String> permissions;


    public UserMeta() {
    }

    public UserMeta(String currentPassword) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        this.currentPassword = currentPassword;
    }

    public final Integer getAgreedWithTos() {
        return this.agreedWithTos;
    }


    public final Integer getAutoLogin() {
        return this.autoLogin;
    }


    public final String getCurrentPassword() {
        return this.currentPassword;
    }


    public final Integer getHasPassword() {
        return this.hasPassword;
    }


    public final List<String> getPermissions() {
        return this.permissions;
    }

}
