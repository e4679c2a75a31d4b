/*
 * Tells whether the link's subdomain differs from the one currently in the handler's subdomain
 * holder. The holder is read on every call, so the result reflects any switch made in the
 * meantime.
 */
package app.auth.sso;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubDomainChangedCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final OrganizationLinkHandler organizationLinkHandler;
    final String subdomain;

    SubDomainChangedCheck(OrganizationLinkHandler organizationLinkHandler, String subdomain) {
        super(0);
        this.organizationLinkHandler = organizationLinkHandler;
        this.subdomain = subdomain;
    }

    public final boolean isSubDomainChanged() {
        boolean changed;
        // areEqual treats two nulls as equal, so a null held subdomain counts as changed only when
        // the captured subdomain is non-null.
        if (!Intrinsics.areEqual(this.organizationLinkHandler.getSubDomainHolder().getSubdomain(),
                this.subdomain)) {
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public Boolean invoke() {
        return isSubDomainChanged();
    }
}
