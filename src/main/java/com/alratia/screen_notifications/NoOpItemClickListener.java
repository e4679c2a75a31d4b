/*
 * Default item-click handler for the notifications adapter: it checks that the clicked
 * NotificationLocal is non-null, throwing otherwise, then does nothing and returns Unit until a
 * real listener is set.
 */
package com.alratia.screen_notifications;

import com.alratia.screen_notifications.local.NotificationLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClickListener extends Lambda<Unit> implements Function1<NotificationLocal, Unit> {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    NoOpItemClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(NotificationLocal item) {
        Intrinsics.checkNotNullParameter(item, "it");
        return Unit.INSTANCE;
    }
}
