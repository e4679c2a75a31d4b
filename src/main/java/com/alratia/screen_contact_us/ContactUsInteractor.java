/*
 * Supplies the contact-support screen with data and sends support tickets through the API.
 * getProblemsAndUser zips the API's problem list, reordered by SupportIssueTypeFilter, with the
 * current user. ContactUsCombiner, wrapped in ContactUsZipAdapter, joins the two into a
 * UserAndProblems value. sendTicket looks up the user and posts the chosen problem id, the
 * message, the user's email and a workspace domain. Both are cold RxJava chains that do nothing
 * until subscribed.
 */
package com.alratia.screen_contact_us;

import app.api.AlratiaApi;
import app.settings.UserRepository;
import app.model.local.UserLocal;
import app.file.StringUtilsKt;
import app.workspace.WorkspaceDomainHolder;

import com.alratia.apiairslate.models.entities.support_ticket.SupportTicketProblem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class ContactUsInteractor {
    private final AlratiaApi apiHelper;
    private final WorkspaceDomainHolder subDomainHolder;
    private final UserRepository userRepository;

    public ContactUsInteractor(AlratiaApi apiHelper, WorkspaceDomainHolder subDomainHolder, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(subDomainHolder, "subDomainHolder");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.apiHelper = apiHelper;
        this.subDomainHolder = subDomainHolder;
        this.userRepository = userRepository;
    }

    /**
     * zip pairs the first problem list with the first user, the second with the second, and so on.
     * It emits only after both sources have emitted, and an error from either ends the result.
     */
    public final Observable<UserAndProblems> getProblemsAndUser() {
        Observable zip = Observable.zip(fetchProblems(), fetchUser(), new ContactUsZipAdapter(ContactUsCombiner.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(zip, "Observable.zip(getSuppor…blems(), getUser(), func)");
        return zip;
    }

    /**
     * Emits whatever sendSupportTicket emits once the user is resolved; null problemId or message
     * makes the checks throw at once.
     */
    public final Observable<Boolean> sendTicket(String problemId, String message) {
        Intrinsics.checkNotNullParameter(problemId, "problemId");
        Intrinsics.checkNotNullParameter(message, "message");
        Observable observable = fetchUser().flatMap(new Function<UserLocal, ObservableSource<? extends Boolean>>() {
            @Override // io.reactivex.functions.Function
            public final ObservableSource<? extends Boolean> apply(UserLocal user) {
                Intrinsics.checkNotNullParameter(user, "user");
                // The domain is read when a user arrives, not when sendTicket is called, and "my"
                // is passed to orDefault as the fallback.
                String domain = StringUtilsKt.orDefault(ContactUsInteractor.access$getSubDomainHolder$p(ContactUsInteractor.this).getDomain(), "my");
                return ContactUsInteractor.access$getApiHelper$p(ContactUsInteractor.this).sendSupportTicket(problemId, message, user.getEmail(), domain);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "getUser()\n              …domain)\n                }");
        return observable;
    }

    /**
     * Each list the API emits goes through SupportIssueTypeFilter before it reaches zip.
     */
    private final Observable<List<SupportTicketProblem>> fetchProblems() {
        return this.apiHelper.getSupportTicketProblems().map(SupportIssueTypeFilter.INSTANCE);
    }

    private final Observable<UserLocal> fetchUser() {
        // Calls the Kotlin default-argument bridge with mask 1, so getUser's first parameter takes
        // its declared default and the false passed here is ignored. ChangePasswordInteractor
        // passes false directly instead.
        return UserRepository.DefaultImpls.getUser$default(this.userRepository, false, 1, null);
    }

    static final class SupportIssueTypeFilter<T, R> implements Function<List<SupportTicketProblem>, List<SupportTicketProblem>> {
        public static final SupportIssueTypeFilter INSTANCE = new SupportIssueTypeFilter();

        SupportIssueTypeFilter() {
        }

        // Moves the problem with id 70 to the end of the list.
        @Override // io.reactivex.functions.Function
        public final List<SupportTicketProblem> apply(List<SupportTicketProblem> supportIssueTypes) {
            Intrinsics.checkNotNullParameter(supportIssueTypes, "supportIssueTypes");
            // Works on a copy, so the emitted list is left unchanged. Only the first item with id
            // 70 moves, because the loop breaks on a match. Example: ids [70, 4, 9] become [4, 9,
            // 70], [4, 9] stays as it is, and [70, 3, 70] becomes [3, 70, 70].
            List<SupportTicketProblem> mutableList = CollectionsKt.toMutableList(supportIssueTypes);
            Iterator<SupportTicketProblem> iterator = mutableList.iterator();
            SupportTicketProblem found = null;
            while (iterator.hasNext()) {
                SupportTicketProblem next = iterator.next();
                if (next.getId() == 70) {
                    iterator.remove();
                    found = next;
                    break;
                }
            }
            if (found != null) {
                mutableList.add(found);
            }
            return mutableList;
        }
    }

    /**
     * Builds UserAndProblems with the user first and the list second, the reverse of the zip
     * order. ContactUsViewModel destructures it in that order.
     */
    static final class ContactUsCombiner extends Lambda<UserAndProblems> implements Function2<List<SupportTicketProblem>, UserLocal, UserAndProblems> {
        public static final ContactUsCombiner INSTANCE = new ContactUsCombiner();

        ContactUsCombiner() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final UserAndProblems invoke(List<SupportTicketProblem> problem, UserLocal user) {
            Intrinsics.checkNotNullParameter(problem, "problem");
            Intrinsics.checkNotNullParameter(user, "user");
            return new UserAndProblems(user, problem);
        }
    }

    /**
     * Static accessors for the anonymous flatMap step in sendTicket.
     */
    public static final AlratiaApi access$getApiHelper$p(ContactUsInteractor contactUsInteractor) {
        return contactUsInteractor.apiHelper;
    }

    public static final WorkspaceDomainHolder access$getSubDomainHolder$p(ContactUsInteractor contactUsInteractor) {
        return contactUsInteractor.subDomainHolder;
    }
}
