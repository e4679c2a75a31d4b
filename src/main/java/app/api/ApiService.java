/*
 * Declares the app's REST endpoints as a Retrofit interface whose methods return RxJava Singles,
 * so each request runs when its Single is subscribed and then emits one result or an error.
 * Methods returning JSONAPIDocument have the reply parsed into JSON:API resources. Methods
 * returning Response<ResponseBody> leave the body raw and expose the HTTP status, and the one Call
 * method can be run outside Rx. Most write calls take a RequestBody that the caller has already
 * built. The nested ApiDefaults class wraps a few methods, fills in default arguments chosen by a
 * bitmask, and then delegates.
 */
package app.api;

import com.alratia.apiairslate.models.entities.SubdomainInfo;
import com.alratia.apiairslate.models.entities.UpdatePnTokenBody;
import com.alratia.apiairslate.models.entities.audit_trail.AuditTrailReport;
import com.alratia.apiairslate.models.entities.contacts.Contact;
import com.alratia.apiairslate.models.entities.contacts.ContactGroup;
import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.Placeholders;
import com.alratia.apiairslate.models.entities.flows.public_link.FlowPublicLinks;
import com.alratia.apiairslate.models.entities.notifications.Notification;
import com.alratia.apiairslate.models.entities.organizations.AvailableOrganization;
import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.privavio.DocPermissions;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.SlateDownloadBody;
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateSend;
import com.alratia.apiairslate.models.entities.support_ticket.SupportTicket;
import com.alratia.apiairslate.models.entities.support_ticket.SupportTicketProblem;
import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import com.alratia.apiairslate.models.entities.user.ParticipantProfile;
import com.alratia.apiairslate.models.entities.user.ParticipantRole;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.apiairslate.models.entities.user.user_settings.UserSettingsLookup;

import com.github.jasminb.jsonapi.JSONAPIDocument;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The Api service methods
 */

public interface ApiService {
    // User settings

    @GET("api/v1/lookup/user-settings")
    Single<JSONAPIDocument<List<UserSettingsLookup>>> lookupUserSettings(@Query("filter[attribute]") String attribute,
                                                          @Query("paginate") int paginate);

    /**
     * The body is a raw okhttp RequestBody sent as-is, without the converter, so the caller
     * chooses payload and content type. The Response wrapper lets the caller check the status
     * code, since no resource is parsed from the reply.
     */
    @PATCH("api/v1/user-settings/{userSettingsId}")
    Single<Response<ResponseBody>> updateUserSettings(@Path("userSettingsId") String id, @Body RequestBody body);

    // Support

    @GET
    Single<List<SupportTicketProblem>> getSupportIssues(@Url String url);

    @POST
    Single<Response<ResponseBody>> sendTicket(@Url String url, @Body SupportTicket ticket);

    // auth

    @POST("api/v1/auth/logout")
    Single<Response<ResponseBody>> logout();

    /**
     * This variant of the users/me endpoint adds the map's entries as headers on this one request,
     * and the reply is parsed as a single User resource.
     */
    @GET("api/v1/users/me")
    Single<JSONAPIDocument<User>> getCurrentUser(@HeaderMap Map<String, String> jsonApiHeaders);

    /**
     * Returns a plain Call with the unparsed body, so the current user can be fetched with
     * execute() or enqueue() outside an Rx chain. The caller must read and close the ResponseBody.
     */
    @GET("api/v1/users/me")
    Call<ResponseBody> getCurrentUserCall();

    @GET("api/v1/users/me")
    Single<JSONAPIDocument<User>> getCurrentUserWithInclude(
            @Query("include") String include
    );

    /**
     * The subdomain fills one path segment, and Retrofit URL-encodes it before sending.
     */
    @GET("api/v1/subdomain/{subdomain}")
    Single<JSONAPIDocument<SubdomainInfo>> getSubdomainInfo(@Path("subdomain") String subdomain);

