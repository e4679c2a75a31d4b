/*
 * String constants naming the two social sign-in providers, facebook and google.
 */
package com.alratia.apiairslate.models.entities.login;

public final class LoginViaSocialCodeKt {
    public static final String AUTH_PROVIDER_FACEBOOK = "facebook";
    public static final String AUTH_PROVIDER_GOOGLE = "google";
}
