/*
 * Lazy initializer that resolves SignatureListViewModel through Koin for the given lifecycle
 * owner, optional qualifier and parameter supplier. SignatureListActivity wraps it in LazyKt.lazy,
 * so the lookup happens on the first getViewModel.
 */
package com.alratia.screen_wizard.signature_list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class SignatureListViewModelFactory extends Lambda implements Function0 {
	final LifecycleOwner owner;
	final Qualifier qualifier;
	final Function0 parameters;

	public SignatureListViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	public final ViewModel invoke() {
		LifecycleOwner viewModelOwner = this.owner;
		Qualifier viewModelQualifier = this.qualifier;
		Function0 viewModelParameters = this.parameters;
		// The view model is tied to owner, so a repeat lookup for the same owner returns the
		// existing instance.
		return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(viewModelOwner, Reflection.getOrCreateKotlinClass(SignatureListViewModel.class), viewModelQualifier, viewModelParameters);
	}
}
