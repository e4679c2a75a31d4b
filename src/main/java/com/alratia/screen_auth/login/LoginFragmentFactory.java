/*
 * Singleton factory that builds a LoginFragment and packs the email and the boolean flag into its
 * arguments Bundle under the keys wieoi and djdjhd, so both values survive fragment re-creation.
 */
package com.alratia.screen_auth.login;

import androidx.core.os.BundleKt;

import app.ui.fragment.BaseFragment;

import kotlin.TuplesKt;

public final class LoginFragmentFactory {
    public static final LoginFragmentFactory INSTANCE = new LoginFragmentFactory();

    private LoginFragmentFactory() {
    }

    public final BaseFragment newInstance(String email, boolean flag) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("wieoi", email), TuplesKt.to("djdjhd", flag)));
        return loginFragment;
    }
}
