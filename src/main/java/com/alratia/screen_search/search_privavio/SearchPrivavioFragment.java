/*
 * Shows slate search results in a RecyclerView and loads more of them as the list scrolls. Queries
 * come from the activity through showMessage. applySearchQuery marks the next result as a
 * replacement, turns scrolling off, stores the query and asks the view model for page 1, or shows
 * an empty state when the query is empty. The view model posts each result to LiveData, and
 * updatePrivavio, observed from onViewCreated, updates the scroll listener's counts, replaces or
 * appends list items, turns scrolling back on and clears the flag. Near the list end,
 * LoadMoreAction asks for page 2, which continues from the stored cursor. The view model, layout
 * manager and scroll listener are each built lazily on first use.
 */
package com.alratia.screen_search.search_privavio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.apiairslate.models.entities.privavio.GetSearchPrivavio;
import com.alratia.apiairslate.models.entities.privavio.SearchPrivavioMeta;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.feature_slate.base.AbstractSlateListFragment;
import com.alratia.feature_slate.base.BaseSlateViewModel;
import com.alratia.screen_search.EndlessScrollListener;
import com.alratia.screen_search.SearchIds;
import com.alratia.utils_android.ext.LinerLayoutManagerWithScrollOption;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.privavio.SlateListAdapter;
import app.ui.common.MessageSink;
import app.dialog.LoadingState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class SearchPrivavioFragment extends AbstractSlateListFragment<SearchPrivavioViewModel> implements MessageSink {
    /**
     * Set after the first non-empty search and never cleared, so the analytics event goes out at
     * most once per fragment instance.
     */
    private boolean searchLogged;
    /**
     * Maps a view id to its View inside this fragment's view; emptied in onDestroyView.
     */
    private HashMap viewCache29;
    /**
     * Resolved through Koin with no qualifier and no parameters, with this fragment as the owner.
     */
    private final Lazy<SearchPrivavioViewModel> viewModel = LazyKt.lazy(new SearchPrivavioViewModelLazy(this, null, null));
    /**
     * Its factory calls requireContext, so first use must come after the fragment is attached.
     */
    private final Lazy<LinerLayoutManagerWithScrollOption> layoutManager = LazyKt.lazy(new LayoutManagerFactory());
    /**
     * Holds the EndlessScrollListener that drives loading of further pages.
     */
    private final Lazy<EndlessScrollListener> adapter2 = LazyKt.lazy(new EndlessScrollFactory());

    /**
     * Static bridges that the inner classes call back through.
     */
    public static final SlateListAdapter getSlateAdapter(SearchPrivavioFragment searchPrivavioFragment) {
        return searchPrivavioFragment.getAdapter();
    }

    public static final void onSlateSelected(SearchPrivavioFragment searchPrivavioFragment, Slate slate) {
        searchPrivavioFragment.openSlateActionsList(slate);
    }

    public static final void onPrivavioLoaded(SearchPrivavioFragment searchPrivavioFragment, GetSearchPrivavio slateModel) {
        searchPrivavioFragment.updatePrivavio(slateModel);
    }

    @Override
    public SearchPrivavioViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    private final LinerLayoutManagerWithScrollOption getLayoutManager() {
        return this.layoutManager.getValue();
    }

    private final EndlessScrollListener getAdapter2() {
        return this.adapter2.getValue();
    }

    private final void applySearchQuery(String searchString) {
        // Marks the next result as a replacement. Scrolling stays off until updatePrivavio turns it
        // back on, so the old list cannot request more pages meanwhile.
        getViewModel().setRefreshPending(true);
        getLayoutManager().setScrollEnabled(false);
        performSearch(searchString);
    }

    private final void performSearch(String str) {
        // Replaces the whole search state, which also resets the paging cursor to "".
        getViewModel().setSearchQuery(str);
        // An empty query never reaches loadPrivavio.
        if (str.length() > 0) {
            getViewModel().loadPrivavio(1);
            // The flag is set after every non-empty query, but the event is only tracked on the
            // first one.
            if (!this.searchLogged) {
                Analytics.instance.trackEvent(new AnalyticsEvent.SearchByPrivavio());
            }
            this.searchLogged = true;
        } else {
            // For an empty query no request is made, so scrolling stays off and refreshPending
            // stays set until a later result arrives.
            EmptyLayoutState noConnectionState = EmptyLayoutState.Companion.getNoConnectionState();
            showEmptyLayout(true, noConnectionState);
        }
    }

    @Override
    public void showMessage(String searchString) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        applySearchQuery(searchString);
    }

    /**
     * Reads refreshPending twice, for the scroll listener reset and for setPrivavio, before clearing
     * it below. Clearing it earlier would make a fresh search append to the old list. Example: a
     * first page of 20 items with total 45 records 20 added out of 45; a missing total records 0.
     */
    private final void updatePrivavio(GetSearchPrivavio data) {
        getAdapter2().reset(getViewModel().getRefreshPending());
        int itemCount = data.getPrivavio().size();
        // Counts only this batch. Whether the listener adds it to earlier batches depends on the
        // reset just before.
        getAdapter2().onItemsAdded(itemCount);
        EndlessScrollListener adapter2 = getAdapter2();
        SearchPrivavioMeta slateMeta = data.getSlateMeta();
        Integer total;
        adapter2.setTotalItemCount(slateMeta != null && (total = slateMeta.getTotal()) != null
                        ? total
                        : 0);

        // The refresh flag decides whether the batch replaces the adapter's items or is appended
        // to them.
        SlateListAdapter.updateItems$default(getAdapter(),
                "",
                data.getPrivavio(),
                getViewModel().getRefreshPending(),
                false,
                8,
                null);

        getLayoutManager().setScrollEnabled(true);
        getViewModel().setRefreshPending(false);
        // An empty batch shows the no-search state. Example: a first page of 0 items passes true,
        // and a page of 20 passes false.
        showEmptyLayout(Integer.valueOf(itemCount).intValue() == 0, EmptyLayoutState.Companion.getNoSearchState());
    }

    @Override
    protected void setupRecyclerView() {
        // Attaches the adapter and layout manager, then the scroll listener, then a click handler
        // that opens the actions list for the tapped slate. A null RecyclerView skips that step.
        RecyclerView recyclerView = (RecyclerView) getRecyclerView();
        if (recyclerView != null) {
            RecyclerViewKt.initWithAdapter$default(
                    recyclerView,
                    getAdapter(),
                    getLayoutManager(),
                    false,
                    false,
                    0,
                    28,
                    null
            );
        }
        RecyclerView recyclerView2 = getRecyclerView();
        if (recyclerView2 != null) {
            recyclerView2.addOnScrollListener(getAdapter2());
        }
        getAdapter().setOnItemClick(new SlateSelectionHandler(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        observeData(getViewModel().getPrivavioLiveData(), new PrivavioLoadHandler(this));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache29;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findViewCached(int id) {
        if (this.viewCache29 == null) {
            this.viewCache29 = new HashMap();
        }
        View view = (View) this.viewCache29.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache29.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing after the view is destroyed keeps a rebuilt view from getting Views from the
        // old one.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * No-argument lambda behind the viewModel Lazy. It asks Koin's LifecycleOwner extension for
     * SearchPrivavioViewModel with the stored owner, qualifier and parameters.
     */
    public static final class SearchPrivavioViewModelLazy extends Lambda implements Function0 {
        final androidx.lifecycle.LifecycleOwner owner;
        final org.koin.core.qualifier.Qualifier qualifier;
        final Function0 parameters;

        public SearchPrivavioViewModelLazy(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final ViewModel invoke() {
            androidx.lifecycle.LifecycleOwner owner = this.owner;
            org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
            Function0 function0 = this.parameters;
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SearchPrivavioViewModel.class), qualifier, function0);
        }
    }

    @Override
    public void loadPrivavio(int page) {
        applySearchQuery(getViewModel().getSearchState().getSearchQuery());
    }

    final class LayoutManagerFactory extends Lambda<LinerLayoutManagerWithScrollOption> implements Function0<LinerLayoutManagerWithScrollOption> {
        LayoutManagerFactory() {
            super(0);
        }

        @Override
        public LinerLayoutManagerWithScrollOption invoke() {
            // requireContext throws if the fragment is not attached, which is why this runs
            // lazily.
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new LinerLayoutManagerWithScrollOption(requireContext, 0, 2, null);
        }
    }

    final class EndlessScrollFactory extends Lambda<EndlessScrollListener> implements Function0<EndlessScrollListener> {
        EndlessScrollFactory() {
            super(0);
        }

        @Override
        public EndlessScrollListener invoke() {
            // The listener gets LoadMoreAction to fetch more and a live isLoading reader, so it
            // can tell whether a request is already running.
            return new EndlessScrollListener(3, new LoadMoreAction(), (Function0) new IsLoadingProperty(SearchPrivavioFragment.this));
        }

        final class LoadMoreAction extends Lambda<Unit> implements Function0<Unit> {
            LoadMoreAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            /**
             * Calls the view model's loadPrivavio directly, not this fragment's override, with a
             * page after the first, so the cursor is kept and the next page is appended.
             */
            public final void perform() {
                // The adapter's loading indicator is shown before the request is sent.
                getSlateAdapter(SearchPrivavioFragment.this).showLoading();
                getViewModel().loadPrivavio(2);
            }
        }
    }

    /**
     * Function reference to openSlateActionsList that routes each tapped Slate through the static
     * onSlateSelected bridge.
     */
    final class SlateSelectionHandler extends FunctionReferenceImpl implements Function1 {
        SlateSelectionHandler(SearchPrivavioFragment searchPrivavioFragment) {
            super(1, searchPrivavioFragment, SearchPrivavioFragment.class, "openSlateActionsList", "openSlateActionsList(Lcom/alratia/apiairslate/models/entities/privavio/Slate;)V", 0);
        }

        @Override
        public Object invoke(Object slate) {
            openSlate((Slate) slate);
            return Unit.INSTANCE;
        }

        public final void openSlate(Slate p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            onSlateSelected((SearchPrivavioFragment) this.receiver, p1);
        }
    }

    /**
     * Function reference to updatePrivavio that the LiveData observer calls with each posted
     * result.
     */
    final class PrivavioLoadHandler extends FunctionReferenceImpl implements Function1 {
        PrivavioLoadHandler(SearchPrivavioFragment searchPrivavioFragment) {
            super(1, searchPrivavioFragment, SearchPrivavioFragment.class, "updatePrivavio", "updatePrivavio(Lcom/alratia/apiairslate/models/entities/privavio/GetSearchPrivavio;)V", 0);
        }

        @Override
        public Object invoke(Object privavio) {
            onLoaded((GetSearchPrivavio) privavio);
            return Unit.INSTANCE;
        }

        public final void onLoaded(GetSearchPrivavio p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            onPrivavioLoaded((SearchPrivavioFragment) this.receiver, p1);
        }
    }

    @Override
    public void showMode(LoadingState mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Activity activity = getActivity();
        if (activity != null) {
            View findViewById = activity.findViewById(SearchIds.progress);
            if (findViewById != null) {
                ViewExtKt.setVisible((ProgressBar) findViewById, true);
            }
        }
    }

    @Override
    public void hideMode() {
        Activity activity = getActivity();
        if (activity != null) {
            View findViewById = activity.findViewById(SearchIds.progress);
            if (findViewById != null) {
                ViewExtKt.setVisible((ProgressBar) findViewById, false);
            }
        }
    }
}
