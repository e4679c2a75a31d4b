package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.user.User;

import f.b.u.Function;
import i.c0.d.Intrinsics;

final class UserToFlowMapper<T, R> implements Function<User, Flow> {

    public static final UserToFlowMapper INSTANCE = new UserToFlowMapper<>();

    UserToFlowMapper() {
    }

    @Override
    public final Flow apply(User it) {
        Intrinsics.e(it, "it");
        return it.getFlow();
    }
}
