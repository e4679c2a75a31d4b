/*
 * Loads pages of contacts and groups from ContactsRepository for the current ContactScreenState
 * and publishes them through LiveData. setGroupId and setContactMode only rewrite the state, so a
 * reloadContacts call must follow for them to take effect. setSearchString rewrites the state and
 * reloads page 1 by itself. Each result first posts the pagination and list to contactsLiveData,
 * then writes the total into the state, which is emitted on screenStateLiveData. Deleting a
 * contact and receiving certain flow events both lead to a reload of page 1.
 */
package com.alratia.android.screen.contacts.list;

import androidx.lifecycle.MutableLiveData;

import com.alratia.android.screen.contacts.ContactsRepository;
import com.alratia.apiairslate.models.entities.contacts.ContactPagination;
import com.alratia.core_app.base_view_model.BaseViewModel;

import app.account.AccountRecord;
import app.account.ContactLocal;
import app.account.UiState;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.AdbookSearchContact;
import app.event.FlowEvent;
import app.livedata.event.SingleLiveEvent;
import app.rx.extensions.NumberExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

public final class ContactsViewModel extends BaseViewModel {

    /**
     * Current query. It is replaced with a new copy on each change, never changed in place.
     */
    private ContactScreenState screenState;

    private final ContactsRepository contactsInteractor;

    private final MutableLiveData<Pair<ContactPagination, List<AccountRecord>>> contactsLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<ContactScreenState> screenStateLiveData = new SingleLiveEvent<>();
    /**
     * Search text pushed to observers. After a ContactCreated event it holds the new contact's
     * email.
     */
    private final MutableLiveData<String> searchStringLiveData = new MutableLiveData<>();

    /**
     * Makes sure the search analytics event is sent at most once in this view model's lifetime,
     * because it is never reset.
     */
    private boolean searchTracked;

