/*
 * Computes workspace URL values from the scope on demand. The title is the URL that the base
 * config builds for the current subdomain, and the description is the config's domain.
 */
package app.di.modules;

import app.config.BaseConfig;
import app.model.Described;
import app.workspace.WorkspaceDomainHolder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class UrlProvider implements Described {
    @Override
    public String getTitle() {
        // Both lookups run on each call, so a subdomain change shows up in the next title.
        Object domainHolder = this.scope.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null);
        String subdomain = ((WorkspaceDomainHolder)domainHolder).getSubdomain();
        Object config = this.scope.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null);
        String url = ((BaseConfig)config).buildSubdomainUrl(subdomain);
        // Throws if the config returns null, so the title is never null.
        Intrinsics.checkNotNullExpressionValue(url, "url");
        return url;
    }

    @Override
    public String getDescription() {
        Object config = this.scope.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null);
        return ((BaseConfig)config).getDomain();
    }

    UrlProvider(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    final org.koin.core.scope.Scope scope;
}
