/*
 * Turns a ForgotPasswordRoute into a fragment transaction in the container view whose id
 * getLayoutId returns. Each route subtype gets a factory that builds its fragment from the route's
 * email, and for a reset also from the confirmation code. The route's name from getRouteName is
 * passed to the FragmentManagerKt helper together with the container id. The ForgotPassword and
 * ResetPassword routes go through replaceFragment, while ConfirmEmail goes through
 * replaceFragmentWithBackStack with a false flag.
 */
package com.alratia.screen_forgot_password;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.fragment.ModeRenderer;

import com.alratia.screen_forgot_password.confirm_email.ConfirmEmailFragment;
import com.alratia.screen_forgot_password.forgot.ForgotPasswordFragment;
import com.alratia.screen_forgot_password.reset.ResetPasswordFragment;
import com.alratia.utils_android.ext.FragmentManagerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordFragmentNavigator implements ModeRenderer<ForgotPasswordRoute> {
    private final int layoutId = IdResources.fragmentContainer;

    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void render(ForgotPasswordRoute forgotPasswordRoute, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(forgotPasswordRoute, "route");
        // A null manager makes render do nothing.
        if (fragmentManager != null) {
            // A route subtype that matches none of the three checks is ignored and nothing is
            // rendered.
            if (forgotPasswordRoute instanceof ForgotPasswordRoute.ForgotPassword) {
                // A factory is handed over instead of a fragment, so the fragment is only built
                // when the helper invokes it. Each factory captures the route and casts it back to
                // its subtype.
                final class ForgotPasswordFactory extends Lambda<Fragment> implements Function0<Fragment> {
                    ForgotPasswordFactory() {
                        super(0);
                    }

                    @Override
                    public final Fragment invoke() {
                        return ForgotPasswordFragment.Companion.newInstance(((ForgotPasswordRoute.ForgotPassword) forgotPasswordRoute).getEmail());
                    }
                }
                FragmentManagerKt.replaceFragment(fragmentManager, forgotPasswordRoute.getRouteName(), getLayoutId(), new ForgotPasswordFactory());
            } else if (forgotPasswordRoute instanceof ForgotPasswordRoute.ConfirmEmail) {
                final class ConfirmEmailFactory extends Lambda<Fragment> implements Function0<Fragment> {
                    ConfirmEmailFactory() {
                        super(0);
                    }

                    @Override
                    public final Fragment invoke() {
                        return ConfirmEmailFragment.Companion.newInstance(((ForgotPasswordRoute.ConfirmEmail) forgotPasswordRoute).getEmail());
                    }
                }
                // Unlike the other two routes, this one uses the back-stack variant of the helper,
                // passing false as its extra flag.
                FragmentManagerKt.replaceFragmentWithBackStack(fragmentManager, forgotPasswordRoute.getRouteName(), getLayoutId(), false, new ConfirmEmailFactory());
            } else if (forgotPasswordRoute instanceof ForgotPasswordRoute.ResetPassword) {
                final class ResetPasswordFactory extends Lambda<Fragment> implements Function0<Fragment> {
                    ResetPasswordFactory() {
                        super(0);
                    }

                    @Override
                    public final Fragment invoke() {
                        // Both the email and the confirmation code are read from the ResetPassword
                        // route.
                        return ResetPasswordFragment.Companion.newInstance(((ForgotPasswordRoute.ResetPassword) forgotPasswordRoute).getEmail(), ((ForgotPasswordRoute.ResetPassword) forgotPasswordRoute).getConfirmationCode());
                    }
                }
                FragmentManagerKt.replaceFragment(fragmentManager, forgotPasswordRoute.getRouteName(), getLayoutId(), new ResetPasswordFactory());
            }
        }
    }
}
