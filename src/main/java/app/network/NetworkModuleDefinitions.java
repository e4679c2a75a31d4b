/*
 * Koin module body for the network layer. When the module is built, invoke receives the Module,
 * and defineModule declares three singleton definitions: RetrofitProvider, HttpClientFactory and
 * ConverterFactoryProvider. Each definition pairs the class with its matching definition lambda,
 * whose invoke Koin calls later to create the instance. Dependencies between them are resolved
 * only when an instance is requested, so the order of declaration does not matter.
 */
package app.network;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class NetworkModuleDefinitions extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NetworkModuleDefinitions INSTANCE = new NetworkModuleDefinitions();

    NetworkModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The Koin DSL passes in the Module being built; returning Unit satisfies Function1.
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }

    public final void defineModule(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        RetrofitProviderDefinition retrofitProviderDefinition = RetrofitProviderDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        // The same Single kind is used for all three declarations, so Koin keeps one instance of
        // each type per container.
        Kind kind = Kind.Single;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RetrofitProvider.class));
        beanDefinition.setDefinition(retrofitProviderDefinition);
        beanDefinition.setKind(kind);
        // Options(false, false) means the definition is not created at start and may not override
        // an existing declaration for the same type.
        module.declareDefinition(beanDefinition, new Options(false, false));
        HttpClientFactoryDefinition httpClientFactoryDefinition = HttpClientFactoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(HttpClientFactory.class));
        beanDefinition2.setDefinition(httpClientFactoryDefinition);
        beanDefinition2.setKind(kind);
        module.declareDefinition(beanDefinition2, new Options(false, false));
        ConverterProviderDefinition converterProviderDefinition = ConverterProviderDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConverterFactoryProvider.class));
        beanDefinition3.setDefinition(converterProviderDefinition);
        beanDefinition3.setKind(kind);
        module.declareDefinition(beanDefinition3, new Options(false, false));
    }
}
