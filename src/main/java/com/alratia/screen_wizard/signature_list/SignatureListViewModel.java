/*
 * Holds the signature list for SignatureListActivity. loadSignatures asks the repository for
 * signatures under the base loading wrapper and publishes the result on signaturesLiveData, which
 * the activity observes.
 */
package com.alratia.screen_wizard.signature_list;

import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;

import app.shape.CanvasValue;
import app.signature2.SignatureCache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class SignatureListViewModel extends BaseViewModel {

	private final SignatureCache repository;
	private final MutableLiveData<List<CanvasValue>> signaturesLiveData;

	public SignatureListViewModel(SignatureCache signaturesRepository) {
		Intrinsics.checkNotNullParameter(signaturesRepository, "signaturesRepository");
		this.repository = signaturesRepository;
		this.signaturesLiveData = new MutableLiveData<>();
	}

	public final MutableLiveData<List<CanvasValue>> getSignaturesLiveData() { return this.signaturesLiveData; }

	public final void loadSignatures() {
		// Each call starts a new fetch, and the observed list is replaced when that fetch
		// completes.
		subscribeWithLoading(this.repository.loadSignatures(true, false), new Function1() {
			@Override
			public Object invoke(Object signatures) {
				this.postSignatures((List) signatures);
				return Unit.INSTANCE;
			}

			public final void postSignatures(List<? extends CanvasValue> it) {
				Intrinsics.checkNotNullParameter(it, "it");
				// postValue hands the list to the main thread; if several lists are posted before
				// it runs, observers see only the last.
				getSignaturesLiveData().postValue((List<CanvasValue>) it);
			}
		});
	}
}
