/*
 * FlowsModule passes this singleton to Koin's module builder, which calls invoke with the module.
 * invoke then calls define, which registers a definition for the FlowRepository class backed by
 * FlowsViewModelFactory.
 */
package app.flows3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Flows Screen Module definition: declares FlowRepository as a factory.
 */
final class FlowsModuleDefinition extends Lambda implements Function1 {
    public static final FlowsModuleDefinition INSTANCE = new FlowsModuleDefinition();

    FlowsModuleDefinition() {
        super(1);
    }

    /**
     * The definition and kind are set before declareDefinition, so the module receives a complete
     * entry. Kind.Factory makes Koin create a new instance on each request.
     */
    public final void define(org.koin.core.module.Module module) {
        FlowsViewModelFactory factory = FlowsViewModelFactory.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FlowRepository.class));
        definition.setDefinition(factory);
        definition.setKind(kind);
        module.declareDefinition(definition, new org.koin.core.definition.Options(false, false));
    }

    /**
     * Casts the argument to Module, so any other argument throws; returns Unit as a Kotlin
     * function must.
     */
    @Override
    public Object invoke(Object o) {
        define((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
