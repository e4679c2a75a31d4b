/*
 * A single stateless instance. launch puts the start screen and the sign-out flag into the intent
 * and starts the sign-in activity, leaving the calling activity in place.
 */
package com.alratia.screen_auth;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

import app.account.AuthPath;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the sign-in activity on the given screen; needClearToken asks it to sign out first.
 */
public final class AuthNavigator {
    public static final AuthNavigator instance = new AuthNavigator();

    private AuthNavigator() {
    }

    public final void launch(Activity activity, boolean needClearToken, AuthPath startSource) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(startSource, "startSource");
        Intent intent = new Intent(activity, AuthActivity.class);
        // The keys must match the ones AuthActivity reads.
        intent.putExtra("sldhfg", (Serializable) startSource);
        intent.putExtra("vbdjs", needClearToken);
        activity.startActivity(intent);
    }
}