    /* Notifications */

    @GET("api/v1/notifications")
    Single<JSONAPIDocument<List<Notification>>> getNotifications(@Query("page") int page,
                                                  @Query("per_page") int perPage);

    /**
     * This DELETE has no body and no ids, so success can only be read from the status of the
     * returned Response.
     */
    @DELETE("api/v1/notifications/all")
    Single<Response<ResponseBody>> deleteAllNotifications();

    /**
     * POST with no body; no notification ids are passed, because the path itself names all of
     * them.
     */
    @POST("api/v1/notifications/read/all")
    Single<Response<ResponseBody>> markAllNotificationsRead();

    /* Flows */

    @GET("api/v1/flows/all")
    Single<JSONAPIDocument<List<Flow>>> getAllFlows(@QueryMap Map<String, String> queryMap);

    /**
     * The query map carries paging and filter parameters as given. Retrofit rejects a map with a
     * null key or value by throwing IllegalArgumentException, so callers must drop unset entries
     * rather than map them to null.
     */
    @GET("api/v1/flows/archive")
    Single<JSONAPIDocument<List<Flow>>> getArchivedFlows(@QueryMap Map<String, String> queryMap);

    /**
     * Lists packets through the packets path and parses them as Slate resources, with the same
     * query-map rules as the flow lists above.
     */
    @GET("api/v1/packets/all")
    Single<JSONAPIDocument<List<Slate>>> getAllPackets(@QueryMap Map<String, String> queryMap);

    /**
     * Fetches one flow. include selects the embedded relations, and a null include is omitted from
     * the URL.
     */
    @GET("api/v1/flows/{flowId}")
    Single<JSONAPIDocument<Flow>> getFlow(@Path("flowId") String flowId,
                           @Query("include") String include);

    /**
     * Looks a packet up by hash instead of flow and slate ids; ApiDefaults.getFlowByHash supplies
     * include "privavio" when omitted.
     */
    @GET("api/v1/flows/packets/{hash}")
    Single<JSONAPIDocument<Slate>> getFlowByHash(@Path(value = "hash") String hash,
                                  @Query("include") String include);

    /**
     * The flow id and a user hash fill two path segments, and the reply is parsed as a User, not a
     * Flow.
     */
    @GET("api/v1/flows/{flowId}/public/{userHash}")
    Single<JSONAPIDocument<User>> getFlowPublicUser(@Path(value = "flowId") String flowId,
                                     @Path(value = "userHash") String userHash,
                                     @Query("include") String include);

    /**
     * Partial update of a flow through PATCH with a caller-built body; only the reply's status is
     * exposed.
     */
    @PATCH("api/v1/flows/{flowId}")
    Single<Response<ResponseBody>> updateFlow(@Path("flowId") String flowId,
                                           @Body RequestBody body);

    /**
     * Reads the flow's public links as a list; updateFlowPublicLinks writes the same path with
     * PATCH.
     */
    @GET("api/v1/flows/{flowId}/public-links")
    Single<JSONAPIDocument<List<FlowPublicLinks>>> getFlowPublicLinks(@Path("flowId") String flowId);

    @PATCH("api/v1/flows/{flowId}/public-links")
    Single<Response<ResponseBody>> updateFlowPublicLinks(@Path("flowId") String flowId, @Body RequestBody body);

    /**
     * Customization has its own sub-path, so it is written separately from the fields sent through
     * updateFlow.
     */
    @PATCH("api/v1/flows/{flowId}/customization")
    Single<Response<ResponseBody>> updateFlowCustomization(@Path("flowId") String flowId,
                                                        @Body RequestBody body);

    /**
     * Body-less DELETE on the leave sub-path; the flow id alone identifies the target.
     */
    @DELETE("api/v1/flows/{flowId}/leave")
    Single<Response<ResponseBody>> leaveFlow(@Path("flowId") String flowId);

