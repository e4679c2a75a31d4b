/*
 * Wraps the team-management API calls as RxJava Observables. Most operations first read the
 * current organization id from the workspace provider, then flatMap into an API or repository
 * call. Some of them fetch the organization user first to get its id or the id of its nested user.
 * The status, role and delete operations attach an analytics consumer through doOnNext, so an
 * event is tracked for each emitted result. resolveTeamMember turns raw users and the role list
 * into local models; getUserWithRoles and getUserProfile reach it through the static
 * buildTeamMember helper.
 */
package com.alratia.screen_team_managment.user;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import com.alratia.apiairslate.models.entities.user.ParticipantRole;
import com.alratia.apiairslate.models.entities.user.RoleRequest;

import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.model.UserAndRoles;
import com.alratia.screen_team_managment.model.UserFilterParams;
import com.alratia.screen_team_managment.model.UserStatus2;

import app.api.AlratiaApi;
import app.api.error.SlateSummary;
import app.analytics3.OrganizationUserRepository;
import app.organization.local.ParticipantRoleType;
import app.workspace.WorkspaceOrgIdProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Interaction with web API
 */
public final class TeamUserManager {
    /**
     * Makes the status, role-request, role, tag and removal calls.
     */
    private final AlratiaApi apiHelper;
    /**
     * Supplies the current organization id, which is the first step of most chains.
     */
    private final WorkspaceOrgIdProvider subdomainRepository;
    /**
     * Fetches an OrganizationUser by id and organization id, using the include list from
     * UserFilterParams.
     */
    private final OrganizationUserRepository organizationUserProvider;
    public TeamUserManager(final AlratiaApi apiHelper,
                           final WorkspaceOrgIdProvider subdomainRepository,
                           final OrganizationUserRepository organizationUserProvider) {
        // Every dependency is required. A null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(subdomainRepository, "subdomainRepository");
        Intrinsics.checkNotNullParameter(organizationUserProvider, "organizationUserProvider");
        this.apiHelper = apiHelper;
        this.subdomainRepository = subdomainRepository;
        this.organizationUserProvider = organizationUserProvider;
    }

    /**
     * Static accessor used by the anonymous functions in assignRole.
     */
    public static final AlratiaApi getApiHelper(TeamUserManager manager) {
        return manager.apiHelper;
    }

    public static final OrganizationUserRepository getOrganizationUserProvider(TeamUserManager manager) {
        return manager.organizationUserProvider;
    }

    /**
     * Static bridge to the private resolveTeamMember, called from the anonymous mappers in
     * getUserWithRoles and getUserProfile.
     */
    public static final OrganizationUserLocal buildTeamMember(TeamUserManager manager, OrganizationUser user, List list) {
        return manager.resolveTeamMember(user, list);
    }

