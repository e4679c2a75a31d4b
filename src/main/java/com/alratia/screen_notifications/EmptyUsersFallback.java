package com.alratia.screen_notifications;

import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Ignores the Throwable it receives, so every failure yields the same CollectionsKt.emptyList()
 * result.
 */
final class EmptyUsersFallback implements Function<Throwable, List<? extends OrganizationUser>> {
    public static final EmptyUsersFallback INSTANCE = new EmptyUsersFallback();

    @Override public final List<? extends OrganizationUser> apply(Throwable it) {
        return CollectionsKt.emptyList();
    }
}
