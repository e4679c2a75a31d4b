/*
 * Stateless shared function used in an Rx map that reduces a page of organizations to the
 * organization of its first entry.
 */
package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.organizations.OrganizationsAndPagination;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class FirstOrganizationMapper<T, R> implements Function<OrganizationsAndPagination, Organization> {
  public static final FirstOrganizationMapper INSTANCE = new FirstOrganizationMapper();

  @Override
  public final Organization apply(OrganizationsAndPagination it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // CollectionsKt.first throws NoSuchElementException on an empty list, which the enclosing map
    // turns into onError.
    return (Organization) CollectionsKt.first(it.getOrganizations()).getOrganization();
  }
}
