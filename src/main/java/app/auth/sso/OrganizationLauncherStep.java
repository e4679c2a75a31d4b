/*
 * Final step of the subdomain switch. It receives the organizations the API returned for the
 * requested subdomain and either fails or asks the handler's organization launcher to switch to
 * that subdomain, returning the launcher's Observable.
 */
package app.auth.sso;

import com.alratia.apiairslate.models.entities.organizations.AvailableOrganization;

import app.core.deeplink.UnavailableOrganizationForCurrentUser;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class OrganizationLauncherStep<T, R> implements Function<List<AvailableOrganization>, ObservableSource<? extends Unit>> {
    final SubDomainSwitchAction switchAction;

    OrganizationLauncherStep(SubDomainSwitchAction switchAction) {
        this.switchAction = switchAction;
    }

    public final ObservableSource<? extends Unit> apply(List<AvailableOrganization> organizations) {
        Intrinsics.checkNotNullParameter(organizations, "organizations");
        Observable result;
        // An empty result means the query for this subdomain found no organization for the current
        // user, so the stream errors with UnavailableOrganizationForCurrentUser instead of
        // switching.
        if (organizations.isEmpty()) {
            result = Observable.error(new UnavailableOrganizationForCurrentUser());
            Intrinsics.checkNotNullExpressionValue(result, "Observable.error(Unavail\u2026nizationForCurrentUser())");
        } else {
            // Any non-empty list triggers the switch; only emptiness is checked, never the list
            // contents.
            result = this.switchAction.organizationLinkHandler.getOrganizationLauncher().switchOrganization(this.switchAction.subdomain);
        }

        return result;
    }
}
