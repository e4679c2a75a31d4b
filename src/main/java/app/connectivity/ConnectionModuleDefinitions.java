/*
 * Fills a Koin module with the connectivity bindings. invoke is the lambda body that module(...)
 * runs with the new module, and it hands that module to defineModule. Two bean definitions are
 * declared, both as singletons: NetworkMonitor, built by ConnectionProviderDefinition, and
 * ConnectionWatcher, built by ConnectionManagerDefinition. The watcher's factory resolves the
 * monitor declared here.
 */
package app.connectivity;

import app.network2.NetworkMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Options;

import org.jetbrains.annotations.NotNull;

final class ConnectionModuleDefinitions extends Lambda implements Function1 {
    public static final ConnectionModuleDefinitions INSTANCE = new ConnectionModuleDefinitions();

    ConnectionModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        defineModule((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }

    // Registers the network monitor and the connection watcher as singletons
    public final void defineModule(@NotNull org.koin.core.module.Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        ConnectionProviderDefinition provider = ConnectionProviderDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitionFactory = org.koin.core.definition.DefinitionFactory.INSTANCE;
        // One Single kind is reused for both definitions, so each type gets one shared instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        // Each definition is keyed by the Kotlin class it produces, which is the type the
        // factories look up with get.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<Object>(null, null, Reflection.getOrCreateKotlinClass(NetworkMonitor.class));
        beanDefinition.setDefinition(provider);
        beanDefinition.setKind(kind);
        // Options(false, false) is passed for both declarations, the same two flags given to
        // module(...) in ConnectionModule.
        receiver.declareDefinition(beanDefinition, new Options(false, false));
        ConnectionManagerDefinition provider2 = ConnectionManagerDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<Object>(null, null, Reflection.getOrCreateKotlinClass(ConnectionWatcher.class));
        beanDefinition2.setDefinition(provider2);
        beanDefinition2.setKind(kind);
        receiver.declareDefinition(beanDefinition2, new Options(false, false));
    }
}
