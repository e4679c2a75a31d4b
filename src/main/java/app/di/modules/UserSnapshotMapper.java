package app.di.modules;

import app.model.local.UserLocal;
import app.core.review.model.UserSnapshot;

import f.b.u.h_2;

import i.c0.d.k_2;

final class UserSnapshotMapper implements h_2<UserLocal, UserSnapshot> {
    @Override
    public final UserSnapshot apply(UserLocal user) {
        k_2.e(user, "user");
        // Keeps only id and email; any other UserLocal fields are dropped from the snapshot.
        return new UserSnapshot(user.getId(), user.getEmail());
    }

    UserSnapshotMapper() {
    }

    public static final UserSnapshotMapper instance = new UserSnapshotMapper();
}
