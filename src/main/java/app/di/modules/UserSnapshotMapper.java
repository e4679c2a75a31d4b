/*
 * Reduces a stored user record to a User2 holding only its id and email, for use as an RxJava map
 * step.
 */
package app.di.modules;

import app.model.local.UserLocal;
import app.model.User2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserSnapshotMapper implements Function<UserLocal, User2> {
    @Override
    public final User2 apply(UserLocal user) {
        // Throws if the record is null.
        Intrinsics.checkNotNullParameter(user, "user");
        return new User2(user.getId(), user.getEmail());
    }

    UserSnapshotMapper() {
    }

    public static final UserSnapshotMapper instance = new UserSnapshotMapper();
}
