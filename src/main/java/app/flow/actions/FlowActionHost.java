/*
 * Contract for a screen that shows a bottom sheet of actions for a Flow and confirms some of them;
 * DefaultImpls holds the shared bodies and takes the host as first argument. showMoreActionsSheet
 * asks the host's FlowItemBuilder for items, opens a RecyclerSheet and routes each click. Visible
 * items go through dispatchAction, which asks for confirmation on an archive item before calling
 * performFlowAction. Hidden items go to handleFlowAction2. Every click dismisses the sheet
 * afterwards.
 */
package app.flow.actions;

import androidx.fragment.app.FragmentManager;

import app.flow.FlowStrings;
import app.flows.listener.FlowItemBuilder;
import app.flows.query.FlowTab;
import app.list.diff.DiffAdapter;
import app.actions.ui.ActionAdapter;
import app.actions.ui.NavItem;
import app.dialog.ImageSize;
import app.dialog.RecyclerSheet;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.utils_android.ext.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public interface FlowActionHost {
    /**
     * countsCorrect is passed through to buildItems.
     */
    void showMoreActionsSheet(Flow flow, FragmentManager manager, boolean countsCorrect);

    FlowItemBuilder getActionHandler();

    void showConfirm(Function0<Unit> onConfirm);

    void performFlowAction(Flow flow);

    void showConfirmDialog(Integer iconRes, ImageSize iconSize, int titleRes, int messageRes, int positiveRes,
            Integer neutralRes, int negativeRes, Function0<Unit> onConfirm);

    void handleFlowAction2(FlowTab item, Flow flow);

    public final class DefaultImpls {
        /**
         * Only ArchiveTab items lead anywhere; any other item passed here does nothing.
         */
        public static void dispatchAction(FlowActionHost host, FlowTab item, Flow flow) {
            confirmThen(host, item, flow);
        }

        private static void confirmThen(final FlowActionHost host, FlowTab item, final Flow flow) {
            if (item instanceof FlowTab.ArchiveTab) {
                // performFlowAction runs only if the user confirms the dialog.
                host.showConfirm(new Function0() {
                    public Object invoke() {
                        this.handle();
                        return Unit.INSTANCE;
                    }

                    private void handle() {
                        host.performFlowAction(flow);
                    }
                });
            }
        }

        /**
         * Fills in the fixed confirm strings and leaves the optional dialog parts empty.
         */
        public static void showConfirm(FlowActionHost host, Function0<Unit> onConfirm) {
            Intrinsics.checkParameterIsNotNull(onConfirm, "onConfirm");
            // mask 35: icon, icon size and neutral button fall back to their defaults
            showConfirmDialogWithDefaults(host, null, null, FlowStrings.confirmTitle, FlowStrings.confirmMessage,
                    FlowStrings.confirmPositive, null, FlowStrings.confirmNegative, onConfirm, 35, null);
        }

        public static void showMoreActionsSheet(final FlowActionHost host, final Flow flow, FragmentManager manager, boolean countsCorrect) {
            // A null flow shows nothing.
            if (flow == null) {
                return;
            }
            List<FlowTab> actions = host.getActionHandler().buildItems(flow, countsCorrect);

            boolean hasPublicAction;
            // Scans for a MakeFlowPublic item; an empty list means there is none.
            if (actions instanceof Collection && actions.isEmpty()) {
                hasPublicAction = false;
            } else {
                Iterator<FlowTab> iterator = actions.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        hasPublicAction = false;
                        break;
                    }

                    FlowTab element = iterator.next();
                    if (element instanceof FlowTab.MakeFlowPublic) {
                        hasPublicAction = true;
                        break;
                    }
                }
            }

            // The sheet flag is true only when no make-public action is offered.
            final boolean distributeApplied = !hasPublicAction;

            DiffAdapter adapter = new ActionAdapter();
            String name = flow.getName();
            // A null flow name becomes an empty title.
            String title = name != null ? name : "";
            final RecyclerSheet sheet = new RecyclerSheet(title, distributeApplied, adapter);
            // Items are set on the adapter the sheet already holds.
            adapter.setItems(actions);

            adapter.setClickListener(new Function1() {
                public Object invoke(Object item) {
                    this.handle((NavItem) item);
                    return Unit.INSTANCE;
                }

                private void handle(final NavItem action) {
                    Intrinsics.checkParameterIsNotNull(action, "action");
                    FlowTab item = (FlowTab) action;
                    // isVisible decides the route: visible items may need confirmation, while
                    // hidden ones go straight to the host.
                    if (action.isVisible()) {
                        dispatchAction(host, item, flow);
                    } else {
                        host.handleFlowAction2(item, flow);
                    }
                    // The sheet is dismissed after either route returns, including when the route
                    // only opened a confirmation dialog.
                    sheet.dismiss();
                }
            });
            DialogKt.show(sheet, manager);
        }

        /**
         * Bits 1, 2 and 32 of mask null out iconRes, iconSize and neutralRes, and a non-null
         * superCall throws UnsupportedOperationException. Title, message and the positive and
         * negative texts always pass through.
         */
        public static void showConfirmDialogWithDefaults(FlowActionHost host, Integer iconRes, ImageSize iconSize, int titleRes,
                int messageRes, int positiveRes, Integer neutralRes, int negativeRes, Function0 onConfirm, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showConfirmDialog");
            } else {
                host.showConfirmDialog(
                        (mask & 1) != 0 ? null : iconRes,
                        (mask & 2) != 0 ? null : iconSize,
                        titleRes,
                        messageRes,
                        positiveRes,
                        (mask & 32) != 0 ? null : neutralRes, negativeRes, onConfirm);
            }
        }

        /**
         * Bit 4 of mask forces countsCorrect to true; a non-null superCall throws.
         */
        public static void showMoreActionsSheetWithDefaults(FlowActionHost host, Flow flow, FragmentManager manager, boolean countsCorrect, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMoreActionsSheet");
            } else {
                host.showMoreActionsSheet(flow, manager, (mask & 4) != 0 ? true : countsCorrect);
            }
        }

    }

}
