/*
 * Turns the sorted roles, the author id and the current user into one SlateRoleModel per role.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.screen_send_slate.model.SlateRoleModel;

import app.model.local.UserLocal;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * Combine all data in roles model
 */
final class RoleModelsZipper implements Function3<List<SlateFillRole>, String, UserLocal, List<SlateRoleModel>> {

    static final RoleModelsZipper INSTANCE = new RoleModelsZipper();

    @Override
    public List<SlateRoleModel> apply(List<SlateFillRole> roles, String authorId, UserLocal user) {
        // The output keeps the role order, and every model receives the same author id and user.
        List<SlateRoleModel> result = new ArrayList<>(roles.size());
        for (SlateFillRole role : roles) {
            result.add(SlateRoleModel.Companion.fromRole(role, authorId, user));
        }
        return result;
    }
}
