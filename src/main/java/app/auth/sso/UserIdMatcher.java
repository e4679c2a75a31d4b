/*
 * Tests whether an API user has the id captured at construction; because areEqual treats two nulls
 * as equal, a null user id matches a null captured id.
 */
package app.auth.sso;

import com.alratia.apiairslate.models.entities.user.User;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserIdMatcher<T, R> implements Function<User, Boolean> {
    final String userId;

    UserIdMatcher(String userId) {
        this.userId = userId;
    }

    public final Boolean apply(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return Intrinsics.areEqual(user.getId(), this.userId);
    }
}
