/*
 * Kotlin zero-argument function object that builds a new UserManagementFragment each time it is
 * invoked. TeamRouteNavigator passes the shared instance to replaceFragment.
 */
package com.alratia.screen_team_managment.user;

import androidx.fragment.app.Fragment;

import com.alratia.screen_team_managment.user.user_management.UserManagementFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserManagementFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final UserManagementFragmentFactory instance = new UserManagementFragmentFactory();

    UserManagementFragmentFactory() {
        // The 0 is the arity of the function.
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new UserManagementFragment();
    }
}
