package app.settings;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.e.BeanDefinition;
import l.b.c.e.Definitions;
import l.b.c.e.Kind;
import l.b.c.e.Options;
import l.b.c.i.Module;

/**
 * Stateless, so the single INSTANCE can be reused each time the module is configured.
 */
final class UserModuleConfig extends Lambda implements Function1 {
    public static final UserModuleConfig INSTANCE = new UserModuleConfig();

    UserModuleConfig() {
        super(1);
    }

    // Registers UserRepository as a single instance built by UserRepositoryFactory
    public final void configure(Module receiver) {
        Intrinsics.e(receiver, "$receiver");
        UserRepositoryFactory factory = UserRepositoryFactory.INSTANCE;
        Definitions definitions = Definitions.a;
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.b(UserRepository.class));
        beanDefinition.n(factory);
        beanDefinition.o(kind);
        receiver.a(beanDefinition, new Options(false, false));
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Module; anything else throws ClassCastException here.
        configure((Module) o);
        return Unit.a;
    }
}
