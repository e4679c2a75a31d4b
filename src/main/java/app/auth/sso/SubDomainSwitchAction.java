/*
 * Builds the stream that switches to the link's subdomain. It wraps an organization query for that
 * subdomain, fetches the matching organizations through OrganizationsQueryMapper, and then lets
 * OrganizationLauncherStep either fail on an empty result or perform the switch. Each invoke
 * builds a new stream.
 */
package app.auth.sso;

import app.organization.local.FilterType;
import app.organization.local.OrganizationQueryKt;
import app.rx.extensions.RxExtensionsKt;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SubDomainSwitchAction extends Lambda<Observable<Unit>> implements Function0<Observable<Unit>> {
    final OrganizationLinkHandler organizationLinkHandler;
    final String subdomain;

    SubDomainSwitchAction(OrganizationLinkHandler organizationLinkHandler, String subdomain) {
        super(0);
        this.organizationLinkHandler = organizationLinkHandler;
        this.subdomain = subdomain;
    }

    @Override
    public final Observable<Unit> invoke() {
        // Both flatMap steps keep a reference to this action and read the handler and subdomain
        // through it.
        Observable<Unit> result = RxExtensionsKt.fromValue(
                OrganizationQueryKt.buildQuery(this.subdomain, new FilterType.FilterTypeAll(true), 200)
        )
                .flatMap(new OrganizationsQueryMapper(this))
                .flatMap(new OrganizationLauncherStep(this));
        Intrinsics.checkNotNullExpressionValue(result, "composeAvailableOrganiza\u2026  }\n                    }");
        return result;
    }
}
