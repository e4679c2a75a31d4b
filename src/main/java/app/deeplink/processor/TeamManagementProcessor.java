/*
 * Handles the team-management link by checking team-management permission in the current
 * workspace's organization. handleUri resolves the organization for the subdomain held by
 * WorkspaceDomainHolder and looks up the OrganizationUser for its id. It then maps that user
 * through ManageTeamPermissionMapper, yielding a single EmptyAction or an error. getOrganization
 * builds a query, fetches organizations from the API and keeps the first.
 */
package app.deeplink.processor;

import android.net.Uri;

import app.analytics3.OrganizationSwitcher;
import app.analytics3.OrganizationUserRepository;
import app.api.AlratiaApi;
import app.auth.sso.OrganizationLinkHandler;
import app.deeplink.FlowAction;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.organization.local.FilterType;
import app.organization.local.OrganizationQueryKt;
import app.rx.extensions.RxExtensionsKt;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.organizations.OrganizationsAndPagination;
import com.alratia.apiairslate.models.entities.user.OrganizationUser;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class TeamManagementProcessor extends OrganizationLinkHandler<FlowAction.EmptyAction> {
  /**
   * Source of the OrganizationUser whose permission decides the outcome of handleUri.
   */
  private final OrganizationUserRepository organizationUserProvider;

  public TeamManagementProcessor(LogoutService logoutManager, LoginService loginManager, WorkspaceDomainHolder subDomainHolder, AlratiaApi apiHelper, OrganizationSwitcher organizationLauncher, UserRepository userRepository, OrganizationUserRepository organizationUserProvider) {
    super(logoutManager, loginManager, subDomainHolder, apiHelper, organizationLauncher, userRepository);
    this.organizationUserProvider = organizationUserProvider;
  }

  public boolean isManagementLink(@NotNull String link) {
    Intrinsics.checkNotNullParameter(link, "link");
    // Only the exact path /management matches; /management/ or /management/x do not, while query
    // and fragment are ignored.
    return Intrinsics.areEqual(Uri.parse(link).getPath(), "/management");
  }

  @Override
  public Observable<FlowAction.EmptyAction> handleUri(@NotNull Uri uri) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    // Each step waits on the previous one: no user lookup starts until an organization arrives,
    // and an empty organization list or a failed request ends the chain with an error before the
    // permission check.
    Observable<FlowAction.EmptyAction> result = getOrganization(getSubDomainHolder().getSubdomain()).flatMap(new Function<Organization, ObservableSource<? extends OrganizationUser>>() {
      @Override
      public final ObservableSource<? extends OrganizationUser> apply(Organization organization) {
        Intrinsics.checkNotNullParameter(organization, "organization");
        return OrganizationUserRepository.getOrganizationUserDefault(organizationUserProvider, organization.getId(), null, 2, null);
      }
    }).map(ManageTeamPermissionMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "getOrganization(subDomai…      }\n                }");
    return result;
  }

  private Observable<Organization> getOrganization(String subdomain) {
    // The subdomain, a FilterTypeAll(true) filter and 200 go into buildQuery; the resulting map is
    // wrapped as an Observable and flatMapped into the getOrganizations request.
    Observable<Organization> result = RxExtensionsKt.toObservable(OrganizationQueryKt.buildQuery(subdomain, new FilterType.FilterTypeAll(true), 200)).flatMap(new Function() {
      public final ObservableSource<? extends OrganizationsAndPagination> apply(Map<String, String> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return getApiHelper().getOrganizations(query);
      }

      // apply(Object) casts to Map and forwards to the typed apply, since this Function is
      // declared without type arguments.
      @Override
      public Object apply(Object query) {
        return apply((Map) query);
      }
    }).map(FirstOrganizationMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "composeAvailableOrganiza…ns.first().organization }");
    return result;
  }
}
