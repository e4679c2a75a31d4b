/*
 * Loads incoming slates page by page from SlateRepository and publishes each response to
 * privavioLiveData. loadPrivavio goes through the base class's subscribeWithLoading, and its
 * handler first stores the response and then calls setPage. onEvent turns a removed slate into a
 * SlateEvent on the events stream and reloads page 1 on CloseSingleton; other events do nothing.
 */
package com.alratia.screen_privavio_incoming;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.apiairslate.models.entities.privavio.GetPrivavio;
import com.alratia.feature_slate.base.BaseSlateViewModel;
import com.alratia.feature_slate.base.SlateEvent;

import app.event.FlowEvent;
import app.rx.extensions.NumberExtensionsKt;
import app.privavio.SlateRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * @see {@link IncomingPrivavioViewModelDefinition}
 */
public final class IncomingPrivavioViewModel
extends BaseSlateViewModel
{
	/**
	 * Holds the last loaded response; IncomingPrivavioFragment observes it to fill the list and its
	 * pagination.
	 */
	private final MutableLiveData<GetPrivavio> privavioLiveData = new MutableLiveData<>();

	public IncomingPrivavioViewModel(SlateRepository privavioInteractor) {
		super(privavioInteractor);

		// A separate reference the subclass keeps for its own calls in loadPrivavio.
		privavioInteractor4 = privavioInteractor;
	}

	public final MutableLiveData<GetPrivavio> getPrivavioLiveData() {
		return privavioLiveData;
	}

	@Override
	public void onEvent(FlowEvent event) {
		if (event instanceof FlowEvent.SlateRemoved) {
			// Forwards only the slate id, so observers of events can remove that one entry.
			getEvents().setValue(new SlateEvent.SlateRemoved(((FlowEvent.SlateRemoved) event).getSlateId()));
			return;
		}
		if (event instanceof FlowEvent.CloseSingleton) {
			// Reloads from page 1, which replaces the published response.
			loadPrivavio(1);
		}
	}

	@Override
	public void loadPrivavio(int page) {
		class PrivavioHandler extends Lambda<Unit> implements Function1<GetPrivavio, Unit> {
			PrivavioHandler() {
				super(1);
			}

			public final void handlePrivavio(GetPrivavio model) {
				Integer total;
				// The response is published before setPage, so observers already have it when the
				// page changes.
				getPrivavioLiveData().setValue(model);
				BaseSlateViewModel viewModel = IncomingPrivavioViewModel.this;
				PaginationMeta paginationMeta = model.getSlateMeta();
				// setPage receives the meta's total, or 0 when the meta or its total is null; for
				// example, a total of 42 gives setPage(42).
				viewModel.setPage((paginationMeta != null && (total = paginationMeta.getTotal()) != null) ? total : 0);
			}

			@Override
			public Unit invoke(GetPrivavio object) {
				handlePrivavio(object);
				return Unit.INSTANCE;
			}
		}

		// The loading flag is isOne(page), and results reach PrivavioHandler.
		subscribeWithLoading(privavioInteractor4.getIncomingPrivavioDefault(page), NumberExtensionsKt.isOne(page), new PrivavioHandler());
	}

	private final SlateRepository privavioInteractor4;
}
