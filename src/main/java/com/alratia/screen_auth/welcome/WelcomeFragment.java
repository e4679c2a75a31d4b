/*
 * Welcome screen offering email login, social login and a hidden entry to the config screen. The
 * email button navigates through the injected RouteNavigator. The social buttons start an external
 * login whose request codes onActivityResult matches, and the token and provider from a successful
 * result go to WelcomeViewModel.validate. Tapping the icon counts toward opening the config
 * screen. The dependencies and the view model resolve lazily through Koin on first use, and found
 * views are cached in a map that onDestroyView clears.
 */
package com.alratia.screen_auth.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.ixviria.social_auth.SocialAuthLauncher;
import com.ixviria.social_auth.SocialLoginType;
import com.alratia.screen_app_config.AppConfigLauncher;
import com.alratia.screen_app_config.PasswordDialogFragment;
import com.alratia.screen_auth.R;
import com.alratia.screen_auth.RouteNavigator;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.DialogKt;
import com.google.android.material.button.MaterialButton;

import app.buildinfo.AppBuildConfig;
import app.config.BaseConfig;
import app.core.navigation.AccountRoute;
import app.ui.viewmodel.BaseViewModelFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;

public final class WelcomeFragment extends BaseViewModelFragment<WelcomeViewModel> {
    /**
     * Icon taps since the last config opening; it resets to 0 at ten. The count lives only in this
     * instance, so a re-created fragment starts again from 0.
     */
    private int tapCount;
    /**
     * Maps a view id to the view found for it. The map is created on the first lookup and cleared
     * when the view is destroyed.
     */
    private HashMap viewCache19;
    private final int layoutResId3 = R.layout.fragment_welcome;
    /**
     * Each delegate resolves its value once, on its first getValue call.
     */
    private final Lazy welcomeViewModel$delegate = LazyKt.lazy(new WelcomeFragment$$special$$inlined$viewModel$1(this, null, null));
    private final Lazy authInteractorLazy$delegate = LazyKt.lazy(new WelcomeFragment$$special$$inlined$inject$1(this, null, null));
    private final Lazy routerLazy$delegate = LazyKt.lazy(new WelcomeFragment$$special$$inlined$inject$2(this, null, null));
    private final Lazy analyticsLazy$delegate = LazyKt.lazy(new WelcomeFragment$$special$$inlined$inject$3(this, null, null));

    private AppBuildConfig getAnalytics() {
        return (AppBuildConfig) this.analyticsLazy$delegate.getValue();
    }

    private BaseConfig getAuthInteractorInstance() {
        return (BaseConfig) this.authInteractorLazy$delegate.getValue();
    }

    private RouteNavigator getRouterInstance() {
        return (RouteNavigator) this.routerLazy$delegate.getValue();
    }

    // Every tenth tap opens the app config screen; release builds ask for a password first.
    private void countTapsAndShowConfig() {
        // The increment happens before the comparison. Taps one to nine only raise the count, and
        // the tenth tap makes it 10, which resets it to 0 and triggers the opening.
        if (++this.tapCount >= 10) {
            this.tapCount = 0;
            // When isDebug is true the config screen opens directly; otherwise the password dialog
            // guards it.
            if (getAnalytics().isDebug()) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AppConfigLauncher.open(activity);
                }
            } else {
                PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                // The acceptance callback is attached before the dialog is shown, so it is in
                // place when the password is accepted.
                passwordDialogFragment.setOnPasswordAccepted(new WelcomeFragment$countTapsAndShowConfig$1(passwordDialogFragment));
                DialogKt.show(passwordDialogFragment, getChildFragmentManager());
            }
        }
    }

    private void handleSocialResult(Intent intent) {
        // A missing intent or missing extras give null values, which the view model turns into a
        // failed stream instead of a login call.
        String token = intent != null ? intent.getStringExtra("social_token") : null;
        String provider = intent != null ? intent.getStringExtra("social_provider") : null;
        getViewModel().validate(token, provider);
    }

    private void launchSocialAuth(SocialLoginType socialLoginType, int requestCode) {
        SocialAuthLauncher.companion.startLogin(this, socialLoginType, requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is transparent only while this screen is resumed; onPause restores its
        // color before another screen shows.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityExtKt.makeStatusbarTransparent(activity);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityExtKt.resetStatusBarColor(activity);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((MaterialButton) _$_findCachedViewById(R.id.loginWithEmailButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // Navigation goes through the parent fragment manager, not this fragment's child
                // manager.
                getRouterInstance().navigate(new AccountRoute.Args(null, false, null, 7, null), WelcomeFragment.this.getParentFragmentManager());
            }
        });
        // Request codes: 451 for Facebook, 452 for Google.
        ((MaterialButton) _$_findCachedViewById(R.id.facebook_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                launchSocialAuth(SocialLoginType.FacebookLogin.INSTANCE, 451);
            }
        });
        ((MaterialButton) _$_findCachedViewById(R.id.google_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // The Google login type carries the auth token read from the injected BaseConfig
                // at click time.
                launchSocialAuth(new SocialLoginType.GoogleLogin(getAuthInteractorInstance().getAuthToken()), 452);
            }
        });
        ((ImageView) _$_findCachedViewById(R.id.wsIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                countTapsAndShowConfig();
            }
        });
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache19;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return this.layoutResId3;
    }

    public View _$_findCachedViewById(int id) {
        // The map stays null until the first lookup.
        if (this.viewCache19 == null) {
            this.viewCache19 = new HashMap();
        }
        View view = (View) this.viewCache19.get(id);
        // A miss, including a cached null, triggers a fresh findViewById. When there is no root
        // view, the method returns null without caching, so lookups before the view exists or
        // after it is destroyed return null.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache19.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Cancelled results and any other request codes are ignored.
        if (resultCode == -1 && (requestCode == 451 || requestCode == 452)) {
            handleSocialResult(intent);
        }
    }

    @Override
    public WelcomeViewModel getViewModel() {
        return (WelcomeViewModel) this.welcomeViewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops references to the destroyed view tree, so a re-created view is
        // looked up afresh.
        _$_clearFindViewByIdCache();
    }
}
