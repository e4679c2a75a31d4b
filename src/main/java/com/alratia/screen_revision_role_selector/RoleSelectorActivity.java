/*
 * Hosts the role picker for a slate. On creation it reads the flow and slate ids from its launch
 * intent, observes the view model's flow-and-slate data and asks the view model to load. When that
 * data arrives, it shows a sheet of the slate's available roles, sorted by role type, and drops
 * the fill-freely role for diagram or simple flows. Picking a role navigates to the slate fill
 * route for that role and finishes the activity, and dismissing the sheet without a pick also
 * finishes it. A permission-denied error instead shows a revision-in-progress dialog, and both of
 * its actions post a close event and finish.
 */
package com.alratia.screen_revision_role_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.FlowKt;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRoleKt;

import app.api.error.PermissionDeniedException;
import app.event.FlowEvent.CloseSingleton;
import app.account.NavRoute;
import app.ui.base.ViewModelActivity;
import app.dialog.DialogFactory;
import app.dialog.SimpleSheet;
import app.rx.extensions.ObjectExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RoleSelectorActivity extends ViewModelActivity<RoleSelectorViewModel> {

  /**
   * Companion and companion refer to the same object, which holds the start entry point.
   */
  public static final Companion Companion = new Companion(null);
  public static final Companion companion = Companion;
  private final int layoutId = RoleSelectorLayouts.layoutId;
  /**
   * Koin resolves the view model on first access, with this activity as its lifecycle owner, and
   * the same instance is reused after that.
   */
  private final Lazy viewModel = LazyKt.lazy(new Function0() {
    @Override
    public final ViewModel invoke() {
      return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(RoleSelectorActivity.this, Reflection.getOrCreateKotlinClass(RoleSelectorViewModel.class), null, null);
    }
  });
  /**
   * Both ids are read from the intent lazily, on first use rather than at construction, and a
   * missing extra becomes an empty string instead of null.
   */
  private final Lazy slateId;
  private final Lazy flowId;

  public RoleSelectorActivity() {
    class SlateIdExtra extends Lambda implements Function0 {

      SlateIdExtra() {
        super(0);
      }

      @Override
      public final String invoke() {
        // This key must match the one Companion.start uses for the slate id.
        String stringExtra = RoleSelectorActivity.this.getIntent().getStringExtra("koml");
        return stringExtra == null ? "" : stringExtra;
      }
    }

    this.slateId = LazyKt.lazy(new SlateIdExtra());
    class FlowIdExtra extends Lambda implements Function0 {

      FlowIdExtra() {
        super(0);
      }

      @Override
      public final String invoke() {
        // This key must likewise match the flow id key in Companion.start.
        String stringExtra = RoleSelectorActivity.this.getIntent().getStringExtra("jkdsks");
        return stringExtra == null ? "" : stringExtra;
      }
    }

    this.flowId = LazyKt.lazy(new FlowIdExtra());
  }

  /**
   * The local callback classes reach the private methods through these static bridges.
   */
  public static final void applyRole(RoleSelectorActivity activity, SlateFillRole role) {
    activity.dispatchRole(role);
  }

  public static final void showRoles(RoleSelectorActivity activity, Flow flow, Slate slate) {
    activity.showRoleDialog(flow, slate);
  }

  private final String getFlowId() {
    return (String) this.flowId.getValue();
  }

  private final String getSlateId() {
    return (String) this.slateId.getValue();
  }

  /**
   * Builds the fill route from the two launch ids and the picked role's id, turning a null role id
   * into an empty string, then navigates to it.
   */
  private final void dispatchRole(SlateFillRole role) {
    NavRoute.SlateRoute.FillSlateRoute route = null;
    String id = role.getId();
    route = new NavRoute.SlateRoute.FillSlateRoute(getFlowId(), getSlateId(), (id == null ? "" : id), null, false, null, 48, null);
    navigate(route);
  }

  /**
   * The cancel and continue actions both end in goBack, which posts the close event before
   * finishing.
   */
  private final void showNotFinishedDialog() {
    class GoBackOnCancel extends Lambda implements Function0 {

      GoBackOnCancel() {
        super(0);
      }

      public final void perform() {
        RoleSelectorActivity.this.goBack();
      }

      @Override
      public Object invoke() {
        perform();
        return Unit.INSTANCE;
      }
    }

    class GoBackOnContinue extends Lambda implements Function0 {

      GoBackOnContinue() {
        super(0);
      }

      public final void perform() {
        RoleSelectorActivity.this.goBack();
      }

      @Override
      public Object invoke() {
        perform();
        return Unit.INSTANCE;
      }
    }

    DialogFactory.INSTANCE.createRevisionInProgressDialog(this, new GoBackOnCancel(), new GoBackOnContinue()).show(getSupportFragmentManager(), "NotFinished");
  }

  private final void showRoleDialog(Flow flow, Slate slate) {
    final String string = getString(RoleSelectorStrings.selectRoleTitleId);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_select_role_dialog)");
    final RoleSelectorAdapter adapter = new RoleSelectorAdapter();
    List availableRoles = slate.getAvailableRoles();
    List sortedRoles;
    // If the role list is null, or sorting yields null, this falls back to an empty list, so the
    // sheet still opens, only with no rows.
    if (availableRoles == null || (sortedRoles = CollectionsKt.sortedWith(availableRoles, SlateFillRoleKt.getRoleTypeComparator())) == null) {
      sortedRoles = CollectionsKt.emptyList();
    }
    // The list is copied to a mutable one because removeAll edits it in place.
    final List mutableRoles = CollectionsKt.toMutableList(sortedRoles);
    // The fill-freely role is hidden for diagram and simple flows.
    if (FlowKt.diagramEnabled(flow) || Intrinsics.areEqual(flow.getPattern(), "SIMPLE")) {
      CollectionsKt.removeAll(mutableRoles, FillFreelyRoleFilter.instance);
    }
    adapter.updateItems(mutableRoles);
    final SimpleSheet sheet = new SimpleSheet(string, false, adapter);
    // Cleared once a role is picked, so dismissing the sheet without a choice finishes the activity.
    final BooleanRef finishOnDismiss = new BooleanRef();
    finishOnDismiss.element = true;
    // On a pick, the flag is cleared before the sheet is dismissed, so the dismiss action does not
    // finish as well. The activity then finishes itself after dispatching the route.
    class RoleSelectedAction extends Lambda implements Function1 {

      RoleSelectedAction() {
        super(1);
      }

      public final void handle(SlateFillRole role) {
        Intrinsics.checkNotNullParameter(role, "role");
        finishOnDismiss.element = false;
        RoleSelectorActivity.applyRole(RoleSelectorActivity.this, role);
        sheet.dismiss();
        RoleSelectorActivity.this.finish();
      }

      @Override
      public Object invoke(Object p1) {
        handle((SlateFillRole) p1);
        return Unit.INSTANCE;
      }
    }

    adapter.setClickListener(new RoleSelectedAction());
    // Set as the sheet's dismiss action, it finishes the activity only when no role was picked.
    class DismissAction extends Lambda implements Function0 {

      DismissAction() {
        super(0);
      }

      public final void perform() {
        if (finishOnDismiss.element) {
          RoleSelectorActivity.this.finish();
        }
      }

      @Override
      public Object invoke() {
        perform();
        return Unit.INSTANCE;
      }
    }

    sheet.setOnDismissAction(new DismissAction());
    sheet.show(getSupportFragmentManager(), ObjectExtensionsKt.tagName(this));
  }

  /**
   * Only PermissionDeniedException gets the revision-in-progress dialog; any other error goes to
   * the base handling.
   */
  @Override
  public void onError(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "error");
    if (error instanceof PermissionDeniedException) {
      showNotFinishedDialog();
    } else {
      super.onError(error);
    }
  }

  @Override
  protected RoleSelectorViewModel getViewModel() {
    return (RoleSelectorViewModel) this.viewModel.getValue();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    class ShowRolesAction extends Lambda implements Function1 {

      ShowRolesAction() {
        super(1);
      }

      public final void handle(FlowAndSlate flowAndSlate) {
        Flow flow = flowAndSlate.getFlow();
        Slate slate = flowAndSlate.getSlate();
        RoleSelectorActivity.showRoles(RoleSelectorActivity.this, flow, slate);
      }

      @Override
      public Object invoke(Object p1) {
        handle((FlowAndSlate) p1);
        return Unit.INSTANCE;
      }
    }

    // The observer is registered before load starts, so the loaded pair reaches showRoles.
    observeData(getViewModel().getFlowAndSlate(), new ShowRolesAction());
    // Empty ids, which come from missing extras, are passed to load unchanged.
    getViewModel().load(getFlowId(), getSlateId());
  }

  @Override
  public void goBack() {
    getViewModel().postEvent(CloseSingleton.INSTANCE);
    finish();
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Starts this activity for a result with the given request code, putting the flow and slate
     * ids under the extra keys the lazy getters read back.
     */
    public final void start(Activity context, String flowId, String slateId, int requestCode) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(flowId, "flowId");
      Intrinsics.checkNotNullParameter(slateId, "slateId");
      Intent intent = new Intent(context, RoleSelectorActivity.class).addFlags(65536).putExtra("jkdsks", flowId).putExtra("koml", slateId);
      Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, RoleSele\u2026(EXTRA_SLATE_ID, slateId)");
      context.startActivityForResult(intent, requestCode);
    }
  }
}
