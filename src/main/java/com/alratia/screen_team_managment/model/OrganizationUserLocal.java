/*
 * Holds one organization member as an immutable, display-ready value. Factory.create builds it
 * from the raw OrganizationUser entity: it converts the nested organization and user entities to
 * their local forms and swaps a missing id or role list for empty values. isActive, isInvited,
 * isBlocked and isApproveRequired compare the status string of the attached UserStatus2, while
 * isActiveAdmin checks its concrete type, so statusModel must be set before any of them is called.
 * Equality and hashing cover all ten fields, so two instances built from the same data compare
 * equal.
 */
package com.alratia.screen_team_managment.model;

import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import com.alratia.apiairslate.models.entities.user.ParticipantRole;
import com.alratia.apiairslate.models.entities.user.RoleRequest;
import com.alratia.apiairslate.models.entities.user.User;

import app.model.local.ProfileLocal;
import app.model.local.UserLocal;
import app.model.local.UserMapperKt;
import app.organization.local.OrganizationLocal;
import app.organization.local.OrganizationLocalKt;
import app.organization.local.ParticipantRoleType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Represents a user that belongs to the organization and provides additional related models
 * such as roles, user statuses and enum values to read and show user's data.
 * In fact, it wraps the basic [[OrganizationUser]] entity and provides needed tools to elegantly
 * show it in UI.
 */
public final class OrganizationUserLocal {
   private static final List<String> statuses = CollectionsKt.listOf(new String[]{"ACTIVE", "INVITED", "APPROVE_REQUIRED"});
   private final String id;
   private final ParticipantRole participantRole;
   private final List<ParticipantRole> availableRoles;
   private final ParticipantRoleType requestedRole;
   private final RoleRequest roleRequest;
   private final OrganizationLocal organization;
   private final UserLocal user;
   /**
    * Set to ActiveStatus by the no-argument constructor and required by Factory.create. The status
    * queries below call it without a null check, so an instance built with a null status throws
    * when they are used.
    */
   private final UserStatus2 statusModel;
   private final ParticipantRoleType displayRole;
   private List<? extends ParticipantRoleType> availableDisplayRoles;
   /**
    * Factory, factory and Companion all refer to one shared instance, so callers may use any of
    * the three names.
    */
   public static final OrganizationUserLocal.Factory Factory = new OrganizationUserLocal.Factory(null);
   public static final OrganizationUserLocal.Factory factory = Factory;
   public static final OrganizationUserLocal.Factory Companion = Factory;

   /**
    * Mask 1023 has all ten bits set, so every field takes its default. That gives an empty id and
    * empty role lists, ActiveStatus as the status, and null for the role, request, organization,
    * user and display role.
    */
   public OrganizationUserLocal() {
      this(null, null, null, null, null, null, null, null, null, null, 1023, null);
   }

   /**
    * Stores the references exactly as given, with no null checks. Factory.create is the path that
    * replaces missing values with empty ones before reaching this constructor.
    */
   public OrganizationUserLocal(String id, ParticipantRole participantRole, List<ParticipantRole> availableRoles,
           ParticipantRoleType requestedRole, RoleRequest roleRequest, OrganizationLocal organization, UserLocal user,
           UserStatus2 statusModel, ParticipantRoleType displayRole,
           List<? extends ParticipantRoleType> availableDisplayRoles) {
      this.id = id;
      this.participantRole = participantRole;
      this.availableRoles = availableRoles;
      this.requestedRole = requestedRole;
      this.roleRequest = roleRequest;
      this.organization = organization;
      this.user = user;
      this.statusModel = statusModel;
      this.displayRole = displayRole;
      this.availableDisplayRoles = availableDisplayRoles;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public OrganizationUserLocal(String id, ParticipantRole participantRole, List availableRoles,
           ParticipantRoleType requestedRole, RoleRequest roleRequest, OrganizationLocal organization, UserLocal user,
           UserStatus2 statusModel, ParticipantRoleType displayRole, List availableDisplayRoles, int mask,
           DefaultConstructorMarker marker) {
      // For example, mask 0x84 (0x80 + 0x04) keeps every argument except two: availableRoles
      // becomes an empty list and statusModel becomes ActiveStatus.
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : participantRole,
              (mask & 4) != 0 ? CollectionsKt.emptyList() : availableRoles,
              (mask & 8) != 0 ? null : requestedRole, (mask & 0x10) != 0 ? null : roleRequest,
              (mask & 0x20) != 0 ? null : organization, (mask & 0x40) != 0 ? null : user,
              (mask & 0x80) != 0 ? UserStatus2.ActiveStatus.instance : statusModel,
              (mask & 0x100) == 0 ? displayRole : null,
              (mask & 0x200) != 0 ? CollectionsKt.emptyList() : availableDisplayRoles);
   }

   public final String getId() {
      return this.id;
   }

   public final ParticipantRole getParticipantRole() {
      return this.participantRole;
   }

   public final ParticipantRoleType getRequestedRole() {
      return this.requestedRole;
   }

   public final RoleRequest getRoleRequest() {
      return this.roleRequest;
   }

   public final UserLocal getUser() {
      return this.user;
   }

   public final UserStatus2 getStatusModel() {
      return this.statusModel;
   }

   public final ParticipantRoleType getDisplayRole() {
      return this.displayRole;
   }

   /**
    * Returns the profile avatar, or an empty string when the user, its profile or the avatar
    * itself is null, so callers never receive null.
    */
   public final String getUserAvatar() {
      UserLocal user = this.user;
      ProfileLocal profile;
      String value;
      if (user != null && (profile = user.getProfile()) != null) {
         value = profile.getAvatar();
      } else {
         value = null;
      }
      return value == null ? "" : value;
   }

