/*
 * Extends the flow item builder contract with access to the current flow tabs.
 */
package com.alratia.screen_flows_all;

import app.flows.listener.FlowItemBuilder;
import app.flows.query.FlowTab;
import java.util.List;

public interface FlowsScreenView extends FlowItemBuilder {
    List<FlowTab> getFlowItems();
}
