/*
 * Turns the login service's stream of login states into a stream of booleans saying whether a
 * session is active. Implementers supply two services. The helper reads states from
 * getLoginPresenter and, for some logged-on states, runs a logout through getSignUpPresenter
 * before it answers. DefaultImpls.isLoggedIn only forwards to that helper.
 */
package app.login;

import app.logout.LogoutService;
import app.login2.LoggedOnScopeKt;
import app.login2.LoggedOnState;
import app.login2.LoginService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface AuthStateSource {
    @NotNull
    LogoutService getSignUpPresenter();

    @NotNull
    LoginService getLoginPresenter();

    public static final class AuthStateHelper {
        @NotNull
        public static Observable<Boolean> checkSessionRequired(@NotNull AuthStateSource $this) {
            // flatMap merges the inner streams, so the answer for a state that triggers a logout
            // can arrive after the answers for later states.
            Observable<Boolean> flatMap = $this.getLoginPresenter().getState().flatMap(new Function<LoggedOnState, ObservableSource<? extends Boolean>>() {
                @Override
                public final ObservableSource<? extends Boolean> apply(LoggedOnState loginState) {
                    Intrinsics.checkNotNullParameter(loginState, "loginState");
                    Boolean result;
                    if (loginState instanceof LoggedOnState.LoggedOff) {
                        result = Boolean.FALSE;
                    } else {
                        if (!(loginState instanceof LoggedOnState.LoggedOn)) {
                            // Any state other than LoggedOff or LoggedOn throws here, and flatMap
                            // turns that into an error that ends the returned stream.
                            throw new NoWhenBranchMatchedException();
                        }
                        // A logged-in state that needs a logout ends as "not logged in"
                        if (LoggedOnScopeKt.isIncompatibleScope((LoggedOnState.LoggedOn) loginState)) {
                            // The answer waits for the logout to finish, and a failed logout
                            // reaches the subscriber as an error instead of false.
                            return $this.getSignUpPresenter().logout().map(NonSessionMapper.INSTANCE).toObservable();
                        }
                        // Example: LoggedOff emits false, and a LoggedOn for which
                        // isIncompatibleScope returns false emits true.
                        result = Boolean.TRUE;
                    }
                    return Observable.just(result);
                }
            });
            Intrinsics.checkNotNullExpressionValue(flatMap, "loginManager.getUserLogi…      }\n                }");
            return flatMap;
        }

        /**
         * Stateless and shared through INSTANCE; it ignores its Unit input.
         */
        static final class NonSessionMapper<T, R> implements Function<Unit, Boolean> {
            public static final NonSessionMapper INSTANCE = new NonSessionMapper<>();

            NonSessionMapper() {
            }

            @Override
            public final Boolean apply(@NotNull Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.FALSE;
            }
        }
    }

    public static final class DefaultImpls {
        @NotNull
        public static Observable<Boolean> isLoggedIn(@NotNull AuthStateSource $this) {
            return AuthStateHelper.checkSessionRequired($this);
        }
    }
}
