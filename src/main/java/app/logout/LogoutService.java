package app.logout;

import io.reactivex.Single;

import kotlin.Unit;

/**
 * Logout - clears access and PN tokens, drops notifications and skips exceptions
 */
public interface LogoutService {
    Single<Unit> logout();

    /**
     * Clears only local session state and makes no server calls.
     */
    Single<Unit> logoutOffline();
}
