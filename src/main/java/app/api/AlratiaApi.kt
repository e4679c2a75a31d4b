/*
 * Turns the app's REST endpoints into RxJava streams, covering flows, slates, organizations,
 * contacts, tags, notifications, login and support tickets. Most methods convert a model into a
 * JSON:API body with toBody(bodyConverter), call one of three injected service interfaces, and
 * pass the result through BaseRepository's handleErrors, handleDataErrors or
 * handleBooleanResponse. Paged results are rebuilt by turning the document's meta into a typed
 * class through Gson and pairing it with the data list. Login and password-reset calls first wait
 * for clientTokenHeaderProvider.baseUrl and pass its value as the first argument of the public
 * call. Construction installs a responseMapper on the shared error handler, and many methods near
 * the end only forward to earlier ones under other names.
 */
package app.api

import android.net.Uri

import com.alratia.apiairslate.models.entities.AvailableVersions
import com.alratia.apiairslate.models.entities.UpdatePnTokenBody
import com.alratia.apiairslate.models.entities.audit_trail.GetAuditTrailReport
import com.alratia.apiairslate.models.entities.audit_trail.composeAuditTrailQuery
import com.alratia.apiairslate.models.entities.contacts.Contact
import com.alratia.apiairslate.models.entities.contacts.ContactMeta
import com.alratia.apiairslate.models.entities.contacts.ContactsMeta
import com.alratia.apiairslate.models.entities.contacts.GetContact
import com.alratia.apiairslate.models.entities.contacts.GetContactGroup
import com.alratia.apiairslate.models.entities.contacts.composeContactsQuery
import com.alratia.apiairslate.models.entities.flows.Flow
import com.alratia.apiairslate.models.entities.flows.GetFlow
import com.alratia.apiairslate.models.entities.flows.GetFlowMeta
import com.alratia.apiairslate.models.entities.flows.GetFlows
import com.alratia.apiairslate.models.entities.flows.PaginationMeta
import com.alratia.apiairslate.models.entities.flows.SlateCustomization
import com.alratia.apiairslate.models.entities.flows.GetFlowKt
import com.alratia.apiairslate.models.entities.flows.public_link.FlowPublicLinks
import com.alratia.apiairslate.models.entities.login.AccessTokenResponse
import com.alratia.apiairslate.models.entities.login.ChangePasswordBody
import com.alratia.apiairslate.models.entities.login.ForgotPasswordBody
import com.alratia.apiairslate.models.entities.login.LoginViaSocialAccessToken
import com.alratia.apiairslate.models.entities.login.LoginViaSocialCode
import com.alratia.apiairslate.models.entities.login.LoginWithEmailBody
import com.alratia.apiairslate.models.entities.login.VerifyForgotPasswordTokenBody
import com.alratia.apiairslate.models.entities.notifications.NotifMeta
import com.alratia.apiairslate.models.entities.notifications.NotificationsModel
import com.alratia.apiairslate.models.entities.organizations.AvailableOrganization
import com.alratia.apiairslate.models.entities.organizations.Organization
import com.alratia.apiairslate.models.entities.organizations.OrganizationsAndPagination
import com.alratia.apiairslate.models.entities.privavio.GetSearchPrivavio
import com.alratia.apiairslate.models.entities.privavio.GetPrivavio
import com.alratia.apiairslate.models.entities.privavio.SearchPrivavioMeta
import com.alratia.apiairslate.models.entities.privavio.Slate
import com.alratia.apiairslate.models.entities.privavio.SlateDownloadBody
import com.alratia.apiairslate.models.entities.privavio.SlateDownloadFormat
import com.alratia.apiairslate.models.entities.privavio.RevisionQueryKt
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision
import com.alratia.apiairslate.models.entities.privavio.roles.RoleReminder
import com.alratia.apiairslate.models.entities.privavio.roles.ShareAccounts
import com.alratia.apiairslate.models.entities.privavio.roles.SlateRoles
import com.alratia.apiairslate.models.entities.privavio.roles.SlateRolesAssign
import com.alratia.apiairslate.models.entities.privavio.roles.SlateRolesMeta
import com.alratia.apiairslate.models.entities.support_ticket.SupportTicket
import com.alratia.apiairslate.models.entities.tags.UserTag
import com.alratia.apiairslate.models.entities.user.OrganizationUser
import com.alratia.apiairslate.models.entities.user.OrganizationUsersModel
import com.alratia.apiairslate.models.entities.user.ParticipantProfile
import com.alratia.apiairslate.models.entities.user.ParticipantRole
import com.alratia.apiairslate.models.entities.user.Profile
import com.alratia.apiairslate.models.entities.user.RoleRequest
import com.alratia.apiairslate.models.entities.user.User
import com.alratia.apiairslate.models.entities.user.UserTokenMeta
import com.alratia.apiairslate.models.entities.user.user_settings.UserSettings

import app.api.error.ApiErrorHandler
import app.config.BaseConfig
import app.api.error.BaseRepository
import app.api.error.ServiceUnavailableException
import app.api.error.UnauthorizedException
import app.api.error.isInvalidToken
import app.api.error.toBody
import app.api.error.toList
import com.alratia.apiairslate.models.entities.user.InviteEmailAdditions

