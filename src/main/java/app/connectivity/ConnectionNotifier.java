/*
 * Stateless singleton that shows a long-duration custom toast for a restored or a lost connection.
 * The message resource id comes from ConnectionMessageIds. ConnectionWatcher calls it only when
 * the state switches between connected and disconnected.
 */
package app.connectivity;

import android.content.Context;

import com.alratia.utils_android.ext.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConnectionNotifier {

    public static final ConnectionNotifier INSTANCE = new ConnectionNotifier();

    private ConnectionNotifier() {
    }

    public final void showConnectedToast(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContextExtKt.showToastCustom(context, ConnectionMessageIds.connectedMessageId, android.widget.Toast.LENGTH_LONG);
    }

    public final void showDisconnectedToast(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContextExtKt.showToastCustom(context, ConnectionMessageIds.disconnectedMessageId, android.widget.Toast.LENGTH_LONG);
    }
}
