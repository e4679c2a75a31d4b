/*
 * Drives the archived flows screen. It loads pages of archived flows in the current sort order,
 * publishes each response and the running total, and restores flows on request. The current page,
 * total and sort live in params and are replaced through copy$default on each change. loadFlows()
 * reads params when it is called, so page and sort must be stored first. An archive event triggers
 * a reload from page 1, and a restore reloads the affected pages before posting
 * FlowEvent.UserLeftFlowSingleton.
 */
package com.alratia.screen_flows_archive;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.GetFlows;
import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.core_app.base_view_model.BaseViewModel;

import app.event.FlowEvent;
import app.flows3.FlowRepository;
import app.flows.viewmodel.FlowAction;
import app.flows.viewmodel.FlowPagingHost;
import app.flows.sort.SortOrder;
import app.rx.extensions.NumberExtensionsKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ArchiveFlowsViewModel extends BaseViewModel implements FlowPagingHost {
    private final FlowRepository flowsInteractor;
    /**
     * Every loaded response is pushed here with setValue.
     */
    private final MutableLiveData<GetFlows> flowsLiveData;
    /**
     * Current page, total and sort; this class replaces the whole value and never changes its
     * fields.
     */
    private ArchiveFlowsScreenState params;
    /**
     * Receives params through postValue after each load.
     */
    private final MutableLiveData<ArchiveFlowsScreenState> paramsLiveData;
    /**
     * Exposed as the events stream through getEvents.
     */
    private final MutableLiveData<FlowAction> uiStateLiveData;

    @Override
    public void onEvent(FlowEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.onEvent(event);
        // Only FlowArchived causes a reload; mask 1 in loadFlows$default means page 1.
        if (event instanceof FlowEvent.FlowArchived) {
            loadFlows$default(this, 0, 1, null);
        }
    }

    public ArchiveFlowsViewModel(FlowRepository flowsInteractor) {
        Intrinsics.checkParameterIsNotNull(flowsInteractor, "flowsInteractor");
        this.flowsInteractor = flowsInteractor;
        this.flowsLiveData = new MutableLiveData<>();
        // Mask 7 sets all three bits, so every value starts at its default and the leading 0, 0
        // and null are ignored.
        this.params = new ArchiveFlowsScreenState(0, 0, null, 7, null);
        this.paramsLiveData = new MutableLiveData<>();
        this.uiStateLiveData = new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<FlowAction> getEvents() {
        return this.uiStateLiveData;
    }

    public final MutableLiveData<GetFlows> getFlowsLiveData() {
        return this.flowsLiveData;
    }

    @Override
    public void updatePage(int page) {
        // Mask 6 sets bits 2 and 4, so only the first argument, the page, is applied; total and
        // sort are kept.
        this.params = ArchiveFlowsScreenState.copy$default(this.params, page, 0, null, 6, null);
    }

    public final ArchiveFlowsScreenState getParams() {
        return this.params;
    }

    public final MutableLiveData<ArchiveFlowsScreenState> getParamsLiveData() {
        return this.paramsLiveData;
    }

    // Shows the loading indicator only when the first page is requested.
    public final void loadFlows(final int page) {
        // Page -1 loads nothing and leaves params unchanged.
        if (page == -1) {
            return;
        }
        // Must run before loadFlows(), which reads the page from params when it builds the
        // request.
        updatePage(page);
        Observable<GetFlows> doFinally = loadFlows().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                if (NumberExtensionsKt.isOne(page)) {
                    BaseViewModel.startLoading$default(ArchiveFlowsViewModel.this, null, 1, null);
                }
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                // Runs after every page, whether the request completes, fails or is disposed, even
                // when no loading was started because the page was not 1.
                ArchiveFlowsViewModel.this.hideLoading();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(doFinally, "loadFlowsWithParams()\n  …Finally { stopLoading() }");
        final class FlowsLoadedCallback extends Lambda implements Function1 {
            FlowsLoadedCallback() {
                super(1);
            }

            public final void onLoaded(GetFlows getFlows) {
                // The response is published first; addFlows then stores its total in params and
                // posts the updated params.
                ArchiveFlowsViewModel.this.getFlowsLiveData().setValue(getFlows);
                ArchiveFlowsViewModel archiveFlowsViewModel = ArchiveFlowsViewModel.this;
                Intrinsics.checkExpressionValueIsNotNull(getFlows, "it");
                archiveFlowsViewModel.addFlows(getFlows);
            }

            @Override
            public Object invoke(Object o) {
                onLoaded((GetFlows) o);
                return Unit.INSTANCE;
            }
        }
        subscribeBy(doFinally, new FlowsLoadedCallback());
    }

    public static void loadFlows$default(ArchiveFlowsViewModel archiveFlowsViewModel, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            // An omitted page means page 1.
            i2 = 1;
        }
        archiveFlowsViewModel.loadFlows(i2);
    }

    // Restores the flow, then reloads the pages up to the one the flow was on.
    public final void restoreFlow(final Flow flow) {
        Intrinsics.checkParameterIsNotNull(flow, "flow");
        FlowRepository flowRepository = this.flowsInteractor;
        String id = flow.getId();
        // A null flow id is sent as an empty string.
        if (id == null) {
            id = "";
        }
        Observable<List<Flow>> restored = flowRepository.restoreFlow(id).toObservable().flatMap(new Function<Boolean, ObservableSource<? extends List<Flow>>>() {
            @Override
            public final ObservableSource<? extends List<Flow>> apply(Boolean it) {
                int i2;
                Intrinsics.checkParameterIsNotNull(it, "it");
                ArchiveFlowsViewModel archiveFlowsViewModel = ArchiveFlowsViewModel.this;
                Integer page = flow.getPage();
                if (page != null) {
                    i2 = page.intValue();
                } else {
                    // A flow with no page gives -1.
                    i2 = -1;
                }
                return archiveFlowsViewModel.loadFlowsByPage(i2);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(restored, "flowsInteractor.restoreF…tePage(flow.page ?: -1) }");
        final class FlowRestoredCallback extends Lambda implements Function1 {
            FlowRestoredCallback() {
                super(1);
            }

            public final void onRestored(List<Flow> list) {
                // The reloaded list itself is not used here; its arrival only posts the event.
                ArchiveFlowsViewModel.this.postEvent(FlowEvent.UserLeftFlowSingleton.INSTANCE);
            }

            @Override
            public Object invoke(Object o) {
                onRestored((List) o);
                return Unit.INSTANCE;
            }
        }
        subscribeWithLoading(restored, new FlowRestoredCallback());
    }

    @Override
    public Observable<GetFlows> loadFlows() {
        ArchiveFlowsScreenState currentParams = this.params;
        // Page and sort are read from params at call time.
        return this.flowsInteractor.getSortedFlows(currentParams.getPage(), currentParams.getSortType()).toObservable();
    }

    public Observable<List<Flow>> loadFlowsByPage(int page) {
        // Hands this host and the page to the shared paging helper.
        return FlowPagingHost.PagingLoader.loadPages(this, page);
    }

    public final void changeSortType(SortOrder sortType) {
        Intrinsics.checkParameterIsNotNull(sortType, "sortType");
        // Mask 3 keeps the first two values, page and total, and applies only the new sort. The
        // reload then sets the page back to 1.
        this.params = ArchiveFlowsScreenState.copy$default(this.params, 0, 0, sortType, 3, null);
        loadFlows$default(this, 0, 1, null);
    }

    @Override
    public void addFlows(GetFlows flows) {
        int i2;
        Intrinsics.checkParameterIsNotNull(flows, "flows");
        ArchiveFlowsScreenState currentParams = this.params;
        PaginationMeta flowsMeta = flows.getFlowsMeta();
        Integer total;
        // The total comes from flowsMeta.total and is 0 when the meta or its total is missing.
        // Example: a total of 42 is stored as 42, and a null meta gives 0.
        if (flowsMeta != null && (total = flowsMeta.getTotal()) != null) {
            i2 = total.intValue();
        } else {
            i2 = 0;
        }
        // Mask 5 sets bits 1 and 4, so only the second argument, the total, changes; page and sort
        // are kept.
        ArchiveFlowsScreenState params = this.params = ArchiveFlowsScreenState.copy$default(currentParams, 0, i2, null, 5, null);
        // postValue delivers the state on the main thread later, unlike the setValue used for
        // flowsLiveData.
        this.paramsLiveData.postValue(params);
    }
}
