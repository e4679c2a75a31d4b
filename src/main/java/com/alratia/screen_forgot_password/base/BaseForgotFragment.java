/*
 * Shared base for the forgot-password screens. Each subclass's view model publishes
 * ForgotPasswordRoute values. onCreate subscribes to them, and handleNavigation passes each route
 * to a navigator looked up lazily in the Koin root scope, along with the host activity's support
 * fragment manager. The LoginView error, warning and message callbacks go to that interface's
 * default implementations, and onResume blanks the activity title each time the fragment resumes.
 */
package com.alratia.screen_forgot_password.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alratia.core_app.base_view_model.BaseNavViewModel;
import com.alratia.screen_forgot_password.ForgotPasswordFragmentNavigator;
import com.alratia.screen_forgot_password.ForgotPasswordRoute;

import app.login.LoginView;
import app.ui.viewmodel.BaseViewModelFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public abstract class BaseForgotFragment<VM extends BaseNavViewModel<ForgotPasswordRoute>> extends BaseViewModelFragment<VM>
        implements LoginView {
    private HashMap<Integer, Object> viewCache;
    /**
     * The Koin lookup runs on the first getNavigator call, and that instance is reused for the
     * rest of this fragment's lifetime.
     */
    private final Lazy navigatorDelegate = LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(
            Reflection.getOrCreateKotlinClass(ForgotPasswordFragmentNavigator.class), null, null));

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("");
        }
    }

    @Override
    public void onError(Throwable error) {
        LoginView.DefaultImpls.onError(this, error);
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, Object> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        LoginView.DefaultImpls.showErrorMessage(this, errorMsg);
    }

    public final ForgotPasswordFragmentNavigator getNavigator() {
        return (ForgotPasswordFragmentNavigator) navigatorDelegate.getValue();
    }

    /**
     * hideMode runs before rendering. If the fragment has no activity, the navigator still gets
     * called, with a null fragment manager.
     */
    protected void handleNavigation(ForgotPasswordRoute route) {
        hideMode();
        ForgotPasswordFragmentNavigator navigator = getNavigator();
        FragmentActivity activity = getActivity();
        navigator.render(route, activity != null ? activity.getSupportFragmentManager() : null);
    }

    @Override
    public void showWarning(String errorMsg) {
        LoginView.DefaultImpls.showWarning(this, errorMsg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each route the view model emits goes to handleNavigation, so subclasses only post routes
        // and need not call the navigator themselves.
        observeData(getViewModel().getRouteLiveData2(), (Function1<ForgotPasswordRoute, Unit>) route -> {
            handleNavigation(route);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
