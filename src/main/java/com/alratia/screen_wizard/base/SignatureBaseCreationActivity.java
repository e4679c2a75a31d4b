/*
 * Base screen for creating a signature. Once its view model emits the new signature id, it writes
 * the id into the launching intent. It then navigates with an OK result that carries that intent
 * back to the caller.
 */
package com.alratia.screen_wizard.base;

import android.content.Intent;
import android.os.Bundle;

import app.account.NavRoute;
import app.ui.base.ViewModelActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class SignatureBaseCreationActivity<VM extends SignatureBaseCreationViewModel> extends ViewModelActivity<VM> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SignatureBaseCreationViewModel vm = getViewModel();
		// The observer is registered in onCreate right after super.onCreate, and each emitted id
		// triggers receive once.
		observeData(vm.getSignatureIdLiveData(), new Function1() {
			@Override
			public Object invoke(Object signatureId) {
				this.receive((String) signatureId);
				return Unit.INSTANCE;
			}

			public final void receive(String signatureId) {
				// The launching intent is returned as the result, carrying the new signature id.
				Intent returnIntent = getIntent();
				returnIntent.putExtra("SIGNATURE_ID_KEY", signatureId);
				// getIntent returns the same Intent object on each call, so the SIGNATURE_ID_KEY
				// extra added just above travels with the result.
				finishWithResult(SignatureBaseCreationActivity.this, new NavRoute.FinishWithOkResultRoute(SignatureBaseCreationActivity.this.getIntent()));
			}
		});
	}

	/**
	 * Static entry point that lets the anonymous observer reach navigate; the instance overload
	 * below forwards to it.
	 */
	public static final void finishWithResult(SignatureBaseCreationActivity<?> activity, NavRoute route) {
		activity.navigate(route);
	}

	protected final void finishWithResult(NavRoute route) {
		finishWithResult(this, route);
	}

}
