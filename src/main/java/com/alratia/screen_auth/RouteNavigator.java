/*
 * Renders AuthPath routes and navigates AccountRoute routes by replacing the fragment in one
 * container, each under a fixed back-stack tag. In render, an Args route opens login without
 * animation and any other route opens the welcome screen. navigate opens login with animation and
 * ignores routes that are not Args. Both do nothing when the fragment manager is null.
 */
package com.alratia.screen_auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.navigation.AccountRoute;
import app.core.navigation.AuthScreen;
import app.ui.fragment.ModeRenderer;

import app.account.AuthPath;
import com.alratia.screen_auth.login.LoginFragmentFactory;
import com.alratia.screen_auth.welcome.WelcomeFragment;
import com.alratia.utils_android.ext.FragmentManagerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the sign-in screens in auth_container: the welcome screen first, the email login screen
 * on request.
 */
public final class RouteNavigator implements ModeRenderer<AuthPath> {
    private final int containerId = R.id.auth_container;

    @Override
    public void render(AuthPath route, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(route, "route");
        if (fragmentManager != null) {
            if (route instanceof AuthScreen.Args) {
                showLogin(fragmentManager, ((AuthScreen.Args) route).getEmail(), ((AuthScreen.Args) route).getShowLogo(), false);
            } else {
                final class WelcomeFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
                    WelcomeFragmentFactory() {
                        super(0);
                    }

                    @Override
                    public final Fragment invoke() {
                        return new WelcomeFragment();
                    }
                }
                // A factory is handed over instead of a fragment, so the welcome fragment is
                // created inside replaceFragmentWithBackStack, under tag welcome with animations
                // off.
                FragmentManagerKt.replaceFragmentWithBackStack(fragmentManager, "welcome", this.containerId, false, new WelcomeFragmentFactory());
            }
        }
    }

    public final void navigate(AccountRoute route, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(route, "route");
        if (fragmentManager != null && route instanceof AccountRoute.Args) {
            showLogin(fragmentManager, ((AccountRoute.Args) route).getEmail(), ((AccountRoute.Args) route).getShowLogo(), true);
        }
    }

    /**
     * Shared by both entry points; only the animation flag differs. A null email reaches the
     * factory as an empty string, so an Args route without an email still opens login, with an
     * empty email.
     */
    private final void showLogin(FragmentManager fragmentManager, final String email, final boolean showLogo, boolean useAnimations) {
        final class LoginFragmentFactoryCall extends Lambda<Fragment> implements Function0<Fragment> {
            LoginFragmentFactoryCall() {
                super(0);
            }

            @Override
            public final Fragment invoke() {
                return LoginFragmentFactory.INSTANCE.newInstance(email != null ? email : "", showLogo);
            }
        }
        FragmentManagerKt.replaceFragmentWithBackStack(fragmentManager, "login", this.containerId, useAnimations, new LoginFragmentFactoryCall());
    }
}
