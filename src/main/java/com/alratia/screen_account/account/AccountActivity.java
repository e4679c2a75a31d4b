/*
 * Hosts the account screen: it gives BaseActivity its layout id and logs an account-open analytics
 * event in each onCreate, so a re-created activity logs it again.
 */
package com.alratia.screen_account.account;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.shared.account.R;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.ui.base.BaseActivity;

public final class AccountActivity extends BaseActivity {
    private final int layoutId = R.layout.activity_account;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.INSTANCE.trackEvent(new AnalyticsEvent.AccountOpen());
    }

    public final void setupToolbar(Toolbar toolbar) {
        // Called by AccountFragment with its app bar toolbar; forwards to the base three-argument
        // setup with fixed true and null arguments.
        setupToolbar(toolbar, true, null);
    }
}
