/*
 * Koin definition function that builds a FlowEventBus. The scope and parameters are checked for
 * null but otherwise unused, so every call returns a new bus. Any sharing of one bus depends on
 * how the module registers this factory.
 */
package app.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FlowBusFactory extends Lambda<FlowEventBus> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FlowEventBus> {
    public static final FlowBusFactory INSTANCE = new FlowBusFactory();

    FlowBusFactory() {
        super(2);
    }

    @Override
    public final FlowEventBus invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new FlowEventBus();
    }
}
