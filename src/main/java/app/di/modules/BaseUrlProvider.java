package app.di.modules;

import app.model.Nameable;
import app.workspace.WorkspaceDomainHolder;

import i.c0.d.a0;

/**
 * Exposes the workspace subdomain as a Nameable name.
 */
final class BaseUrlProvider implements Nameable {
    @Override
    public final String getName() {
        // Fetched on each call, so the name tracks the holder's current subdomain rather than one
        // taken at construction.
        Object domainHolder = this.scope.f(a0.b(WorkspaceDomainHolder.class), null, null);
        return ((WorkspaceDomainHolder)domainHolder).getSubdomain();
    }

    BaseUrlProvider(l.b.c.m.a scope) {
        this.scope = scope;
    }

    final l.b.c.m.a scope;
}
