/*
 * Wraps AlratiaApi flow calls as RxJava Singles, mostly through singleOrError, which fails unless
 * the source emits exactly one item. The list queries first load the user, then mark each returned
 * flow as the user's own or not and stamp it with its page. Success callbacks on hide, leave and
 * restore fire analytics trackers. Organization switching is passed to OrganizationSwitcher.
 */
package app.flows3

import app.analytics3.OrganizationSwitcher
import app.api.AlratiaApi
import app.flows.query.FlowsRequestParams
import app.flows3.query.buildSortedParams
import app.flows.sort.FlowsFilter
import app.flows.sort.SortOrder
import app.locale.PatternFormatter
import app.model.local.UserLocal
import app.organization.local.OrganizationQueryKt.buildDefaultQuery
import app.settings.UserRepository
import com.alratia.apiairslate.models.entities.flows.Flow
import com.alratia.apiairslate.models.entities.flows.GetFlows
import io.reactivex.Single

class FlowRepository(
    private val apiHelper: AlratiaApi,
    private val userRepository: UserRepository,
    private val organizationLauncher: OrganizationSwitcher,
) {
    /**
     * Calls the API's archiveFlow endpoint, not a separate status query, and returns its single
     * result.
     */
    fun getFlowStatus(flowId: String): Single<Boolean> = apiHelper.archiveFlow(flowId).singleOrError()

    /**
     * FlowHideTracker logs only when showHide is false, so showing a flow is not tracked.
     */
    fun changeFlow(flowId: String, showHide: Boolean): Single<Boolean> {
        return apiHelper.changeFlowVisibility(flowId, showHide)
            .doOnSuccess(FlowHideTracker(showHide))
    }

    fun getFlowCount(flowFilter: FlowsFilter): Single<Int> {
        // Only the starred filter changes the request; every other filter is counted with the
        // non-starred default params.
        val isStarred = flowFilter is FlowsFilter.FilterStarred
        return apiHelper.getFlows(
            FlowsRequestParams.buildDefaultParams(isStarred)
        ).map(TotalCountMapper).singleOrError()
    }

    fun getUserFlows(params: GetFlowsParams): Single<GetFlows> {
        // The user is loaded first so that each flow's admin id can be compared with the user's
        // id.
        return userRepository.getUser(false).flatMap { user ->
            apiHelper.getFlows(FlowsQueryKt.toFlowsQueryMap(params)).map { response ->
                response.copy(
                    flows = response.flows.onEach {
                        // A null admin compares unequal to the user id, so such flows are not
                        // marked as the user's own.
                        it.setCurrentUserFlow(it.admin?.id == user.id)
                        // onEach mutates the flows in place and returns the same list, so copy
                        // keeps that list with the changes.
                        it.page = params.page
                    },
                )
            }
        }.singleOrError()
    }

    /**
     * Maps each organization through OrganizationMapper, then drops the null results with
     * ListCopier.
     */
    fun getJoinedOrganizations() = apiHelper
        .mapOrganizations(buildDefaultQuery(), OrganizationMapper)
        .map(ListCopier)

    /**
     * Passes true to getUser, unlike the flow queries, which pass false.
     */
    fun getUser(): Single<UserLocal> {
        return userRepository.getUser(true).singleOrError()
    }

    fun getFlow(flowId: String): Single<Flow> {
        return apiHelper.getFlow(flowId).map(FlowExtractor).singleOrError()
    }

    /**
     * Only delegates to switchOrganization with the given subdomain.
     */
    fun flowPushEvent(subdomain: String): Single<Unit> = organizationLauncher.switchOrganization(subdomain).singleOrError()
    fun leaveFlow(flowId: String): Single<Boolean> {
        return apiHelper.leaveFlow(flowId).singleOrError().doOnSuccess(FlowLeaveTracker)
    }

    fun getSortedFlows(
        page: Int,
        sortType: SortOrder,
    ): Single<GetFlows> {
        // The include list asks the server to add archived authors and permission metadata to each
        // flow.
        val params = buildSortedParams(
            page = page,
            sort = sortType,
            include = listOf("archived_authors", "meta_permissions"),
        )
        // The user's settings give the date-time pattern used to format each flow's update time.
        return userRepository.getUser(false).flatMap { user ->
            val formatter = PatternFormatter.DateTime(user.settings)
            apiHelper.getArchivedFlows(params).map {
                it.copy(
                    flows = it.flows.onEach { data ->
                        // a flow counts as the user's own when the user archived it
                        data.setCurrentUserFlow(data.archivedAuthor?.id == user.id)
                        // Stores updatedAt as display text in the user's pattern.
                        data.modifiedTime = formatter.formatTime(data.updatedAt)
                        data.page = page
                    },
                )
            }
        }.singleOrError()
    }

    /**
     * Forwards archive unchanged as the value for setFlowEnabled.
     */
    fun archiveFlow(flowId: String, archive: Boolean): Single<Boolean> = apiHelper.setFlowEnabled(flowId, archive).singleOrError()
    fun restoreFlow(flowId: String): Single<Boolean> =
        apiHelper.restoreFromArchive(flowId)
            .singleOrError().doOnSuccess(FlowRestoreTracker)
}
