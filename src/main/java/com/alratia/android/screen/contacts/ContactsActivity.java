/*
 * Hosts the address book screen: it inflates its layout, sets up the toolbar and lets a router put
 * the contacts list fragment into its container. The companion starts it either plainly from an
 * activity or for a result from a fragment, always passing the UiState mode as an extra. The
 * router is fetched from Koin's root scope lazily, the first time onCreate needs it. Views are
 * looked up through a small per-activity cache that findViewCached fills on demand.
 */
package com.alratia.android.screen.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.account.UiState;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.core.resources.ViewIds;
import app.ui.base.BaseActivity;
import app.ui.fragment.DialogHost;

import com.alratia.android.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ContactsActivity extends BaseActivity {
    /**
     * Entry points for opening this screen; callers use these instead of building the Intent
     * themselves so the extras keys stay consistent.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first use by findViewCached; maps view ids to views found in this activity.
     */
    private HashMap viewCache;
    private final int layoutId;
    /**
     * Lazy holder for the ContactsRouter; the Koin lookup runs on the first getValue, not in the
     * constructor.
     */
    private final Lazy viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts the screen from an activity with only the mode extra, under the key "sksaass".
         */
        public final void start(Activity activity, UiState uiState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uiState, "mode");
            Intent intent = new Intent(activity, ContactsActivity.class).putExtra("sksaass", uiState);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(activity, Contact\u2026EXTRA_CONTACT_MODE, mode)");
            activity.startActivity(intent);
        }

        /**
         * Starts the screen from a fragment for a result delivered back to that fragment with
         * requestCode. extraValue is stored under "sksaas" and may be null because only fragment
         * and mode are checked.
         */
        public final void startForResult(Fragment fragment, String extraValue, int requestCode, UiState uiState) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(uiState, "mode");
            Intent intent = new Intent(fragment.requireActivity(), ContactsActivity.class).putExtra("sksaas", extraValue).putExtra("sksaass", uiState);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(fragment.requireA\u2026EXTRA_CONTACT_MODE, mode)");
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public ContactsActivity() {
        // The router is resolved from the root scope, so every activity instance gets whatever
        // that scope holds for ContactsRouter rather than a scope tied to this activity.
        Lazy routerLazy = LazyKt.lazy(new Function0<ContactsRouter>() {
            @Override
            public final ContactsRouter invoke() {
                return (ContactsRouter) ComponentCallbackExtKt.getKoin(ContactsActivity.this).getRootScope().get(Reflection.getOrCreateKotlinClass(ContactsRouter.class), null, null);
            }
        });
        this.viewModel = routerLazy;
        this.layoutId = R.layout.activity_contacts;
    }

    private final ContactsRouter getViewModel() {
        return (ContactsRouter) this.viewModel.getValue();
    }

    /**
     * Returns the cached view for viewId, calling findViewById only on a miss. A lookup that
     * returns null is stored as null, so it misses again and repeats findViewById on the next
     * call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Replaces the toolbar title; the toolbar lookup goes through the view cache, so repeated
     * calls do one findViewById at most.
     */
    public final void setToolbarTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar_contacts);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar_contacts");
        toolbar.setTitle((CharSequence) title);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The toolbar is looked up only after super.onCreate has run; the analytics event fires on
        // every onCreate, including when the activity is recreated.
        super.onCreate(bundle);
        Analytics.Companion.trackEvent(new AnalyticsEvent.AdbookOpen());
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar_contacts);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar_contacts");
        DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
        // Always renders the list route on create, delegating the fragment transaction to the
        // router with this activity's support fragment manager.
        getViewModel().render(ContactsRoute.ContactsListRoute.instance, getSupportFragmentManager());
    }
}
