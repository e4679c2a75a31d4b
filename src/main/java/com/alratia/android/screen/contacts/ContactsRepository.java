/*
 * Wraps AlratiaApi calls for the address book and adds analytics tracking to those that change
 * contacts. fetchContactsAndGroups zips an optional group request with the contacts request for
 * one page and maps both into one list of AccountRecord through ContactMapper, groups first.
 * addContactsToUser first loads the current user from UserRepository and then calls the API with a
 * User built from that user's id. Each method returns a cold Observable, so nothing is sent until
 * it is subscribed.
 */
package com.alratia.android.screen.contacts;

import app.account.AccountRecord;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.api.AlratiaApi;
import app.rx.extensions.NumberExtensionsKt;
import app.settings.UserRepository;
import app.model.local.UserLocal;

import com.alratia.apiairslate.models.entities.contacts.Contact;
import com.alratia.apiairslate.models.entities.contacts.ContactGroup;
import com.alratia.apiairslate.models.entities.contacts.ContactPagination;
import com.alratia.apiairslate.models.entities.contacts.GetContact;
import com.alratia.apiairslate.models.entities.contacts.GetContactGroup;
import com.alratia.apiairslate.models.entities.user.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactsRepository {
    private final AlratiaApi apiHelper;
    private final UserRepository userRepository;

    public ContactsRepository(AlratiaApi apiHelper, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.apiHelper = apiHelper;
        this.userRepository = userRepository;
    }

    /**
     * Tracking runs in doOnNext, so the event is sent once for each item the API emits and never
     * if the call fails.
     */
    public final Observable<Boolean> createContact(String firstName, String lastName, String email) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Observable<Boolean> observable = this.apiHelper.createContact(firstName, lastName, email).doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                Analytics.Companion.trackEvent(new AnalyticsEvent.AdbookAddNewContact());
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "apiHelper.createContact(\u2026tact())\n                }");
        return observable;
    }

    /**
     * Returns the page's pagination data paired with the mapped groups and contacts. For example,
     * with isOne(page) true, an empty groupId and includeGroups true, both requests run; on any
     * other page only contacts are requested and the group part is empty.
     */
    public final Observable<Pair<ContactPagination, List<AccountRecord>>> fetchContactsAndGroups(String searchQuery, int page, String groupId, boolean includeGroups) {
        Observable<GetContactGroup> observable;
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // Groups are requested only for the first page outside of a group; otherwise an empty result is used
        if (NumberExtensionsKt.isOne(page) && groupId.length() == 0 && includeGroups) {
            observable = this.apiHelper.getContactGroups(searchQuery);
        } else {
            // Substitutes an empty group response so the zip below still gets exactly one group
            // item and can pair it with the contacts response.
            observable = Observable.just(new GetContactGroup(null, kotlin.collections.CollectionsKt.emptyList()));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(GetContactGroup())");
        }
        // zip waits for one item from each source before calling the function, and an error in
        // either request ends the result with that error.
        Observable zipped = Observable.zip(observable, this.apiHelper.getContacts(searchQuery, page, groupId), new BiFunction<GetContactGroup, GetContact, Pair<? extends ContactPagination, ? extends List<? extends AccountRecord>>>() {
            @Override
            public final Pair<ContactPagination, List<AccountRecord>> apply(GetContactGroup groups, GetContact contacts) {
                Intrinsics.checkNotNullParameter(groups, "groups");
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                List<AccountRecord> arrayList = new ArrayList<>();
                ContactPagination pagination = contacts.getMeta().getPagination();
                Integer currentPage;
                int currentPageValue;
                // The page stored on each record falls back to 1 when the response has no
                // pagination or no current page.
                if (pagination != null && (currentPage = pagination.getCurrentPage()) != null) {
                    currentPageValue = currentPage;
                } else {
                    currentPageValue = 1;
                }
                // Groups are added before contacts, so on a page that includes groups they appear
                // at the top of the list.
                Iterator<ContactGroup> groupIterator = groups.getContactGroups().iterator();
                while (groupIterator.hasNext()) {
                    arrayList.add(ContactMapper.toLocalGroup(groupIterator.next(), currentPageValue));
                }
                Iterator<Contact> contactIterator = contacts.getContacts().iterator();
                while (contactIterator.hasNext()) {
                    arrayList.add(ContactMapper.toLocalContact(contactIterator.next(), currentPageValue));
                }
                // The pagination object is returned as received, so it can be null even though the
                // records were given page 1 in that case.
                return TuplesKt.to(contacts.getMeta().getPagination(), arrayList);
            }
        });
        Intrinsics.checkNotNullExpressionValue(zipped, "Observable.zip(\n        \u2026             }\n\n        )");
        return zipped;
    }

    /**
     * Same pattern as createContact: the edit event is tracked once for each emitted API result.
     */
    public final Observable<Boolean> updateContact(String id, String firstName, String lastName, String email) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Observable<Boolean> observable = this.apiHelper.updateContact(id, firstName, lastName, email).doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                Analytics.Companion.trackEvent(new AnalyticsEvent.AdbookEditContact());
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "apiHelper.updateContact(\u2026tact())\n                }");
        return observable;
    }

    /**
     * Loads the user first with getUser(true) and only then calls the API, so a failure to load
     * the user means the contacts request is never sent.
     */
    public final Observable<Boolean> addContactsToUser(final List<String> contactsIds) {
        Intrinsics.checkNotNullParameter(contactsIds, "contactsIds");
        Observable<Boolean> observable = this.userRepository.getUser(true).flatMap(new Function<UserLocal, ObservableSource<? extends Boolean>>() {
            @Override
            public final ObservableSource<? extends Boolean> apply(UserLocal userLocal) {
                Intrinsics.checkNotNullParameter(userLocal, "userLocal");
                // Only the user id is set; the two string fields are passed as null.
                User user = new User(userLocal.getId(), (String) null, (String) null, 6, (DefaultConstructorMarker) null);
                return ContactsRepository.this.apiHelper.addContactsToGroup(contactsIds, user);
            }
        }).doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                Analytics.Companion.trackEvent(new AnalyticsEvent.AdbookDeleteContact());
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "userRepository.getUser(t\u2026tact())\n                }");
        return observable;
    }

    /**
     * Passes the id list straight to the API and tracks one event for each emitted result.
     */
    public final Observable<Boolean> deleteContacts(List<String> contactsIds) {
        Intrinsics.checkNotNullParameter(contactsIds, "contactsIds");
        Observable<Boolean> observable = this.apiHelper.deleteContacts(contactsIds).doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                Analytics.Companion.trackEvent(new AnalyticsEvent.AdbookDeleteContact());
            }
        });
        return observable;
    }
}
