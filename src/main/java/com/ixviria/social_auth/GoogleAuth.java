/*
 * Starts and ends Google Sign-In for an activity. signIn builds options that ask for the email and
 * an ID token for the given server client ID, then launches the sign-in intent for result. signOut
 * builds a client with default options and both signs out and revokes access.
 */
package com.ixviria.social_auth;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAuth {
    public static final GoogleAuth INSTANCE;

    public final void signIn(AppCompatActivity activity, String clientId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        // Without requestIdToken the returned account's getIdToken is null, and SocialAuthActivity
        // would have no token to return.
        final GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(clientId)
                .build();
        final GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
        Intrinsics.checkNotNullExpressionValue(client, "client");
        Intent intent = client.getSignInIntent();
        // 222 must equal SocialAuthActivity's GOOGLE_AUTH_CODE, because the activity only decodes
        // results that carry that request code.
        activity.startActivityForResult(intent, 222);
    }

    public final void signOut(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
        if (client != null) {
            // Both calls return Tasks that are not awaited, so they finish asynchronously after
            // this method returns.
            client.signOut();
            client.revokeAccess();
        }
    }

    private GoogleAuth() {
    }


    static {
        INSTANCE = new GoogleAuth();
    }
}
