/*
 * Shared state and reactions for screens that list slates. Subclasses decide how loadPrivavio
 * fetches a page. The base calls it with page 1 whenever the sort order changes or a flow event
 * may change the listing. It keeps the current page in a field mirrored to pageNumberLiveData.
 * Slate removals reach observers as one-shot SlateEvents. Removing and downloading a slate go
 * through the SlateRepository via BaseViewModel's subscription helpers.
 */
package com.alratia.feature_slate.base;

import androidx.lifecycle.MutableLiveData;

import app.event.FlowEvent;
import app.flows.activity.ActivitySort;
import app.livedata.event.SingleLiveEvent;
import app.privavio.SlateRepository;

import com.alratia.core_app.base_view_model.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class BaseSlateViewModel extends BaseViewModel {

    private final SlateRepository privavioInteractor;

    /**
     * Starts at 0 and changes only through setPage. loadPrivavio does not update it, so callers
     * must call setPage themselves to keep goToPreviousPage accurate.
     */
    private int currentPage;

    private final SingleLiveEvent<SlateEvent> events = new SingleLiveEvent<>();

    private final MutableLiveData<Integer> pageNumberLiveData = new MutableLiveData<>();

    private ActivitySort sortType = ActivitySort.Companion.getDefault();

    public abstract void loadPrivavio(int page);

    /**
     * Bit 1 of mask selects the default page. For example, mask 1 with page 5 loads page 1, and
     * mask 0 with page 5 loads page 5.
     */
    public static void loadPrivavio$default(BaseSlateViewModel model, int page, int mask, Object marker) {
        model.loadPrivavio((mask & 1) != 0 ? 1 : page);
    }

    public BaseSlateViewModel(SlateRepository privavioInteractor) {
        this.privavioInteractor = privavioInteractor;
    }

    public final SingleLiveEvent<SlateEvent> getEvents() {
        return this.events;
    }

    public final MutableLiveData<Integer> getPageNumberLiveData() {
        return this.pageNumberLiveData;
    }

    public final ActivitySort getSortType() {
        return this.sortType;
    }

    /**
     * A new sort order makes earlier pages stale, so the list restarts from page 1. currentPage is
     * left unchanged.
     */
    public void setSortType(ActivitySort sortType) {
        this.sortType = sortType;
        loadPrivavio(1);
    }


    /**
     * Reports the removal to other listeners as a FlowEvent, unlike onEvent, which feeds the local
     * events stream.
     */
    private final void onSlateRemoved(final String slateId) {
        postEvent(new FlowEvent.SlateRemoved(slateId));
    }

    @Override
    public void onEvent(FlowEvent event) {
        // These events can change which privavio are listed, so they trigger a full reload from page
        // 1. SlateRemoved is instead forwarded as a single SlateEvent, and all other events are
        // ignored.
        if ((event instanceof FlowEvent.UserLeftFlowSingleton)
            || (event instanceof FlowEvent.UserRemovedSingleton)
            || (event instanceof FlowEvent.FlowArchived)
            || (event instanceof FlowEvent.FlowSkippedSingleton)
            || (event instanceof FlowEvent.FlowClosedSingleton)
            || (event instanceof FlowEvent.CloseSingleton)
            || (event instanceof FlowEvent.SlateSent)
            || (event instanceof FlowEvent.UserLeftFlow)) {
            loadPrivavio(1);
        } else if (event instanceof FlowEvent.SlateRemoved) {
            this.events.setValue(new SlateEvent.SlateRemoved(((FlowEvent.SlateRemoved) event).getSlateId()));
        }
    }

    /**
     * Never goes below 0: page 3 becomes 2, and 0 stays 0. Only the page value changes; loadPrivavio
     * is not called.
     */
    public void goToPreviousPage() {
        int page = this.currentPage;
        if (page > 0) {
            page--;
            setPage(page);
        }
    }

    public final void confirmSlate(final String flowId, final String slateId) {
        // The callback ignores the Boolean it receives and reports the slate as removed whenever
        // removeSlate emits a value.
        class SlateDeleteCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
            SlateDeleteCallback() {
                super(1);
            }

            public final void onConfirmed(boolean removed) {
                BaseSlateViewModel.this.onSlateRemoved(slateId);
            }

            @Override
            public Unit invoke(Boolean o) {
                onConfirmed(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }
        }
        // subscribeWithLoading runs the removal with the base class's loading handling. The
        // callback fires only on emission, so nothing is posted if removal fails.
        subscribeWithLoading(this.privavioInteractor.removeSlate(flowId, slateId), new SlateDeleteCallback());
    }

    /**
     * The field and the LiveData are updated together so observers and goToPreviousPage agree.
     * LiveData.setValue must be called on the main thread.
     */
    public final void setPage(int page) {
        this.currentPage = page;
        this.pageNumberLiveData.setValue(Integer.valueOf(page));
    }

    /**
     * Starts the download without a result handler of its own. Neither the page nor the events
     * stream is touched here.
     */
    public final void fetchSlate(String flowId, String slateId) {
        BaseViewModel.subscribeBy$default(this, this.privavioInteractor.downloadSlate(flowId, slateId), null, 1, null);
    }
}
