/*
 * View model for the consent screen. Each action calls DocumentRepository with the flow and slate
 * ids under subscribeWithLoading, and once the call emits, it posts a navigation route for the
 * activity. acceptConsent calls archiveSlate and finishes with an OK result, while declineConsent
 * calls signSlate and routes home.
 */
package com.alratia.screen_electronic_consent;

import app.account.NavRoute;
import app.document.api.DocumentRepository;

import com.alratia.core_app.base_view_model.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ElectronicConsentViewModel extends BaseViewModel {
    private final DocumentRepository apiHelper;

    public ElectronicConsentViewModel(@NotNull DocumentRepository apiHelper) {
        super();
        this.apiHelper = apiHelper;
    }

    /**
     * Finishes with an OK result once the call emits, so the document manager loads the documents.
     */
    public final void acceptConsent(@NotNull String flowId, @NotNull String slateId) {
        this.subscribeWithLoading(this.apiHelper.archiveSlate(flowId, slateId), (Function1)(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                // The default-argument constructor with mask 1 lets the route's first parameter
                // take its default.
                ElectronicConsentViewModel.this.postRoute(new NavRoute.FinishWithOkResultRoute(null, 1, null));
                return Unit.INSTANCE;
            }
        }));
    }

    public final void declineConsent(@NotNull String flowId, @NotNull String slateId) {
        // The emitted Boolean is not inspected, so the home route is posted for either value.
        this.subscribeWithLoading(this.apiHelper.signSlate(flowId, slateId), (Function1)(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                ElectronicConsentViewModel.this.postRoute(NavRoute.HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            }
        }));
    }
}
