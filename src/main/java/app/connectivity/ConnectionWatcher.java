/*
 * Turns network state updates into toasts. observeConnectionState subscribes a handler to the
 * NetworkMonitor, and the handler compares each incoming NetworkState with the last one stored in
 * the shared state field. A toast appears only on a switch between connected and disconnected, and
 * the first state received never shows one. The handler stores every incoming state, so the next
 * comparison is always against the latest value.
 */
package app.connectivity;

import android.content.Context;

import app.network2.NetworkMonitor;
import app.network2.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConnectionWatcher {

    @NotNull
    private final Context context;

    @NotNull
    private final NetworkMonitor provider;

    /**
     * Last state a handler has seen. It stays null until the first update arrives, which is what
     * keeps that first update silent.
     */
    @Nullable
    private NetworkState state;

    public ConnectionWatcher(@NotNull Context context, @NotNull NetworkMonitor provider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.context = context;
        this.provider = provider;
    }

    // Shows a toast only when the connection state actually changes
    public final void observeConnectionState() {
        final class IncomeStateHandler extends Lambda implements Function1 {
            IncomeStateHandler() {
                super(1);
            }

            public final void onIncomeState(@NotNull NetworkState incomeState) {
                Intrinsics.checkNotNullParameter(incomeState, "incomeState");
                // Reads the outer field, so every handler registered by repeated
                // observeConnectionState calls compares against, and updates, this one value.
                NetworkState networkState = state;
                if (networkState instanceof NetworkState.Connected) {
                    if (incomeState instanceof NetworkState.Connected) {
                        timber.log.Timber.d("current and income states are connected - do nothing");
                    } else if (incomeState instanceof NetworkState.Disconnected) {
                        ConnectionNotifier.INSTANCE.showDisconnectedToast(context);
                    }
                } else if (networkState instanceof NetworkState.Disconnected) {
                    if (incomeState instanceof NetworkState.Connected) {
                        ConnectionNotifier.INSTANCE.showConnectedToast(context);
                    } else if (incomeState instanceof NetworkState.Disconnected) {
                        timber.log.Timber.d("current and income states are disconnected - do nothing");
                    }
                } else if (networkState == null) {
                    if (incomeState instanceof NetworkState.Connected) {
                        timber.log.Timber.d("initial state connected - do nothing");
                    } else {
                        boolean isDisconnected = incomeState instanceof NetworkState.Disconnected;
                    }
                }
                // Stored after the comparison on every branch, including unchanged states. For
                // example, the sequence connected, connected, disconnected shows exactly one
                // toast.
                state = incomeState;
            }

            @Override
            public Object invoke(Object obj) {
                onIncomeState((NetworkState) obj);
                return Unit.INSTANCE;
            }
        }
        this.provider.observe(new IncomeStateHandler());
    }
}
