/*
 * Declares getItems, which maps a Flow to its list of FlowTab items.
 */
package app.flows.listener;

import com.alratia.apiairslate.models.entities.flows.Flow;

import app.flows.query.FlowTab;

import java.util.List;

public interface FlowItemProvider {
    List<FlowTab> getItems(Flow flow);
}
