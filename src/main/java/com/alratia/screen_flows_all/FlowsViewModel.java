/*
 * Drives the all-flows screen from a FlowScreenState that holds the page, sort, filter, search and
 * count. Every change replaces the state with a copy, which is then published through
 * viewStateLiveData. Pages are fetched from FlowRepository with parameters read from that state
 * and paired with a fresh available-flows count. They are then published through flowsLiveData and
 * stored in loadedFlows, which starts over whenever page 1 arrives. Per-flow actions such as
 * leaving, hiding, making public or archiving run their repository call, then refresh the count,
 * then reload the page the flow came from. Events either reload from page 1 or reload the page
 * that holds the named flow, found through loadedFlows.
 */
package com.alratia.screen_flows_all;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.GetFlows;
import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.core_app.base_view_model.BaseViewModel;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.event.FlowEvent;
import app.flows3.FlowActionListener;
import app.flows3.FlowRepository;
import app.flows3.GetFlowsParams;
import app.flows.query.FlowTab;
import app.flows.viewmodel.FlowAction;
import app.flows.viewmodel.FlowPagingHost;
import app.account.NavRoute;
import app.privavio.SlateRepository;
import app.flows.sort.FlowsFilter;
import app.flows.sort.SortType;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlowsViewModel extends BaseViewModel implements FlowActionListener, FlowPagingHost {
    private final MutableLiveData<FlowAction> uiEvents;
    private final MutableLiveData<GetFlows> flowsLiveData;
    private final FlowRepository flowsInteractor;
    private final SlateRepository privavioInteractor;
    /**
     * Flows from every page loaded through loadFlows(int), in load order; loadPageForFlow searches
     * this list to find which page a flow sits on.
     */
    private final List<Flow> loadedFlows;
    /**
     * Replaced with a copyWith result on every change in this class, so a copy handed out earlier
     * keeps its old values.
     */
    private FlowScreenState viewState;

    private final MutableLiveData<FlowScreenState> viewStateLiveData;

    public FlowsViewModel(FlowRepository interactor, SlateRepository privavioInteractor) {
        this.flowsInteractor = interactor;
        this.privavioInteractor = privavioInteractor;
        this.flowsLiveData = new MutableLiveData<>();
        this.uiEvents = new MutableLiveData<>();
        this.loadedFlows = new ArrayList<>();
        // Mask 127 covers all seven fields, so the starting state takes every default.
        this.viewState = new FlowScreenState(null, null, null, 0, false, null, 0, 127, null);
        this.viewStateLiveData = new MutableLiveData<>();
    }

    @Override
    public void onFlowVisibilityChanged(final Flow flow,
                                         final boolean isVisible) {
        String id = flow.getId();
        // A null id is sent as an empty string. Each emission of the change posts
        // FlowVisibilityChanged before loadFlowsAfter reloads the count and the page.
        Observable<Boolean> visibilityChanged = flowsInteractor.changeFlow(id == null ? "" : id,
                isVisible).toObservable().doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean changed) {
                postEvent(FlowEvent.FlowVisibilityChanged.INSTANCE);
            }
        });
        loadFlowsAfter(visibilityChanged, flow);
    }

    @Override
    public void addFlows(GetFlows flows) {
        // A missing meta and a missing total both give a total of 0.
        PaginationMeta flowsMeta = flows.getFlowsMeta();
        int total;
        if (flowsMeta != null) {
            Integer metaTotal = flowsMeta.getTotal();
            if (metaTotal != null) {
                total = metaTotal;
            } else {
                total = 0;
            }
        } else {
            total = 0;
        }

        // Mask 119 leaves only bit 3 clear, so only the total changes. postValue lets this publish
        // from any thread.
        this.viewState = FlowScreenState.copyWith$default(this.viewState, null, null, null, total, false, null, 0, 119, null);
        this.viewStateLiveData.postValue(this.viewState);
    }

    @Override
    public void updatePage(int page) {
        // Mask 63 leaves only bit 6 clear, so only the page changes. The state is not published;
        // the new page takes effect the next time loadFlows() reads it.
        this.viewState = FlowScreenState.copyWith$default(this.viewState, null, null, null, 0, false, null, page, 63, null);
    }

    @Override
    public Observable<GetFlows> loadFlows() {
        FlowScreenState screenState = this.viewState;
        FlowRepository repository = this.flowsInteractor;
        int page = screenState.getPage();
        SortType sortType = screenState.getSortType();
        FlowsFilter filterType = screenState.getFilterType();
        boolean showHidden = screenState.getShowHidden();
        String searchString = screenState.getSearchString();
        // The state is read once, so a sort, filter, hidden-flag or search change made after this
        // call does not affect this request.
        GetFlowsParams params = new GetFlowsParams(page, searchString, sortType, kotlin.collections.CollectionsKt.emptyList(), showHidden, filterType);
        return repository.getUserFlows(params).toObservable();
    }

    private final Observable<Integer> loadAvailableFlowsCount() {
        // The filter is read when this method runs, not when the stream is subscribed. Each
        // emitted count is copied into the state and published; mask 123 leaves only bit 2 clear.
        Observable<Integer> availableCount = this.flowsInteractor.getFlowCount(this.viewState.getFilterType()).toObservable().doOnNext(new Consumer<Integer>() {
            @Override
            public final void accept(Integer count) {
                viewState = FlowScreenState.copyWith$default(getViewState(), null, null, count, 0, false, null, 0, 123, null);
                getViewStateLiveData().postValue(getViewState());
            }
        });
        return availableCount;
    }

    /**
     * Chains three steps in order: flowsAction, then a count refresh, then a reload of the flow's
     * page. The values of the first two steps are discarded, so they only fix the order. A flow
     * with no page reloads with -1, and each emission of flowsAction runs both later steps again.
     */
    private final <T> void loadFlowsAfter(Observable<T> flowsAction, final Flow flow) {
        Observable reloaded = flowsAction.flatMap(new Function() {
            @Override
            public final ObservableSource apply(Object result) {
                return loadAvailableFlowsCount();
            }
        })
                .flatMap(new Function<Integer, ObservableSource<? extends List<Flow>>>() {
                    @Override
                    public final ObservableSource<? extends List<Flow>> apply(Integer count) {
                        Integer page = flow.getPage();
                        return loadFlowPage(page != null ? page : -1);
                    }
                });
        BaseViewModel.subscribeWithLoading$default(this, reloaded, null, 1, null);
    }

    @Override
    public void onFlowEdit(final Flow flow) {
        // A flow that still needs a join is joined first, and joinFlow navigates once the flow's
        // page has reloaded; otherwise navigation happens at once. The analytics event is tracked
        // on both paths.
        if (flow.needToJoin()) {
            joinFlow(flow);
        } else {
            String id = flow.getId();
            this.postRoute(new NavRoute.ListOfPrivavioRoute(id == null ? "" : id,
                    0, flow.needToJoin(), false, 10, null));
        }

        Analytics.INSTANCE.trackEvent(new AnalyticsEvent.SlateListOpen());
    }

    @Override
    public void onFlowSelected(final Flow flow) {
        FlowRepository repository = this.flowsInteractor;
        String id = flow.getId();
        // Leaves the flow, then refreshes the count and the flow's page.
        loadFlowsAfter(repository.leaveFlow(id == null ? "" : id).toObservable(), flow);
    }

    @Override
    public void onFlowToggled(final Boolean makePublic,
                               final Flow flow) {
        // Nothing happens when makePublic is null or already equals the flow's current public
        // value. On a change, the count is loaded in this chain and again inside loadFlowsAfter
        // before the page reloads.
        if (makePublic != null && !Intrinsics.areEqual(
                makePublic, flow.getPublic())) {
            FlowRepository repository = this.flowsInteractor;
            String id = flow.getId();
            Observable publicityChanged = repository.archiveFlow(id != null ? id : "", makePublic).toObservable().flatMap(new Function<Boolean, ObservableSource<? extends Integer>>() {
                @Override
                public final ObservableSource<? extends Integer> apply(Boolean changed) {
                    return loadAvailableFlowsCount();
                }
            });
            loadFlowsAfter(publicityChanged, flow);
        }
    }

    public final void loadFlows(final int page) {
        // A page of -1 means there is nothing to load, and the call does nothing.
        if (page != -1) {
            // The page is stored before either request is built, because loadFlows() reads it from
            // the state.
            this.updatePage(page);
            // zipWith emits only after both the count and the page have emitted, and
            // FlowsResultSelector keeps just the page. The loading indicator starts only for page
            // 1, but doFinally hides it after any page, whether the chain completes, fails or is
            // disposed.
            Observable flowsWithCount = this.loadAvailableFlowsCount().zipWith(this.loadFlows(),
                    FlowsResultSelector.INSTANCE)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            if (NumberExtensionsKt.isOne(page)) {
                                BaseViewModel.startLoading$default(FlowsViewModel.this, null, 1, null);
                            }

                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            hideLoading();
                        }
                    });
            final class OnFlowsLoaded extends Lambda implements Function1 {
                OnFlowsLoaded() {
                    super(1);
                }

                /**
                 * The total is recorded first. The page is then published with setValue, which
                 * must run on the main thread, and finally stored under its page number.
                 */
                public final void onLoaded(GetFlows flows) {
                    addFlows(flows);
                    getFlowsLiveData().setValue(flows);
                    storeFlowPage(flows.getFlows(), page);
                }

                @Override
                public Object invoke(Object flows) {
                    this.onLoaded((GetFlows) flows);
                    return Unit.INSTANCE;
                }
            }
            this.subscribeBy(flowsWithCount, new OnFlowsLoaded());
        }
    }

    // Kotlin default-argument form: bit 0 of the mask selects the first page
    public static void loadFlows$default(FlowsViewModel model, int page, int mask, Object marker) {
        // For example, loadFlows$default(this, 0, 1, null) calls loadFlows(1); with mask 0 the
        // given page is kept.
        model.loadFlows((mask & 1) != 0 ? 1 : page);
    }

    private final void storeFlowPage(List<Flow> list, int page) {
        // Page 1 starts a new list. Any other page is appended with no check for flows already
        // stored.
        if (NumberExtensionsKt.isOne(page)) {
            this.loadedFlows.clear();
        }

        this.loadedFlows.addAll(list);
    }

    private final void loadPageForFlow(String flowId) {
        Iterator<Flow> iterator = this.loadedFlows.iterator();

        Flow loadedFlow = null;
        while (iterator.hasNext()) {
            Flow candidate = iterator.next();
            // The first flow whose id equals flowId wins. A null flowId matches a flow with a null
            // id, because areEqual treats two nulls as equal.
            if (Intrinsics.areEqual(candidate.getId(), flowId)) {
                loadedFlow = candidate;
                break;
            }
        }

        Integer page = loadedFlow != null ? loadedFlow.getPage() : null;
        // An unknown flow, or one with no page, reloads from page 1. Otherwise only its page
        // reloads, without going to the top; a flow stored with page 3 calls loadPage(3, false).
        if (page == null) {
            loadFlows$default(this, 0, 1, null);
        } else {
            this.loadPage(page.intValue(), false);
        }

    }

    @Override
    public void onEvent(FlowEvent event) {
        super.onEvent(event);
        // UserLeftFlowSingleton, FlowVisibilityChanged and FlowArchived reload everything from
        // page 1. UserJoinFlow and UserLeftFlow reload only the page that holds the named flow.
        // Any other event gets nothing beyond super.onEvent.
        if (!(event instanceof FlowEvent.UserLeftFlowSingleton) && !(event instanceof FlowEvent.FlowVisibilityChanged) && !(event instanceof FlowEvent.FlowArchived)) {
            if (event instanceof FlowEvent.UserJoinFlow) {
                this.loadPageForFlow(((FlowEvent.UserJoinFlow) event).getFlowId());
            } else if (event instanceof FlowEvent.UserLeftFlow) {
                this.loadPageForFlow(((FlowEvent.UserLeftFlow) event).getFlowId());
            }
        } else {
            loadFlows$default(this, 0, 1, null);
        }
    }

    public void onFlowAction(FlowTab action,
                              Flow flow) {
        FlowActionListener.DefaultImpls.dispatchAction(this, action, flow);
    }

    public final void applySortAndFilter(SortType sortType,
                                          FlowsFilter filterType) {
        // Mask 124 leaves bits 0 and 1 clear, so only the filter and sort change. The list then
        // restarts at page 1 before the analytics event is chosen.
        this.viewState = FlowScreenState.copyWith$default(this.viewState, filterType, sortType, null, 0, false, null, 0, 124, null);
        loadFlows$default(this, 0, 1, null);
        if (Intrinsics.areEqual(filterType, FlowsFilter.FilterEverything.INSTANCE)) {
            Analytics.INSTANCE.trackEvent(new AnalyticsEvent.FlowFilterAll());
        } else if (Intrinsics.areEqual(filterType, FlowsFilter.FilterStarred.INSTANCE)) {
            Analytics.INSTANCE.trackEvent(new AnalyticsEvent.FlowFilterTeam());
        } else {
            // Filters other than the three checked here send no analytics event.
            if (!Intrinsics.areEqual(filterType, FlowsFilter.FilterUnread.INSTANCE)) {
                return;
            }

            Analytics.INSTANCE.trackEvent(new AnalyticsEvent.FlowFilterMy());
        }
    }

    // Kotlin default-argument form: masked arguments fall back to the current state
    public static void applySortAndFilter$default(FlowsViewModel model, SortType sortType, FlowsFilter filterType, int mask, Object marker) {
        model.applySortAndFilter((mask & 1) != 0 ? model.viewState.getSortType() : sortType,
                (mask & 2) != 0 ? model.viewState.getFilterType() : filterType);
    }

    public final void setShowingSearch(boolean isSearch) {
        // Mask 111 leaves only bit 4 clear, so isSearch replaces just that field. The event is
        // tracked only when search is turned on.
        this.viewState = FlowScreenState.copyWith$default(this.viewState, null, null, null, 0, isSearch, null, 0, 111, null);
        loadFlows$default(this, 0, 1, null);
        if (isSearch) {
            Analytics.INSTANCE.trackEvent(new AnalyticsEvent.FlowFilterWithHidden());
        }

    }

    public final void resetFilters() {
        // The reset state is the one used for the reload from page 1.
        this.viewState = this.viewState.reset();
        loadFlows$default(this, 0, 1, null);
    }

    public Observable<List<Flow>> loadFlowPage(int page) {
        return FlowPagingHost.PagingLoader.loadPages(this, page);
    }

    private final void loadPage(int page,
                                boolean goToTop) {
        // Mask 2 gives the third argument its default, while goToTop is passed on.
        BaseViewModel.subscribeWithLoading$default(this, this.loadFlowPage(page), goToTop, null, 2, null);
    }

    public final void archiveFlow(final Flow flow) {
        String id = flow.getId();
        // Each emission posts FlowArchived with the flow's id, or an empty string when the id is
        // null, before the count and page reload.
        Observable<Boolean> archived = this.flowsInteractor.getFlowStatus(id == null ? "" : id).toObservable().doOnNext(
                new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean result) {
                        String flowId = flow.getId();
                        FlowsViewModel.this.postEvent(new FlowEvent.FlowArchived(flowId == null ? "" : flowId));

                    }
                });
        this.loadFlowsAfter(archived, flow);
    }

    public final void openFlowSlate(final String flowId) {
        final class OnSlateLoaded extends Lambda implements Function1 {
            OnSlateLoaded() {
                super(1);
            }

            public final void onLoaded(Slate slate) {
                String slateId = slate.getId();
                // A slate without an id throws NullPointerException here, and no route is posted.
                Intrinsics.checkNotNull(slateId);
                postRoute(new NavRoute.RevisionRoleSelectorRoute(flowId, slateId, 128));
            }

            @Override
            public Object invoke(Object slate) {
                this.onLoaded((Slate) slate);
                return Unit.INSTANCE;
            }
        }

        this.subscribeWithLoading(this.privavioInteractor.createSlate(flowId), new OnSlateLoaded());

    }

    public final void joinFlow(final Flow flow) {
        String id = flow.getId();
        // The flow returned by getFlow is not read. The page number and needToJoin come from the
        // flow object passed in, so the route carries the needToJoin value from before the join.
        Observable joinedPage = this.flowsInteractor.getFlow(id == null ? "" : id).toObservable().flatMap(new Function<Flow, ObservableSource<? extends List<Flow>>>() {
            @Override
            public final ObservableSource<? extends List<Flow>> apply(Flow joined) {
                Integer page = flow.getPage();
                return loadFlowPage(page != null ? page : -1);
            }
        });
        final class OnJoinFlowLoaded extends Lambda implements Function1 {
            OnJoinFlowLoaded() {
                super(1);
            }

            public final void onLoaded(List<Flow> flows) {
                String flowId = flow.getId();
                postRoute(new NavRoute.ListOfPrivavioRoute(flowId == null ? "" : flowId, 0, flow.needToJoin(), false, 10, null));

            }

            @Override
            public Object invoke(Object flows) {
                this.onLoaded((List<Flow>) flows);
                return Unit.INSTANCE;
            }
        }

        this.subscribeWithLoading(joinedPage, new OnJoinFlowLoaded());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches the count once per start, which updates and publishes the state through
        // loadAvailableFlowsCount.
        BaseViewModel.subscribeBy$default(this, this.loadAvailableFlowsCount(), null, 1, null);
    }

    @Override
    public MutableLiveData<FlowAction> getEvents() {
        return this.uiEvents;
    }

    public final void setSearchString(String searchString) {
        // Mask 93 leaves bits 1 and 5 clear, so setting a search also switches the sort to
        // getUpdatedDesc. setValue publishes at once and must run on the main thread; no reload is
        // started here.
        this.viewState = FlowScreenState.copyWith$default(this.viewState, null, SortType.Companion.getUpdatedDesc(), null, 0, false, searchString, 0, 93, null);
        this.viewStateLiveData.setValue(this.viewState);
    }

    public final MutableLiveData<GetFlows> getFlowsLiveData() {
        return this.flowsLiveData;
    }

    public final FlowScreenState getViewState() {
        return this.viewState;
    }

    public final MutableLiveData<FlowScreenState> getViewStateLiveData() {
        return this.viewStateLiveData;
    }
}
