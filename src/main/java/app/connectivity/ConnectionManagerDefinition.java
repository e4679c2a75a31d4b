/*
 * Koin factory for ConnectionWatcher. It receives the resolving scope, pulls a Context and a
 * NetworkMonitor out of it, and passes both to the watcher's constructor.
 * ConnectionModuleDefinitions registers it under the Single kind.
 */
package app.connectivity;

import android.content.Context;

import app.network2.NetworkMonitor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

final class ConnectionManagerDefinition extends Lambda<ConnectionWatcher> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConnectionWatcher> {
    public static final ConnectionManagerDefinition INSTANCE = new ConnectionManagerDefinition();

    ConnectionManagerDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final ConnectionWatcher invoke(@NotNull org.koin.core.scope.Scope receiver, @NotNull org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so they match the plain type bindings.
        // The NetworkMonitor one is declared by ConnectionProviderDefinition.
        return new ConnectionWatcher((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (NetworkMonitor) receiver.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null)
        );
    }
}
