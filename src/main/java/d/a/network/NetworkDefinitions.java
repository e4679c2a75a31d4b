/*
 * Fills the networking module with five bindings, each pairing a result type with one of the
 * factory objects in this package. UserAgentInterceptor, DefaultInterceptorProvider,
 * AuthInterceptorProvider and AuthHeaderProvider use the Single kind, so Koin builds each once and
 * shares it. OrganizationHeaderInterceptor uses the Factory kind, so every lookup builds a new
 * one. No declaration has a qualifier, so each is found by its type alone.
 */
package d.a.network;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NetworkDefinitions extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NetworkDefinitions INSTANCE = new NetworkDefinitions();

    NetworkDefinitions() {
        super(1);
    }

    public final void defineDependencies(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        UserAgentDefinition userAgent = UserAgentDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory options = org.koin.core.definition.DefinitionFactory.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        // The two null arguments leave the qualifier and scope unset, making this the unnamed
        // binding for the type.
        org.koin.core.definition.BeanDefinition userAgentDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserAgentInterceptor.class));
        userAgentDefinition.setDefinition(userAgent);
        userAgentDefinition.setKind(kind);
        module.declareDefinition(userAgentDefinition, new org.koin.core.definition.Options(false, false));

        // Reuses the Single kind chosen above, so the provider and its interceptor decisions are
        // made once per container.
        DefaultInterceptorsDefinition defaultInterceptors = DefaultInterceptorsDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition defaultInterceptorsDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DefaultInterceptorProvider.class));
        defaultInterceptorsDefinition.setDefinition(defaultInterceptors);
        defaultInterceptorsDefinition.setKind(kind);
        module.declareDefinition(defaultInterceptorsDefinition, new org.koin.core.definition.Options(false, false));

        AuthInterceptorDefinition authInterceptor = AuthInterceptorDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition authInterceptorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuthInterceptorProvider.class));
        authInterceptorDefinition.setDefinition(authInterceptor);
        authInterceptorDefinition.setKind(kind);
        module.declareDefinition(authInterceptorDefinition, new org.koin.core.definition.Options(false, false));

        SessionDefinition session = SessionDefinition.INSTANCE;
        // AuthHeaderProvider is built by SessionDefinition from the base config. Its
        // getInterceptors is what the mailer client in d.a.di appends after the defaults.
        org.koin.core.definition.BeanDefinition sessionDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuthHeaderProvider.class));
        sessionDefinition.setDefinition(session);
        sessionDefinition.setKind(kind);
        module.declareDefinition(sessionDefinition, new org.koin.core.definition.Options(false, false));

        OrganizationDefinition organization = OrganizationDefinition.INSTANCE;
        // With the Factory kind, every lookup invokes OrganizationDefinition again. Each resulting
        // interceptor still reads the subdomain at request time.
        org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition organizationDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OrganizationHeaderInterceptor.class));
        organizationDefinition.setDefinition(organization);
        organizationDefinition.setKind(factory);
        module.declareDefinition(organizationDefinition, new org.koin.core.definition.Options(false, false));
    }

    @Override
    public Object invoke(Object obj) {
        defineDependencies((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }
}
