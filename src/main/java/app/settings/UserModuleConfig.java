/*
 * Kotlin one-argument lambda object that Koin runs against a fresh Module to fill in its
 * declarations; invoke casts the argument to Module and delegates to configure, then returns Unit
 * as a Kotlin lambda must.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class UserModuleConfig extends Lambda implements Function1 {
    public static final UserModuleConfig INSTANCE = new UserModuleConfig();

    UserModuleConfig() {
        super(1);
    }

    // Registers UserRepository as a single instance built by UserRepositoryFactory
    public final void configure(Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        UserRepositoryFactory factory = UserRepositoryFactory.INSTANCE;
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        // The bean is keyed only by the UserRepository type with no qualifier, so lookups by that
        // type resolve to it; kind Single makes Koin run the factory once and reuse the result.
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserRepository.class));
        beanDefinition.setDefinition(factory);
        beanDefinition.setKind(kind);
        receiver.declareDefinition(beanDefinition, new Options(false, false));
    }

    @Override
    public Object invoke(Object o) {
        configure((Module) o);
        return Unit.INSTANCE;
    }
}