    /**
     * Moving to the archive and restoring from it (next method) are both PATCH requests without a
     * body, keyed only by flow id.
     */
    @PATCH("api/v1/flows/{flowId}/archive/move")
    Single<Response<ResponseBody>> moveFlowToArchive(@Path("flowId") String flowId);

    @PATCH("api/v1/flows/{flowId}/archive/restore")
    Single<Response<ResponseBody>> restoreFlowFromArchive(@Path("flowId") String flowId);

    /* Slate */

    @POST("api/v1/flows/{flowId}/packets/blank")
    Single<Response<ResponseBody>> createBlankPacket(@Path("flowId") String flowId,
                                                  @Body RequestBody body,
                                                  @Query("include") String include);

    /**
     * The argument named packetId fills the slateId path segment.
     */
    @PATCH("api/v1/flows/{flowId}/packets/{slateId}")
    Single<Response<ResponseBody>> updatePacket(@Path("flowId") String flowId,
                                             @Path("slateId") String packetId,
                                             @Body RequestBody body);

    /**
     * Fetches one packet of a flow as a Slate resource, with include selecting the embedded
     * relations.
     */
    @GET("api/v1/flows/{flowId}/packets/{slateId}")
    Single<JSONAPIDocument<Slate>> getPacket(@Path("flowId") String flowId,
                              @Path("slateId") String slateId,
                              @Query("include") String include);

    /**
     * Returns the packet's fill roles as a list; no include is sent.
     */
    @GET("api/v1/flows/{flowId}/packets/{slateId}/packet-roles-new")
    Single<JSONAPIDocument<List<SlateFillRole>>> getPacketFillRoles(@Path("flowId") String flowId,
                                                     @Path("slateId") String slateId);

    @GET("api/v1/flows/{flowId}/placeholders?filter[subject]=field,revision_author&filter[packet_revisions-field-type]=text")
    Single<JSONAPIDocument<List<Placeholders>>> getPlaceholders(@Path("flowId") String flowId);

    /**
     * The map is sent as query parameters on the flow's packets path. The name stateFilter does
     * not restrict which keys can be passed.
     */
    @GET("api/v1/flows/{flowId}/packets")
    Single<JSONAPIDocument<List<Slate>>> getFlowPackets(@Path("flowId") String flowId,
                                         @QueryMap Map<String, String> stateFilter);

    @DELETE("api/v1/flows/{flowId}/packets/{slateId}")
    Single<Response<ResponseBody>> deletePacket(@Path("flowId") String flowId,
                                             @Path("slateId") String slateId);

    /**
     * Reminder POST under the packet path; the caller builds the body and only the status comes
     * back.
     */
    @POST("api/v1/flows/{flowId}/packets/{slateId}/remind")
    Single<Response<ResponseBody>> remindPacket(@Path("flowId") String flowId,
                                             @Path("slateId") String packetId,
                                             @Body RequestBody body);

    /**
     * The whole bulk payload goes in one POST, and the reply exposes only its status.
     */
    @POST("api/v1/flows/{flowId}/packets/{slateId}/send/bulk")
    Single<Response<ResponseBody>> sendPacketBulk(@Path("flowId") String flowId,
                                               @Path("slateId") String slateId,
                                               @Body RequestBody body);

    /**
     * Decline carries a body, unlike approveConsent and declineConsent below, which send none.
     */
    @PATCH("api/v1/flows/{flowId}/packets/{slateId}/decline")
    Single<Response<ResponseBody>> declinePacket(@Path("flowId") String flowId,
                                              @Path("slateId") String slateId,
                                              @Body RequestBody body);

    /**
     * Consent approval and its counterpart declineConsent are body-less PATCH requests keyed only
     * by flow id and packet id.
     */
    @PATCH("api/v1/flows/{flowId}/packets/{slateId}/approve-consent")
    Single<Response<ResponseBody>> approveConsent(@Path("flowId") String flowId,
                                               @Path("slateId") String packetId);

