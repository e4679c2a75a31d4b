/*
 * Concrete view model for the drawing screen; all upload and result behaviour comes from
 * SignatureBaseCreationViewModel, which stores the repository passed in.
 */
package com.alratia.screen_wizard.drawing;

import com.alratia.screen_wizard.base.SignatureBaseCreationViewModel;

import app.signature2.SignatureCache;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureDrawerViewModel extends SignatureBaseCreationViewModel {

	public SignatureDrawerViewModel(SignatureCache signaturesRepository) {
		super(signaturesRepository);
		Intrinsics.checkNotNullParameter(signaturesRepository, "signaturesRepository");
	}

}
