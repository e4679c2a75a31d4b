/*
 * Shared, stateless tag-click handler that does nothing: it only rejects a null tag and returns
 * Unit. TagChipsKt falls back to it when no click handler is given.
 */
package com.alratia.screen_team_managment.groups;

import com.alratia.apiairslate.models.entities.tags.UserTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreTagClick extends Lambda<Unit> implements Function1<UserTag, Unit> {
    public static final IgnoreTagClick INSTANCE = new IgnoreTagClick();

    IgnoreTagClick() {
        super(1);
    }

    @Override
    public final Unit invoke(UserTag userTag) {
        Intrinsics.checkParameterIsNotNull(userTag, "it");
        return Unit.INSTANCE;
    }
}
