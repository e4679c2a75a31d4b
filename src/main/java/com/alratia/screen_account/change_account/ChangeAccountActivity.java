/*
 * Hosts the account-editing screen: it reads an AccountItem from the launching intent, maps it to
 * a ChangeAccountRoute and hands that route to a lazily resolved ChangeAccountNavigator, which
 * puts the matching fragment in the container. The toolbar's navigation icon acts as back. The
 * save button passes through a 300 ms debounce, then asks the navigator for the fragment of the
 * route it last rendered and calls onEditTextDone on it when it implements EditTextDoneListener.
 * The navigator's remembered route is the state that links rendering to saving, so a save does
 * nothing until a route has been rendered.
 */
package com.alratia.screen_account.change_account;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;

import app.account.AccountItem;
import app.account.AccountValue;
import app.common.profile.R;
import app.ui.base.BaseActivity;

import com.alratia.screen_account.change_account.base.EditTextDoneListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import java.util.HashMap;

public final class ChangeAccountActivity extends BaseActivity {

    private final int layoutId = R.layout.activity_change_account;

    /**
     * Resolved through ViewModelInitializer on the first getViewModel call, not when the activity
     * is constructed.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this, null, null));
    /**
     * View lookup cache keyed by view id; _$_findCachedViewById creates it on first use.
     */
    private HashMap _$_findViewCache;

    /**
     * Entry point for DebouncedSaveClickListener, which calls it only for clicks that pass its
     * interval check.
     */
    public static final void onSaveRequested(ChangeAccountActivity activity) {
        activity.submitCurrentRoute();
    }

    private final void submitCurrentRoute() {
        ChangeAccountNavigator viewModel = getViewModel();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Fragment findCurrentFragment = viewModel.findCurrentFragment(supportFragmentManager);
        // Keeps the fragment only when it implements EditTextDoneListener; any other fragment, or
        // no fragment at all, gives null and the save does nothing.
        Fragment fragment = findCurrentFragment != null ? (Fragment) (!(findCurrentFragment instanceof EditTextDoneListener) ? null : findCurrentFragment) : null;
        EditTextDoneListener editTextDoneListener = (EditTextDoneListener) fragment;
        if (editTextDoneListener != null) {
            editTextDoneListener.onEditTextDone();
        }
    }

    private final void showAccountRoute(AccountItem accountItem) {
        ChangeAccountRoute accountItemRoute;
        if (accountItem instanceof AccountItem.Simple) {
            accountItemRoute = new ChangeAccountRoute.AccountItemRoute(accountItem);
        } else if (accountItem instanceof AccountItem.WithChangeButton) {
            AccountValue a2 = accountItem.getAccountItemType();
            // WithChangeButton items open a picker route: TimeZone values go to TimeRoute, and any
            // other value goes to CurrencyRoute.
            if (a2 instanceof AccountValue.TimeZone) {
                accountItemRoute = ChangeAccountRoute.TimeRoute.INSTANCE;
            } else {
                accountItemRoute = a2 instanceof AccountValue.Currency ? ChangeAccountRoute.CurrencyRoute.INSTANCE : ChangeAccountRoute.CurrencyRoute.INSTANCE;
            }
        } else {
            // Any AccountItem subtype besides Simple and WithChangeButton is rejected, and the
            // exception propagates out of onCreate.
            throw new IllegalArgumentException("wrong account type item");
        }
        getViewModel().render(accountItemRoute, getSupportFragmentManager());
    }

    private final ChangeAccountNavigator getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        return (ChangeAccountNavigator) lazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((Toolbar) _$_findCachedViewById(R.id.toolbar_edit_account)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChangeAccountActivity.this.onBackPressed();
            }
        });
        // Same key that ChangeAccountLauncher writes; a missing or non-AccountItem extra renders
        // no route, so the container stays empty.
        Serializable serializableExtra = getIntent().getSerializableExtra("dsklfjsdkfjsdklww");
        AccountItem accountItem = (AccountItem) (((serializableExtra instanceof AccountItem)) ? serializableExtra : null);
        if (accountItem != null) {
            showAccountRoute(accountItem);
        }
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.btn_save_account);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btn_save_account");
        // The timestamp starts at creation time, so a save click within 300 ms of onCreate is
        // ignored; the listener updates this same LongRef on every click.
        Ref.LongRef longRef = new Ref.LongRef();
        longRef.element = System.currentTimeMillis();
        materialButton.setOnClickListener(new DebouncedSaveClickListener(longRef, 300L, this));
    }

    /**
     * Finds each id once and reuses the view afterwards; a null result is stored, but get returns
     * null for it, so that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            view = findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    public final void setToolbarTitle(CharSequence charSequence) {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar_edit_account);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar_edit_account");
        toolbar.setTitle(charSequence);
    }
}
