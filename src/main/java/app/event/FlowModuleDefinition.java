/*
 * Koin module-building function that declares how FlowEventBus is created. invoke is the entry
 * point the module builder calls, and it delegates to defineModule. defineModule attaches
 * FlowBusFactory to a bean definition keyed by the FlowEventBus class and adds that definition to
 * the module.
 */
package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class FlowModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final FlowModuleDefinition INSTANCE = new FlowModuleDefinition();

    FlowModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    // Registers FlowEventBus as a single instance
    public final void defineModule(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        FlowBusFactory factory = FlowBusFactory.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        // The definition is looked up by the Kotlin class of FlowEventBus, so code injects the bus
        // by that type.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FlowEventBus.class));
        // FlowBusFactory builds a new bus on each call; Kind.Single is what makes Koin keep and
        // reuse the first one.
        definition.setDefinition(factory);
        definition.setKind(kind);
        module.declareDefinition(definition, new Options(false, false));
    }
}
