/*
 * Koin factory for NetworkMonitor. It resolves the Context from the scope it is invoked with and
 * passes it to the monitor's constructor. ConnectionModuleDefinitions registers it as a singleton,
 * and ConnectionManagerDefinition later resolves that monitor for the watcher.
 */
package app.connectivity;

import android.content.Context;

import app.network2.NetworkMonitor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

final class ConnectionProviderDefinition extends Lambda<NetworkMonitor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NetworkMonitor> {
    public static final ConnectionProviderDefinition INSTANCE = new ConnectionProviderDefinition();

    ConnectionProviderDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final NetworkMonitor invoke(@NotNull org.koin.core.scope.Scope receiver, @NotNull org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NetworkMonitor((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