import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.ResourceConverter
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The three service interfaces split the work. publicApi serves login, password reset, maintenance
 * status, short links and public-link creation. publicApiNonPinned is used only by
 * getAvailableVersions, and api serves the rest. gson converts meta objects, bodyConverter
 * serializes request bodies and parses the blank-slate response, and config decides the support
 * URLs.
 */
class AlratiaApi(
    private val publicApi: AuthApi,
    private val publicApiNonPinned: VersionsApi,
    private val api: ApiService,
    private val gson: Gson,
    private val bodyConverter: ResourceConverter,
    private val clientTokenHeaderProvider: BaseUrlProvider,
    private val config: BaseConfig,
    errorHandler: ApiErrorHandler
) : BaseRepository(errorHandler) {
    /**
     * The lambda captures api, so the handler's re-check runs getCurrentUserCall().execute()
     * directly on whichever thread invokes responseMapper. Because this is a plain assignment, it
     * replaces any mapper set on the handler before this object was built.
     */
    init {
        // The error handler re-requests the current user to check the workspace
        errorHandler.responseMapper = {
            api.getCurrentUserCall().execute()
        }
    }

    /**
     * Paged list of all slates. The query map goes unchanged to getAllPackets, and the document
     * from handleErrors is reshaped into GetPrivavio.
     */
    fun getPrivavio(queryMap: Map<String, String>) = handleErrors(api.getAllPackets(queryMap))
        .map {
            // Meta is serialized back to JSON with Gson and parsed into the typed class; keys the
            // class lacks are dropped. A null data list becomes an empty list, so callers never
            // receive null privavio.
            GetPrivavio(
                slateMeta = gson.fromJson(gson.toJson(it.meta), PaginationMeta::class.java),
                privavio = it.get() ?: listOf()
            )
        }

    /**
     * include is passed through exactly as given; unlike getFlow, no default include list is added
     * here.
     */
    fun getSlate(flowId: String, slateId: String, include: String) = handleDataErrors(
        api.getPacket(
            flowId,
            slateId,
            include
        )
    )

    /**
     * Only the id and the new name go into the Slate that is sent, and handleBooleanResponse
     * reports the outcome as a Boolean.
     */
    fun updateSlateName(flowId: String, slateId: String, newSlateName: String) =
        handleBooleanResponse(
            api.updatePacket(
                flowId,
                slateId,
                Slate(
                    slateId,
                    newSlateName
                ).toBody(bodyConverter)
            )
        )

    /**
     * Starts an export by putting the format's serverValue and the whole slate into one body. The
     * four names in includeToSave are passed to toBody together with it. getSlateDownload fetches
     * an export by its id.
     */
    fun downloadSlate(slate: Slate, downloadFormat: SlateDownloadFormat) = handleDataErrors(
        api.exportSlate(
            SlateDownloadBody(
                downloadFormat.serverValue,
                slate
            ).toBody(
                bodyConverter,
                includeToSave = listOf(
                    "packet_revisions",
                    "documents",
                    "privavio",
                    "packets"
                )
            )
        )
    )

    fun getSlateDownload(slateId: String) = handleDataErrors(api.getSlateExport(slateId))

    fun deleteSlate(flowId: String, slateId: String) =
        handleBooleanResponse(api.deletePacket(flowId, slateId))

    fun getSlateSends(flowId: String, slateId: String) =
        handleDataErrors(api.getPacketSends(flowId, slateId))

    /**
     * composeRevisionQuery turns the whole id list into one query, so all the requested revisions
     * are asked for in a single call.
     */
    fun getSlateRevisions(revisionsIds: List<String>) =
        handleDataErrors(api.getPacketRevisions(RevisionQueryKt.composeRevisionQuery(revisionsIds)))

    /**
     * roleId goes into a new SlateRevision posted under the flow and slate; createRevision
     * forwards here.
     */
    fun createSlateRevision(roleId: String, flowId: String, slateId: String) = handleDataErrors(
        api.createRevision(
            flowId,
            slateId,
            SlateRevision("", roleId).toBody(bodyConverter)
        )
    )

    /**
     * Applies the same meta conversion and null-to-empty-list rule as getPrivavio, producing
     * GetFlows instead.
     */
    fun getFlows(queryMap: Map<String, String>) = handleErrors(api.getAllFlows(queryMap))
        .map {
            GetFlows(
                flowsMeta = gson.fromJson(gson.toJson(it.meta), PaginationMeta::class.java),
                flows = it.get() ?: listOf()
            )
        }

    /**
     * The default include names are joined with commas, so a list holding a and b becomes "a,b".
     * Unlike the list calls, flow keeps whatever it.get() returns with no fallback, and the meta
     * goes into GetFlowMeta.
     */
    fun getFlow(flowId: String) = handleErrors(
        api.getFlow(
            flowId,
            GetFlowKt.getDefaultIncludeForFlow().joinToString(",")
        )
    ).map {
        GetFlow(
            flowMeta = gson.fromJson(gson.toJson(it.meta), GetFlowMeta::class.java),
            flow = it.get()
        )
    }

    /**
     * value becomes the SlateCustomization flag; changeFlowVisibility exposes this call as a
     * Single.
     */
    fun setFlowCustomization(flowId: String, value: Boolean) = handleBooleanResponse(
        api.updateFlowCustomization(
            flowId,
            SlateCustomization(value)
                .toBody(bodyConverter)
        )
    )

    /**
     * The token sits in the meta of a body built directly, not through bodyConverter.
     */
    fun connectSocialAccount(userId: String, tokenToConnect: String) = handleBooleanResponse(
        api.connectSocialAccount(
            userId,
            ConnectByTokenBody(
                ConnectByTokenBodyMeta(tokenToConnect)
            )
        )
    )

    /**
     * Only the first public link is kept. If the list is empty, first() throws
     * NoSuchElementException inside map, and the Observable delivers that as an error.
     */
    fun getFlowPublicLink(flowId: String) = handleDataErrors(api.getFlowPublicLinks(flowId))
        .map {
            it.first()
        }

    /**
     * The Flow sent carries only the enable flag.
     */
    fun setFlowEnabled(flowId: String, enable: Boolean) = handleBooleanResponse(
        api.updateFlow(
            flowId,
            Flow(enable).toBody(bodyConverter)
        )
    )

    /**
     * Roles come back as a list defaulting to empty, with the meta converted into SlateRolesMeta.
     * loadSlateRoles is the public way to reach this internal method.
     */
    internal fun getSlateRoles(flowId: String, slateId: String) = handleErrors(
        api.getPacketFillRoles(
            flowId,
            slateId
        )
    ).map {
        SlateRoles(it.get() ?: listOf(), gson.fromJson(gson.toJson(it.meta), SlateRolesMeta::class.java))
    }

    /**
     * Any successful emission from handleErrors becomes true and the response content is ignored;
     * errors pass on unchanged.
     */
    fun leaveFlow(flowId: String) = handleErrors(api.leaveFlow(flowId)).map {
        true
    }

    /**
     * Uses the FlowPublicLinks constructor that takes a link id and a flag, while createPublicLink
     * uses the one that takes a role.
     */
    fun updatePublicLink(flowId: String, linkId: String, canCreateFromPublic: Boolean) =
        handleBooleanResponse(
            api.updateFlowPublicLinks(
                flowId,
                FlowPublicLinks(linkId, canCreateFromPublic).toBody(
                    bodyConverter
                )
            )
        )

    fun getFlowPrivavio(flowId: String, queryMap: Map<String, String>) =
        handleErrors(api.getFlowPackets(flowId, queryMap))
            .map {
                GetPrivavio(
                    slateMeta = gson.fromJson(gson.toJson(it.meta), PaginationMeta::class.java),
                    privavio = it.get() ?: listOf()
                )
            }

    /**
     * The Authorization value is built here as "Bearer " plus token and passed explicitly to
     * publicApi, together with a FlowPublicLinks built from the role number.
     */
    fun createPublicLink(token: String?, flowId: String, role: Int) = handleDataErrors(
        publicApi.createFlowPublicLink(
            "Bearer $token",
            flowId,
            FlowPublicLinks(role).toBody(bodyConverter)
        )
    )

    /**
     * Archived flows, reshaped into GetFlows with the same meta handling as getFlows.
     */
    fun getArchivedFlows(queryMap: Map<String, String>) =
        handleErrors(api.getArchivedFlows(queryMap))
            .map {
                GetFlows(
                    flowsMeta = gson.fromJson(gson.toJson(it.meta), PaginationMeta::class.java),
                    flows = it.get() ?: listOf()
                )
            }

    /**
     * Same success-to-true mapping as leaveFlow.
     */
    fun restoreFlowFromArchive(
        flowId: String
    ) = handleErrors(api.restoreFlowFromArchive(flowId)).map {
        true
    }

    /**
     * Same success-to-true mapping as leaveFlow.
     */
    fun archiveFlow(
        flowId: String
    ) = handleErrors(api.moveFlowToArchive(flowId)).map {
        true
    }

    fun getOrganizationUserList(
        queryMap: Map<String, String>,
        organizationId: String
    ) = handleDataErrors(api.getOrganizationUsers(organizationId, queryMap))

    /**
     * Issues exactly the same getOrganizationUsers call as getOrganizationUserList, so any
     * difference between the two comes only from queryMap.
     */
    fun searchOrganizationUsers(
        queryMap: Map<String, String>,
        organizationId: String
    ) = handleDataErrors(api.getOrganizationUsers(organizationId, queryMap))

    /**
     * Same endpoint as the two methods above, but it goes through handleErrors so the pagination
     * meta is kept in OrganizationUsersModel.
     */
    fun getOrganizationUsers(
        query: Map<String, String>,
        organizationId: String,
    ) = handleErrors(api.getOrganizationUsers(organizationId, query)).map {
        OrganizationUsersModel(
            users = it.get() ?: listOf(),
            paginationMeta = gson.fromJson(gson.toJson(it.meta), PaginationMeta::class.java)
        )
    }

    /**
     * toList wraps the single OrganizationUser, so toBody serializes a list with one entry.
     */
    fun setOrganizationUserStatus(orgUserId: String, status: String) = handleBooleanResponse(
        api.createOrganizationUsers(
            toList(OrganizationUser(orgUserId, status)).toBody(bodyConverter)
        )
    )

    fun setParticipantRole(orgUserId: String, rolesId: String) = handleBooleanResponse(
        api.updateOrganizationUserRole(
            orgUserId,
            ParticipantRole(rolesId).toBody(bodyConverter)
        )
    )

    fun getParticipantRoles() = handleDataErrors(api.getParticipantRoles())

    /**
     * userHash is sent along with the flow id and the same comma-joined default include list as
     * getFlow.
     */
    fun getUserByToken(flowId: String, userHash: String) =
        handleDataErrors(api.getFlowPublicUser(flowId, userHash, GetFlowKt.getDefaultIncludeForFlow().joinToString(",")))

    /**
     * A null token sends an empty header map. Otherwise the map holds one Authorization entry, so
     * a token of abc becomes "Bearer abc".
     */
    fun getUserByAccessToken(token: String?) =
        handleDataErrors(
            api.getCurrentUser(
                token?.let {
                    mapOf("Authorization" to "Bearer $token")
                } ?: mapOf()
            )
        )

    /**
     * Profile and settings are included in the same request; getUserFull forwards here.
     */
    fun getCurrentUser() = handleDataErrors(
        api.getCurrentUserWithInclude(
            "profile,settings"
        )
    )

    /**
     * The cast on email picks the User constructor whose third parameter is a String?. Other calls
     * cast null to String? or to InviteEmailAdditions? to choose between the same overloads.
     */
    fun addUserToSlate(
        userId: String,
        email: String,
        flowId: String,
        slateId: String,
        revisionId: String
    ) = handleBooleanResponse(
        api.sendAuthorInvite(
            flowId,
            slateId,
            revisionId,
            User(
                userId, null,
                email as String?
            )
        )
    )

    /**
     * The whole shareAccounts list is serialized as one body for the flow and slate.
     */
    fun assignShareAccounts(flowId: String, slateId: String, shareAccounts: List<ShareAccounts>) =
        handleBooleanResponse(
            api.unassignShareAccounts(
                flowId,
                slateId,
                shareAccounts.toBody(bodyConverter)
            )
        )

    fun checkApiStatus() = handleBooleanResponse(
        api.checkApiStatus()
    )

    fun clearSession() = handleBooleanResponse(
        api.deleteAllNotifications()
    )

    fun createContact(
        firstName: String,
        lastName: String,
        email: String
    ) = handleBooleanResponse(
        api.createContact(
            Contact(
                firstName,
                lastName,
                email
            ).toBody(bodyConverter)
        )
    )

    /**
     * Asks only for page 1 with perPage 500 and groupsOnly true; no further pages are requested
     * here. The meta goes into ContactMeta.
     */
    fun getContactGroups(searchQuery: String) =
        handleErrors(
            api.searchContactGroups(
                composeContactsQuery(searchQuery,
                    page = 1,
                    perPage = 500,
                    groupsOnly = true
                )
            )
        ).map { response ->
            GetContactGroup(
                meta = gson.fromJson(gson.toJson(response.meta), ContactMeta::class.java),
                contactGroups = response.get() ?: listOf()
            )
        }

    /**
     * perPage is not passed, so composeContactsQuery's own value applies and the caller moves
     * through results with page. The meta goes into ContactsMeta, a different class from the
     * groups' ContactMeta.
     */
    fun getContacts(
        searchQuery: String,
        page: Int,
        groupId: String,
    ) =
        handleErrors(
            api.searchContacts(
                composeContactsQuery(searchQuery,
                    page = page,
                    groupsOnly = false,
                    groupId = groupId
                )
            )
        ).map { response ->
            GetContact(
                meta = gson.fromJson(gson.toJson(response.meta), ContactsMeta::class.java),
                contacts = response.get() ?: listOf()
            )
        }

    /**
     * id is used both as the path argument and as the id inside the four-argument Contact.
     */
    fun updateContact(
        id: String,
        firstName: String,
        lastName: String,
        email: String,
    ) = handleBooleanResponse(
        api.updateContact(
            id, Contact(
                id,
                firstName,
                lastName,
                email
            ).toBody(bodyConverter)
        )
    )

    /**
     * supportUrl and supportUrlMask both derive from config.supportApiUrl, so the URL and the flag
     * always agree. SupportTicket takes userEmail before message, the reverse of this method's
     * parameters. Success becomes true.
     */
    fun sendSupportTicket(problemId: String, message: String, userEmail: String, subdomain: String) =
        handleErrors(
            ApiService.ApiDefaults.sendTicket(
                api, supportUrl("support/app/ticket"), SupportTicket(
                    problemId,
                    userEmail,
                    message,
                    subdomain
                ), supportUrlMask(), null
            )
        ).map {
            true
        }

    /**
     * Uses the same URL-and-flag pairing as sendSupportTicket, for the problem category list.
     */
    fun getSupportTicketProblems() = handleErrors(
        ApiService.ApiDefaults.getSupportIssues(api, supportUrl("support/app/request-category/list"), supportUrlMask(), null),
    )

    // Only the custom environment has the support calls served at its own address; the others
    // keep the fixed support URLs.
    private fun supportUrl(path: String) = config.supportApiUrl?.plus(path)

    /**
     * This flag is paired with supportUrl. A null supportApiUrl, where supportUrl also returns
     * null, gives 1, and a set URL gives 0.
     */
    private fun supportUrlMask() = if (config.supportApiUrl == null) 1 else 0


    fun getUserTags(orgId: String) =
        handleDataErrors(api.getOrganizationTags(orgId))

    /**
     * Each id becomes a Contact tied to the given user, and the whole list is sent in one body.
     */
    fun addContactsToGroup(contactsIds: List<String>, user: User) =
        handleBooleanResponse(
            api.addContactsToGroup(
                contactsIds.map { id ->
                    Contact(
                        id,
                        user
                    )
                }.toBody(bodyConverter)
            )
        )

    /**
     * A one-entry list holding a User with only its id. removeUserFromTag builds the same body and
     * differs only in the endpoint.
     */
    fun addUserToTag(userTagId: String, userId: String) =
        handleBooleanResponse(
            api.addUsersToTag(
                userTagId,
                toList(User(userId, null, null as String?)).toBody(bodyConverter)
            )
        )

    fun removeUserFromTag(userTagId: String, userId: String) =
        handleBooleanResponse(
            api.removeUsersFromTag(
                userTagId,
                toList(User(userId, null, null as String?)).toBody(bodyConverter)
            )
        )

    /**
     * includeToSave names organization, and it is passed to toBody together with the Organization
     * built from orgId.
     */
    fun createUserTag(orgId: String, groupTitle: String) =
        handleDataErrors(
            api.createUserTag(
                UserTag(
                    groupTitle,
                    Organization(orgId)
                ).toBody(bodyConverter, includeToSave = listOf("organization"))
            )
        )

    fun getUserTagsForOrgUser(orgUserId: String, orgId: String) =
        handleDataErrors(api.getUserTags(orgId, orgUserId))


    /**
     * The tag is built with a null organization and no includeToSave, unlike in createUserTag.
     */
    fun updateUserTag(userTagId: String, groupTitle: String) = handleBooleanResponse(
        api.updateUserTag(
            userTagId,
            UserTag(
                groupTitle, null
            ).toBody(bodyConverter)
        )
    )

    fun getMaintenanceStatus() = handleDataErrors(
        publicApi.getMobileMaintenanceStatus()
    )

    fun unregisterDevice(deviceId: String) = handleBooleanResponse(api.deleteDeviceToken(deviceId))

    /**
     * token and deviceId go into an UpdatePnTokenBody that is passed without bodyConverter;
     * updatePNToken forwards here.
     */
    fun updatePushToken(token: String, deviceId: String) =
        handleBooleanResponse(api.upsertDeviceToken(UpdatePnTokenBody(token, deviceId)))

    fun revokeAllSessions() = handleBooleanResponse(
        api.revokeAllSessions()
    )

    /**
     * Paged organization list, with the meta converted into PaginationMeta as elsewhere.
     */
    fun getAvailableOrganizations(queryMap: Map<String, String>) = handleErrors(api.getAvailableOrganizations(queryMap))
        .map {
            val organizationsAndPagination = OrganizationsAndPagination(
                organizations = it.get() ?: listOf(),
                paginationMeta = gson.fromJson(gson.toJson(it.meta), PaginationMeta::class.java)
            )
            // applyLastPage writes lastPage into the same PaginationMeta object the model holds,
            // so it must run before the model is returned for the emitted value to carry it.
            applyLastPage(organizationsAndPagination.paginationMeta, it)
            organizationsAndPagination
        }

    /**
     * map {} drops the returned data and emits Unit on success.
     */
    fun joinOrganization(organizationId: String) =
        handleDataErrors(api.joinOrganization(organizationId)).map {}

    /**
     * limit defaults to 15, and the meta goes into NotifMeta.
     */
    fun getNotifications(page: Int, limit: Int = 15) = handleErrors(
        api.getNotifications(
            page, limit
        )
    ).map {
        NotificationsModel(
            notifications = it.get() ?: listOf(),
            meta = gson.fromJson(gson.toJson(it.meta), NotifMeta::class.java)
        )
    }

    fun unwrapShortLink(shortLink: String) = handleDataErrors(publicApi.getUnwrappedLink(shortLink))

    /**
     * baseUrl is a Single whose value becomes the first argument of forgotPassword. The request is
     * made only after that Single emits, and if it fails, the stream ends with its error.
     */
    fun requestPasswordReset(email: String): Observable<Boolean> =
        clientTokenHeaderProvider.baseUrl
            .flatMapObservable {
                handleErrors(
                    publicApi.forgotPassword(
                        it, ForgotPasswordBody(email)
                    )
                )
                    .map {
                        true
                    }
            }

    /**
     * Uses the same baseUrl-first pattern. Any error whose isInvalidToken is true is replaced by
     * FlowsException and every other error passes unchanged, so callers can tell a rejected token
     * apart from other failures.
     */
    fun verifyForgotPasswordToken(email: String, token: String) =
        clientTokenHeaderProvider.baseUrl
            .flatMapObservable {
                handleBooleanResponse(
                    publicApi.verifyForgotPasswordToken(
                        it,
                        VerifyForgotPasswordTokenBody(email, token)
                    )
                )
            }
            .onErrorResumeNext(
                Function {
                    Observable.error<Boolean>(
                        if (it.isInvalidToken) {
                            FlowsException()
                        } else it
                    )
                }
            )

    /**
     * Uses the same baseUrl-first pattern. Email, new password and reset token go together in
     * ChangePasswordBody, and success becomes true.
     */
    fun resetPassword(email: String, password: String, token: String) =
        clientTokenHeaderProvider.baseUrl
            .flatMapObservable {
                handleErrors(
                    publicApi.changePassword(
                        it, ChangePasswordBody(email, password, token)
                    )
                ).map {
                    true
                }
            }

    /**
     * The new password sits in the User's second slot, and current_password is given to toBody as
     * an extra map. The response meta, not its data, is converted into UserTokenMeta and emitted.
     */
    fun changePassword(userId: String, currentPassword: String, newPassword: String) = handleErrors(
        api.updateUser(
            userId,
            User(
                userId,
                newPassword, null as String?
            ).toBody(bodyConverter, mapOf("current_password" to currentPassword))
        )
    ).map {
        gson.fromJson(gson.toJson(it.meta), UserTokenMeta::class.java)
    }

    fun getSubdomainInfo(subdomain: String) = handleDataErrors(
        api.getSubdomainInfo(subdomain)
    )

    /**
     * The when runs while the argument is being built, so an unsupported provider throws
     * IllegalArgumentException straight from this call, before any Observable exists, rather than
     * as onError. google uses the code sign-in and facebook the access-token sign-in.
     */
    fun loginWithSocialProvider(token: String, provider: String): Observable<AccessTokenResponse> {
        return handleErrors(
            when (provider) {
                "google" ->
                    publicApi.socialSignInByCode(
                        LoginViaSocialCode(token, provider)
                    )
                "facebook" ->
                    publicApi.socialSignInByAccessToken(
                        LoginViaSocialAccessToken(token, provider)
                    )
                else -> {
                    throw IllegalArgumentException("Provider is not supported")
                }
            }
        )
    }

    /**
     * Goes through handleErrorsWithoutAuth instead of handleErrors. Any UnauthorizedException
     * reaching the stream is replaced by ServiceUnavailableException, and all other errors pass
     * unchanged.
     */
    fun loginWithEmail(username: String, password: String): Observable<AccessTokenResponse> =
        clientTokenHeaderProvider.baseUrl
            .flatMapObservable {
                handleErrorsWithoutAuth(
                    publicApi.signIn(
                        it, LoginWithEmailBody(username, password)
                    )
                )
            }
            .onErrorResumeNext(
                Function {
                    Observable.error<AccessTokenResponse>(
                        if (it is UnauthorizedException) {
                            ServiceUnavailableException()
                        } else {
                            it
                        }
                    )
                }
            )

    /**
     * The hash goes straight to signInByHash; no baseUrl value is awaited here.
     */
    fun getAccessTokenByHash(hash: String): Observable<AccessTokenResponse> = handleErrors(
        publicApi.signInByHash(
            hash
        )
    )

    /**
     * This is the only call made on publicApiNonPinned.
     */
    fun getAvailableVersions(): Observable<AvailableVersions> =
        handleDataErrors(publicApiNonPinned.getAndroidVersions())


    fun getPlaceholders(flowId: String) = handleDataErrors(api.getPlaceholders(flowId))

    /**
     * The user id, both Long bounds and the search text are combined by composeAuditTrailQuery.
     * The report list defaults to empty and the meta goes into PaginationMeta.
     */
    fun getAuditTrail(
        organizationId: String,
        userId: Int,
        startDate: Long,
        stopDate: Long,
        searchQuery: String
    ) = handleErrors(
        api.getAuditTrailReports(
            organizationId,
            composeAuditTrailQuery(userId, startDate, stopDate, searchQuery)
        )
    )
        .map {
            GetAuditTrailReport(
                report = it.get() ?: listOf(),
                meta = gson.fromJson(gson.toJson(it.meta), PaginationMeta::class.java)
            )
        }

    /**
     * A null id becomes an empty path argument. ParticipantProfile receives videoConferenceNumber
     * before faxNumber, the reverse of this method's parameters, so keep these positions when
     * editing.
     */
    fun updateParticipantProfile(id: String?, profileId: String?, position: String?, faxNumber: String?, videoConferenceNumber: String?) =
        handleBooleanResponse(
            api.updateParticipantProfile(
                id ?: "",
                ParticipantProfile(
                    profileId,
                    position,
                    videoConferenceNumber,
                    faxNumber
                ).toBody(bodyConverter)
            )
        )

    /**
     * Sends a User holding only userId to inviteOrganizationUsers. inviteUserToOrganization hits
     * the same endpoint with a User built from an email list.
     */
    fun addUserToOrganization(orgId: String, userId: String) = handleBooleanResponse(
        api.inviteOrganizationUsers(
            orgId,
            User(
                userId, null, null as String?
            ).toBody(bodyConverter)
        )
    )

    fun removeOrganizationUser(orgUserId: String, orgId: String) = handleBooleanResponse(
        api.removeOrganizationUser(
            orgId, orgUserId
        )
    )

    /**
     * The fixed include value owner is requested with the organization.
     */
    fun getOrganization(organizationId: String) = handleDataErrors(api.getOrganization(organizationId, "owner"))

    /**
     * filter is forwarded together with a fixed second argument of 0.
     */
    fun searchUserSettings(filter: String) = handleDataErrors(
        api.lookupUserSettings(filter, 0)
    )

    /**
     * fromCallable delays building the body until subscription, so a serialization failure arrives
     * as onError instead of being thrown here. The email goes in the User's first slot, and a null
     * InviteEmailAdditions selects the overload.
     */
    fun inviteUserToFlow(flowId: String, slateId: String, email: String) =
        Observable.fromCallable {
            User(email, null, null as InviteEmailAdditions?).toBody(bodyConverter)
        }.flatMap {
            handleBooleanResponse(
                api.inviteUserToFlow(
                    flowId, slateId, it
                )
            )
        }

    /**
     * The lookup by hash asks for privavio as its include.
     */
    fun getSlateByHash(hash: String) = handleDataErrors(
        api.getFlowByHash(
            hash, "privavio"
        )
    )

    fun getParticipantProfile(userInOrganizationId: String): Observable<ParticipantProfile> = handleDataErrors(
        api.getParticipantProfile(
            userInOrganizationId
        )
    )

    fun inviteUserToOrganization(orgId: String, email: String): Observable<Boolean> = handleBooleanResponse(
        api.inviteOrganizationUsers(
            orgId,
            User(
                listOf(email)
            ).toBody(bodyConverter)
        )
    )

    /**
     * Arguments that are left out stay null inside UserSettings and are passed to toBody as they
     * are.
     */
    fun updateUserSettings(
        settingsId: String,
        isPnEnabled: String? = null,
        isEmailEnabled: String? = null,
        pnFilter: String? = null,
        emailFilter: String? = null
    ): Observable<Boolean> = handleBooleanResponse(
        api.updateUserSettings(
            settingsId,
            UserSettings(
                settingsId,
                isPnEnabled,
                isEmailEnabled,
                pnFilter,
                emailFilter
            ).toBody(bodyConverter)
        )
    )

    /**
     * The whole user list is sent as one bulk body; assignUsersToSlate forwards here.
     */
    fun addUserToFlow(flowId: String, slateId: String, users: List<User>) =
        handleBooleanResponse(
            api.sendPacketBulk(
                flowId,
                slateId,
                users.toBody(bodyConverter)
            )
        )

    fun setSlateRoles(flowId: String, slateId: String, slateRoles: List<SlateRolesAssign>) =
        handleBooleanResponse(api.assignPacketRole(flowId, slateId, slateRoles.toBody(bodyConverter)))

    /**
     * The body is built lazily, as in inviteUserToFlow. flatMapSingle subscribes to remindPacket
     * and map {} turns its result into Unit. No handleErrors variant is applied on this path.
     */
    fun sendReminder(flowId: String, slateId: String, reminder: RoleReminder) =
        Observable.fromCallable {
            reminder.toBody(bodyConverter)
        }.flatMapSingle {
            api.remindPacket(flowId, slateId, it)
        }.map {}

    /**
     * The value from handleErrors is read through body()?.bytes() and parsed with the same
     * ResourceConverter used for request bodies. The document's data is then cast to Slate.
     */
    fun createBlankSlate(flowId: String, include: String) = handleErrors(
        api.createBlankPacket(flowId, Slate().toBody(bodyConverter), include)
    ).map {
        bodyConverter
            .readDocument(
                it.body()?.bytes(),
                Slate::class.java
            ).get() as Slate
    }

    /**
     * Search results carry SearchPrivavioMeta instead of PaginationMeta.
     */
    fun getPrivavioByQuery(queryMap: Map<String, String>) = handleErrors(api.searchPrivavio(queryMap))
        .map {
            GetSearchPrivavio(
                slateMeta = gson.fromJson(gson.toJson(it.meta), SearchPrivavioMeta::class.java),
                privavio = it.get() ?: listOf()
            )
        }

    /**
     * Incoming slates are reshaped into GetPrivavio with PaginationMeta, the same as getPrivavio.
     */
    fun getIncomingPrivavio(queryMap: Map<String, String>) = handleErrors(api.getIncomingPackets(queryMap))
        .map {
            GetPrivavio(
                slateMeta = gson.fromJson(gson.toJson(it.meta), PaginationMeta::class.java),
                privavio = it.get() ?: listOf()
            )
        }

    // The last page number is taken from the "last" link of the response
    private fun applyLastPage(
        paginationMeta: PaginationMeta,
        response: JSONAPIDocument<List<AvailableOrganization>>
    ) {
        // If links or last is missing, the safe calls yield null, and resolveLastPage then falls
        // back to the current page.
        val lastPageUrl = response.links?.last?.href
        paginationMeta.lastPage = resolveLastPage(lastPageUrl, paginationMeta)
    }

    /**
     * A null or blank link returns currentPage. Otherwise the page query parameter is read, so a
     * last link ending in ?page=7&per_page=20 gives 7. A missing or non-numeric value such as
     * page=abc also falls back to currentPage.
     */
    private fun resolveLastPage(lastPageUrl: String?, paginationMeta: PaginationMeta): Int? {
        if (lastPageUrl.isNullOrBlank()) return paginationMeta.currentPage

        return Uri.parse(lastPageUrl)
            .getQueryParameter("page")?.toIntOrNull()
            ?: paginationMeta.currentPage
    }

    /**
     * A null request id becomes an empty path argument, and the whole RoleRequest is serialized as
     * the body.
     */
    fun updateRoleRequest(roleRequest: RoleRequest) = handleBooleanResponse(
        api.updateRequestedRole(roleRequest.id ?: "", roleRequest.toBody(bodyConverter))
    )

    /**
     * userId is passed separately as the first argument to updateUserProfile, and only profileId
     * plus the profile fields go into the Profile body.
     */
    fun updateProfile(
        profileId: String?,
        userId: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        username: String?,
        contactName: String?,
        phoneNumber: String?,
    ) = handleBooleanResponse(
        api.updateUserProfile(
            userId,
            Profile(
                profileId,
                firstName,
                lastName,
                email,
                username,
                contactName,
                phoneNumber
            ).toBody(bodyConverter)
        )
    )

    /**
     * All five values go into one User, nulls included, through the five-argument constructor.
     */
    fun updateUser(
        userId: String,
        username: String?,
        email: String?,
        password: String?,
        address: String?
    ) = handleBooleanResponse(
        api.updateUserRecord(
            userId,
            User(
                userId,
                username,
                email,
                password,
                address
            ).toBody(bodyConverter)
        )
    )

    /**
     * Hits the same endpoint as getAvailableOrganizations but through handleDataErrors, so no
     * pagination meta or lastPage is kept. Each AvailableOrganization is unwrapped to its
     * organization before mapper is applied.
     */
    fun <T> mapOrganizations(
        query: Map<String, String>,
        mapper: (Organization) -> T
    ) =
        handleDataErrors(api.getAvailableOrganizations(query)).map {
            it.map { organizations ->
                mapper(organizations.organization)
            }
        }

    /**
     * The methods from here mostly forward to earlier ones under other names, so changing a target
     * method also changes what its alias does.
     */
    fun addTeammate(orgId: String, email: String) = inviteUserToOrganization(orgId, email)

    fun assignUsersToSlate(flowId: String, slateId: String, users: List<User>) = addUserToFlow(flowId, slateId, users)

    /**
     * singleOrError turns the Boolean Observable into a Single. No emission fails with
     * NoSuchElementException, and more than one fails with IllegalArgumentException.
     */
    fun changeFlowVisibility(flowId: String, visible: Boolean): Single<Boolean> =
        setFlowCustomization(flowId, visible).singleOrError()

    /**
     * Uses the same Observable-to-Single conversion as changeFlowVisibility.
     */
    fun changePublicLink(flowId: String, linkId: String, isEnabled: Boolean): Single<Boolean> =
        updatePublicLink(flowId, linkId, isEnabled).singleOrError()

    fun checkDownloadProgress(downloadId: String) = getSlateDownload(downloadId)

    fun createRevision(roleId: String, flowId: String, slateId: String) = createSlateRevision(roleId, flowId, slateId)

    fun createSlate(flowId: String, include: String) = createBlankSlate(flowId, include)

    fun deleteAccessToken() = handleBooleanResponse(api.logout())

    fun getCurrentUserInOrganization(queryMap: Map<String, String>, organizationId: String) =
        getOrganizationUserList(queryMap, organizationId)

    fun getOrganizations(queryMap: Map<String, String>) = getAvailableOrganizations(queryMap)

    fun getOrganizationsAndPagination(queryMap: Map<String, String>) = getAvailableOrganizations(queryMap)

    fun getParticipantRolesByMyOrg() = getParticipantRoles()

    fun getUserFull() = getCurrentUser()

    fun loginSocial(token: String, provider: String) = loginWithSocialProvider(token, provider)

    fun lookupSettings(attribute: String) = searchUserSettings(attribute)

    /**
     * The body is a User holding only userId, sent to updateOrganizationOwner.
     */
    fun makeOwner(orgId: String, userId: String) = handleBooleanResponse(
        api.updateOrganizationOwner(orgId, User(userId, null, null as String?).toBody(bodyConverter))
    )

    fun readAllNotifs() = handleBooleanResponse(api.markAllNotificationsRead())

    fun removeSlate(flowId: String, slateId: String) = deleteSlate(flowId, slateId)

    fun requestSlateDownload(slate: Slate, downloadFormat: SlateDownloadFormat) = downloadSlate(slate, downloadFormat)

    fun restoreFromArchive(flowId: String) = restoreFlowFromArchive(flowId)

    fun searchPrivavio(queryMap: Map<String, String>) = getPrivavioByQuery(queryMap)

    fun unWrapShortLink(shortLink: String) = unwrapShortLink(shortLink)

    fun updatePNToken(token: String, deviceId: String) = updatePushToken(token, deviceId)

    /**
     * Each id becomes an otherwise empty Contact whose id is set through setId, and all of them go
     * in one list body.
     */
    fun deleteContacts(contactsIds: List<String>) = handleBooleanResponse(
        api.deleteContacts(contactsIds.map { Contact().apply { setId(it) } }.toBody(bodyConverter))
    )

    fun loadPlaceholders(flowId: String) = getPlaceholders(flowId)

    fun loadSlateRoles(flowId: String, slateId: String) = getSlateRoles(flowId, slateId)
}
