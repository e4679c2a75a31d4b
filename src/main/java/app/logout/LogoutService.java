package app.logout;

import f.b.f_2;

import i.Unit;

/**
 * Logout - clears access and PN tokens, drops notifications and skips exceptions
 */
public interface LogoutService {
    f_2<Unit> logout();

    /**
     * Clears only local session state and makes no server calls.
     */
    f_2<Unit> logoutOffline();
}
