/*
 * Backs the list screen for one flow: it loads pages for the id given through setFlowId and
 * publishes each result in privavioModel. Each FlowActionListener action runs one FlowRepository
 * call through execute. The action then sets pendingChange to true and either posts a FlowEvent or
 * reloads page 1. setFlowId must come before the first load, since every request reads flowId.
 */
package com.alratia.screen_privavio_of_flow

import androidx.lifecycle.MutableLiveData
import app.event.FlowEvent
import app.flows.activity.ActivitySort
import app.flows.query.FlowTab
import app.flows3.FlowActionListener
import app.flows3.FlowRepository
import app.privavio.SlateRepository
import app.rx.extensions.NumberExtensionsKt
import app.signing.status.PrivavioModel
import com.alratia.apiairslate.models.entities.flows.Flow
import com.alratia.feature_slate.base.BaseSlateViewModel

class ListOfPrivavioViewModel(
    private val privavioInteractor: SlateRepository,
    private val flowRepository: FlowRepository
) : BaseSlateViewModel(privavioInteractor), FlowActionListener {

    val privavioModel = MutableLiveData<PrivavioModel>()

    // true once something on this screen changed the flow
    val pendingChange = MutableLiveData<Boolean>()

    /**
     * Replaced only by setFlowId; flowId exposes it read-only.
     */
    private var id: String = ""

    val flowId: String
        get() = id

    /**
     * Null until a load has stored a model; otherwise it is that model's first component.
     */
    val currentFlow: Flow?
        get() = privavioModel.value?.component1()

    fun setFlowId(flowId: String) {
        id = flowId
    }

    fun getSort(): ActivitySort = sortType

    override fun loadPrivavio(page: Int) {
        val firstPage = NumberExtensionsKt.isOne(page)
        // firstPage goes to subscribeWithLoading and into the copied model. The copy keeps the
        // first three components and replaces only the fourth, so the stored model records whether
        // it came from page 1.
        subscribeWithLoading(privavioInteractor.getFlowWithPrivavio(flowId, page, sortType), firstPage) {
            privavioModel.value = it.copy(it.component1(), it.component2(), it.component3(), firstPage)
        }
    }

    fun refresh() {
        loadPrivavio(1)
    }

    fun performFlowAction(flow: Flow) {
        val id = flow.id ?: ""
        execute(flowRepository.getFlowStatus(id)) {
            pendingChange.value = true
            postEvent(FlowEvent.FlowArchived(id))
        }
    }

    fun handleFlowAction(actionTab: FlowTab, flow: Flow) {
        dispatchAction(actionTab, flow)
    }

    override fun onFlowSelected(flow: Flow) {
        val id = flow.id ?: ""
        execute(flowRepository.leaveFlow(id)) {
            pendingChange.value = true
            postEvent(FlowEvent.UserLeftFlow(id))
        }
    }

    override fun onFlowEdit(flow: Flow) {
        refresh()
    }

    override fun onFlowVisibilityChanged(flow: Flow, isVisible: Boolean) {
        execute(flowRepository.changeFlow(flow.id ?: "", isVisible)) {
            pendingChange.value = true
            postEvent(FlowEvent.FlowVisibilityChanged.INSTANCE)
        }
    }

    override fun onFlowToggled(isChecked: Boolean?, flow: Flow) {
        // Example: with flow.public true, toggling to true makes no request, while toggling to
        // false calls archiveFlow with false and then reloads page 1; a null isChecked does
        // nothing.
        if (isChecked != null && isChecked != flow.public) {
            execute(flowRepository.archiveFlow(flow.id ?: "", isChecked)) {
                pendingChange.value = true
                refresh()
            }
        }
    }
}
