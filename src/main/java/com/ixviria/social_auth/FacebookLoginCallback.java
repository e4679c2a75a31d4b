/*
 * Adapts FacebookCallback to three Kotlin functions. Cancellations and errors pass straight
 * through, and a success hands on only the access token string.
 */
package com.ixviria.social_auth;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final Function1 onSuccess;
    final Function0 onCancel;
   final Function1 onError;

    @Override
    public void onCancel() {
        onCancel.invoke();
    }

    @Override
    public void onError(FacebookException error) {
        onError.invoke(error);
    }

    @Override
    public void onSuccess(LoginResult result) {
        final AccessToken token;
        // A success with a null result, or with no access token, is reported as a cancel. The
        // caller therefore receives either a token string or a cancel or error callback.
        if (result != null && (token = result.getAccessToken()) != null) {
            onSuccess.invoke(token.getToken());
        } else {
            onCancel.invoke();
        }
    }

    FacebookLoginCallback(Function1 onSuccess, Function0 onCancel, Function1 onError) {
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onError = onError;
    }
}