    /**
     * Reads the search, group and mode from screenState when called. The last argument is false
     * only in MultiSelect mode. The loading indicator starts on subscription only when isOne(page)
     * holds, and hideLoading runs on every termination because doFinally covers completion, error
     * and disposal.
     */
    private Observable<Pair<ContactPagination, List<AccountRecord>>> loadContactsWithParams(final int page) {
        return contactsInteractor.fetchContactsAndGroups(
                screenState.getSearchString(),
                page,
                screenState.getGroupId(),
                !(screenState.getMode() instanceof UiState.MultiSelect)
        )
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        if (NumberExtensionsKt.isOne(page)) {
                            BaseViewModel.startLoading$default(ContactsViewModel.this, null, 1, null);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        hideLoading();
                    }
                });
    }

    private final void trackSearch() {
        // Tracking needs a non-blank search string, so the event is sent after the first result of
        // a search.
        if (!searchTracked && !StringsKt.isBlank(screenState.getSearchString())) {
            Analytics.instance.trackEvent(new AdbookSearchContact());
            searchTracked = true;
        }
    }

    private final void setContactCount(int contactCount) {
        // Mask 29 keeps every field except contactCount. For example, a total of 42 gives a state
        // with contactCount 42, and that state is also emitted to screenStateLiveData.
        ContactScreenState state = ContactScreenState.copy(screenState, 0, contactCount, null, null, null, 29, null);
        screenState = state;
        screenStateLiveData.setValue(state);
    }

    private final void setPage(int page) {
        // Mask 30 (2+4+8+16) replaces only the page. Nothing is emitted here.
        screenState = ContactScreenState.copy(screenState, page, 0, null, null, null, 30, null);
    }

    @Override
    public void onEvent(FlowEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        super.onEvent(event);

        // Both events reload from page 1, because mask 1 in the static reloadContacts forces the
        // page.
        if (event instanceof FlowEvent.FirstSingleton) {
            reloadContacts(this, 0, 1, null);
        } else if (event instanceof FlowEvent.ContactCreated) {
            reloadContacts(this, 0, 1, null);
            searchStringLiveData.setValue(((FlowEvent.ContactCreated) event).getNewContactEmail());
        }
    }

    public final void deleteContact(ContactLocal contactLocal) {
        Intrinsics.checkNotNullParameter(contactLocal, "contactLocal");
        // Deletes by label, and after the repository answers it reloads page 1 with the current
        // query. The result goes through DeleteResultHandler, which updates the same LiveData as a
        // normal load.
        Observable deleteRequest = contactsInteractor.deleteContacts(CollectionsKt.listOf(contactLocal.getLabel()))
                .flatMap(new Function<Boolean, ObservableSource<? extends Pair<? extends ContactPagination,
                        ? extends List<? extends AccountRecord>>>>() {
                    @Override
                    public final ObservableSource<? extends Pair<ContactPagination, List<AccountRecord>>> apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return loadContactsWithParams(1);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(deleteRequest, "contactsInteractor.delet…adContactsWithParams(1) }");

        subscribeWithLoading(deleteRequest, new DeleteResultHandler());
    }

    public final MutableLiveData<String> getSearchString() {
        return searchStringLiveData;
    }

    public final MutableLiveData<Pair<ContactPagination, List<AccountRecord>>> getContactsLiveData() {
        return contactsLiveData;
    }

    public final SingleLiveEvent<ContactScreenState> getScreenStateLiveData() {
        return screenStateLiveData;
    }

    public final void reloadContacts(int page) {
        // Earlier subscriptions are cleared before the new page is stored, and the request reads
        // it from screenState.
        clearDisposables();
        setPage(page);

        // True only for page 1 with an empty search. For example, page 2, or page 1 with the
        // search "ann", gives false.
        boolean loadingFlag = screenState.getSearchString().length() == 0 && NumberExtensionsKt.isOne(page);
        Observable<Pair<ContactPagination, List<AccountRecord>>> contactsLoadObservable = loadContactsWithParams(page)
                .doOnNext(new Consumer<Pair<? extends ContactPagination, ? extends List<? extends AccountRecord>>>() {
                    @Override
                    public final void accept(Pair<? extends ContactPagination, ? extends List<? extends AccountRecord>> it) {
                        trackSearch();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(contactsLoadObservable, "loadContactsWithParams(p\u2026oOnNext { trackSearch() }");
        subscribeWithLoading(contactsLoadObservable, loadingFlag, new LoadResultHandler());
    }

    public final void setGroupId(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // Mask 23 (1+2+4+16) keeps everything except groupId. No reload happens here.
        screenState = ContactScreenState.copy(screenState, 0, 0, null, groupId, null, 23, null);
    }

    public final void setContactMode(UiState contactMode) {
        Intrinsics.checkNotNullParameter(contactMode, "contactMode");
        // Mask 15 keeps everything except the mode. No reload happens here.
        screenState = ContactScreenState.copy(screenState, 0, 0, null, null, contactMode, 15, null);
    }

    public final void setSearchString(String searchString) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        // Mask 27 (1+2+8+16) keeps everything except the search text, and the list then reloads
        // from page 1.
        screenState = ContactScreenState.copy(screenState, 0, 0, searchString, null, null, 27, null);
        reloadContacts(this, 0, 1, null);
    }

    public ContactsViewModel(ContactsRepository contactsInteractor) {
        super();
        Intrinsics.checkNotNullParameter(contactsInteractor, "contactsInteractor");
        this.contactsInteractor = contactsInteractor;
        // Mask 31 gives the full default state: page 1, count 0, empty search and group, and
        // Browse mode.
        screenState = new ContactScreenState(0, 0, null, null, null, 31, null);
    }

    /**
     * Handles the result of a regular page load. The list is published before the count, so
     * observers of contactsLiveData see the items before the screen state changes.
     */
    public final class LoadResultHandler extends Lambda implements Function1 {

        LoadResultHandler() {
            super(1);
        }

        public final void updateContacts(Pair<ContactPagination,
                ? extends List<? extends AccountRecord>> it) {
            ContactPagination pagination = it.getFirst();
            List contacts = it.getSecond();
            getContactsLiveData().setValue(TuplesKt.to(pagination, contacts));
            Integer total;
            int count;
            // A missing pagination or a missing total counts as 0 contacts.
            if (pagination != null && (total = pagination.getTotal()) != null) {
                count = total;
            } else {
                count = 0;
            }
            setContactCount(count);
        }

        @Override
        public Object invoke(Object p1) {
            updateContacts((Pair) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the reload that follows a delete, with the same steps and the same fallback to 0 as
     * LoadResultHandler.
     */
    public final class DeleteResultHandler extends Lambda implements Function1 {

        DeleteResultHandler() {
            super(1);
        }

        public final void updateContacts(Pair<ContactPagination,
                ? extends List<? extends AccountRecord>> it) {
            ContactPagination pagination = it.getFirst();
            List contacts = it.getSecond();
            getContactsLiveData().setValue(TuplesKt.to(pagination, contacts));
            Integer total;
            int count;
            if (pagination != null && (total = pagination.getTotal()) != null) {
                count = total;
            } else {
                count = 0;
            }
            setContactCount(count);
        }

        @Override
        public Object invoke(Object p1) {
            updateContacts((Pair) p1);
            return Unit.INSTANCE;
        }
    }

    // Bit 0 of the mask selects the first page instead of the given one.
    public static void reloadContacts(ContactsViewModel model, int page, int mask, Object marker) {
        if ((mask & 1) != 0) {
            page = 1;
        }
        // Example: reloadContacts(model, 0, 1, null) ignores the 0 and requests page 1.
        model.reloadContacts(page);
    }
}
