/*
 * Value holder for one page of organizations: the mapped list plus the server's pagination
 * metadata. equals, hashCode and toString are computed from both fields.
 */
package app.analytics3;

import com.alratia.apiairslate.models.entities.flows.PaginationMeta;

import app.organization.local.OrganizationLocal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrganizationsLocal {
   private final List<OrganizationLocal> org;
   private final PaginationMeta pagination;

   public final List<OrganizationLocal> getOrg() {
      return this.org;
   }

   public final PaginationMeta getPagination() {
      return this.pagination;
   }

   public OrganizationsLocal(List<OrganizationLocal> org, PaginationMeta pagination) {
      this.org = org;
      this.pagination = pagination;
   }

   /**
    * Looks only at the list, so a page with no organizations counts as empty whatever the
    * pagination says.
    */
   public final boolean isEmpty() {
      return this.org.isEmpty();
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof OrganizationsLocal) {
            OrganizationsLocal that = (OrganizationsLocal)other;
            // Intrinsics.areEqual tolerates null, so two pages with null pagination and equal
            // lists are equal.
            if(Intrinsics.areEqual(this.org, that.org) && Intrinsics.areEqual(this.pagination, that.pagination)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      List org = this.org;
      // A null field contributes 0. The list hash is multiplied by 31 before the pagination hash
      // is added.
      int result = (org != null?org.hashCode():0) * 31;
      PaginationMeta pagination = this.pagination;
      return result + (pagination != null?pagination.hashCode():0);
   }

   public String toString() {
      return "OrganizationsLocal(org=" + this.org + ", pagination=" + this.pagination + ")";
   }
}
