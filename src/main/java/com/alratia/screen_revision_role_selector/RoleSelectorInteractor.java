/*
 * Loads a slate and then its flow, one after the other, and pairs them as one FlowAndSlate for the
 * view model. The slate request carries the default role-slate include set. The flow request
 * starts only after the slate request yields its first value, and a failure in either step fails
 * the whole single.
 */
package com.alratia.screen_revision_role_selector;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.GetFlow;
import com.alratia.apiairslate.models.entities.query_params.Include;
import com.alratia.apiairslate.models.entities.privavio.Slate;

import app.api.AlratiaApi;
import app.file.StringUtilsKt;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RoleSelectorInteractor {

  private final AlratiaApi apiHelper;

  public RoleSelectorInteractor(AlratiaApi apiHelper) {
    super();
    Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
    this.apiHelper = apiHelper;
  }

  /**
   * The nested slate callback reaches the API through this static accessor.
   */
  public static final AlratiaApi getApiHelper(RoleSelectorInteractor interactor) {
    return interactor.apiHelper;
  }

  public final Single<FlowAndSlate> loadFlowAndSlate(String flowId, String slateId) {
    Intrinsics.checkNotNullParameter(flowId, "flowId");
    Intrinsics.checkNotNullParameter(slateId, "slateId");
    // firstOrError turns each stream into a single of its first item, and that single fails if the
    // stream completes empty.
    Single flowAndSlate = this.apiHelper.getSlate(flowId, slateId, StringUtilsKt.toInclude(Include.Companion.getDefaultIncludeRoleSlate())).firstOrError()
            .flatMap(new Function<Slate, SingleSource<? extends FlowAndSlate>>() {
              @Override
              public final SingleSource<? extends FlowAndSlate> apply(Slate slate) {
                Intrinsics.checkNotNullParameter(slate, "slate");
                return getApiHelper(RoleSelectorInteractor.this).getFlow(flowId).firstOrError().map(new Function<GetFlow, FlowAndSlate>() {
                  @Override
                  public final FlowAndSlate apply(GetFlow it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Flow flow = it.getFlow();
                    // A response without a flow throws here, which ends the chain with an error
                    // instead of a pair.
                    Intrinsics.checkNotNull(flow);
                    Intrinsics.checkNotNullExpressionValue(slate, "slate");
                    return new FlowAndSlate(flow, slate);
                  }
                });
              }
            });
    Intrinsics.checkNotNullExpressionValue(flowAndSlate, "apiHelper.getSlate(flowI\u2026      }\n                }");
    return flowAndSlate;
  }
}
