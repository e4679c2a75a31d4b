/*
 * Builds a new AssignRoleFragment on every call; SendSlateRouter hands it to replaceFragment, so
 * the fragment is created inside that helper.
 */
package com.alratia.screen_send_slate.presentation;

import androidx.fragment.app.Fragment;

import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleFragment;

import kotlin.jvm.functions.Function0;

final class AssignRoleFactory implements Function0<Fragment> {
    public static final AssignRoleFactory INSTANCE = new AssignRoleFactory();

    AssignRoleFactory() {}

    @Override
    public final Fragment invoke() {
        return new AssignRoleFragment();
    }
}
