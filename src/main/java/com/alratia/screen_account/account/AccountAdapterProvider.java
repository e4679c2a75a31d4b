/*
 * Stateless singleton factory that AccountFragment hands to LazyKt.lazy, so the fragment's adapter
 * is built on the first getAdapter call and then reused for the fragment's lifetime.
 */
package com.alratia.screen_account.account;

import com.alratia.screen_account.account.items.AccountAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AccountAdapterProvider extends Lambda<AccountAdapter> implements Function0<AccountAdapter> {
    public static final AccountAdapterProvider INSTANCE = new AccountAdapterProvider();

    AccountAdapterProvider() {
        super(0);
    }

    @Override
    public final AccountAdapter invoke() {
        return new AccountAdapter();
    }
}
