/*
 * Turns a logged-in flag into a Unit signal and fails with UserNotLoggedIn when the flag is false.
 * OrganizationLinkHandler uses the shared instance as a map step, so a logged-out user errors the
 * whole deep-link stream.
 */
package app.auth.sso;

import app.core.deeplink.UserNotLoggedIn;
import app.rx.extensions.RxExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class LoginRequiredCheck<T, R> implements Function {
    public static final LoginRequiredCheck INSTANCE = new LoginRequiredCheck();

    LoginRequiredCheck() {
    }

    /**
     * Throws for false. For true it returns normally, and apply then emits Unit.
     */
    public final void checkLoggedIn(Boolean loggedIn)
            throws UserNotLoggedIn {
        Intrinsics.checkNotNullParameter(loggedIn, "loggedIn");
        if (!loggedIn) {
            throw new UserNotLoggedIn();
        } else {
            RxExtensionsKt.fromValue(Unit.INSTANCE);
        }
    }

    @Override
    public Object apply(Object o) throws UserNotLoggedIn {
        checkLoggedIn((Boolean) o);
        return Unit.INSTANCE;
    }
}
