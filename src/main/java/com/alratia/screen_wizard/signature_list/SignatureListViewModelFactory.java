package com.alratia.screen_wizard.signature_list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;

import i.c0.c.Function0;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.k.Qualifier;

/**
 * Lazy supplier of SignatureListViewModel for the given owner. Qualifier and parameters are passed
 * through unchanged and may be null, as SignatureListActivity passes them.
 */
public final class SignatureListViewModelFactory extends Lambda implements Function0 {
	final n_2 owner;
	final Qualifier qualifier;
	final Function0 parameters;

	public SignatureListViewModelFactory(n_2 owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	public final ViewModel e() {
		n_2 viewModelOwner = this.owner;
		Qualifier viewModelQualifier = this.qualifier;
		Function0 viewModelParameters = this.parameters;
		// Resolution happens only when the lazy is first read, not when this supplier is built.
		return l.b.b.a.d.a.a.b(viewModelOwner, Reflection.b(SignatureListViewModel.class), viewModelQualifier, viewModelParameters);
	}
}