   /**
    * A null role yields a null code, which never equals the owner code, so a member without a role
    * is never reported as the workspace owner.
    */
   public final boolean isWorkspaceOwner() {
      ParticipantRole role = this.participantRole;
      String code = role != null ? role.getCode() : null;
      return Intrinsics.areEqual(code, "WORKSPACE_OWNER");
   }

   public final boolean isInvited() {
      return Intrinsics.areEqual(this.statusModel.getStatus(), "INVITED");
   }

   /**
    * True for both ActiveStatus and ActiveAdminStatus, because both carry the ACTIVE status
    * string; use isActiveAdmin to tell them apart.
    */
   public final boolean isActive() {
      return Intrinsics.areEqual(this.statusModel.getStatus(), "ACTIVE");
   }

   /**
    * Checks the concrete type rather than the string, since the admin and plain active statuses
    * share the same status string.
    */
   public final boolean isActiveAdmin() {
      return this.statusModel instanceof UserStatus2.ActiveAdminStatus;
   }

   public final boolean isBlocked() {
      return Intrinsics.areEqual(this.statusModel.getStatus(), "BLOCKED");
   }

   public final boolean isApproveRequired() {
      return Intrinsics.areEqual(this.statusModel.getStatus(), "APPROVE_REQUIRED");
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise the other object must be an OrganizationUserLocal
      // whose ten fields all match by null-safe equality.
      if (this != other) {
         if (other instanceof OrganizationUserLocal) {
            OrganizationUserLocal that = (OrganizationUserLocal) other;
            if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.participantRole, that.participantRole)
                    && Intrinsics.areEqual(this.availableRoles, that.availableRoles)
                    && Intrinsics.areEqual(this.requestedRole, that.requestedRole)
                    && Intrinsics.areEqual(this.roleRequest, that.roleRequest)
                    && Intrinsics.areEqual(this.organization, that.organization)
                    && Intrinsics.areEqual(this.user, that.user)
                    && Intrinsics.areEqual(this.statusModel, that.statusModel)
                    && Intrinsics.areEqual(this.displayRole, that.displayRole)
                    && Intrinsics.areEqual(this.availableDisplayRoles, that.availableDisplayRoles)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the ten field hashes in declaration order, multiplying the running value by 31
      // before each addition and counting null as 0. Equal instances therefore always give equal
      // hashes.
      int result = (this.id != null ? this.id.hashCode() : 0) * 31;
      result = (result + (this.participantRole != null ? this.participantRole.hashCode() : 0)) * 31;
      result = (result + (this.availableRoles != null ? this.availableRoles.hashCode() : 0)) * 31;
      result = (result + (this.requestedRole != null ? this.requestedRole.hashCode() : 0)) * 31;
      result = (result + (this.roleRequest != null ? this.roleRequest.hashCode() : 0)) * 31;
      result = (result + (this.organization != null ? this.organization.hashCode() : 0)) * 31;
      result = (result + (this.user != null ? this.user.hashCode() : 0)) * 31;
      result = (result + (this.statusModel != null ? this.statusModel.hashCode() : 0)) * 31;
      result = (result + (this.displayRole != null ? this.displayRole.hashCode() : 0)) * 31;
      return result + (this.availableDisplayRoles != null ? this.availableDisplayRoles.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "OrganizationUserLocal(id=" + this.id + ", participantRole=" + this.participantRole + ", availableRoles=" + this.availableRoles + ", requestedRole=" + this.requestedRole + ", roleRequest=" + this.roleRequest + ", organization=" + this.organization + ", user=" + this.user + ", statusModel=" + this.statusModel + ", displayRole=" + this.displayRole + ", availableDisplayRoles=" + this.availableDisplayRoles + ")";
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * user and statusModel are required, and a null for either throws at once; the other
       * arguments may be null. Id, participant role, available roles, organization and user are
       * read from the entity, while status, display roles, requested role and role request come
       * from the caller.
       */
      public final OrganizationUserLocal create(OrganizationUser user, UserStatus2 statusModel, List<? extends ParticipantRoleType> availableDisplayRoles, ParticipantRoleType displayRole, ParticipantRoleType requestedRole, RoleRequest roleRequest) {
         Intrinsics.checkNotNullParameter(user, "user");
         Intrinsics.checkNotNullParameter(statusModel, "statusModel");
         String id = user.getId();
         // A missing id becomes an empty string, so getId never returns null for instances built
         // here.
         String id_ = id == null ? "" : id;

         ParticipantRole participantRole = user.getParticipantRole();

         List availableRoles = user.getAvailableRoles();
         // A null role list from the entity becomes an empty list, so availableRoles is never null
         // for instances built here.
         List availableRoles_ = availableRoles == null ? CollectionsKt.emptyList() : availableRoles;

         Organization organization = user.getOrganization();
         // The organization is converted with false as the second argument to toLocal; a missing
         // organization stays null rather than failing.
         OrganizationLocal organizationLocal = organization != null ? OrganizationLocalKt.toLocal(organization, false) : null;

         User userEntity = user.getUser();
         UserLocal userLocal = userEntity != null ? UserMapperKt.toLocal(userEntity) : null;
         OrganizationUserLocal ret = new OrganizationUserLocal(id_, participantRole, availableRoles_, requestedRole,
                 roleRequest, organizationLocal
                 , userLocal, statusModel, displayRole
                 , availableDisplayRoles != null ? availableDisplayRoles : CollectionsKt.emptyList());
         return ret;
      }
   }
}
