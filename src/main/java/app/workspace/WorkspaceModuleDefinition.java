/*
 * Supplies the body of the workspace Koin module: invoking it with a Module registers two
 * singletons. The organization id provider is served by SubdomainRepository. The container builds
 * it on first request from the registered WorkspaceDomainHolder and the API helper bound under a
 * name. The domain holder itself is built from the Context. Because both are singletons, the
 * repository and every other caller of the holder share one holder instance, and all callers of
 * the provider share one in-memory subdomain cache.
 */
package app.workspace;

import android.content.Context;

import app.api.AlratiaApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class WorkspaceModuleDefinition extends Lambda implements Function1 {
    public static final WorkspaceModuleDefinition instance = new WorkspaceModuleDefinition();

    WorkspaceModuleDefinition() {
        super(1);
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SubdomainRepositoryFactory subdomainRepositoryFactory = SubdomainRepositoryFactory.instance;
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        // The same Kind.Single value is reused for the second definition, so each of the two
        // objects is created at most once per container.
        Kind kind = Kind.Single;
        // Registered only under the WorkspaceOrgIdProvider type, so a lookup by
        // SubdomainRepository's own class finds nothing here.
        BeanDefinition providerDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WorkspaceOrgIdProvider.class));
        providerDefinition.setDefinition(subdomainRepositoryFactory);
        providerDefinition.setKind(kind);
        module.declareDefinition(providerDefinition, new Options(false, false));
        DomainHolderFactory domainHolderFactory = DomainHolderFactory.instance;
        BeanDefinition holderDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class));
        holderDefinition.setDefinition(domainHolderFactory);
        holderDefinition.setKind(kind);
        module.declareDefinition(holderDefinition, new Options(false, false));
    }

    @Override
    public Object invoke(Object obj) {
        // Forwards the untyped lambda call to defineModule and returns Unit, as a Kotlin lambda
        // must.
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }

    static final class SubdomainRepositoryFactory extends Lambda<WorkspaceOrgIdProvider>
            implements Function2<Scope, DefinitionParameters, WorkspaceOrgIdProvider> {
        public static final SubdomainRepositoryFactory instance = new SubdomainRepositoryFactory();

        SubdomainRepositoryFactory() {
            super(2);
        }

        @Override
        public final WorkspaceOrgIdProvider invoke(Scope scope, DefinitionParameters parameters) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // The API helper must be registered under the qualifier flows_screen_api_helper; an
            // unqualified helper does not satisfy this lookup.
            return new SubdomainRepository(
                    (WorkspaceDomainHolder) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null),
                    (AlratiaApi) scope.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), QualifierKt.named("flows_screen_api_helper"), null));
        }
    }

    static final class DomainHolderFactory extends Lambda<WorkspaceDomainHolder>
            implements Function2<Scope, DefinitionParameters, WorkspaceDomainHolder> {
        public static final DomainHolderFactory instance = new DomainHolderFactory();

        DomainHolderFactory() {
            super(2);
        }

        @Override
        public final WorkspaceDomainHolder invoke(Scope scope, DefinitionParameters parameters) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // Needs a Context definition in the container, which the preferences file is then
            // opened from.
            return new WorkspaceDomainHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }
    }
}
