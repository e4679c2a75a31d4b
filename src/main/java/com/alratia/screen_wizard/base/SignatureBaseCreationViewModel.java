/*
 * Shared view model for the signature creation screens. saveSignature uploads a bitmap through the
 * signature repository under the base loading wrapper. It then publishes the returned id on
 * signatureIdLiveData, which the base activity observes and returns as its result.
 */
package com.alratia.screen_wizard.base;

import android.graphics.Bitmap;

import com.alratia.core_app.base_view_model.BaseViewModel;

import app.signature2.SignatureCache;
import app.livedata.event.SingleLiveEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class SignatureBaseCreationViewModel extends BaseViewModel {

	private final SignatureCache repository;

	/**
	 * Holds the id of the most recently uploaded signature for the activity to read.
	 */
	private final SingleLiveEvent<String> signatureIdLiveData = new SingleLiveEvent<>();

	public SignatureBaseCreationViewModel(SignatureCache signaturesRepository) {
		Intrinsics.checkNotNullParameter(signaturesRepository, "signaturesRepository");
		repository = signaturesRepository;
	}

	public final SingleLiveEvent<String> getSignatureIdLiveData() { return signatureIdLiveData; }

	public final void saveSignature(Bitmap signature) {
		Intrinsics.checkNotNullParameter(signature, "signature");
		// The callback runs only with the id that uploadSignature delivers; what happens on
		// failure is left to subscribeWithLoading.
		subscribeWithLoading(repository.uploadSignature(signature), new Function1() {
			@Override
			public Object invoke(Object signatureId) {
				this.postSignatureId((String) signatureId);
				return Unit.INSTANCE;
			}

			public final void postSignatureId(String signatureId) {
				Intrinsics.checkNotNullParameter(signatureId, "signatureId");
				getSignatureIdLiveData().postValue(signatureId);
			}
		});
	}
}
