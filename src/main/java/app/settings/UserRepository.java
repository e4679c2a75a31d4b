/*
 * Contract for loading the current user as an RxJava Observable, optionally forcing a refresh, and
 * for clearing it. The nested classes hold the static bridges Kotlin callers reach when getUser is
 * called without needRefresh.
 */
package app.settings;

import app.model.local.UserLocal;

import io.reactivex.Observable;

import kotlin.Unit;

public interface UserRepository {
    Observable<Unit> clearUser();

    Observable<UserLocal> getUser(boolean needRefresh);

    public static final class UserRepositoryDefaults {
        // Default-argument bridge: bit 0 of mask makes needRefresh false
        public static Observable getUser(UserRepository userRepository, boolean needRefresh, int mask, Object superCall) {
            // A non-null superCall marks a super call with default arguments, which this bridge
            // rejects with UnsupportedOperationException.
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    needRefresh = false;
                }
                return userRepository.getUser(needRefresh);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
        }
    }

    public static final class DefaultImpls {
        /**
         * Both entry points forward unchanged; for example mask 1 with needRefresh true still ends
         * in getUser(false).
         */
        public static Observable getUser$default(UserRepository userRepository, boolean needRefresh, int mask, Object superCall) {
            return UserRepositoryDefaults.getUser(userRepository, needRefresh, mask, superCall);
        }

        public static Observable getUser(UserRepository userRepository, boolean needRefresh, int mask, Object superCall) {
            return UserRepositoryDefaults.getUser(userRepository, needRefresh, mask, superCall);
        }
    }
}
