/*
 * Holds the state of the role-assignment screen for a slate being sent: the flow's roles in a
 * LiveData, the signed-in user, and whether anything counts as assigned. Loading zips the user,
 * the flow's role models and the flow's documents. The roles are then filtered, variable
 * participants get their document names, and locally remembered participants are re-added before
 * the list is published. Every edit rewrites one role through updateRole, which does nothing until
 * roles have been published, and records the change in participantsByRole, which drives the
 * assigned flag. Per-role personal messages live in roleAssignments and are completed with a
 * default message before sending.
 */
package com.alratia.screen_send_slate.assign_role_fragment

import androidx.lifecycle.MutableLiveData
import app.actions.ui.NavItem
import app.error2.ResourceException
import app.event.FlowEvent
import app.model.local.UserLocal
import app.phone.format.PhoneNumberFormatter
import app.rx.extensions.RxExtensionsKt.fromValue
import app.privavio.SlateRepository
import app.signing.status.DocumentModel
import com.alratia.apiairslate.models.entities.flows.FlowKt.diagramEnabled
import com.alratia.apiairslate.models.entities.privavio.SlateKt.isPreviouslySent
import com.alratia.core_app.base_view_model.BaseViewModel
import com.alratia.screen_send_slate.SendSlateStrings
import com.alratia.screen_send_slate.choose_variable.SelectVariableResult
import com.alratia.screen_send_slate.model.Participant
import com.alratia.screen_send_slate.model.RoleAction
import com.alratia.screen_send_slate.model.SendOption
import com.alratia.screen_send_slate.model.SendRecipient
import com.alratia.screen_send_slate.model.SendRole
import com.alratia.screen_send_slate.model.SlateRoleModel
import com.alratia.screen_send_slate.presentation.SendSlateStore
import io.reactivex.Observable

