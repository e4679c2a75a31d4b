/*
 * Activity with an empty layout that runs one social login and returns its result to whoever
 * started it. onCreate reads the SocialLoginType extra put there by Companion.createIntent and
 * starts the Google or Facebook flow. Results arrive in onActivityResult, which passes every
 * result to FacebookAuth and decodes Google results by request code. A success finishes with
 * RESULT_OK and an intent carrying the token under "social_token" and "google" or "facebook" under
 * "social_provider". A cancel or an error finishes with RESULT_CANCELED, and an error that has a
 * message first shows it in a toast.
 */
package com.ixviria.social_auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixviria.social_auth.SocialLoginType.FacebookLogin;
import com.ixviria.social_auth.SocialLoginType.GoogleLogin;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Activity is used for social login where the default implementation follows the common
 * Contract:
 * 1. Create [SocialAuthActivity] via #createIntent and start with result
 * 2. Wait the result, inspect next values from the meta:
 * - Social token [String]
 * - Social provider [String]
 * 3. There [SocialAuthLauncher.signOutGoogle] present the manual sign out from
 * the google account, if you intend to use another account
 */
public final class SocialAuthActivity extends AppCompatActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager, which is how the Facebook lambdas in
        // startFacebookLogin get called.
        FacebookAuth.INSTANCE.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_AUTH_CODE) {
                try {
                    // A failed sign-in makes getResult throw, and the catch turns that into a
                    // cancelled result.
                    final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    Intrinsics.checkNotNullExpressionValue(task, "GoogleSignIn.getSignedInAccountFromIntent(data)");
                    final GoogleSignInAccount account = task.getResult();
                    if (account != null) {
                        final String idToken = account.getIdToken();
                        if (idToken != null) {
                            finishWithToken(idToken, LOGIN_GOOGLE);
                        }
                    }
                } catch (Exception e) {
                    cancelAndFinish();
                }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));

        // instanceof matches whether or not the received object is the same instance as
        // FacebookLogin.INSTANCE. A missing extra, or one of another type, starts no login.
        final Serializable serializableExtra = getIntent().getSerializableExtra(SOCIAL_LOGIN_CODE_KEY);
        if (serializableExtra instanceof GoogleLogin) {
            startGoogleLogin(((GoogleLogin) serializableExtra).getClientId());
        } else if (serializableExtra instanceof FacebookLogin) {
            startFacebookLogin();
        }
    }

    private void cancelAndFinish() {
        setResult(AppCompatActivity.RESULT_CANCELED);
        finish();
    }

    /**
     * A toast appears only when both the error and its message are non-null. Either way, the
     * activity finishes cancelled.
     */
    private void handleError(Exception error) {
        if (error != null) {
            showError(error.getMessage());
        }
        cancelAndFinish();
    }

    private void startFacebookLogin() {
        // Each lambda ends the activity. A token finishes with RESULT_OK and provider "facebook",
        // an error shows its message and cancels, and a cancel just cancels.
        FacebookAuth.INSTANCE.login(this,
                token -> {
                    Intrinsics.checkNotNullParameter(token, "token");
                    returnToken(this, token, LOGIN_FACEBOOK);

                    return Unit.INSTANCE;
                },
                error -> {
                    onLoginError(this, error);

                    return Unit.INSTANCE;
                },
                () -> {
                    onLoginCancel(this);
                    return Unit.INSTANCE;
                });
    }

    private void startGoogleLogin(String clientId) {
        GoogleAuth.INSTANCE.signIn(this, clientId);
    }

    /**
     * Static forwarders to the private finishing methods, used by the Facebook lambdas.
     */
    public static final void returnToken(SocialAuthActivity instance, String token, String provider) {
        instance.finishWithToken(token, provider);
    }

    /**
     * The token and provider go in a fresh Intent that setResult delivers to the caller's
     * onActivityResult once finish runs.
     */
    private void finishWithToken(String token, String provider) {
        final Intent data = new Intent();
        data.putExtra(SOCIAL_TOKEN_KEY, token);
        data.putExtra(SOCIAL_PROVIDER_KEY, provider);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showError(String error) {
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    public static final void onLoginCancel(SocialAuthActivity instance) {
        instance.cancelAndFinish();
    }

    public static final void onLoginError(SocialAuthActivity instance, Exception error) {
        instance.handleError(error);
    }

    public final static class Companion {
        /**
         * Lets creating the activity intent in a safe way for the clients
         */
        public final Intent createIntent(Context activity, SocialLoginType socialLoginType) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(socialLoginType, "socialLoginType");
            final Intent intent = new Intent(activity, SocialAuthActivity.class);
            intent.putExtra(SOCIAL_LOGIN_CODE_KEY, socialLoginType);

            return intent;
        }
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    private static final String SOCIAL_LOGIN_CODE_KEY = "social_login_code_key";
    private static final String SOCIAL_TOKEN_KEY = "social_token";
    private static final String SOCIAL_PROVIDER_KEY = "social_provider";
    private static final String LOGIN_FACEBOOK;
    private static final String LOGIN_GOOGLE;
    private static final int GOOGLE_AUTH_CODE;

    public final static SocialAuthActivity.Companion companion;
    static {
        // The companion and the constants are set at class load, before createIntent or
        // onActivityResult can use them.
        companion = new SocialAuthActivity.Companion(null);
        LOGIN_FACEBOOK = "facebook";
        LOGIN_GOOGLE = "google";
        // Matches the request code used in GoogleAuth.signIn.
        GOOGLE_AUTH_CODE = 222;
    }
}
