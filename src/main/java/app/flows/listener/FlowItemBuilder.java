/*
 * Declares buildItems, which turns a Flow and a saved flag into FlowTab items.
 */
package app.flows.listener;

import com.alratia.apiairslate.models.entities.flows.Flow;

import app.flows.query.FlowTab;

import java.util.List;

public interface FlowItemBuilder {
    List<FlowTab> buildItems(Flow flow, boolean saved);
}
