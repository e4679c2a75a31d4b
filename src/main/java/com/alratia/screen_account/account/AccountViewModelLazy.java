/*
 * Deferred view model lookup that AccountFragment wraps in a lazy; invoke asks Koin for the
 * AccountViewModel bound to the stored lifecycle owner and passes the stored qualifier and
 * parameters through unchanged. Because AccountFragment gives null for both, the unqualified
 * AccountViewModel definition is resolved with no extra parameters.
 */
package com.alratia.screen_account.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountViewModelLazy extends Lambda implements Function0 {
    final LifecycleOwner fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public AccountViewModelLazy(LifecycleOwner fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.fragment, Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                this.qualifier, this.parameters);
    }
}
