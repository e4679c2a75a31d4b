/*
 * Starts the forgot-password flow activity for a result. It passes the email and the logo flag
 * under the same extra keys that ForgotPasswordFlowActivity reads in onCreate.
 */
package com.alratia.screen_forgot_password;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordNavigator {
    public static final ForgotPasswordNavigator INSTANCE = new ForgotPasswordNavigator();

    private ForgotPasswordNavigator() {
    }

    public final void startForgotPassword(Activity activity, String email, int requestCode, boolean showLogo) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(email, "email");
        Intent intent = new Intent(activity, ForgotPasswordFlowActivity.class);
        intent.putExtra("kjdkjdkd", email);
        intent.putExtra("kjdkjdkdqqq", showLogo);
        // The caller's requestCode is returned to it with the result.
        activity.startActivityForResult(intent, requestCode);
    }
}
