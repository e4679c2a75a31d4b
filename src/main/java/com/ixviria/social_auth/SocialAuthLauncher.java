/*
 * Client-side entry points for social login. startLogin builds the SocialAuthActivity intent from
 * a fragment's host activity and starts it for result, so the token and provider come back to the
 * fragment's onActivityResult under the requestCode supplied. signOutGoogle delegates to
 * GoogleAuth to sign out and revoke access before another account is used.
 */
package com.ixviria.social_auth;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SocialAuthLauncher {
    public final static class Companion {
        public final void startLogin(Fragment fragment, SocialLoginType socialLoginType, int requestCode) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(socialLoginType, "socialLoginType");
            final FragmentActivity context = fragment.getActivity();
            // A fragment that is not attached has no activity, so nothing starts and the caller
            // gets no error or result.
            if (context != null) {
                final Intent intent = SocialAuthActivity.companion.createIntent(context, socialLoginType);
                fragment.startActivityForResult(intent, requestCode);
            }
        }

        public final void signOutGoogle(AppCompatActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            GoogleAuth.INSTANCE.signOut(activity);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Created at class load; clients call startLogin and signOutGoogle through this single
     * companion.
     */
    public final static SocialAuthLauncher.Companion companion;
    static {
        companion =  new SocialAuthLauncher.Companion(null);
    }

}