    public Observable<Boolean> blockUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // No organization id is looked up; the status call goes straight to the API with userId.
        // The block event fires for every emitted Boolean, including false.
        Observable<Boolean> observable = changeUserStatus(userId, UserStatus2.BlockedStatus.instance).doOnNext(BlockUserConsumer.instance);
        // Guards the returned Observable against null. The string is only the error label.
        Intrinsics.checkNotNullExpressionValue(observable, "changeUserStatus(userId,\u2026vent.ManageTeamBlock()) }");
        return observable;
    }
    public Observable<Boolean> activateUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Same flow as blockUser but with the active status. The activate event fires for every
        // emission.
        Observable<Boolean> observable = changeUserStatus(userId, UserStatus2.ActiveStatus.instance).doOnNext(ActivateUserConsumer.instance);
        Intrinsics.checkNotNullExpressionValue(observable, "changeUserStatus(userId,\u2026t.ManageTeamActivate()) }");
        return observable;
    }
    public Observable<Boolean> rejectRoleRequest(RoleRequest roleRequest) {
        RoleRequest.Companion companion = RoleRequest.Companion;
        // A null request or a null id becomes an empty id, so the update is still sent instead of
        // failing here.
        String id = roleRequest != null ? roleRequest.getId() : null;
        RoleRequest createRejected = companion.createRejected(id == null ? "" : id);

        return apiHelper.updateRoleRequest(createRejected);
    }
    public Observable<Boolean> approveRoleRequest(RoleRequest roleRequest) {
        RoleRequest.Companion companion = RoleRequest.Companion;
        String id = roleRequest != null ? roleRequest.getId() : null;
        // Mirrors rejectRoleRequest, but builds an approved request.
        RoleRequest createApproved = companion.createApproved(id == null ? "" : id);
        return apiHelper.updateRoleRequest(createApproved);
    }
    public Observable<Boolean> assignRole(final String userId, final String rolesId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(rolesId, "rolesId");
        // Runs in order: organization id, then the organization user fetched with the shared
        // include list, then the role change. The id sent to setParticipantRole comes from the
        // fetched record, not from the userId argument.
        Observable<Boolean> observable = subdomainRepository.getOrganizationId().flatMap(new Function<String, ObservableSource<? extends OrganizationUser>>() {
            @Override
            public final ObservableSource<? extends OrganizationUser> apply(String orgId) {
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                return TeamUserManager.getOrganizationUserProvider(TeamUserManager.this).fetchOrganizationUser(
                        userId, orgId, UserFilterParams.getIncludes());
            }
        }).flatMap(new Function<OrganizationUser, ObservableSource<? extends Boolean>>() {
            @Override
            public final ObservableSource<? extends Boolean> apply(OrganizationUser organizationUser) {

                Intrinsics.checkNotNullParameter(organizationUser, "orgUser");
                AlratiaApi alratiaService = TeamUserManager.getApiHelper(TeamUserManager.this);
                String id = organizationUser.getId();
                // A null id on the fetched user is sent as an empty string.
                return alratiaService.setParticipantRole(id == null ? "" : id, rolesId);
            }
        }).doOnNext(ManageRoleConsumer.instance);
        Intrinsics.checkNotNullExpressionValue(observable, "subdomainRepository.getC\u2026ManageTeamManageRole()) }");
        return observable;
    }
    public Observable<List<UserTag>> getAvailableUserTags(final String orgUserId) {
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        Observable<List<UserTag>> observable = subdomainRepository.getOrganizationId().flatMap(new Function<String, ObservableSource<? extends List<UserTag>>>() {
            @Override
            public final ObservableSource<List<UserTag>> apply(String orgId) {
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                // zip waits for both tag lists. UserTagDifferenceCombiner then keeps the
                // organization tags the user does not hold; for example, all tags [A, B, C] and
                // user tags [B] give [A, C].
                return Observable.zip(apiHelper.getUserTags(orgId), apiHelper.getUserTagsForOrgUser(orgUserId, orgId), UserTagDifferenceCombiner.instance);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "subdomainRepository.getC\u2026}\n            )\n        }");
        return observable;
    }

    public Observable<UserAndRoles> getUserWithRoles(final String userId) {


        Intrinsics.checkNotNullParameter(userId, "userId");

        // zip pairs the nth organization id with the nth role list. If either source emits
        // nothing, no pair is made and no result follows.
        Observable<Pair<String, List<ParticipantRole>>> org_roles = Observable.zip(
                subdomainRepository.getOrganizationId(),
                apiHelper.getParticipantRoles(),
                OrgRolesPairCreator.instance
        );
        final Observable<UserAndRoles> map = org_roles.flatMap(new Function() {

            // Function is raw here; forward to the typed apply
            @Override
            public Object apply(Object argument) {
                // Calling apply with a Pair argument resolves at compile time to the typed
                // overload below, not back to this method.
                return this.apply((Pair<String, List<ParticipantRole>>) argument);
            }

            public final ObservableSource<UserAndRoles> apply(Pair<String, List<ParticipantRole>> org_roles) {
                Intrinsics.checkNotNullParameter(org_roles, "<name for destructuring parameter 0>");
                final String orgId = org_roles.component1();
                // The full role list from getParticipantRoles is used twice below: once to resolve
                // the requested role, and once to build the assignable roles.
                final List roles = org_roles.component2();

                // Two mapping steps follow. The raw user becomes a local model with status and
                // requested role, then a UserAndRoles with WORKSPACE_OWNER removed from the roles.
                return organizationUserProvider.fetchOrganizationUser(userId, orgId, UserFilterParams.getIncludes())
                        .map(new Function<OrganizationUser, OrganizationUserLocal>() {
                            public final OrganizationUserLocal apply(OrganizationUser organizationUser) {
                                Intrinsics.checkNotNullParameter(organizationUser, "user");
                                return buildTeamMember(TeamUserManager.this, organizationUser, roles);
                            }
                        })
                        .map(new TeamMemberRoleMapper(roles));
            }
        });


        Intrinsics.checkNotNullExpressionValue(map, "Observable.zip(currentOr\u2026      }\n                }");


        return map;
    }
    public Observable<OrganizationUserAndGroups> getUserProfile(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Observable<OrganizationUserAndGroups> observable = subdomainRepository.getOrganizationId().flatMap(new Function<String, ObservableSource<? extends OrganizationUserAndGroups>>() {
            @Override
            public final ObservableSource<OrganizationUserAndGroups> apply(String orgId) {
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                // zip emits only after the user, the user's tags and the full role list have all
                // arrived. The role list feeds the requested-role lookup in resolveTeamMember.
                return Observable.zip(organizationUserProvider.fetchOrganizationUser(userId,
                                orgId, UserFilterParams.getIncludes()), apiHelper.getUserTagsForOrgUser(userId, orgId),
                        apiHelper.getParticipantRoles(), new Function3() {
                            public final OrganizationUserAndGroups apply(

                                    OrganizationUser organizationUser,
                                    List<UserTag> list,
                                    List<ParticipantRole> allRoles) {
                                Intrinsics.checkNotNullParameter(organizationUser, "user");
                                Intrinsics.checkNotNullParameter(list, "groups");
                                Intrinsics.checkNotNullParameter(allRoles, "allRoles");
                                OrganizationUserLocal orgUserLocal = buildTeamMember(TeamUserManager.this, organizationUser, allRoles);
                                return new OrganizationUserAndGroups(orgUserLocal, list);
                            }

                            @Override
                            public Object apply(Object obj, Object obj2, Object obj3) {
                                return apply((OrganizationUser) obj, (List) obj2, (List) obj3);
                            }
                        });
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "subdomainRepository.getC\u2026     })\n                }");
        return observable;
    }
    public Observable<List<UserTag>> getUserGroups(final String orgUserId) {
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        Observable<List<UserTag>> observable = subdomainRepository.getOrganizationId().flatMap(new Function<String, ObservableSource<? extends List<UserTag>>>() {

            public final Observable<List<UserTag>> apply(String orgId) {
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                // Returns only the tags the user already holds, the complement of
                // getAvailableUserTags.
                return apiHelper.getUserTagsForOrgUser(orgUserId, orgId);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "subdomainRepository.getC\u2026roups(orgUserId, orgId) }");
        return observable;
    }

    public Observable<Boolean> deleteTeammate(final String orgUserId) {
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        // Removal uses orgUserId directly, so no user fetch is needed. The delete event fires for
        // each emitted result.
        Observable<Boolean> observable = subdomainRepository.getOrganizationId().flatMap(new Function<String, ObservableSource<? extends Boolean>>() {
            @Override
            public final ObservableSource<? extends Boolean> apply(String orgId) {
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                return apiHelper.removeOrganizationUser(orgUserId, orgId);
            }
        }).doOnNext(DeleteTeammateConsumer.instance);
        Intrinsics.checkNotNullExpressionValue(observable, "subdomainRepository.getC\u2026geTeamDeleteTeammate()) }");
        return observable;
    }


    /**
     * The id sent to the API is the nested user's id, not orgUserId. The organization user is
     * fetched first and getUser().getId() is read from it.
     */
    public Observable<Boolean> addUserToTag(String tagId, final String orgUserId) {
        Intrinsics.checkNotNullParameter(tagId, "userTagId");
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        Observable<Boolean> observable = subdomainRepository.getOrganizationId().flatMap(new Function<String, ObservableSource<? extends OrganizationUser>>() {
            @Override
            public final ObservableSource<? extends OrganizationUser> apply(String orgId) {
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                return organizationUserProvider.fetchOrganizationUser(orgUserId, orgId, UserFilterParams.getIncludes());
            }
        }).flatMap(new Function<OrganizationUser, ObservableSource<? extends Boolean>>() {
            @Override
            public final ObservableSource<? extends Boolean> apply(OrganizationUser organizationUser) {
                Intrinsics.checkNotNullParameter(organizationUser, "orgUser");
                AlratiaApi api = apiHelper;
                String tag = tagId;
                SlateSummary user = organizationUser.getUser();
                String userId = user != null ? user.getId() : null;
                // A missing nested user or id falls back to an empty string, which is still sent
                // to the API.
                if (userId == null) {
                    userId = "";
                }
                return api.addUserToTag(tag, userId);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "subdomainRepository.getC\u2026ser.user?.id.orEmpty()) }");
        return observable;
    }
    /**
     * Same shape as addUserToTag, but the parameters come in the opposite order: orgUserId first,
     * then userTagId.
     */
    public Observable<Boolean> removeUserFromTag(String orgUserId, String userTagId) {
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        Intrinsics.checkNotNullParameter(userTagId, "userTagId");
        Observable<Boolean> observable = subdomainRepository.getOrganizationId().flatMap(new Function<String, ObservableSource<? extends OrganizationUser>>() {
            @Override
            public final ObservableSource<? extends OrganizationUser> apply(String orgId) {
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                return organizationUserProvider.fetchOrganizationUser(orgUserId, orgId, UserFilterParams.getIncludes());
            }
        }).flatMap(new Function<OrganizationUser, ObservableSource<? extends Boolean>>() {
            @Override
            public final ObservableSource<? extends Boolean> apply(OrganizationUser organizationUser) {
                Intrinsics.checkNotNullParameter(organizationUser, "orgUser");
                AlratiaApi api = apiHelper;
                String tag = userTagId;
                SlateSummary user = organizationUser.getUser();
                String userId = user != null ? user.getId() : null;
                if (userId == null) {
                    userId = "";
                }
                return api.removeUserFromTag(tag, userId);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "subdomainRepository.getC\u2026ser.user?.id.orEmpty()) }");
        return observable;
    }
    /**
     * Creates a tag named title, tracks the add-group event, then calls addUserToTag. That call
     * fetches the organization id and the user again.
     */
    public Observable<Boolean> assignUserTagByTitle(String title, final String orgUserId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        Observable<Boolean> observable = subdomainRepository.getOrganizationId().flatMap(new Function<String, ObservableSource<? extends UserTag>>() {

            @Override
            public final Observable<UserTag> apply(String orgId) {
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                return apiHelper.createUserTag(orgId, title);
            }
        }).doOnNext(UserTagSelectedConsumer.instance).flatMap(new Function<UserTag, ObservableSource<? extends Boolean>>() {

            // Runs for each created tag, chaining into a full addUserToTag call.
            public final Observable<Boolean> apply(UserTag userTag) {
                Intrinsics.checkNotNullParameter(userTag, "userTag");
                TeamUserManager teamUserManager = TeamUserManager.this;
                String id = userTag.getId();
                // A null tag id becomes an empty string and is still passed on.
                if (id == null) {
                    id = "";
                }
                return teamUserManager.addUserToTag(id, orgUserId);
            }
        });

        Intrinsics.checkNotNullExpressionValue(observable, "subdomainRepository.getC\u2026d.orEmpty(), orgUserId) }");
        return observable;
    }
    /**
     * Sends the status string held by the UserStatus2 object. No analytics are tracked here; the
     * callers attach their own.
     */
    private Observable<Boolean> changeUserStatus(String userId, UserStatus2 userStatus) {
        return apiHelper.setOrganizationUserStatus(userId, userStatus.getStatus());
    }

    private OrganizationUserLocal resolveTeamMember(OrganizationUser organizationUser, List<ParticipantRole> list) {
        ParticipantRoleType.ParticipantRoleFactory participantRoleFactory = ParticipantRoleType.factory;
        // The user's current role, converted with the factory's defaulted form.
        ParticipantRoleType roleType = ParticipantRoleType.ParticipantRoleFactory.fromParticipantRole$default(participantRoleFactory, organizationUser.getParticipantRole(), false, 2, null);
        List<RoleRequest> requestedRoles = organizationUser.getRequestedRoles();
        // Only the first role request is used. A null or empty list leaves both the request and
        // requestedRoleType null.
        RoleRequest role_request = requestedRoles != null ? CollectionsKt.firstOrNull(requestedRoles) : null;
        ParticipantRoleType requestedRoleType = null;

        if (role_request != null) {
            // first known role matching the role asked for in the request
            ParticipantRole participantRole = null;
            for (ParticipantRole role : list) {
                SlateSummary requestedRole = role_request.getRequestedRoles();
                // Matches by id. If nothing matches, participantRole stays null and is still
                // passed to the factory.
                if (Intrinsics.areEqual(role.getId(), requestedRole != null ? requestedRole.getId() : null)) {
                    participantRole = role;
                    break;
                }
            }

            requestedRoleType = ParticipantRoleType.ParticipantRoleFactory.fromParticipantRole$default(participantRoleFactory, participantRole, false, 2, null);
        }

        // A null status is parsed as an empty string. The flag tells the parser whether
        // requestedRoleType is non-null.
        UserStatus2 userStatus = UserStatus2.parser.parse(organizationUser.getStatus() == null ? "" : organizationUser.getStatus(), requestedRoleType != null);

        // The third argument is always an empty list here.
        return OrganizationUserLocal.Companion.create(organizationUser, userStatus, (List) CollectionsKt.emptyList(), roleType, requestedRoleType, role_request);
    }

    /**
     * Alias of addUserToTag with the same argument order.
     */
    public Observable<Boolean> addUserToGroup(String tagId, String orgUserId) {
        return addUserToTag(tagId, orgUserId);
    }

    /**
     * Alias of assignUserTagByTitle.
     */
    public Observable<Boolean> createGroupAndAddUser(String title, String orgUserId) {
        return assignUserTagByTitle(title, orgUserId);
    }
}