    @PATCH("api/v1/flows/{flowId}/packets/{slateId}/decline-consent")
    Single<Response<ResponseBody>> declineConsent(@Path("flowId") String flowId,
                                               @Path("slateId") String packetId);

    /**
     * The fully qualified okhttp3.RequestBody is the same type as the imported RequestBody used
     * elsewhere.
     */
    @PATCH("api/v1/flows/{flowId}/packets/{slateId}/finish")
    Single<Response<ResponseBody>> finishPacket(@Path("flowId") String flowId,
                                             @Path("slateId") String packetId,
                                             @Body okhttp3.RequestBody body);

    /* Packet Revisions */

    @GET("api/v1/flows/{flowId}/packets/{slateId}/revisions/{revisionId}")
    Single<JSONAPIDocument<SlateRevision>> getRevision(@Path("flowId") String flowId,
                                        @Path("slateId") String slateId,
                                        @Path("revisionId") String revisionId,
                                        @Query("include") String include);

    /**
     * Lists the packet's send records, parsed as SlateSend resources.
     */
    @GET("api/v1/flows/{flowId}/packets/{slateId}/send")
    Single<JSONAPIDocument<List<SlateSend>>> getPacketSends(@Path("flowId") String flowId,
                                             @Path("slateId") String slateId);

    @HTTP(path = "api/v1/flows/{flowId}/packets/{slateId}/unassign-share-accounts",
            method = "DELETE",
            hasBody = true)
    Single<Response<ResponseBody>> unassignShareAccounts(@Path("flowId") String flowId,
                                                      @Path("slateId") String packetId,
                                                      @Body RequestBody body);

    /**
     * Requested roles are addressed by their own id at the top level, not under a flow or packet.
     */
    @PATCH("api/v1/requested-roles/{requestId}")
    Single<Response<ResponseBody>> updateRequestedRole(@Path("requestId") String requestId,
                                                    @Body RequestBody body);

    /**
     * Same path as getPacketSends, but with DELETE and a body, so the body content decides which
     * sends are cancelled.
     */
    @HTTP(path = "api/v1/flows/{flowId}/packets/{slateId}/send",
            method = "DELETE",
            hasBody = true)
    Single<Response<ResponseBody>> cancelPacketSend(@Path("flowId") String flowId,
                                                 @Path("slateId") String slateId,
                                                 @Body RequestBody body);

    /**
     * The argument named packetId fills the slateId segment; role details travel in the
     * caller-built body.
     */
    @POST("api/v1/flows/{flowId}/packets/{slateId}/assign-role")
    Single<Response<ResponseBody>> assignPacketRole(@Path("flowId") String flowId,
                                                 @Path("slateId") String packetId,
                                                 @Body RequestBody body);

    /**
     * Reads an export by its id; exportSlate below posts to the collection path, and both parse
     * the reply as SlateDownloadBody.
     */
    @GET("api/v1/export/{slateId}")
    Single<JSONAPIDocument<SlateDownloadBody>> getSlateExport(@Path("slateId") String id);

    @POST("api/v1/export")
    Single<JSONAPIDocument<SlateDownloadBody>> exportSlate(@Body okhttp3.RequestBody body);

    /**
     * The organization id goes in the path, and the map's entries become query parameters; null
     * map values are rejected by Retrofit.
     */
    @GET("api/v1/audit-trail/report/organization/{organizationId}")
    Single<JSONAPIDocument<List<AuditTrailReport>>> getAuditTrailReports(
            @Path("organizationId") String organizationId,
            @QueryMap Map<String, String> queryMap
    );

    /* Incoming Packets */

    @GET("api/v1/incoming-packets")
    Single<JSONAPIDocument<List<Slate>>> getIncomingPackets(@QueryMap Map<String, String> queryMap);

    /* Revisions */

