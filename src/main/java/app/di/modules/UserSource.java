package app.di.modules;

import app.settings.UserRepository;
import app.model.UserHolder;
import app.core.review.model.UserSnapshot;

import f.b.f_2;

import i.c0.d.a0;
import i.c0.d.k_2;

final class UserSource implements UserHolder {
    @Override
    public final f_2<UserSnapshot> getUser() {
        Object repository = this.scope.f(a0.b(UserRepository.class), null, null);
        // Each emitted user is reduced to a UserSnapshot of id and email. The repository is
        // fetched on every getUser call.
        f_2 users = ((UserRepository)repository).getUser(true).I(UserSnapshotMapper.instance);
        k_2.d(users, "get<UserRepository>().ge…er(user.id, user.email) }");
        return users;
    }

    UserSource(l.b.c.m.a scope) {
        this.scope = scope;
    }

    final l.b.c.m.a scope;
}
