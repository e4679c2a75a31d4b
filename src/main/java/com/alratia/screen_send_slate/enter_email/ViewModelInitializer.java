package com.alratia.screen_send_slate.enter_email;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the SendSlateEmailViewModel for the fragment's lazy viewModel property. The fragment
 * passes null for both the qualifier and the parameters.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    final androidx.lifecycle.n_2 $this_sharedViewModel;
    final l.b.c.k.a $qualifier;
    final Function0 $parameters;

    public ViewModelInitializer(androidx.lifecycle.n_2 viewModelOwner, l.b.c.k.a qualifier, Function0 function0) {
        super(0);
        this.$this_sharedViewModel = viewModelOwner;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final androidx.lifecycle.a0 invoke() {
        return l.b.b.a.d.a.a.b(this.$this_sharedViewModel, Reflection.b(SendSlateEmailViewModel.class), this.$qualifier, this.$parameters);
    }
}
