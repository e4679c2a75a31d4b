/*
 * Loads team-management data and runs team actions against the API, resolving the workspace's
 * organization id before each request. The member search zips the organization with the current
 * user, then loads the organization's participant roles, then one page of users. It maps each API
 * user to a local model with its status and roles. The organization is fetched once and kept in a
 * field for later searches. The make-owner and add-teammate actions record an analytics event for
 * each result they emit.
 */
package com.alratia.screen_team_managment;

import app.api.AlratiaApi;
import app.flows.order.OrderOption;
import app.organization.local.ParticipantRoleType;
import com.alratia.apiairslate.models.entities.user.ParticipantRole;
import app.settings.UserRepository;
import app.model.local.UserLocal;
import app.model.local.UserMapperKt;
import app.workspace.WorkspaceOrgIdProvider;

import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import com.alratia.apiairslate.models.entities.user.ParticipantRole;
import com.alratia.apiairslate.models.entities.user.RoleRequest;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.model.OrganizationUsersModelLocal;
import com.alratia.screen_team_managment.model.UserFilterParams;
import com.alratia.screen_team_managment.model.UserStatus2;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TeamManagementInteractor {
  private final AlratiaApi apiHelper;
  private final UserRepository userRepository;
  private final WorkspaceOrgIdProvider subdomainRepository;
  /**
   * Set by getOrLoadOrganization on the first load and reused afterwards; no method here resets
   * it.
   */
  private Organization currentOrganization;

  public TeamManagementInteractor(AlratiaApi apiHelper,
                                  UserRepository userRepository,
                                  WorkspaceOrgIdProvider subdomainRepository) {
    this.apiHelper = apiHelper;
    this.userRepository = userRepository;
    this.subdomainRepository = subdomainRepository;
  }

  public Observable<Boolean> renameUserTag(String userTagId, String newTitle) {
    return apiHelper.updateUserTag(userTagId, newTitle);
  }

  public Observable<List<UserTag>> getUserTags() {
    // The user value is discarded; it only makes the organization-id lookup, and the tag request
    // after it, run after each user emission.
    return userRepository.getUser(true)
        .flatMap(it -> subdomainRepository.getOrganizationId())
        .flatMap(apiHelper::getUserTags);
  }

  public Observable<OrganizationUsersModelLocal> searchTeamMembers(final String searchQuery,
                                                                   final int page,
                                                                   final OrderOption filter) {
    // zip waits for one organization and one current user before searching; the zipper keeps them
    // in that order as first and second.
    return Observable.zip(
        getOrLoadOrganization(), userRepository.getUser(true), OrganizationUserZipper.instance)
        .flatMap(it -> {
          final Organization organization = it.getFirst();
          final UserLocal currentUser = it.getSecond();

          // The query parameters are built once per zipped pair, before the role and user requests
          // run.
          final Map<String, String> queryParams = UserFilterParams.buildQueryParams(searchQuery, filter, page);

          return apiHelper.getParticipantRolesByMyOrg().flatMap(roles -> {
            final String organizationId = organization.getId();
            // A missing organization id is sent as an empty string rather than null.
            return apiHelper
              .getOrganizationUsers(queryParams, organizationId == null ? "" : organizationId)
              .map(m -> {
                final List<OrganizationUser> apiUsers = m.getUsers();
                // Pre-sizes the list to the number of API users.
                final ArrayList<OrganizationUserLocal> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiUsers, 10));
                for (OrganizationUser user : apiUsers) {
                  // Only the first requested role counts; a null or empty list means no request,
                  // and requestedRole stays null.
                  RoleRequest role = user.getRequestedRoles() != null ? CollectionsKt.firstOrNull(user.getRequestedRoles()) : null;
                  ParticipantRoleType requestedRole = null;
                  if (role != null) {
                    // first of the organization's roles whose id matches the requested one
                    ParticipantRole matchedRole = null;
                    // Example: if the request names id "r2" and the roles have ids "r1" and "r2",
                    // the loop stops at "r2". With no match, matchedRole stays null and that null
                    // goes to the factory.
                    for (ParticipantRole candidate : roles) {
                      final String candidateId = candidate.getId();
                      final ParticipantRole requested = role.getRequestedRoles();
                      if (Intrinsics.areEqual(candidateId, requested != null ? requested.getId() : null)) {
                        matchedRole = candidate;
                        break;
                      }
                    }
                    requestedRole = ParticipantRoleType.Factory.fromParticipantRole$default(ParticipantRoleType.factory, matchedRole, false, 2, null);
                  }
                  // A null status is parsed as an empty string; the second argument tells the
                  // parser whether this user has a requested role.
                  final UserStatus2 status = UserStatus2.parser.parse(user.getStatus() == null ? "" : user.getStatus(), requestedRole != null);
                  ArrayList<ParticipantRoleType> availableRoles = null;
                  // Null available roles stay null rather than becoming an empty list.
                  if (user.getAvailableRoles() != null) {
                    availableRoles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(user.getAvailableRoles(), 10));
                    for (ParticipantRole availableRole : user.getAvailableRoles()) {
                      availableRoles.add(ParticipantRoleType.Factory.fromParticipantRole$default(ParticipantRoleType.factory, availableRole, false, 2, null));
                    }
                  }

                  ParticipantRoleType userRole = user.getParticipantRole() != null ? ParticipantRoleType.Factory.fromParticipantRole$default(ParticipantRoleType.factory, user.getParticipantRole(), false, 2, null) : null;
                  users.add(OrganizationUserLocal.factory.create(user, status, availableRoles, userRole, requestedRole, role));
                }
                // The owner becomes a local user, or null when the organization has none; the
                // current user from the zip travels with the page.
                final User owner = organization.getOwner();
                return new OrganizationUsersModelLocal(users,
                    m.getPaginationMeta(),
                    owner != null ? UserMapperKt.toLocal(owner) : null,
                    currentUser);
              });
          });
        });
  }

  public Observable<Boolean> canMakeOwner(final String userId) {
    // The analytics callback fires for every emitted result, true or false, and not on error.
    return subdomainRepository
        .getOrganizationId().flatMap(orgId -> apiHelper.makeOwner(orgId, userId))
        .doOnNext(MakeOwnerAnalyticsCallback.instance);
  }

  public Observable<Boolean> canAddTeammate(final String email) {
    return subdomainRepository.getOrganizationId()
        .flatMap(orgId -> apiHelper.addTeammate(orgId, email))
        .doOnNext(AddTeammateAnalyticsCallback.instance);
  }

  private Observable<Organization> getOrLoadOrganization() {
    // Emits the cached organization when present; only the loading branch stores what it receives.
    return currentOrganization != null ? Observable.just(currentOrganization) : getOrganization()
        .doOnNext(it -> currentOrganization = it);
  }

  private Observable<Organization> getOrganization() {

    return subdomainRepository.getOrganizationId()
        .flatMap(orgId -> apiHelper.getOrganization(orgId));
  }
}