internal class AssignRoleViewModel(
    private val sendDataHolder: SendSlateStore,
    private val privavioInteractor: SlateRepository,
    private val rolesInteractor: AssignRoleRepository,
    private val roleActionsProvider: RoleChipsProvider,
    private val variableActionsProvider: DocumentItemsBuilder
) : BaseViewModel() {

    /**
     * Target role for addPhoneParticipant and addVariableParticipant; while it is null both calls
     * do nothing, so setSelectedRoleId must run first.
     */
    private var selectedRoleId: String? = null
    private val rolesLiveData = MutableLiveData<DiagramRoleModels>()
    private val userLiveData = MutableLiveData<UserLocal>()
    private val hasAssignmentLiveData = MutableLiveData<Boolean>()
    /**
     * Starts true for a slate not previously sent; for a previously sent slate it becomes true
     * only once participantsByRole holds an entry.
     */
    private var assigned = !isPreviouslySent(getSlate())
    /**
     * At most one participant per role id, the last one added; removing any participant drops the
     * whole entry for that role.
     */
    private val participantsByRole = mutableMapOf<String, Participant>()
    private var roleAssignments: List<RoleAction.PersonalMessageModel> = emptyList()
    /**
     * Both ids are read once and cached, null included, so later changes to the store's slate are
     * not seen here, while refreshRoles reads the ids fresh each time.
     */
    private val slateIdLazy by lazy { sendDataHolder.slate?.id }
    private val flowIdLazy by lazy { sendDataHolder.slate?.flow?.id }
    /**
     * Empty until loadAssignmentData completes, so document names resolve to empty titles before
     * that.
     */
    private var documents: List<DocumentModel> = emptyList()

    fun getSendDataHolder() = sendDataHolder

    fun getSlate() = sendDataHolder.slate

    fun getRolesLiveData() = rolesLiveData

    fun getUserLiveData() = userLiveData

    fun getDocumentActions() = variableActionsProvider.getItems(documents)

    private fun handleRolesLoaded(roles: List<SlateRoleModel>) {
        // Pipeline order matters: default-access filtering, then document names, then re-adding
        // the remembered participant. A remembered participant is not added if the reloaded role
        // already has one of the same type.
        val filteredRoles = roles
            .let(::filterRolesForFlow)
            .map(::resolveDocumentNames)
            .map {
                participantsByRole[it.id]?.let { p ->
                    addParticipantIfAbsent(it, p)
                } ?: it
            }
        // Replaces the whole list, so earlier updateRole edits survive a reload only through
        // participantsByRole.
        rolesLiveData.value = DiagramRoleModels(filteredRoles, isDiagramEnabled())
    }

    private fun loadRoles(flowId: String, slateId: String): Observable<List<SlateRoleModel>> =
        rolesInteractor.loadRoleModelsForFlow(flowId, slateId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(::handleRolesLoaded)

    /**
     * Mutates the role's participants in place and returns the same instance; an ErrorParticipant
     * is unwrapped so that a wrapped variable participant still gets its name.
     */
    private fun resolveDocumentNames(role: SlateRoleModel): SlateRoleModel = role.apply {
        participants.forEach {
            when (val p = (it as? Participant.ErrorParticipant)?.innerParticipant ?: it) {
                is Participant.VariableParticipant -> {
                    p.docName = findDocumentName(p.fieldName)
                }
            }
        }
    }

    /**
     * Returns an empty title when no document matches, including when docId is null and no
     * document has a null id.
     */
    private fun findDocumentName(docId: String?): String =
        documents.find { it.id == docId }?.title.orEmpty()

    private fun isDiagramEnabled(): Boolean = diagramEnabled(getSlate()?.flow)

    /**
     * Works on a copy; only for the SIMPLE pattern, and only the first default-access role is
     * removed.
     */
    private fun filterRolesForFlow(roles: List<SlateRoleModel>): List<SlateRoleModel> {
        val mutable = ArrayList(roles)
        if (getSlate()?.flow?.pattern == "SIMPLE") {
            val index = mutable.indexOfFirst { it.isDefaultAccess }
            if (index >= 0) {
                mutable.removeAt(index)
            }
        }
        return mutable
    }

    /**
     * When no roles have been published, block never runs, so any tracking done inside it is
     * skipped too; every role with a matching id is replaced and the diagram flag is kept.
     */
    private fun updateRole(roleId: String, block: (SlateRoleModel) -> SlateRoleModel) {
        val diagramRoleModels = rolesLiveData.value ?: return
        val roles = diagramRoleModels.roles.map { if (it.id == roleId) block(it) else it }
        rolesLiveData.value = diagramRoleModels.copy(roles, diagramRoleModels.diagramEnabled)
    }

    private fun withSelectedRoleId(block: (roleId: String) -> Unit) {
        selectedRoleId?.let {
            block(it)
        }
    }

    /**
     * Matches by participant type only: a role that already has an email participant gets no
     * second email participant.
     */
    private fun addParticipantIfAbsent(role: SlateRoleModel, participant: Participant): SlateRoleModel =
        if (role.participants.any { it.type == participant.type }) role
        else role.copy(participants = role.participants + participant)

    /**
     * The participant argument matters only when add is true. For a slate not previously sent,
     * assigned stays true however the map changes.
     */
    private fun updateParticipants(roleId: String, participant: Participant, add:Boolean) {
        participantsByRole.remove(roleId)
        if (add) participantsByRole[roleId] = participant
        assigned = !isPreviouslySent(getSlate()) || participantsByRole.values.isNotEmpty()
        hasAssignmentLiveData.value = assigned
    }

    fun getHasAssignmentLiveData(): MutableLiveData<Boolean> = hasAssignmentLiveData

    fun isAssigned() = assigned

    /**
     * A null slate counts as having no fields.
     */
    fun getRoleActions(forRole: SlateRoleModel): List<NavItem> =
        roleActionsProvider.getChips(forRole, getSlate()?.hasFields() == true, isDiagramEnabled())

    private fun validateIdsThen(
        flowId: String?,
        slateId: String?,
        action: (flowId: String, slateId: String) -> Unit
    ) {
        // The slate id is checked first, so when both ids are missing only the slate-id error is
        // reported.
        if (slateId.isNullOrBlank()) {
            setError2(ResourceException(SendSlateStrings.errorSlateId))
        } else if (flowId.isNullOrBlank()) {
            setError2(ResourceException(SendSlateStrings.errorFlowId))
        } else {
            action(flowId, slateId)
        }
    }

    /**
     * zip emits only after all three sources emit; documents is set before handleRolesLoaded so
     * that variable participants get their names.
     */
    fun loadAssignmentData() {
        validateIdsThen(flowIdLazy, slateIdLazy) { flowId, slateId ->
            Observable.zip(
                privavioInteractor.getUser(),
                rolesInteractor.loadRoleModelsForFlow(flowId, slateId),
                privavioInteractor.getFlowDocuments(flowId)
            ) { user, roles, docs -> Triple(user, roles, docs) }
                .subscribeWithLoading { (user, roles, docs) ->
                    documents = docs
                    handleRolesLoaded(roles)
                    userLiveData.value = user
                }
        }
    }

    fun refreshRoles() {
        validateIdsThen(getSlate()?.flow?.id, getSlate()?.id) { flowId, slateId ->
            subscribeNotifying(loadRoles(flowId, slateId))
        }
    }

    /**
     * Tracking is cleared first; the local removal needs no server call and runs without a loading
     * indicator.
     */
    fun removeParticipant(role: SlateRoleModel, participant: Participant) {
        updateParticipants(role.id, participant, false)
        subscribeQuietly(
            removeParticipantLocally(role, participant)
        )
    }

    /**
     * The role change happens when this is called, not when the returned Observable is subscribed;
     * remove drops only the first equal participant, and the role falls back to email
     * distribution.
     */
    private fun removeParticipantLocally(role: SlateRoleModel, participant: Participant): Observable<Unit> {
        updateRole(role.id) {
            it.copy(
                distributionType = SendRole.EmailRole.INSTANCE,
                participants = it.participants.toMutableList().apply { remove(participant) }
            )
        }
        return fromValue(Unit)
    }

    /**
     * Default messages are added even when nothing is sent; the SlateSent event is posted for each
     * emission of the send call.
     */
    fun sendAssignments(roles: List<SlateRoleModel>, msg: DefaultMessage) {
        validateIdsThen(flowIdLazy, slateIdLazy) { flowId, slateId ->
            addMissingAssignments(roles, msg)
            subscribeTracked(
                if (isAssigned()) {
                    rolesInteractor.assignRoleAndSendSlate(flowId, slateId, roles, roleAssignments)
                        .doOnNext { postEvent(FlowEvent.SlateSent(flowId, slateId)) }
                } else {
                    Observable.just(Unit)
                }
            )
        }
    }

    /**
     * Example: roles r1, r2 and r3 with a stored message only for r2 gain entries for r1 and r3
     * that carry msg's subject and text; their order follows HashSet iteration.
     */
    private fun addMissingAssignments(roles: List<SlateRoleModel>, msg: DefaultMessage) {
        val unassignedIds = roles.map { it.id }.toHashSet()
        roleAssignments.forEach { unassignedIds.remove(it.roleId) }
        val newAssignments = roleAssignments.toMutableList().apply {
            unassignedIds.forEach { id ->
                add(RoleAction.PersonalMessageModel(id, msg.subject, msg.text))
            }
        }
        roleAssignments = newAssignments
    }

    fun setSelectedRoleId(roleId: String?) {
        selectedRoleId = roleId
    }

    /**
     * Both cached ids must be non-null here, and tracking is cleared before any server call.
     */
    fun unassignParticipant2(role: SlateRoleModel, participant: Participant) {
        updateParticipants(role.id, participant, false)
        val slateId = slateIdLazy!!
        val flowId = flowIdLazy!!
        // In the non-diagram case the local removal runs right here, before any server call and
        // even when the participant was never loaded from the server. In the diagram case the
        // roles reload after the server unassign succeeds, or right away when the participant
        // was never loaded from the server.
        val actionAfterUnassign = if (isDiagramEnabled()) {
            loadRoles(flowId, slateId)
        } else {
            removeParticipantLocally(role, participant)
        }
        if (participant.isLoadedFromServer()) {
            subscribeNotifying(
                unassignParticipant(role, participant, flowId, slateId)
                    .flatMap { actionAfterUnassign }
            )
        } else {
            subscribeNotifying(actionAfterUnassign)
        }
    }

    /**
     * For a default-access role the participant must be an EmailParticipant, otherwise the cast
     * throws ClassCastException; other roles share accounts using the participant id.
     */
    private fun unassignParticipant(
        role: SlateRoleModel,
        participant: Participant,
        flowId: String,
        slateId: String
    ) = when {
        role.isDefaultAccess -> {
            val p = participant as Participant.EmailParticipant
            rolesInteractor.checkParticipantEmail(p.email, flowId, slateId)
        }
        else -> {
            rolesInteractor.shareRoleAccounts(flowId, slateId, participant.id, role)
        }
    }

    /**
     * Tracking happens inside the block, so it is skipped when no roles are published.
     */
    private fun addParticipantAndNotify(roleId: String, participant: Participant) {
        updateRole(roleId) { role ->
            updateParticipants(roleId, participant, true)
            role.let { addParticipantIfAbsent(it, participant) }
        }
    }

    /**
     * Falls back to a model built from only the role id when no message is stored for that role.
     */
    fun getRoleAssignment(roleId: String): RoleAction.PersonalMessageModel =
        roleAssignments.firstOrNull { it.roleId == roleId }
            ?: RoleAction.PersonalMessageModel(roleId)

    /**
     * An existing entry is replaced at its old position; a default-access role is switched to the
     * group action type.
     */
    fun updateRoleAssignment(data: RoleAction.PersonalMessageModel) {
        roleAssignments = roleAssignments.toMutableList().let {
            val index = it.indexOfFirst { it.roleId == data.roleId }
            if (index >= 0) {
                it.removeAt(index)
                it.add(index, data)
            } else {
                it.add(data)
            }
            it.toList()
        }
        updateRole(data.roleId) {
            if (it.isDefaultAccess) {
                it.copy(actionType = SendOption.ParameterizedOption.Group.INSTANCE)
            } else it
        }
    }

    fun addEmailParticipant(roleId: String, email: String) {
        addParticipantAndNotify(roleId, Participant.EmailParticipant(email = email, canBeRemoved = true))
    }

    fun addPhoneParticipant(number: String) {
        val strippedNumber = PhoneNumberFormatter.stripNonDigits(number)
        withSelectedRoleId {
            addParticipantAndNotify(
                it,
                Participant.PhoneParticipant(number = strippedNumber, canBeRemoved = true, loadedFromServer = false)
            )
        }
    }

    /**
     * A null selection is ignored; the role's participants are replaced by the single variable
     * participant and its distribution becomes placeholder-based.
     */
    fun addVariableParticipant(selected: SelectVariableResult?) {
        withSelectedRoleId { roleId ->
            selected?.let {
                updateRole(roleId) { role ->
                    val participant = Participant.VariableParticipant(
                        placeholderId = selected.varId,
                        canBeRemoved = true,
                        loadedFromServer = false,
                        docName = findDocumentName(selected.docId)
                    )
                    updateParticipants(roleId, participant, true)
                    role.copy(
                        distributionType = SendRole.PlaceholderRole.INSTANCE,
                        participants = listOf(participant)
                    )
                }
            }
        }
    }

    /**
     * minus drops every incoming participant equal to one the role already has; each remaining one
     * is tracked, so only the last of them stays in participantsByRole.
     */
    fun replaceParticipants(roleId: String, participants: List<Participant>) {
        updateRole(roleId) { role ->
            val newParticipants = participants.minus(role.participants).apply {
                forEach {
                    updateParticipants(roleId, it, true)
                }
            }
            role.copy(participants = role.participants + newParticipants)
        }
    }

    fun applyRoleAction(role: SlateRoleModel, action: SendRecipient.NamedRecipient) {
        // An unknown label returns without changes; otherwise the role's participants are cleared
        // and participantsByRole is left as it is.
        val sendRole = SendRole.Companion(null).fromName(action.label) ?: return
        updateRole(role.id) {
            role.copy(distributionType = sendRole, participants = emptyList())
        }
    }

    /**
     * Errors reach the view through the base class's error LiveData.
     */
    private fun setError2(error: Throwable) {
        getErrorLiveData().value = error
    }

    /**
     * Forwards to the base class's subscribeWithLoading with its flag set to true.
     */
    private fun <T> Observable<T>.subscribeWithLoading(callback: (T) -> Unit) {
        this@AssignRoleViewModel.subscribeWithLoading(this, true, callback)
    }

    private fun subscribeNotifying(observable: Observable<*>) {
        observable.subscribeWithLoading { }
    }

    private fun subscribeQuietly(observable: Observable<*>) {
        // Subscribes through subscribeBy, without the loading path used by subscribeNotifying.
        subscribeBy(observable) { }
    }

    private fun subscribeTracked(observable: Observable<*>) {
        observable.subscribeWithLoading { }
    }
}
