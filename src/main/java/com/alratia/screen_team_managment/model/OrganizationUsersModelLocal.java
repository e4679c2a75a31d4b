/*
 * Bundles one page of organization members with its pagination data, the organization owner and
 * the signed-in user, so the team screen can tell whether the viewer owns the organization. The
 * member list and the pagination data are required, while owner and currentUser may be null.
 * isOwnerCurrentUser compares those two users by id, and equality and hashing cover all four
 * fields.
 */
package com.alratia.screen_team_managment.model;

import com.alratia.apiairslate.models.entities.flows.PaginationMeta;

import app.model.local.UserLocal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrganizationUsersModelLocal {
   private final List<OrganizationUserLocal> users;
   private final PaginationMeta paginationMeta;
   private final UserLocal owner;
   private final UserLocal currentUser;

   public final List<OrganizationUserLocal> getUsers() {
      return this.users;
   }

   public final PaginationMeta getPaginationMeta() {
      return this.paginationMeta;
   }

   public final UserLocal getOwner() {
      return this.owner;
   }

   public final UserLocal getCurrentUser() {
      return this.currentUser;
   }

   // Bits 4 and 8 of mask replace owner and currentUser with null.
   public OrganizationUsersModelLocal(List users, PaginationMeta paginationMeta, UserLocal owner, UserLocal currentUser, int mask, DefaultConstructorMarker marker) {
      this(users, paginationMeta, (mask & 4) != 0 ? null : owner, (mask & 8) != 0 ? null : currentUser);
   }

   /**
    * users and paginationMeta are checked, and a null for either throws. owner and currentUser are
    * stored even when null.
    */
   public OrganizationUsersModelLocal(List<OrganizationUserLocal> users, PaginationMeta paginationMeta, UserLocal owner, UserLocal currentUser) {
      Intrinsics.checkNotNullParameter(users, "users");
      Intrinsics.checkNotNullParameter(paginationMeta, "paginationMeta");
      this.users = users;
      this.paginationMeta = paginationMeta;
      this.owner = owner;
      this.currentUser = currentUser;
   }

   /**
    * Returns true only when both users are present, both ids are non-null and the ids match. A
    * missing user or id gives false, so two absent ids never count as a match.
    */
   public final boolean isOwnerCurrentUser() {
      UserLocal currentUser = this.currentUser;
      String currentUserId = currentUser != null ? currentUser.getId() : null;
      UserLocal owner = this.owner;
      String ownerId = owner != null ? owner.getId() : null;
      boolean result;
      if (ownerId != null && currentUserId != null) {
         result = Intrinsics.areEqual(currentUserId, ownerId);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public String toString() {
      return "OrganizationUsersModelLocal(users=" + this.users + ", paginationMeta=" + this.paginationMeta + ", owner=" + this.owner + ", currentUser=" + this.currentUser + ")";
   }

   @Override
   public int hashCode() {
      // Folds the four field hashes with the same multiply-by-31 scheme, counting null as 0, so it
      // agrees with equals.
      List<OrganizationUserLocal> users = this.users;
      int result = (users != null ? users.hashCode() : 0) * 31;
      PaginationMeta paginationMeta = this.paginationMeta;
      result = (result + (paginationMeta != null ? paginationMeta.hashCode() : 0)) * 31;
      UserLocal owner = this.owner;
      result = (result + (owner != null ? owner.hashCode() : 0)) * 31;
      UserLocal currentUser = this.currentUser;
      return result + (currentUser != null ? currentUser.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise all four fields must match by null-safe equality.
      if (this != other) {
         if (other instanceof OrganizationUsersModelLocal) {
            OrganizationUsersModelLocal that = (OrganizationUsersModelLocal) other;
            if (Intrinsics.areEqual(this.users, that.users) && Intrinsics.areEqual(this.paginationMeta, that.paginationMeta) && Intrinsics.areEqual(this.owner, that.owner) && Intrinsics.areEqual(this.currentUser, that.currentUser)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
