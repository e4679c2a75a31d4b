/*
 * Supplier that resolves SendSlateEmailViewModel through Koin's getViewModel using the stored
 * lifecycle owner, qualifier and parameters function. The fragment wraps it in a lazy and passes a
 * null qualifier and null parameters, so resolution runs on the first getViewModel call and the
 * same instance is reused afterwards.
 */
package com.alratia.screen_send_slate.enter_email;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final androidx.lifecycle.LifecycleOwner $this_sharedViewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $parameters;

    public ViewModelInitializer(androidx.lifecycle.LifecycleOwner viewModelOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_sharedViewModel = viewModelOwner;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final androidx.lifecycle.ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.$this_sharedViewModel, Reflection.getOrCreateKotlinClass(SendSlateEmailViewModel.class), this.$qualifier, this.$parameters);
    }
}
