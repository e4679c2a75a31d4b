package app.di.modules;

import app.model.local.UserLocal;
import app.core.review.model.UserSnapshot;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserSnapshotMapper implements Function<UserLocal, UserSnapshot> {
    @Override
    public final UserSnapshot apply(UserLocal user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Keeps only id and email; any other UserLocal fields are dropped from the snapshot.
        return new UserSnapshot(user.getId(), user.getEmail());
    }

    UserSnapshotMapper() {
    }

    public static final UserSnapshotMapper instance = new UserSnapshotMapper();
}