    @POST("api/v1/flows/{flowId}/packets/{slateId}/revisions")
    Single<JSONAPIDocument<SlateRevision>> createRevision(@Path("flowId") String flowId,
                                           @Path("slateId") String packetId,
                                           @Body okhttp3.RequestBody body);

    /**
     * Despite its get-style name, this is a PATCH with a body, and the reply is parsed as a single
     * RevisionDocument.
     */
    @PATCH("api/v1/packet-revisions/{revisionId}/next-document")
    Single<JSONAPIDocument<RevisionDocument>> getNextDocument(@Path("revisionId") String revisionId,
                                               @Body RequestBody body);

    /**
     * ApiDefaults.getCurrentDocument sends include "documents" when its mask has bit value 2.
     */
    @GET("api/v1/packet-revisions/{revisionId}/current-document")
    Single<JSONAPIDocument<RevisionDocument>> getCurrentDocument(@Path(value = "revisionId") String revisionId,
                                                  @Query(value = "include") String include);

    /**
     * The body is a User object serialized by the configured converter, not a raw RequestBody.
     */
    @PATCH("api/v1/flows/{flowId}/packets/{slateId}/revisions/{revisionId}/send-author-invite")
    Single<Response<ResponseBody>> sendAuthorInvite(@Path("flowId") String flowId,
                                                 @Path("slateId") String slateId,
                                                 @Path("revisionId") String revisionId,
                                                 @Body User body);

    /**
     * Revisions are queried at the top level, with all selection passed in the query map.
     */
    @GET("api/v1/packet-revisions")
    Single<JSONAPIDocument<List<SlateRevision>>> getPacketRevisions(@QueryMap Map<String, String> queryMap);

    /**
     * ApiDefaults.getRevisionDocuments supplies include "documents" when mask bit value 2 is set.
     */
    @GET("api/v1/packet-revisions/{revisionId}/documents")
    Single<JSONAPIDocument<List<RevisionDocument>>> getRevisionDocuments(
            @Path("revisionId") String revisionId,
            @Query("include") String include);

    /**
     * The argument named packetRevisionId fills the revisionId segment of this body-carrying
     * DELETE.
     */
    @HTTP(path = "api/v1/flows/{flowId}/packets/{slateId}/revisions/{revisionId}",
            method = "DELETE",
            hasBody = true)
    Single<Response<ResponseBody>> deletePacketRevision(@Path("flowId") String flowId,
                                                     @Path("slateId") String slateId,
                                                     @Path("revisionId") String packetRevisionId,
                                                     @Body RequestBody body);

    /* Documents */

    @POST("api/v1/documents/{docId}/event")
    Single<ResponseBody> postDocumentEvent(@Path("docId") String docId,
                                        @Body RequestBody body);

    /**
     * Fetches one document by id; no include is sent.
     */
    @GET("api/v1/documents/{documentId}")
    Single<JSONAPIDocument<Document>> getDocument(@Path("documentId") String documentId);

    /**
     * A document's permissions are a separate resource, parsed as DocPermissions.
     */
    @GET("api/v1/documents/{docId}/permissions")
    Single<JSONAPIDocument<DocPermissions>> getDocumentPermissions(@Path("docId") String docId);

    /* Participant profile*/

    @PATCH("api/v1/organization-users/{userOrganizationId}/profile")
    Single<Response<ResponseBody>> updateParticipantProfile(@Path("userOrganizationId") String id, @Body RequestBody body);

    /**
     * Reads the profile that updateParticipantProfile above writes; both address it by
     * organization-user id.
     */
    @GET("api/v1/organization-users/{userOrganizationId}/profile")
    Single<JSONAPIDocument<ParticipantProfile>> getParticipantProfile(@Path("userOrganizationId") String id);

    /* Organizations */

    @GET("api/v1/organizations/{organizationId}")
    Single<JSONAPIDocument<Organization>> getOrganization(@Path("organizationId") String organizationId,
                                           @Query(value = "include") String include);

