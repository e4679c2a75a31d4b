/*
 * Fills a Koin module with one definition: SignatureApi, kind Single, produced by
 * SignatureApiDefinition. ModuleKt.module passes the new module to invoke, which casts it and
 * delegates to define, where the BeanDefinition is built and declared.
 */
package app.signature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class SignatureModuleConfig extends Lambda implements Function1 {
    public static final SignatureModuleConfig INSTANCE = new SignatureModuleConfig();

    SignatureModuleConfig() {
        super(1);
    }

    public final void define(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SignatureApiDefinition definition = SignatureApiDefinition.INSTANCE;
        DefinitionFactory qualifier = DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        // Registers SignatureApi as a single instance built by SignatureApiDefinition
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SignatureApi.class));
        // The factory and kind have to be set before declareDefinition, so that the module records
        // a complete definition.
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind);
        module.declareDefinition(beanDefinition, new Options(false, false));
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Module fails here with a ClassCastException, before
        // anything is registered.
        define((org.koin.core.module.Module) p1);
        // Unit.INSTANCE is the Object result a Kotlin Function1 returning Unit must give back.
        return Unit.INSTANCE;
    }
}
