/*
 * Callback that the password dialog runs after a password is accepted. It opens the app config
 * screen from the dialog's host activity, which is the same action a debug build takes directly.
 */
package com.alratia.screen_auth.welcome;

import androidx.fragment.app.FragmentActivity;

import com.alratia.screen_app_config.AppConfigLauncher;
import com.alratia.screen_app_config.PasswordDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WelcomeFragment$countTapsAndShowConfig$1 extends Lambda implements Function0 {
    final PasswordDialogFragment dialog;

    WelcomeFragment$countTapsAndShowConfig$1(PasswordDialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }

    public final void openAppConfig() {
        FragmentActivity activity = dialog.getActivity();
        // getActivity returns null once the dialog is detached, and in that case nothing opens.
        if (activity != null) {
            AppConfigLauncher.open(activity);
        }
    }

    @Override
    public Object invoke() {
        openAppConfig();
        return Unit.INSTANCE;
    }
}
