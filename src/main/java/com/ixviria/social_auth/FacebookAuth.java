/*
 * Singleton wrapper around the Facebook login SDK. One CallbackManager and the SDK's LoginManager
 * are fetched once, when the class loads. login attaches a FacebookLoginCallback that bridges SDK
 * results to the caller's Kotlin functions, then starts a read-permission login. The host activity
 * must pass its activity results to onActivityResult; otherwise the callback manager never
 * dispatches the result and no function is called.
 */
package com.ixviria.social_auth;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookAuth {
    public static final FacebookAuth INSTANCE = new FacebookAuth();
    private final static CallbackManager callbackManager;
    private final static LoginManager loginManager;

    public final void login(
            AppCompatActivity activity,
            Function1<? super String, Unit> onSuccess,
            Function1<? super FacebookException, Unit> onError,
            Function0<Unit> onCancel
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        final LoginManager loginManager = FacebookAuth.loginManager;
        // The callback is registered before the login starts, so a handler is in place when the
        // result comes back through the callback manager.
        loginManager.registerCallback(FacebookAuth.callbackManager,
                new FacebookLoginCallback(onSuccess, onCancel, onError));
        // Asks only for the public profile and email read permissions.
        loginManager.logInWithReadPermissions(activity, kotlin.collections.CollectionsKt.listOf(new String[]{"public_profile", "email"}));
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result can be passed here; the callback manager acts on the ones that belong to a
        // Facebook login.
        FacebookAuth.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private FacebookAuth() {
    }

    static {
        // Created in the static block, so login and onActivityResult always share the same
        // managers.
        final CallbackManager createdCallbackManager = CallbackManager.Factory.create();
        callbackManager = createdCallbackManager;
        final LoginManager loginManagerInstance = LoginManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(loginManagerInstance, "LoginManager.getInstance()");
        loginManager = loginManagerInstance;
    }
}