    /**
     * The options map becomes query parameters on the select path.
     */
    @GET("api/v1/organizations/select")
    Single<JSONAPIDocument<List<AvailableOrganization>>> getAvailableOrganizations(@QueryMap Map<String, String> options);

    /**
     * Changing the owner writes the relationship sub-path with a caller-built body.
     */
    @PATCH("api/v1/organizations/{organizationId}/relationships/owner")
    Single<Response<ResponseBody>> updateOrganizationOwner(@Path("organizationId") String organizationId,
                                                        @Body RequestBody body);

    /**
     * POST without a body; the reply is parsed as one OrganizationUser.
     */
    @POST("api/v1/organizations/{organizationId}/join")
    Single<JSONAPIDocument<OrganizationUser>> joinOrganization(
            @Path("organizationId") String organizationId);

    @GET("api/v1/organizations/{organizationId}/organization-users")
    Single<JSONAPIDocument<List<OrganizationUser>>> getOrganizationUsers(
            @Path("organizationId") String organizationId,
            @QueryMap Map<String, String> filter
    );

    /**
     * Addresses the user by id inside the organization path; no body is sent.
     */
    @DELETE("api/v1/organizations/{organizationId}/users/{userId}")
    Single<Response<ResponseBody>> removeOrganizationUser(@Path("organizationId") String organizationId,
                                                       @Path("userId") String userId);

    /* User */

    @PATCH("api/v1/users/{userId}")
    Single<JSONAPIDocument<User>> updateUser(@Path("userId") String userId,
                              @Body RequestBody body);

    /**
     * Same PATCH endpoint as updateUser, but it skips JSON:API parsing and exposes the raw
     * response, which suits a caller that only checks the status.
     */
    @PATCH("api/v1/users/{userId}")
    Single<Response<ResponseBody>> updateUserRecord(@Path("userId") String userId,
                                                 @Body RequestBody body);

    /**
     * Role changes address the organization-user record, not the user account.
     */
    @PATCH("api/v1/organization-users/{orgUserId}/role")
    Single<Response<ResponseBody>> updateOrganizationUserRole(@Path("orgUserId") String orgUserId,
                                                           @Body RequestBody body);
    //Tags
    @GET("api/v1/organizations/{organizationId}/tags?per_page=500")
    Single<JSONAPIDocument<List<UserTag>>> getOrganizationTags(@Path("organizationId") String organizationId);

    /**
     * The page size is fixed at 500 in the relative URL, as in getOrganizationTags, so a caller
     * cannot change it per request.
     */
    @GET("api/v1/organizations/{organizationId}/users/{userId}/tags?per_page=500")
    Single<JSONAPIDocument<List<UserTag>>> getUserTags(@Path("organizationId") String organizationId,
                                        @Path("userId") String userId);

    @PATCH("api/v1/user-tags/{userTagId}")
    Single<Response<ResponseBody>> updateUserTag(@Path(value = "userTagId") String userTagId,
                                              @Body RequestBody body);

    /**
     * POST adds users named in the body to the tag's users relationship; removeUsersFromTag uses
     * the same path with a body-carrying DELETE.
     */
    @POST("api/v1/user-tags/{userTagId}/relationships/users")
    Single<Response<ResponseBody>> addUsersToTag(@Path(value = "userTagId") String userTagId,
                                              @Body RequestBody usersTagsBody);

    @HTTP(path = "api/v1/user-tags/{userTagId}/relationships/users",
            method = "DELETE",
            hasBody = true)
    Single<Response<ResponseBody>> removeUsersFromTag(@Path(value = "userTagId") String userTagId,
                                                   @Body RequestBody usersTagsBody);

    /**
     * The reply is parsed as one UserTag resource.
     */
    @POST("api/v1/user-tags")
    Single<JSONAPIDocument<UserTag>> createUserTag(@Body RequestBody userTagBody);

