package app.connectivity;

import app.network2.NetworkMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import l.b.c.e.e_2;

import org.jetbrains.annotations.NotNull;

final class ConnectionModuleDefinitions extends Lambda implements Function1 {
    public static final ConnectionModuleDefinitions INSTANCE = new ConnectionModuleDefinitions();

    ConnectionModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The container calls this as a one-argument function, and the cast expects the module
        // itself.
        defineModule((l.b.c.i.a) obj);
        return Unit.INSTANCE;
    }

    // Registers the network monitor and the connection watcher as singletons
    public final void defineModule(@NotNull l.b.c.i.a receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        ConnectionProviderDefinition provider = ConnectionProviderDefinition.INSTANCE;
        l.b.c.e.c_2 definitionFactory = l.b.c.e.c_2.a;
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Single;
        // Each definition is keyed by its Kotlin class. ConnectionWatcher's factory looks up
        // NetworkMonitor by that same class.
        l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<Object>(null, null, Reflection.getOrCreateKotlinClass(NetworkMonitor.class));
        beanDefinition.n(provider);
        beanDefinition.o(kind);
        receiver.a(beanDefinition, new e_2(false, false));
        // Both definitions reuse the Single kind set above.
        ConnectionManagerDefinition provider2 = ConnectionManagerDefinition.INSTANCE;
        l.b.c.e.b_2 beanDefinition2 = new l.b.c.e.b_2<Object>(null, null, Reflection.getOrCreateKotlinClass(ConnectionWatcher.class));
        beanDefinition2.n(provider2);
        beanDefinition2.o(kind);
        receiver.a(beanDefinition2, new e_2(false, false));
    }
}
