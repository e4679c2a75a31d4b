/*
 * Loads the user's joined organizations, moves the one whose subdomain matches the workspace to
 * the front, publishes up to five, and then loads the user's role in that organization.
 * currentOrganization is set only as a side effect of that matching step. The role reload and
 * organization switching both read currentOrganization, so they act on a selection only after a
 * load has found a match. Choosing a different organization pushes a flow event for its subdomain
 * and then routes to the main flows. Remote config is fetched again on every start.
 */
package com.alratia.android.screen.flows_main.main

import androidx.lifecycle.MutableLiveData
import app.account.NavRoute
import app.analytics3.OrganizationUserRepository
import app.config.FeatureFlags
import app.event.FlowEvent
import app.flows3.FlowRepository
import app.organization.local.OrganizationLocal
import app.workspace.WorkspaceDomainHolder
import com.alratia.apiairslate.models.entities.user.OrganizationUser
import com.alratia.core_app.base_view_model.BaseViewModel
import io.reactivex.functions.Function

class MainFlowViewModel(
    private val flowsInteractor: FlowRepository,
    private val workSpaceHolder: WorkspaceDomainHolder,
    private val remoteConfig: FeatureFlags,
    private val organizationUserProvider: OrganizationUserRepository
) : BaseViewModel() {

    /**
     * Null until a load finds a matching subdomain; it keeps an earlier match if a later load
     * finds none.
     */
    private var currentOrganization: OrganizationLocal? = null

    val organizations = MutableLiveData<List<OrganizationLocal>>()
    val roleState = MutableLiveData<UserRole>()
    val selectedOrganization = MutableLiveData<OrganizationLocal>()

    /**
     * Runs after reordering, so a matched organization at index 0 is always kept; lists shorter
     * than five pass through whole.
     */
    private object TakeFirstFive : Function<List<OrganizationLocal>, List<OrganizationLocal>> {
        override fun apply(list: List<OrganizationLocal>) = list.take(5)
    }

    /**
     * Takes the first organization whose subdomain equals workspaceDomain, posts it and stores it
     * as currentOrganization; with no match, neither is touched and null is returned.
     */
    private fun selectMatchingOrganization(list: List<OrganizationLocal>, workspaceDomain : String) : OrganizationLocal? {
        val selectedOrganization = list.find { it.subdomain == workspaceDomain }
        selectedOrganization?.run {
            this@MainFlowViewModel.selectedOrganization.postValue(this)
            currentOrganization = this
        }
        return selectedOrganization
    }

    // Moves the organization matching the subdomain to the front and marks it as selected
    private fun reorderOrganizations(list: List<OrganizationLocal>, subdomain: String): List<OrganizationLocal> {
        val selected =  selectMatchingOrganization(list, subdomain)
        return list.toMutableList()
            .apply {
                // With no match, selected is null, so nothing is removed or added and the list
                // keeps its original order.
                remove(selected)
                selected?.let {
                    add(0, OrganizationLocal.`copy$default`(it, null, false, null, null, null, null, false, null, null, null, null, null, 0, null, true, null, null, 114687, null))
                }
        }
    }

    // This is the user's role in an organization
    private fun updateRoleState(member: OrganizationUser) {
        // Nothing is published when the member has no participant role. isDefault is true only
        // when default equals 1, a null or any other value gives false, and a missing title
        // becomes an empty string.
        member.participantRole?.let { participantRole ->
            val isDefault = participantRole.default?.let { it == 1 } ?: false
            roleState.value = UserRole(participantRole.title ?: "", isDefault, member.canManageTeam())
        }
    }

    /**
     * Fetches only the role for whatever currentOrganization holds now, without reloading the
     * organization list.
     */
    private fun loadCurrentUserRole() {
        subscribeBy(organizationUserProvider.getOrganizationUser(currentOrganization?.id, listOf("role")),
            {
                updateRoleState(it)
            })
    }

    /**
     * A GroupSingleton event triggers a role reload; every other event reaches only the base
     * handler.
     */
    override fun onEvent(event: FlowEvent) {
        super.onEvent(event)
        when (event) {
            is FlowEvent.GroupSingleton -> {
                loadCurrentUserRole()
            }
        }
    }

    /**
     * Step order matters: reorderOrganizations sets currentOrganization, and the later flatMap
     * reads it to request the role. Example: joined [a, b, c] with workspace subdomain b publishes
     * [copy of b, a, c] and asks for b's role.
     */
    fun loadOrganizations() {
        subscribeBy(
            flowsInteractor.getUser().toObservable()
                .flatMap { flowsInteractor.getJoinedOrganizations() }
                .map { list -> reorderOrganizations(list, workSpaceHolder.subdomain) }
                .map(TakeFirstFive)
                .doOnNext {
                    organizations.postValue(it)
                }.flatMap {
                    organizationUserProvider.getOrganizationUser(currentOrganization?.id, listOf("role"))
                }, {
                updateRoleState(it)
            }
        )
    }

    fun showProgress() {
        postRoute(NavRoute.AuthRoute(true, null, 2, null))
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not just the first one.
        remoteConfig.fetchAndActivate()
    }

    /**
     * Does nothing while no organization is current or when the chosen one has the current id;
     * otherwise it pushes a flow event for the new subdomain and routes to main flows when that
     * emits.
     */
    fun onOrganizationSelected(selectedOrg: OrganizationLocal) {
        currentOrganization?.let {
            if (it.id != selectedOrg.id) {
                subscribeBy(flowsInteractor.flowPushEvent(selectedOrg.subdomain).toObservable(),
                    {
                        postRoute(NavRoute.MainFlowsRoute())
                    })
            }
        }
    }
}
