// Stand-in for play-services-auth's GoogleSignInClient, which no registry here serves. The sign-in
// service is not rebuilt: the intent names the request, nothing on this machine answers it.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra("serverClientId", this.options.serverClientId)
                .putExtra("requestEmail", this.options.requestEmail);
    }

    /**
     * Completes at once and clears nothing, unlike Play services, which signs the cached account
     * out.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
