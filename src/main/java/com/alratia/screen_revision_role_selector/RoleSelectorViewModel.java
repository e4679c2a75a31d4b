/*
 * Decides, after the interactor's load, whether the user must choose a role. If the slate asks to
 * show roles, the pair goes to live data and the activity builds the sheet. Otherwise a fill route
 * is posted at once, with a role taken from the slate. The load runs through the base model's
 * loading-aware subscription, and the flowId and slateId passed to load are kept to build that
 * route.
 */
package com.alratia.screen_revision_role_selector;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.core_app.base_view_model.BaseViewModel;

import app.account.NavRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RoleSelectorViewModel extends BaseViewModel {

  private final RoleSelectorInteractor roleSelectorInteractor;
  /**
   * Written only when the slate's roles should be shown; the activity observes it.
   */
  private final MutableLiveData<FlowAndSlate> flowAndSlateLiveData;

  public RoleSelectorViewModel(RoleSelectorInteractor roleSelectorInteractor) {
    super();
    Intrinsics.checkNotNullParameter(roleSelectorInteractor, "roleSelectorInteractor");
    this.roleSelectorInteractor = roleSelectorInteractor;
    this.flowAndSlateLiveData=new MutableLiveData<FlowAndSlate>();
  }

  /**
   * The load callback reaches the private handler through this static bridge.
   */
  public static final void dispatchFlowAndSlate(RoleSelectorViewModel model, FlowAndSlate flowAndSlate, String flowId, String slateId) {
    model.handleFlowAndSlate(flowAndSlate, flowId, slateId);
  }

  private final void handleFlowAndSlate(FlowAndSlate flowAndSlate, String flowId, String slateId) {
    Slate slate = flowAndSlate.getSlate();
    if (slate.showRoles()) {
      this.flowAndSlateLiveData.setValue(flowAndSlate);
    } else {
      // When the latest revision cannot be edited, currentRoleId stays empty and the route is
      // still posted with that empty id.
      boolean canEditLatestRevision = slate.canEditLatestRevision();
      String currentRoleId = "";
      if (canEditLatestRevision) {
        if (!slate.canEditLatestRevision()) {
          return;
        }
        // Prefer the first role of the latest revision, else the first available role.
        SlateRevision latestRevision = slate.getLatestRevision();
        String availableRoleId = null;
        List<SlateFillRole> slateRevisionRoles;
        SlateFillRole revisionRole;
        String slateRevisionRoleId;
        // A missing revision, a missing role list or an empty role list each leave the id null
        // here.
        if (latestRevision != null && (slateRevisionRoles = latestRevision.getSlateRevisionRoles()) != null
            && (revisionRole = (SlateFillRole) CollectionsKt.firstOrNull(slateRevisionRoles)) != null) {
          slateRevisionRoleId = revisionRole.getId();
        } else {
          slateRevisionRoleId = null;
        }
        // For example, if the revision's first role has a blank id, the code falls through to the
        // available roles; if that list is also null or empty, the id stays empty.
        if (slateRevisionRoleId != null && !StringsKt.isBlank(slateRevisionRoleId)) {
          currentRoleId = slateRevisionRoleId;
        } else {
          List<SlateFillRole> availableRoles = slate.getAvailableRoles();
          if (availableRoles != null) {
            SlateFillRole availableRole = (SlateFillRole) CollectionsKt.firstOrNull(availableRoles);
            if (availableRole != null) {
              availableRoleId = availableRole.getId();
            }
          }
          // A null id on the first available role keeps the empty default, while a blank one is
          // used as is, unlike the revision role's id.
          if (availableRoleId != null) {
            currentRoleId = availableRoleId;
          }
        }
      }
      emitRevisionRequest(flowId, slateId, currentRoleId);
    }
  }

  /**
   * Unlike the activity's route, this one is built with its boolean argument set to true, and it
   * goes out through postRoute rather than direct navigation.
   */
  private final void emitRevisionRequest(String flowId, String slateId, String roleId) {
    NavRoute.SlateRoute.FillSlateRoute route = null;
    route = new NavRoute.SlateRoute.FillSlateRoute(flowId, slateId, roleId, null, true, null, 40, null);
    postRoute(route);
  }

  public final MutableLiveData<FlowAndSlate> getFlowAndSlate() {
    return this.flowAndSlateLiveData;
  }

  public final void load(String flowId, String slateId) {
    Intrinsics.checkNotNullParameter(flowId, "flowId");
    Intrinsics.checkNotNullParameter(slateId, "slateId");
    class FlowAndSlateAction extends Lambda implements Function1 {

      FlowAndSlateAction() {
        super(1);
      }

      public final void handle(FlowAndSlate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RoleSelectorViewModel.dispatchFlowAndSlate(RoleSelectorViewModel.this, it, flowId, slateId);
      }

      @Override
      public Object invoke(Object p1) {
        handle((FlowAndSlate) p1);
        return Unit.INSTANCE;
      }
    }

    // The single is turned into an observable for subscribeWithLoading, and each emitted pair goes
    // to the handler together with this call's ids.
    subscribeWithLoading(this.roleSelectorInteractor.loadFlowAndSlate(flowId, slateId).toObservable(), new FlowAndSlateAction());
  }
}
