package app.di.modules;

import app.config.BaseConfig;
import app.model.Described;
import app.workspace.WorkspaceDomainHolder;

import i.c0.d.a0;
import i.c0.d.k_2;

/**
 * The title is the workspace URL built from the current subdomain; the description is the
 * configured domain.
 */
public final class UrlProvider implements Described {
    @Override
    public String getTitle() {
        // Holder and config are fetched on each call, so the title follows subdomain changes made
        // after construction.
        Object domainHolder = this.scope.f(a0.b(WorkspaceDomainHolder.class), null, null);
        String subdomain = ((WorkspaceDomainHolder)domainHolder).getSubdomain();
        Object config = this.scope.f(a0.b(BaseConfig.class), null, null);
        String url = ((BaseConfig)config).buildSubdomainUrl(subdomain);
        k_2.d(url, "url");
        return url;
    }

    @Override
    public String getDescription() {
        Object config = this.scope.f(a0.b(BaseConfig.class), null, null);
        return ((BaseConfig)config).getDomain();
    }

    UrlProvider(l.b.c.m.a scope) {
        this.scope = scope;
    }

    final l.b.c.m.a scope;
}
