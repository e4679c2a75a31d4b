/*
 * Turns an API page of AvailableOrganization entries into OrganizationsLocal. Each entry's canJoin
 * is copied into its local model, and the pagination meta is passed through unchanged.
 */
package app.analytics3;

import com.alratia.apiairslate.models.entities.organizations.AvailableOrganization;
import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.organizations.OrganizationsAndPagination;

import app.organization.local.OrganizationLocal;
import app.organization.local.OrganizationLocalKt;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class OrganizationsPageMapper<T, R> implements Function<OrganizationsAndPagination, OrganizationsLocal> {
   public static final OrganizationsPageMapper INSTANCE = new OrganizationsPageMapper();

   @Override
   public final OrganizationsLocal apply(OrganizationsAndPagination it) {
      Iterable organizations = (Iterable)it.getOrganizations();
      // A fresh ArrayList is built on each call, so each page gets its own list.
      Collection destination = (Collection)(new ArrayList());
      Iterator iterator = organizations.iterator();

      // organizations without details are skipped
      while(iterator.hasNext()) {
         AvailableOrganization available = (AvailableOrganization)iterator.next();
         Organization organization = available.getOrganization();
         OrganizationLocal local;
         if(organization != null) {
            boolean canJoin = available.canJoin();
            local = OrganizationLocalKt.toLocal(organization, canJoin);
         } else {
            local = null;
         }

         if(local != null) {
            destination.add(local);
         }
      }

      // Kept entries stay in API order, and the pagination is not adjusted for skipped entries.
      // Example: entries [A, no details, B] give the list [A, B] with the original pagination
      // meta.
      List list = (List)destination;
      return new OrganizationsLocal(list, it.getPaginationMeta());
   }
}
