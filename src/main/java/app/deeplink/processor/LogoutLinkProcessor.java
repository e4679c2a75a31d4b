/*
 * Turns a logout deep link into a BackAction: processLink ignores the uri, runs the logout
 * service, maps its Unit result to BackAction and converts the result to an Observable so it
 * matches the other link processors.
 */
package app.deeplink.processor;

import android.net.Uri;

import app.logout.LogoutService;
import app.deeplink.FlowAction;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutLinkProcessor {

    private final LogoutService logoutManager;

    public LogoutLinkProcessor(LogoutService logoutManager) {
        Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");
        this.logoutManager = logoutManager;
    }

    public Observable<FlowAction.BackAction> processLink(Uri uri) {
        Observable<FlowAction.BackAction> result = logoutManager.logout()
                .map(UnitToCustomLogout.INSTANCE).toObservable();

        Intrinsics.checkNotNullExpressionValue(result, "logoutManager.logout()\n \u2026cessResult.CustomLogout }");
        return result;
    }
}
