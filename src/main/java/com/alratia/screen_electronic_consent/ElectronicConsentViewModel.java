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
     * No route is posted on success here; the result is only subscribed to.
     */
    public final void acceptConsent(@NotNull String flowId, @NotNull String slateId) {
        BaseViewModel.subscribeBy$default(this, this.apiHelper.archiveSlate(flowId, slateId), null, 1, (Object)null);
    }

    public final void declineConsent(@NotNull String flowId, @NotNull String slateId) {
        // Posts HomeRoute once the call emits, whatever Boolean it carries.
        this.subscribeWithLoading(this.apiHelper.signSlate(flowId, slateId), (Function1)(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                ElectronicConsentViewModel.this.postRoute(NavRoute.HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            }
        }));
    }
}
