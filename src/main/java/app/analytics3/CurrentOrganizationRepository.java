/*
 * Streams the organization that the workspace currently points at. Each id emitted by
 * WorkspaceOrgIdProvider is fetched through AlratiaApi and converted by OrganizationToLocalMapper,
 * so the result always has canJoin false.
 */
package app.analytics3;

import com.alratia.apiairslate.models.entities.organizations.Organization;

import app.api.AlratiaApi;
import app.organization.local.OrganizationLocal;
import app.workspace.WorkspaceOrgIdProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class CurrentOrganizationRepository {
   private final AlratiaApi apiHelper;
   private final WorkspaceOrgIdProvider subdomainRepository;

   public CurrentOrganizationRepository(AlratiaApi apiHelper, WorkspaceOrgIdProvider subdomainRepository) {
      this.apiHelper = apiHelper;
      this.subdomainRepository = subdomainRepository;
   }

   /**
    * Static accessor that lets the anonymous Function in getCurrentOrganization read the private
    * apiHelper field.
    */
   public static final AlratiaApi access$getApiHelper$p(CurrentOrganizationRepository $this) {
      return $this.apiHelper;
   }

   public final Observable<OrganizationLocal> getCurrentOrganization() {
      // With flatMap a new id does not cancel an earlier fetch, so both results are emitted, in
      // whatever order they finish.
      Observable result = this.subdomainRepository.getCurrentOrganizationId().flatMap(new Function<String, ObservableSource<? extends Organization>>() {
         @Override
         public final ObservableSource<? extends Organization> apply(String currentOrganizationId) {
            return CurrentOrganizationRepository.access$getApiHelper$p(CurrentOrganizationRepository.this).getOrganization(currentOrganizationId);
         }
      }).map(OrganizationToLocalMapper.INSTANCE);
      return result;
   }
}
