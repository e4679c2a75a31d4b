/*
 * Routes a FlowTab action to one of four flow callbacks, chosen by the action's subtype.
 * Implementers supply the callbacks and inherit dispatchAction.
 */
package app.flows3

import app.actions.ui.NavType
import app.flows.query.FlowTab
import com.alratia.apiairslate.models.entities.flows.Flow

interface FlowActionListener {
    fun onFlowSelected(flow: Flow)
    fun onFlowEdit(flow: Flow)
    fun onFlowVisibilityChanged(flow: Flow, isVisible: Boolean)
    fun onFlowToggled(isChecked: Boolean?, flow: Flow)

    fun dispatchAction(action: FlowTab, flow: Flow) {
        when (action) {
            is FlowTab.TrashTab -> onFlowSelected(flow)
            is FlowTab.SharedTab -> onFlowVisibilityChanged(flow, false)
            is FlowTab.TemplatesTab -> onFlowVisibilityChanged(flow, true)
            is FlowTab.FavoritesTab -> onFlowEdit(flow)
            is FlowTab.MakeFlowPublic -> {
                // The cast throws ClassCastException if a MakeFlowPublic action carries a type
                // other than NavType.ToggleType.
                val toggle = action.type as NavType.ToggleType
                onFlowToggled(toggle.isChecked, flow)
            }
        }
    }

    fun onFlowDefault(flow: Flow) {
        // no-op by default
    }
}
