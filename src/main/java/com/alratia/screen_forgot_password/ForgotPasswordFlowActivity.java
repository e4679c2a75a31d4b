/*
 * Hosts the forgot-password flow. On creation it reads an email and a logo flag from the launching
 * intent, sets up the toolbar, shows or hides the brand logo and asks the fragment navigator to
 * render the first route. The navigator is resolved through NavigatorLookup on first use, and
 * views are found through a per-activity cache.
 */
package com.alratia.screen_forgot_password;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.BaseActivity;

import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ForgotPasswordFlowActivity extends BaseActivity {
    /**
     * The activity layout comes from LayoutResources and is handed to the base class through
     * getLayoutId.
     */
    private final int layoutId = LayoutResources.firstLayoutId;
    /**
     * Koin is not queried at construction; the lookup runs the first time getNavigator is called.
     */
    private final Lazy navigatorLazy = kotlin.LazyKt.lazy(new NavigatorLookup(this, null, null));
    private HashMap viewCache;

    private final ForgotPasswordFragmentNavigator getNavigator() {
        return (ForgotPasswordFragmentNavigator) this.navigatorLazy.getValue();
    }

    /**
     * Results are cached by id, and a null result is stored as well. Because a cached null falls
     * through the check, that id is looked up again on the next call.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("kjdkjdkd");
        // A missing email extra becomes an empty string, so the route constructor's non-null check
        // passes.
        if (stringExtra == null) {
            stringExtra = "";
        }
        Toolbar toolbar = (Toolbar) findCachedViewById(IdResources.toolbarForgotPassword);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar_forgot_password");
        setupToolbar(toolbar, true, " ");
        ImageView imageView = (ImageView) findCachedViewById(IdResources.brandLogo);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_brand_logo");
        // The logo is shown unless the launcher passed false, since the default here is true.
        ViewExtKt.setVisible(imageView, getIntent().getBooleanExtra("kjdkjdkdqqq", true));
        // Starts the flow at the ForgotPassword route with the received email, using the support
        // fragment manager.
        getNavigator().render(new ForgotPasswordRoute.ForgotPassword(stringExtra), getSupportFragmentManager());
    }
}
