/*
 * Base fragment for the send-slate screens, built on BaseViewModelFragment. It lazily resolves a
 * SendSlateRouter from the send-slate Koin scope and reads the flow id from the host activity's
 * intent. setToolbar must run before getToolbar or setupToolbar, and setupToolbar sends navigation
 * clicks to the host's back handling. When the view is destroyed, it hides the keyboard, lets the
 * superclass tear down, then clears the view cache.
 */
package com.alratia.screen_send_slate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.ui.viewmodel.BaseViewModelFragment;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_send_slate.presentation.SendSlateRouter;
import com.alratia.screen_send_slate.presentation.SendSlateScopeKt;
import com.alratia.utils_android.ext.ActivityExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public abstract class BaseSlateActivity<VM extends BaseViewModel> extends BaseViewModelFragment<VM> {

    private final Lazy navigator;
    private final Lazy flowId;
    protected Toolbar toolbar;
    private HashMap viewCache;

    {
        // The scope is looked up as soon as the instance is constructed, but the router is
        // resolved from it only on the first getNavigator call.
        final org.koin.core.scope.Scope scope = SendSlateScopeKt.getSendSlateScope(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this));
        navigator = LazyKt.lazy(new Function0<SendSlateRouter>() {
            @Override
            public final SendSlateRouter invoke() {
                return (SendSlateRouter) scope.get(Reflection.getOrCreateKotlinClass(SendSlateRouter.class), null, null);
            }
        });
    }

    {
        // The result is cached after the first read, so a read before the fragment has an activity
        // keeps "" for the fragment's lifetime.
        flowId = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                Activity activity = getActivity();
                Intent intent;
                String stringExtra;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    stringExtra = intent.getStringExtra("jkdsks");
                } else {
                    stringExtra = null;
                }
                String flowId = stringExtra;
                // A missing activity, intent or "jkdsks" extra all yield "" rather than null.
                return flowId != null ? flowId : "";
            }
        });
    }

    protected final SendSlateRouter getNavigator() {
        return (SendSlateRouter) navigator.getValue();
    }

    /**
     * Behaves like a Kotlin lateinit property: reading it before setToolbar throws instead of
     * returning null.
     */
    protected final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        return toolbar;
    }

    protected final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    public void setupToolbar() {
        // The toolbar is handed to the base setup first; the navigation listener set below runs in
        // place of any click handling that setup installed.
        super.setupToolbar(getToolbar(), false, null);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Going through the activity's onBackPressed lets the host decide whether to pop
                // an inner screen or leave.
                ComponentActivity activity = BaseSlateActivity.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Keep touches from falling through to the screen underneath.
        view.setFocusable(true);
        view.setClickable(true);
    }

    @Override
    public void clearViewCache() {
        // The cache stays null until a view is cached, so there may be nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden while the activity is still reachable, before the superclass
        // tears down the view.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityExtKt.hideKeyboard(activity);
        }
        super.onDestroyView();
        // Runs after super.onDestroyView so the cache no longer holds views from the destroyed
        // hierarchy.
        clearViewCache();
    }
}
