/*
 * Loads incoming privavio for a page and sort type through SlateRepository. subscribeWithLoading
 * delivers each result to SlateLoadCallback, which reaches applyPrivavio through the static
 * bridge. applyPrivavio publishes the result to the LiveData that AllPrivavioFragment observes,
 * then records the total with setPage.
 */
package com.alratia.screen_privavio_all;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.apiairslate.models.entities.privavio.GetPrivavio;
import com.alratia.feature_slate.base.BaseSlateViewModel;

import app.rx.extensions.NumberExtensionsKt;
import app.privavio.SlateRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Loads incoming privavio one page at a time and publishes each result through privavioLiveData.
 */
public final class AllPrivavioViewModel extends BaseSlateViewModel {
    /**
     * Kept here as well as in the base class, because loadPrivavio calls it directly.
     */
    private final SlateRepository privavioInteractor;
    private final MutableLiveData<GetPrivavio> privavioLiveData;

    public AllPrivavioViewModel(SlateRepository privavioInteractor) {
        super(privavioInteractor);
        Intrinsics.checkNotNullParameter(privavioInteractor, "privavioInteractor");
        this.privavioInteractor = privavioInteractor;
        this.privavioLiveData = new MutableLiveData<>();
    }

    /**
     * Static bridge that lets the inner callback reach the private applyPrivavio.
     */
    public static final void deliverPrivavio(AllPrivavioViewModel model, GetPrivavio privavio) {
        model.applyPrivavio(privavio);
    }

    public final MutableLiveData<GetPrivavio> getPrivavio() {
        return this.privavioLiveData;
    }

    @Override // com.alratia.feature_slate.base.BaseSlateViewModel
    public void loadPrivavio(int page) {
        // The repository is queried with the sort type current at call time, so a later sort
        // change affects only the following loads. The second argument is isOne of the requested
        // page.
        subscribeWithLoading(
                privavioInteractor.getIncomingPrivavio(page, getSortType()),
                NumberExtensionsKt.isOne(page),
                new SlateLoadCallback()
        );
    }

    private class SlateLoadCallback extends Lambda implements Function1 {
        SlateLoadCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            onLoaded((GetPrivavio) obj);
            return Unit.INSTANCE;
        }

        /**
         * Rejects a null result before forwarding, so applyPrivavio never receives null.
         */
        public final void onLoaded(GetPrivavio it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AllPrivavioViewModel.deliverPrivavio(AllPrivavioViewModel.this, it);
        }
    }

    /**
     * setPage is given the meta's total, not a page number. When the meta or its total is null it
     * gets 0. For example, total 42 gives setPage(42).
     */
    private void applyPrivavio(GetPrivavio privavio) {
        // Observers get the new privavio before the page value is updated.
        this.privavioLiveData.setValue(privavio);
        PaginationMeta slateMeta = privavio.getSlateMeta();
        Integer total;
        int intValue;
        if (slateMeta != null && (total = slateMeta.getTotal()) != null) {
            intValue = total;
        } else {
            intValue = 0;
        }
        setPage(intValue);
    }

}
