/*
 * Tracks whether any network is usable and reports changes to a single listener as Connected or
 * Disconnected. observe stores the listener, registers a system callback with a default
 * NetworkRequest, and reports the current state at once. The callback's onAvailable and onLost
 * post to a main-looper handler, so the list of network names is only changed on the main thread.
 * The first name added reports Connected, and the list emptying reports Disconnected.
 */
package app.network2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class NetworkMonitor {
    private final Context context;

    /**
     * Names of networks seen as available and not yet removed; it can hold duplicates when a
     * network returns before its delayed removal runs.
     */
    private final List<String> networkNames;

    private Handler handler;

    private Function1<? super NetworkState, Unit> onChangeListener;

    private final ConnectivityManager connectivityManager;

    private final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkMonitor(Context context) {
        this.context = context;
        this.networkNames = new ArrayList();
        this.handler = new Handler(this.context.getMainLooper());
        // May be null; then no callback is registered and the network always counts as
        // unavailable.
        this.connectivityManager = ContextCompat.getSystemService(this.context, ConnectivityManager.class);
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // The add and the size check run together on the main looper, which alone reads and
                // changes the list.
                if (handler != null) {
                    handler.post(() -> {
                        networkNames.add(network.toString());
                        // Report connected only for the first available network.
                        if (networkNames.size() == 1) {
                            Function1<? super NetworkState, Unit> listener = onChangeListener;
                            if (listener != null) {
                                listener.invoke(NetworkState.Connected.INSTANCE);
                            }
                        }
                    });
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                if (handler != null) {
                    // Drop the network after a delay; report disconnected once none are left.
                    handler.postDelayed(() -> {
                        // Example: network X is lost and returns within two seconds. onAvailable
                        // adds X again, giving [X, X] with no event, and this removal leaves [X],
                        // which is not empty, so no Disconnected is sent.
                        networkNames.remove(network.toString());
                        if (networkNames.isEmpty()) {
                            Function1<? super NetworkState, Unit> listener = onChangeListener;
                            if (listener != null) {
                                listener.invoke(NetworkState.Disconnected.INSTANCE);
                            }
                        }
                    }, 2000L);
                }
            }
        };
    }

    @SuppressLint({"MissingPermission"})
    private final boolean isNetworkAvailable() {
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // Available only when an active network exists and is both available and connected.
        if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    @SuppressLint({"MissingPermission"})
    public void observe(Function1<? super NetworkState, Unit> onChange) {
        this.onChangeListener = onChange;
        // Replaces the constructor's handler with a new one on the same main looper before
        // registering, so callback posts go through it.
        this.handler = new Handler(context.getMainLooper());
        if (this.connectivityManager != null) {
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.networkCallback);
        }
        // Sent synchronously on the caller's thread after registration, so the listener may also
        // get a Connected from the first onAvailable post.
        onChange.invoke(isNetworkAvailable() ? NetworkState.Connected.Connected.INSTANCE: NetworkState.Disconnected.Disconnected.INSTANCE);
    }


}
