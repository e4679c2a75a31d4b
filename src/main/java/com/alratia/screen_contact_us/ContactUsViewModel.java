/*
 * Holds state for the contact-support screen and drives the interactor. loadProblems fetches the
 * user and problem list together, fills message with the user's email and stores the list. The
 * screen then picks a problem with setSelectedProblem and calls sendTicket. sendTicket checks the
 * description length, sends the ticket, tracks the supplied analytics event and fires
 * successEvent. Async work goes through the base class's subscribeWithLoading.
 */
package com.alratia.screen_contact_us;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsEvent;
import app.livedata.event.SingleLiveEvent;
import app.model.local.UserLocal;

import com.alratia.apiairslate.models.entities.support_ticket.SupportTicketProblem;
import com.alratia.core_app.base_view_model.BaseViewModel;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ContactUsViewModel extends BaseViewModel {
    private final ContactUsInteractor interactor;
    /**
     * Filled with the user's email once loadProblems succeeds, and exposed as LiveData so the
     * screen can observe it.
     */
    private final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Empty until loadProblems delivers a list, so reading it earlier gives no items.
     */
    private List<SupportTicketProblem> problems = CollectionsKt.emptyList();
    /**
     * Starts as SupportTicketProblem's OTHER entry, so a ticket can be sent without calling
     * setSelectedProblem.
     */
    private SupportTicketProblem selectedProblem = SupportTicketProblem.Companion.getOTHER();
    /**
     * One-shot event fired each time a ticket send emits a value.
     */
    private final SingleLiveEvent<Unit> successEvent = new SingleLiveEvent<>();

    public ContactUsViewModel(ContactUsInteractor interactor) {
        super();
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }

    /**
     * Static setter that the OnProblemsLoaded callback uses to replace the private list.
     */
    public static final void access$setProblems$p(ContactUsViewModel contactUsViewModel, List problems) {
        contactUsViewModel.problems = problems;
    }

    public final List<SupportTicketProblem> getProblems() {
        return this.problems;
    }

    public final SingleLiveEvent<Unit> getSuccessEvent() {
        return this.successEvent;
    }

    public final MutableLiveData<String> getMessage() {
        return this.message;
    }

    public final void setSelectedProblem(SupportTicketProblem problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        this.selectedProblem = problem;
    }

    public final void loadProblems() {
        final class OnProblemsLoaded extends Lambda<Unit> implements Function1<UserAndProblems, Unit> {
            OnProblemsLoaded() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(UserAndProblems userAndProblems) {
                // Destructures user first, then problems, matching how ContactUsCombiner builds
                // the value.
                Intrinsics.checkNotNullParameter(userAndProblems, "<name for destructuring parameter 0>");
                UserLocal user = userAndProblems.component1();
                List<SupportTicketProblem> loadedProblems = userAndProblems.component2();
                ContactUsViewModel.this.getMessage().setValue(user.getEmail());
                ContactUsViewModel.access$setProblems$p(ContactUsViewModel.this, loadedProblems);
                return Unit.INSTANCE;
            }
        }
        subscribeWithLoading(this.interactor.getProblemsAndUser(), new OnProblemsLoaded());
    }

    public final void sendTicket(String description, AnalyticsEvent sentAnalyticEvent) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(sentAnalyticEvent, "sentAnalyticEvent");
        // A description under 10 characters sets ShortDescriptionException as the error, and
        // nothing is sent. Example: "Help me!" has 8 characters and is rejected, while "Need
        // help!" has 10 and is sent.
        if (description.length() < 10) {
            ContactUsViewModel.super.setError(new ShortDescriptionException());
            return;
        }
        // The problem id is sent as its decimal string. The analytics event is tracked for each
        // emitted value before OnTicketSent runs, so an error skips both.
        Observable observable = this.interactor.sendTicket(String.valueOf(this.selectedProblem.getId()), description).doOnNext(new SentEventTracker<>(sentAnalyticEvent));
        Intrinsics.checkNotNullExpressionValue(observable, "interactor.sendTicket(pr…rack(sentAnalyticEvent) }");
        final class OnTicketSent extends Lambda<Unit> implements Function1<Boolean, Unit> {
            OnTicketSent() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Boolean sent) {
                // The Boolean from the API is not read, so any emission, true or false, fires
                // successEvent.
                ContactUsViewModel.this.getSuccessEvent().call();
                return Unit.INSTANCE;
            }
        }
        subscribeWithLoading(observable, new OnTicketSent());
    }
}
