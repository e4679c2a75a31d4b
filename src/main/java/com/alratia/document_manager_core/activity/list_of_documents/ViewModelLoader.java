/*
 * Resolves ReviewDocumentsViewModel through Koin for a lifecycle owner when invoked. The activity
 * wraps it in a lazy delegate, so the lookup runs once, on first access. The qualifier and
 * parameter supplier go to Koin unchanged, and the activity passes null for both.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelLoader extends Lambda implements Function0 {
    final LifecycleOwner $owner;
    final Qualifier $state;
    final Function0 $this_viewModel;

    public ViewModelLoader(LifecycleOwner owner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$owner = owner;
        this.$state = qualifier;
        this.$this_viewModel = function0;
    }

    public final ViewModel invoke() {
        LifecycleOwner owner = this.$owner;
        Qualifier qualifier = this.$state;
        Function0 function0 = this.$this_viewModel;
        // The class is fixed here, so this loader only ever returns ReviewDocumentsViewModel.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(ReviewDocumentsViewModel.class), qualifier, function0);
    }
}
