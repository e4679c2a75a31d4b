/*
 * Supplies the workspace subdomain as a name. It fetches the WorkspaceDomainHolder from the scope
 * on every call, so a changed subdomain is seen without recreating this single.
 */
package app.di.modules;

import app.model.Nameable;
import app.workspace.WorkspaceDomainHolder;

import kotlin.jvm.internal.Reflection;

final class BaseUrlProvider implements Nameable {
    @Override
    public final String getName() {
        Object domainHolder = this.scope.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null);
        return ((WorkspaceDomainHolder)domainHolder).getSubdomain();
    }

    BaseUrlProvider(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    final org.koin.core.scope.Scope scope;
}
