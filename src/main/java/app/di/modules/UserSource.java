/*
 * Supplies the current user as an RxJava Single of User2, fetching it from UserRepository on each
 * getUser call.
 */
package app.di.modules;

import app.settings.UserRepository;
import app.model.UserHolder;
import app.model.User2;

import io.reactivex.Single;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

final class UserSource implements UserHolder {
    @Override
    public final Single<User2> getUser() {
        Object repository = this.scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        // The output of getUser(true) is mapped to id and email. firstOrError keeps only the first
        // item and errors if the source completes without one.
        Single users = ((UserRepository)repository).getUser(true).map(UserSnapshotMapper.instance).firstOrError();
        Intrinsics.checkNotNullExpressionValue(users, "get<UserRepository>().ge…er(user.id, user.email) }");
        return users;
    }

    UserSource(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    final org.koin.core.scope.Scope scope;
}