    /**
     * Writes the profile under the user path, separate from the organization-user profile that
     * updateParticipantProfile writes.
     */
    @PATCH("api/v1/users/{userId}/profile")
    Single<Response<ResponseBody>> updateUserProfile(@Path("userId") String userId,
                                                  @Body RequestBody body);

    /* Participant roles */

    @GET("api/v1/participant-roles")
    Single<JSONAPIDocument<List<ParticipantRole>>> getParticipantRoles();

    /* Address book */

    @GET("api/v1/address-book/search")
    Single<JSONAPIDocument<List<Contact>>> searchContacts(@QueryMap Map<String, String> queryMap);

    @POST("api/v1/address-book/contacts")
    Single<Response<ResponseBody>> createContact(@Body okhttp3.RequestBody body);

    /**
     * Shares the search path with searchContacts; only the declared result type differs, so the
     * options must make the server return resources that parse as ContactGroup.
     */
    @GET("api/v1/address-book/search")
    Single<JSONAPIDocument<List<ContactGroup>>> searchContactGroups(@QueryMap Map<String, String> options);

    /**
     * The argument named groupId fills the contactId segment.
     */
    @PATCH("api/v1/address-book/contacts/{contactId}")
    Single<Response<ResponseBody>> updateContact(@Path("contactId") String groupId, @Body okhttp3.RequestBody body);

    /**
     * All contacts to delete are named in the body of one DELETE request.
     */
    @HTTP(path = "api/v1/address-book/contacts", method = "DELETE", hasBody = true)
    Single<Response<ResponseBody>> deleteContacts(@Body okhttp3.RequestBody deleteContactBody);

    /**
     * Search results are parsed as Slate resources.
     */
    @GET("api/v1/flows/search/privavio")
    Single<JSONAPIDocument<List<Slate>>> searchPrivavio(@QueryMap Map<String, String> queryMap);

    /**
     * The organization id in the path scopes the request, and the RequestBody is posted unchanged.
     */
    @POST("api/v1/organizations/{organizationId}/users/invite")
    Single<Response<ResponseBody>> inviteOrganizationUsers(@Path("organizationId") String id, @Body RequestBody invitatioErrors);

    /**
     * PATCH on the collection path with no id, so the body alone identifies the records.
     */
    @PATCH("api/v1/organization-users")
    Single<Response<ResponseBody>> createOrganizationUsers(@Body okhttp3.RequestBody body);

    /**
     * The body is a TransferToUserBody object serialized by the converter.
     */
    @POST("api/v1/users/{userId}/transfer-to-user")
    Single<Response<ResponseBody>> transferUserToUser(@Path("userId") String userId, @Body TransferToUserBody body);

    /**
     * The UpdatePnTokenBody object is serialized by the converter and posted to the upsert path.
     */
    @POST("api/v1/notifications/device-tokens/upsert")
    Single<Response<ResponseBody>> upsertDeviceToken(@Body UpdatePnTokenBody body);

    /**
     * The argument named csrfToken fills the deviceId segment.
     */
    @DELETE("api/v1/notifications/device-tokens/{deviceId}")
    Single<Response<ResponseBody>> deleteDeviceToken(@Path(value = "deviceId") String csrfToken);

    /**
     * Only the raw response comes back, so availability is judged from the HTTP status.
     */
    @GET("api/v1/status")
    Single<Response<ResponseBody>> checkApiStatus();

    @DELETE("api/v1/auth/sessions")
    Single<Response<ResponseBody>> revokeAllSessions();

    /**
     * PATCH on the contacts collection with no id; the body carries everything the server needs.
     */
    @PATCH("api/v1/address-book/contacts")
    Single<Response<ResponseBody>> addContactsToGroup(@Body RequestBody body);

