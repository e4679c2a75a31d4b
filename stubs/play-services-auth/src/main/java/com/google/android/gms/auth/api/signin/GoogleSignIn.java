// Stand-in for play-services-auth's GoogleSignIn, which no registry here serves. The sign-in service
// is not rebuilt: the sign-in intent goes out unanswered, and the account is read from the result
// that comes back to the activity (the extra "idToken"); no account is made up.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ID_TOKEN = "idToken";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) {
            // Cancellation fails with IllegalStateException here, not the ApiException Play
            // services gives.
            return Tasks.forException(new IllegalStateException("Google sign-in was cancelled"));
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken));
    }
}
