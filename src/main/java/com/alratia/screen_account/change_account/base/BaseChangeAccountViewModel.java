/*
 * Keeps a list of selectable format options for an account-settings screen, plus the subset that
 * matches the current search, and exposes that subset as LiveData. Subclasses pass a source to
 * loadItems. Loading shows while the source runs, and each list it delivers replaces the full list
 * and is filtered again by the stored query. search and selectCurrency both work from the full
 * list, so a selection made while a filter is active still covers hidden items. A one-shot event
 * tells the view to hide the keyboard.
 */
package com.alratia.screen_account.change_account.base;

import androidx.lifecycle.MutableLiveData;

import app.locale.FormatOption;
import app.livedata.event.SingleLiveEvent;

import com.alratia.core_app.base_view_model.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChangeAccountViewModel<T extends FormatOption> extends BaseViewModel {

    /**
     * Filtered list that the screen observes; each update sets a new list value rather than
     * changing the old one.
     */
    private final MutableLiveData<List<T>> visibleItems = new MutableLiveData<>();

    public final MutableLiveData<List<T>> getVisibleItems() {
        return visibleItems;
    }

    /**
     * Unfiltered item list owned by this model; storeItems clears and refills it, so search and
     * selection always start from every item.
     */
    private final List<T> allItems = new ArrayList<>();

    protected final List<T> getAllItems() {
        return allItems;
    }

    /**
     * Last query given to search; an empty value means no filter is applied.
     */
    private String searchQuery = "";

    private final SingleLiveEvent<Unit> hideKeyboardEvent = new SingleLiveEvent<Unit>();

    public final SingleLiveEvent<Unit> getHideKeyboardEvent() {
        return hideKeyboardEvent;
    }

    /**
     * Subscribing turns on the loading state, and the received lists go to storeItems through
     * onItemsReceived.
     */
    protected final void loadItems(Observable<List<T>> itemsObservable) {
        Intrinsics.checkNotNullParameter(itemsObservable, "itemsObservable");
        Observable<List<T>> observable = itemsObservable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        BaseViewModel.startLoading$default(BaseChangeAccountViewModel.this, null, 1, null);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        // doFinally runs on completion, on error and on dispose, so the loading
                        // state is cleared in every case.
                        onItemsFinished(BaseChangeAccountViewModel.this);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(observable, "itemsObservable\n        \u2026Finally { stopLoading() }");
        final class ItemsReceiver extends Lambda implements Function1 {
            ItemsReceiver() {
                super(1);
            }

            public final void onItems(List<? extends T> list) {
                BaseChangeAccountViewModel<T> model = BaseChangeAccountViewModel.this;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                onItemsReceived(model, list);
            }

            @Override
            public Object invoke(Object o) {
                onItems((List) o);
                return Unit.INSTANCE;
            }
        }
        subscribeBy(observable, new ItemsReceiver());
    }

    /**
     * Adapts a Single to the Observable path so both kinds of source share the same loading and
     * storing steps.
     */
    protected final void loadItems(io.reactivex.Single<List<T>> itemsSingle) {
        loadItems(itemsSingle.toObservable());
    }

    /**
     * Replaces the full list, then publishes it filtered by the stored query, or unfiltered when
     * there is no query.
     */
    private final void storeItems(List<? extends T> items) {
        allItems.clear();
        allItems.addAll(items);
        // For example, with the query "us" stored, a reload runs search("us") again, so the
        // visible list stays filtered instead of showing every item.
        if (searchQuery.length() > 0) {
            search(searchQuery);
        } else {
            visibleItems.setValue((List<T>) items);
        }
    }

    protected abstract T copyItemWithSelection(T currency, boolean isSelected);

    /**
     * Case-insensitive substring test on the title or the id; for example, "us" matches an item
     * with the id "usd". An empty query matches every item.
     */
    protected boolean matchesSearch(T item, String searchRequest) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        return StringsKt.contains(item.getTitle(), searchRequest, true) || StringsKt.contains(item.getId(), searchRequest, true);
    }

    public final void search(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        // Stored before filtering so later reloads and selections apply the same filter again.
        searchQuery = searchRequest;
        List<T> filtered = new ArrayList<>();
        for (T item : allItems) {
            if (matchesSearch(item, searchRequest)) {
                filtered.add(item);
            }
        }
        visibleItems.setValue(filtered);
    }

    /**
     * Rebuilds every item with its selection flag set to whether its id equals the clicked item's
     * id, which turns off any earlier selection. The rebuilt list then goes through storeItems,
     * which keeps the current filter.
     */
    public final void selectCurrency(final T currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        List<T> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
        for (T item : allItems) {
            items.add(copyItemWithSelection(item, Intrinsics.areEqual(item.getId(), currency.getId())));
        }
        storeItems(items);
    }

    public final void hideKeyboard() {
        hideKeyboardEvent.postCall();
    }

    /**
     * Static bridges that let the Rx callbacks in loadItems reach the private storeItems and the
     * loading teardown.
     */
    public static final void onItemsFinished(BaseChangeAccountViewModel _this) {
        _this.hideLoading();
    }

    public static final void onItemsReceived(BaseChangeAccountViewModel _this, List list) {
        _this.storeItems(list);
    }
}