    /**
     * The body is a ConnectByTokenBody object serialized by the converter.
     */
    @POST("api/v1/users/{userId}/social-accounts")
    Single<Response<ResponseBody>> connectSocialAccount(@Path("userId") String userId, @Body app.api.ConnectByTokenBody body);

    @POST("api/v1/flows/{flowId}/packets/{slateId}/invite")
    Single<Response<ResponseBody>> inviteUserToFlow(@Path("flowId") String flowId, @Path("slateId") String slateId, @Body RequestBody body);

    /* Default values wrapper */

    final class ApiDefaults {
        /**
         * Each ApiDefaults method takes the target service, the original arguments, a bitmask and
         * a trailing object. A non-null trailing object throws UnsupportedOperationException
         * before any request is made. A set mask bit replaces the matching argument with a fixed
         * default, and the method then delegates and returns an untyped Single. Here bit value 2
         * stands for include, so mask 2 or 3 sends "documents" while mask 0 or 1 sends the
         * caller's include.
         */
        public static Single getCurrentDocument(ApiService apiService, String revisionId, String include, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentDocument");
            } else {
                if ((mask & 2) != 0) {
                    include = "documents";
                }

                // A null include that was not replaced is left out of the URL by Retrofit.
                return apiService.getCurrentDocument(revisionId, include);
            }
        }

        /**
         * Same mask rule: bit value 2 replaces include with "privavio"; any mask without that bit
         * sends the caller's include as given.
         */
        public static Single getFlowByHash(ApiService apiService, String hash, String include, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFlowByHash");
            } else {
                if ((mask & 2) != 0) {
                    include = "privavio";
                }

                return apiService.getFlowByHash(hash, include);
            }
        }

        /**
         * Bit value 2 replaces include with "owner". Mask 2 embeds that relation, while mask 0
         * forwards the caller's include, and a null include is then omitted.
         */
        public static Single getOrganization(ApiService apiService, String organizationId, String include, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrganization");
            } else {
                if ((mask & 2) != 0) {
                    include = "owner";
                }

                return apiService.getOrganization(organizationId, include);
            }
        }

        /**
         * include is the fourth value argument here, so its bit is 8. Mask 8 sends "documents",
         * while mask 2 or 4 leaves include unchanged.
         */
        public static Single getRevision(ApiService apiService, String flowId, String slateId, String revisionId, String include, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRevision");
            } else {
                if ((mask & 8) != 0) {
                    include = "documents";
                }

                return apiService.getRevision(flowId, slateId, revisionId, include);
            }
        }

        /**
         * Bit value 2 replaces include with "documents"; the revision id is always forwarded as
         * given.
         */
        public static Single getRevisionDocuments(ApiService apiService, String revisionId, String include, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRevisionDocuments");
            } else {
                if ((mask & 2) != 0) {
                    include = "documents";
                }

                return apiService.getRevisionDocuments(revisionId, include);
            }
        }

        public static Single getSupportIssues(ApiService apiService, String url, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSupportIssues");
            } else {
                if ((mask & 1) != 0) {
                    url = " https://support-backend.example/support/app/request-category/list";
                }

                return apiService.getSupportIssues(url);
            }
        }

        /**
         * Bit value 2 belongs to paginate, whose default is 0; the attribute filter is always
         * forwarded as given.
         */
        public static Single lookupUserSettings(ApiService apiService, String attribute, int paginate, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lookupUserSettings");
            } else {
                if ((mask & 2) != 0) {
                    paginate = 0;
                }

                return apiService.lookupUserSettings(attribute, paginate);
            }
        }

        /**
         * Bit value 1 replaces url with a fixed support ticket address; the ticket is always
         * forwarded unchanged for the converter to serialize.
         */
        public static Single sendTicket(ApiService apiService, String url, SupportTicket ticket, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendTicket");
            } else {
                if ((mask & 1) != 0) {
                    url = "https://support-backend.example/support/app/ticket";
                }

                return apiService.sendTicket(url, ticket);
            }
        }
    }
}
