/*
 * Keeps the search query and its paging cursor in an immutable SearchState, runs searches through
 * SlateRepository, and posts each result to privavioLiveData. loadPrivavio first drops any request
 * in flight. An empty query posts an empty result, page 1 clears the cursor, and any other page
 * sends the stored cursor. On success the handler posts the data, then saves the result's last id
 * as the next cursor. refreshPending tells the fragment whether the next result replaces the list
 * or extends it, and CloseSingleton events set it.
 */
package com.alratia.screen_search.search_privavio;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.privavio.GetSearchPrivavio;
import com.alratia.apiairslate.models.entities.privavio.SearchPrivavioMeta;
import com.alratia.feature_slate.base.BaseSlateViewModel;

import app.event.FlowEvent;
import app.rx.extensions.NumberExtensionsKt;
import app.privavio.SlateRepository;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;

public final class SearchPrivavioViewModel extends BaseSlateViewModel {
    /**
     * Observed by SearchPrivavioFragment, which passes each value to updatePrivavio.
     */
    private final MutableLiveData<GetSearchPrivavio> privavioLiveData = new MutableLiveData<>();
    private final SlateRepository privavioInteractor2;
    /**
     * Mask 3 defaults both fields, so it starts with an empty query and an empty cursor.
     */
    private SearchState searchState = new SearchState(null, null, 3, null);
    /**
     * Starts true, so the very first result replaces the list instead of appending to it.
     */
    private boolean refreshPending = true;

    public static final void applyPrivavio(SearchPrivavioViewModel searchPrivavioViewModel, GetSearchPrivavio slateModel) {
        searchPrivavioViewModel.updateLastItemId(slateModel);
    }

    @Override
    public void onEvent(FlowEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof FlowEvent.CloseSingleton) {
            // After a CloseSingleton event the next result replaces the list; the base class still
            // handles the event.
            this.refreshPending = true;
        }
        super.onEvent(event);
    }

    private final void updateLastItemId(GetSearchPrivavio data) {
        String id;
        SearchPrivavioMeta slateMeta = data.getSlateMeta();
        // Mask 1 keeps the query. A missing meta or lastId stores "", so the next page request
        // starts again from the beginning.
        this.searchState = SearchState.copy$default(this.searchState, null, (slateMeta == null || (id = slateMeta.getLastId()) == null) ? "" : id, 1, null);
    }

    @Override
    public void loadPrivavio(int page) {
        checkLoadingStatus();

        String searchString = searchState.getSearchQuery();
        // An empty query posts a result with no meta and no items, which the fragment shows as 0
        // items with a total of 0, and the cursor is emptied too.
        if (searchString.length() == 0) {
            privavioLiveData.setValue(new GetSearchPrivavio(null, CollectionsKt.emptyList()));
            searchState = SearchState.copy$default(searchState, null, "", 1, null);
            return;
        }
        // Page 1 clears the cursor so the search starts from the beginning. Page 2 from
        // LoadMoreAction keeps the cursor saved by the last result.
        if (NumberExtensionsKt.isOne(page)) {
            searchState = SearchState.copy$default(searchState, null, "", 1, null);
        }
        // The flag is true only for a first request, with a blank cursor and a non-blank query.
        // Example: query "tax" with cursor "" gives true, and cursor "abc" gives false. A query of
        // spaces passes the length check above but gives false.
        searchRequest = subscribeWithLoading(privavioInteractor2.searchPrivavio(searchString, searchState.getLastItemId()),
                StringsKt.isBlank(searchState.getLastItemId()) && !StringsKt.isBlank(searchState.getSearchQuery()),
                new PrivavioLoadedHandler());
    }

    final class PrivavioLoadedHandler extends Lambda<Unit> implements Function1<GetSearchPrivavio, Unit> {
        PrivavioLoadedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(GetSearchPrivavio data) {

            Intrinsics.checkNotNullParameter(data, "privavioModel");
            // setValue notifies active observers at once, so the fragment's updatePrivavio runs
            // before the cursor below is updated.
            privavioLiveData.setValue(data);
            applyPrivavio(SearchPrivavioViewModel.this, data);
            return Unit.INSTANCE;
        }
    }

    /**
     * Read by the fragment when a result arrives and cleared by it once the result is applied.
     */
    public final boolean getRefreshPending() {
        return this.refreshPending;
    }

    public final void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    public final SearchState getSearchState() {
        return this.searchState;
    }

    /**
     * Builds a new state with the cursor reset to "", dropping any saved position.
     */
    public final void setSearchQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "searchString");
        this.searchState = new SearchState(str, null, 2, null);
    }

    public final MutableLiveData<GetSearchPrivavio> getPrivavioLiveData() {
        return this.privavioLiveData;
    }

    public SearchPrivavioViewModel(SlateRepository privavioInteractor) {
        super(privavioInteractor);
        Intrinsics.checkNotNullParameter(privavioInteractor, "privavioInteractor");
        this.privavioInteractor2 = privavioInteractor;
    }

    /**
     * The latest search subscription, kept so the next loadPrivavio can dispose of it.
     */
    private Disposable searchRequest;

    /**
     * Drops a search still in flight, so an older query's result cannot land after this one.
     */
    private void checkLoadingStatus() {
        if (searchRequest != null && !searchRequest.isDisposed()) {
            searchRequest.dispose();
        }
    }
}
