/*
 * Contract for a screen that lists a Flow's actions from its FlowItemProvider and turns a chosen
 * one into navigation. showActionsSheet shows a RecyclerSheet and sends each click to handleAction
 * before dismissing it. handleAction checks the flow id through checkFlowId, which reports a
 * ResourceException to the navigator when the id is null or empty. Otherwise it maps the item to a
 * NavRoute and passes it to navigate.
 */
package app.flow.actions;

import androidx.fragment.app.FragmentManager;

import app.account.NavRoute;
import app.error2.ErrorHandler;
import app.flows.listener.FlowItemProvider;
import app.flows.query.FlowTab;
import app.flow.util.FlowIdCheckerKt;
import app.list.diff.DiffAdapter;
import app.actions.ui.ActionAdapter;
import app.actions.ui.NavItem;
import app.dialog.RecyclerSheet;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.utils_android.ext.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface FlowActionTarget {
    FlowItemProvider getActionProvider();

    ErrorHandler getNavigator();

    void handleAction(NavItem action, Flow flow);

    void navigate(NavRoute route);

    public final class DefaultImpls {
        public static void showActionsSheet(final FlowActionTarget target, final Flow flow, FragmentManager manager) {
            Intrinsics.checkParameterIsNotNull(flow, "flow");
            Intrinsics.checkParameterIsNotNull(manager, "manager");
            DiffAdapter adapter = new ActionAdapter();
            adapter.setItems(target.getActionProvider().getItems(flow));
            // Unlike FlowActionHost, the name is passed as is with no fallback for null, and the
            // flag is always true.
            final RecyclerSheet sheet = new RecyclerSheet(flow.getName(), true, adapter);
            DialogKt.show(sheet, manager);
            // The listener is attached after show; clicks go through target.handleAction, so an
            // implementation that overrides it replaces this default.
            adapter.setClickListener(new Function1() {
                public Object invoke(Object item) {
                    this.handle((NavItem) item);
                    return Unit.INSTANCE;
                }

                private void handle(NavItem it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    target.handleAction(it, flow);
                    sheet.dismiss();
                }
            });
        }

        public static void handleAction(final FlowActionTarget target, final NavItem action, final Flow flow) {
            Intrinsics.checkParameterIsNotNull(action, "action");
            Intrinsics.checkParameterIsNotNull(flow, "flow");
            FlowIdCheckerKt.checkFlowId(target.getNavigator(), flow.getId(), new Function1() {
                public Object invoke(Object id) {
                    this.handle((String) id);
                    return Unit.INSTANCE;
                }

                private void handle(String flowId) {
                    Intrinsics.checkParameterIsNotNull(flowId, "flowId");
                    NavRoute screen;
                    NavItem selected = action;
                    // OwnedTab opens SendSlateViaEmailRoute and StarredTab opens
                    // SharePublicLinkRoute, each with the checked id; any other item throws
                    // IllegalArgumentException out of checkFlowId and handleAction.
                    if (selected instanceof FlowTab.OwnedTab) {
                        screen = new NavRoute.SendSlateViaEmailRoute(flowId, null, 891);
                    } else {
                        if (!(selected instanceof FlowTab.StarredTab)) {
                            throw new IllegalArgumentException("wrong distribute action");
                        }
                        screen = new NavRoute.SharePublicLinkRoute(flowId);
                    }
                    target.navigate(screen);
                }
            });
        }
    }

}
