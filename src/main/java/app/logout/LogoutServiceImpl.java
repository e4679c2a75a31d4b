/*
 * Logs the user out in two layers: logout removes the push-notification token and deletes the
 * access token on the server, then runs logoutOffline. logoutOffline clears the stored access
 * token, resets the workspace subdomain, clears the stored user and cancels all notifications. The
 * offline chain is the fallback for any failure in the online chain, so the local cleanup is
 * attempted whether or not the server calls succeed. Each step starts only after the previous one
 * emits, so the order of the flatMap calls is the order of the side effects.
 */
package app.logout;

import app.accesstoken.AccessTokenRepository;
import app.api.AlratiaApi;
import app.notification.NotificationHelper;
import app.settings.UserRepository;
import app.workspace.WorkspaceDomainHolder;

import com.alratia.feature_pn.access.PnTokenManager;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutServiceImpl implements LogoutService {

    private final AlratiaApi apiHelper;
    private final PnTokenManager pnTokenManager;
    private final AccessTokenRepository accessTokenRepository;
    private final WorkspaceDomainHolder workspaceDomainHolder;
    private final UserRepository userRepository;
    private final NotificationHelper notificationController;

    public LogoutServiceImpl(
            AlratiaApi apiHelper,
            PnTokenManager pnTokenManager,
            AccessTokenRepository accessTokenRepository,
            WorkspaceDomainHolder workspaceDomainHolder,
            UserRepository userRepository,
            NotificationHelper notificationController
    ) {
        // Each check throws at construction if a collaborator is null, naming the parameter in the
        // message.
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(pnTokenManager, "pnTokenManager");
        Intrinsics.checkNotNullParameter(accessTokenRepository, "accessTokenRepository");
        Intrinsics.checkNotNullParameter(workspaceDomainHolder, "workspaceDomainHolder");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(notificationController, "notificationController");
        this.apiHelper = apiHelper;
        this.pnTokenManager = pnTokenManager;
        this.accessTokenRepository = accessTokenRepository;
        this.workspaceDomainHolder = workspaceDomainHolder;
        this.userRepository = userRepository;
        this.notificationController = notificationController;
    }

    /**
     * firstOrError keeps only the first emission. If the online chain completes without emitting,
     * it signals NoSuchElementException, which the error handler also turns into an offline
     * logout. An error from the first logoutOffline reaches the same handler, so the local cleanup
     * then runs a second time.
     */
    @Override
    public Single<Unit> logout() {
        // Any failure on the online steps still ends in an offline logout
        Single<Unit> result = this.pnTokenManager.removePnToken()
                .flatMap(it -> this.apiHelper.deleteAccessToken())
                .firstOrError()
                .flatMap(it -> logoutOffline())
                .onErrorResumeNext(error -> logoutOffline());
        Intrinsics.checkNotNullExpressionValue(result, "pnTokenManager.revokeOnW\u2026able -> logoutOffline() }");
        return result;
    }

    @Override
    public Single<Unit> logoutOffline() {
        // Notifications are cancelled only after clearing the user succeeds. An error in any clear
        // step skips cancelAll and reaches the caller.
        return accessTokenRepository.clear()
                .flatMap(it -> workspaceDomainHolder.resetSubdomain())
                .flatMap(it -> userRepository.clearUser())
                .firstOrError()
                .doOnSuccess(it -> notificationController.cancelAll());
    }

}
