/*
 * Stateless RxJava mapper used by UserRepositoryImpl to turn an API User into a UserLocal through
 * UserMapperKt.toLocal; the single shared INSTANCE serves every call.
 */
package app.settings;

import app.model.local.UserLocal;
import app.model.local.UserMapperKt;

import com.alratia.apiairslate.models.entities.user.User;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserTransformer<T, R> implements Function<User, UserLocal> {
    public static final UserTransformer INSTANCE = new UserTransformer();

    @Override
    public final UserLocal apply(User it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UserMapperKt.toLocal(it);
    }
}
