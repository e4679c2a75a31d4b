/*
 * Immutable value holding a user, an organization id and a notification, with value-based
 * equality, hashing and a readable toString; any of the three fields may be null.
 */
package com.alratia.screen_notifications;

import app.model.local.UserLocal;
import com.alratia.apiairslate.models.entities.notifications.NotificationsModel;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAndUser {
   private final UserLocal user;
   private final String orgId;
   private final NotificationsModel notif;

   public final UserLocal getUser() {
      return this.user;
   }

   public final String getOrgId() {
      return this.orgId;
   }

   public final NotificationsModel getNotif() {
      return this.notif;
   }

   public NotificationAndUser(UserLocal user, String orgId, NotificationsModel notif) {
      super();
      this.user = user;
      this.orgId = orgId;
      this.notif = notif;
   }

   @Override
   public String toString() {
      return "NotificationAndUser(user=" + this.user + ", orgId=" + this.orgId + ", notif=" + this.notif + ")";
   }

   /**
    * Combines the fields as (h(user) * 31 + h(orgId)) * 31 + h(notif), with a null field counting
    * as 0. For example, hashes 2, 3 and 5 give (2*31+3)*31+5 = 2020, which stays consistent with
    * equals.
    */
   @Override
   public int hashCode() {
      int notifHash = 0;
      UserLocal user = this.user;
      int result = (user != null?user.hashCode():0) * 31;
      String orgId = this.orgId;
      result = (result + (orgId != null?orgId.hashCode():0)) * 31;
      NotificationsModel notif = this.notif;
      if(notif != null) {
         notifHash = notif.hashCode();
      }

      return result + notifHash;
   }

   @Override
   public boolean equals(Object other) {
      // Equal when it is the same object, or another NotificationAndUser whose three fields are
      // pairwise equal, where two nulls count as equal.
      if(this != other) {
         if(other instanceof NotificationAndUser) {
            NotificationAndUser that = (NotificationAndUser)other;
            if(Intrinsics.areEqual(this.user, that.user) && Intrinsics.areEqual(this.orgId, that.orgId) && Intrinsics.areEqual(this.notif, that.notif)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
