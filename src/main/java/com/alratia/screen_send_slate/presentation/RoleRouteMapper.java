/*
 * Maps a role to its participant list. SendSlateNotifier flattens these lists across active roles
 * so that each participant can be turned into an analytics event.
 */
package com.alratia.screen_send_slate.presentation;

import com.alratia.screen_send_slate.model.Participant;
import com.alratia.screen_send_slate.model.SlateRoleModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

final class RoleRouteMapper implements Function1<SlateRoleModel, List<? extends Participant>> {
    public static final RoleRouteMapper INSTANCE = new RoleRouteMapper();

    RoleRouteMapper() {}

    @Override
    public final List<Participant> invoke(SlateRoleModel role) {
        return role.getParticipants();
    }
}
