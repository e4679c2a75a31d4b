/*
 * Stateless mapping step that takes the user fetched by token and returns that user's flow;
 * FlowLinkProcessor applies it right after the lookup, and a null flow fails the stream because
 * RxJava rejects null map results.
 */
package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.user.User;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class UserToFlowMapper<T, R> implements Function<User, Flow> {

    public static final UserToFlowMapper INSTANCE = new UserToFlowMapper<>();

    UserToFlowMapper() {
    }

    @Override
    public final Flow apply(User it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFlow();
    }
}
