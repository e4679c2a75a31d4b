/*
 * Applies FlowAction.PageRemoval to a holder's FlowPagedList by dropping items from pageStart
 * onward and then adding the new flows. Other actions pass through unhandled.
 */
package app.flows.viewmodel;

import app.ui.list.ListAdapter;

public interface PagedListHolder {
    final class ActionHandler {
        public static void handle(PagedListHolder holder, FlowAction event) {
            if (event instanceof FlowAction.PageRemoval) {
                FlowPagedList pagedList = holder.getPagedList();
                FlowAction.PageRemoval removal = (FlowAction.PageRemoval) event;
                // Mask 2 sets withNotify to its default of true, so the false passed here has no
                // effect and the list is notified after removal.
                FlowPagedList.removePagesFromDefault(pagedList, removal.getPageStart(), false, 2, null);
                ListAdapter.addItems$default(holder.getPagedList(), removal.getFlows(), false, 2, null);
            }
        }
    }

    FlowPagedList getPagedList();
}
