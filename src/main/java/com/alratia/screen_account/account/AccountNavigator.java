/*
 * Starts the account screen: openAccount rejects a null activity, then launches AccountActivity
 * with an explicit intent built from that activity.
 */
package com.alratia.screen_account.account;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

final public class AccountNavigator {
    /**
     * Single shared instance; the private constructor below blocks any other.
     */
    public static final AccountNavigator INSTANCE = new AccountNavigator();

    private AccountNavigator() {
    }

    public void openAccount(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(activity, AccountActivity.class));
    }
}
