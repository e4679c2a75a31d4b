/*
 * Function that a Lazy calls once to get the RenameSlateViewModel for an owner through Koin's
 * getViewModel, passing on an optional qualifier and parameter supplier. The dialog creates it
 * with itself as owner and null for both.
 */
package com.alratia.feature_slate.rename_slate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        // The owner is cast to LifecycleOwner even though the constructor takes a
        // ViewModelStoreOwner, so whatever is passed must be both, as a fragment is.
        return (ViewModel) LifecycleOwnerExtKt.getViewModel(
                (androidx.lifecycle.LifecycleOwner) owner,
                Reflection.getOrCreateKotlinClass(RenameSlateViewModel.class),
                qualifier,
                parameters);
    }


    public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
