/*
 * Converts one fetched Organization to OrganizationLocal with canJoin always false, for
 * CurrentOrganizationRepository. OrganizationsPageMapper, by contrast, reads canJoin from each
 * AvailableOrganization.
 */
package app.analytics3;

import com.alratia.apiairslate.models.entities.organizations.Organization;

import app.organization.local.OrganizationLocal;
import app.organization.local.OrganizationLocalKt;

import io.reactivex.functions.Function;

final class OrganizationToLocalMapper<T, R> implements Function<Organization, OrganizationLocal> {
   public static final OrganizationToLocalMapper INSTANCE = new OrganizationToLocalMapper();

   @Override
   public final OrganizationLocal apply(Organization it) {
      return OrganizationLocalKt.toLocal(it, false);
   }
}
