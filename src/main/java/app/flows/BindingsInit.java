/*
 * Registers the FlowsRepository binding in a Koin module. invoke receives the module being built,
 * and defineBindings declares one definition whose instances come from RepositoryDefinition.
 */
package app.flows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.module.Module;

final class BindingsInit extends Lambda implements Function1 {

    public static final BindingsInit INSTANCE = new BindingsInit();

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Module, so any other type fails here with ClassCastException.
        // Unit is returned because the function must return a value.
        this.defineBindings((Module) obj);
        return Unit.INSTANCE;
    }

    public final void defineBindings(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        RepositoryDefinition _repository = RepositoryDefinition.INSTANCE;
        DefinitionFactory root = DefinitionFactory.INSTANCE;
        // Kind.Single makes Koin keep one shared instance. The definition is keyed by the
        // FlowsRepository interface, not by the implementation class.
        Kind kind = Kind.Single;
        BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FlowsRepository.class));
        definition.setDefinition(_repository);
        definition.setKind(kind);
        module.declareDefinition(definition, new Options(false, false));
    }

    BindingsInit() {
        super(1);
    }
}
