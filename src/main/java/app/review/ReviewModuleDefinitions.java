/*
 * Koin module body for reviews. defineModule declares ReviewService as a single definition backed
 * by ReviewServiceDefinition; it is not created at start and may not override another
 * ReviewService declaration. Koin calls invoke with the Module under construction, and the service
 * itself is built only when first requested.
 */
package app.review;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class ReviewModuleDefinitions extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReviewModuleDefinitions INSTANCE = new ReviewModuleDefinitions();

    ReviewModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }

    public final void defineModule(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ReviewServiceDefinition reviewServiceDefinition = ReviewServiceDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ReviewService.class));
        beanDefinition.setDefinition(reviewServiceDefinition);
        beanDefinition.setKind(kind);
        // ReviewServiceDefinition resolves the network singletons, so the network module must be
        // loaded alongside this one for the service to resolve.
        module.declareDefinition(beanDefinition, new Options(false, false));
    }
}
