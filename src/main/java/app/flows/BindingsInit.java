package app.flows;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.e.BeanDefinition;
import l.b.c.e.Kind;
import l.b.c.e.Options;
import l.b.c.e.c_2;
import l.b.c.i.Module;

/**
 * Module setup passed as a one-argument function. It registers the FlowsRepository binding on the
 * module it receives.
 */
final class BindingsInit extends Lambda implements Function1 {

    public static final BindingsInit INSTANCE = new BindingsInit();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Module. Anything else throws ClassCastException.
        this.defineBindings((Module) obj);
        return Unit.INSTANCE;
    }

    public final void defineBindings(Module module) {
        Intrinsics.e(module, "$receiver");
        RepositoryDefinition _repository = RepositoryDefinition.INSTANCE;
        c_2 root = c_2.a;
        // Kind.Single keeps one FlowsRepository instance, built by RepositoryDefinition.
        Kind kind = Kind.Single;
        BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.b(FlowsRepository.class));
        definition.setDefinition(_repository);
        definition.setKind(kind);
        module.a(definition, new Options(false, false));
    }

    BindingsInit() {
        // The arity of 1 matches the one-argument invoke.
        super(1);
    }
}
