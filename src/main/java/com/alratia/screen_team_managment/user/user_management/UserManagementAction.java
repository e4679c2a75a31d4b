/*
 * Defines the fixed set of actions the user management view model accepts through sendAction.
 * Actions without data are singletons reached through INSTANCE; AcceptRole and RejectRole carry
 * the role request to act on. In sendAction the two role actions call the manager and then reload,
 * Dismiss does nothing, and every other action reloads with the loading indicator shown.
 */
package com.alratia.screen_team_managment.user.user_management;

import com.alratia.apiairslate.models.entities.user.RoleRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * The actions the buttons of the user management screen send to its view model.
 */
public abstract class UserManagementAction {

    /**
     * Private, so only the nested classes can extend it and the set of actions stays closed.
     */
    private UserManagementAction() {
    }

    public static final class Approve extends UserManagementAction {
        public static final Approve INSTANCE = new Approve();

        private Approve() {
        }
    }

    public static final class Confirm extends UserManagementAction {
        public static final Confirm INSTANCE = new Confirm();

        private Confirm() {
        }
    }

    public static final class Dismiss extends UserManagementAction {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    public static final class Refresh extends UserManagementAction {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    public static final class Reload extends UserManagementAction {
        public static final Reload INSTANCE = new Reload();

        private Reload() {
        }
    }

    public static final class AcceptRole extends UserManagementAction {
        private final RoleRequest roleRequest;

        /**
         * Rejects a null request at construction, so getRoleRequest never returns null; RejectRole
         * does the same.
         */
        public AcceptRole(RoleRequest roleRequest) {
            Intrinsics.checkNotNullParameter(roleRequest, "roleRequest");
            this.roleRequest = roleRequest;
        }

        public final RoleRequest getRoleRequest() {
            return this.roleRequest;
        }
    }

    public static final class RejectRole extends UserManagementAction {
        private final RoleRequest roleRequest;

        public RejectRole(RoleRequest roleRequest) {
            Intrinsics.checkNotNullParameter(roleRequest, "roleRequest");
            this.roleRequest = roleRequest;
        }

        public final RoleRequest getRoleRequest() {
            return this.roleRequest;
        }
    }
}
