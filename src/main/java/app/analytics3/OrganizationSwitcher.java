/*
 * Lists, joins and switches workspaces over AlratiaApi. Listing requests one page and maps it to
 * OrganizationsLocal. Joining calls the join endpoint, treats a resource-limit error as success,
 * and then switches. Switching only writes the subdomain into WorkspaceDomainHolder, and only when
 * the returned Observable is subscribed. The anonymous classes reach private members through the
 * static access bridges.
 */
package app.analytics3;

import com.alratia.apiairslate.models.entities.organizations.Organization;

import app.api.AlratiaApi;
import app.organization.local.FilterType;
import app.organization.local.OrganizationLocal;
import app.organization.local.OrganizationQueryKt;
import app.organization.local.WorkspaceOrderingContainer;
import app.workspace.WorkspaceDomainHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;

import java.util.Map;
import java.util.concurrent.Callable;

public final class OrganizationSwitcher {
   private final AlratiaApi apiHelper;
   private final WorkspaceDomainHolder subDomainHolder;

   public OrganizationSwitcher(AlratiaApi apiHelper, WorkspaceDomainHolder subDomainHolder) {
      this.apiHelper = apiHelper;
      this.subDomainHolder = subDomainHolder;
   }

   /**
    * Static bridges that let the anonymous classes below reach the private subDomainHolder field
    * and the private joinSubdomain method.
    */
   public static final WorkspaceDomainHolder access$getSubDomainHolder$p(OrganizationSwitcher $this) {
      return $this.subDomainHolder;
   }

   public static final Observable access$joinSubdomain(OrganizationSwitcher $this, String orgId, String subdomain) {
      return $this.joinSubdomain(orgId, subdomain);
   }

   public final Observable<OrganizationsLocal> listOrganizations(int page, WorkspaceOrderingContainer orderingType) {
      FilterType filterType = orderingType.getFilterType();
      // With mask 8, createQueryMap$default applies its own default to the fourth argument, so the
      // 0 passed there is not used.
      Map query = OrganizationQueryKt.createQueryMap$default(page, orderingType.getQuery(), filterType, 0, 8, null);
      Observable result = this.apiHelper.getOrganizationsAndPagination(query).map(OrganizationsPageMapper.INSTANCE);
      return result;
   }

   public final Observable<Unit> joinOrganization(OrganizationLocal org) {
      Observable switched;
      // Joinable organizations are joined before the switch. Others are switched to directly, with
      // no API call.
      if(org.getCanJoin()) {
         switched = this.joinSubdomain(org.getId(), org.getSubdomain());
      } else {
         switched = this.switchOrganization(org.getSubdomain());
      }

      // reports the join or launch to analytics
      Observable result = switched.doOnNext(new JoinTracker<>(org));
      return result;
   }

   public final Observable<Unit> joinOrganizationById(String orgId) {
      // Fetches the organization only to learn its subdomain. Unlike joinOrganization, it always
      // calls the join endpoint, whatever canJoin would say.
      Observable result = this.apiHelper.getOrganization(orgId).flatMap(new Function<Organization, ObservableSource<? extends Unit>>() {
         @Override
         public final ObservableSource<? extends Unit> apply(Organization org) {
            String subdomain = org.getSubdomain();
            // A null subdomain is replaced by "" so that joinSubdomain and setSubdomain never
            // receive null.
            if(subdomain == null) {
               subdomain = "";
            }

            return OrganizationSwitcher.access$joinSubdomain(OrganizationSwitcher.this, orgId, subdomain);
         }
      });
      return result;
   }

   private final Observable<Unit> joinSubdomain(String orgId, String subdomain) {
      // onErrorResumeNext comes before flatMap, so only join errors are recovered. A
      // ResourceLimitException still leads to the switch, while errors from switching pass
      // through.
      Observable result = this.apiHelper.joinOrganization(orgId).onErrorResumeNext(JoinErrorHandler.INSTANCE).flatMap(new Function<Unit, ObservableSource<? extends Unit>>() {
         @Override
         public final ObservableSource<? extends Unit> apply(Unit it) {
            return OrganizationSwitcher.this.switchOrganization(subdomain);
         }
      });
      return result;
   }

   public final Observable<Unit> switchOrganization(String subdomain) {
      // fromCallable runs setSubdomain on subscription, emits exactly one Unit and then completes.
      // An exception from setSubdomain becomes onError.
      Observable result = Observable.fromCallable(new Callable() {
         public final void updateSubdomain() {
            OrganizationSwitcher.access$getSubDomainHolder$p(OrganizationSwitcher.this).setSubdomain(subdomain);
         }

         @Override
         public Object call() {
            updateSubdomain();
            return Unit.INSTANCE;
         }
      });
      return result;
   }
}
