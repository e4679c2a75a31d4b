/*
 * Defines the destinations the Send screen can open as subclasses of one abstract route type: a
 * singleton for assigning roles, and value types that carry the data each destination needs. Value
 * routes compare and hash by their fields, so two routes built from equal data are equal;
 * AssignRoleRoute relies on its single instance. SendSlateRouter switches on the subclass to build
 * a fragment and passes getRouteKey to its fragment helpers as the key.
 */
package com.alratia.screen_send_slate.presentation;

import com.alratia.screen_send_slate.model.RoleAction;

import app.account.Described;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public abstract class SendSlateRoute implements Described {
    private SendSlateRoute() {}

    /**
     * The marker argument is ignored; this constructor only delegates to the private one.
     */
    public SendSlateRoute(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Derived by Described.DescribedHelper.getTypeName from this instance; SendSlateRouter passes
     * it as the key to both fragment helpers.
     */
    public String getRouteKey() {
        return Described.DescribedHelper.getTypeName(this);
    }

    public static final class AssignRoleRoute extends SendSlateRoute {
        /**
         * The only instance; with no equals override, routes match it by identity.
         */
        public static final SendSlateRoute.AssignRoleRoute INSTANCE = new SendSlateRoute.AssignRoleRoute();

        private AssignRoleRoute() {
            super(null);
        }
    }

    public static final class PersonalMessageRoute extends SendSlateRoute {
        /**
         * May be null; equals treats two null values as equal, and hashCode maps null to 0.
         */
        private final RoleAction.PersonalMessageModel data;

        public PersonalMessageRoute(RoleAction.PersonalMessageModel data) {
            super(null);
            this.data = data;
        }

        public final RoleAction.PersonalMessageModel getData() {
            return data;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SendSlateRoute.PersonalMessageRoute) {
                    SendSlateRoute.PersonalMessageRoute route = (SendSlateRoute.PersonalMessageRoute) other;
                    if (Objects.equals(data, route.data)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            RoleAction.PersonalMessageModel data = this.data;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "PersonalMessage(data=" + data + ")";
        }
    }

    public static final class EnterEmailRoute extends SendSlateRoute {
        private final String roleId;
        private final String roleName;

        /**
         * SendSlateRouter passes both values, in this order, to
         * SendSlateEmailFragment.factory.newInstance.
         */
        public EnterEmailRoute(String roleId, String roleName) {
            super(null);
            this.roleId = roleId;
            this.roleName = roleName;
        }

        public final String getRoleId() {
            return roleId;
        }

        public final String getRoleName() {
            return roleName;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SendSlateRoute.EnterEmailRoute) {
                    SendSlateRoute.EnterEmailRoute route = (SendSlateRoute.EnterEmailRoute) other;
                    if (Objects.equals(roleId, route.roleId) && Objects.equals(roleName, route.roleName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * roleId's hash times 31 plus roleName's hash, with null counting as 0; for example, both
         * fields null hash to 0.
         */
        @Override
        public int hashCode() {
            String roleId = this.roleId;
            int result = (roleId != null ? roleId.hashCode() : 0) * 31;
            String roleName = this.roleName;
            return result + (roleName != null ? roleName.hashCode() : 0);
        }

        /**
         * The label is RolesEmail rather than the class name, so logs show that label;
         * ReminderRoute likewise prints SendReminder.
         */
        @Override
        public String toString() {
            return "RolesEmail(roleId=" + roleId + ", roleName=" + roleName + ")";
        }
    }

    public static final class ReminderRoute extends SendSlateRoute {
        private final String roleId;
        private final String userId;

        /**
         * SendSlateRouter passes roleId and userId, in this order, to
         * SendReminderFragment.Companion.newInstance.
         */
        public ReminderRoute(String roleId, String userId) {
            super(null);
            this.roleId = roleId;
            this.userId = userId;
        }

        public final String getRoleId() {
            return roleId;
        }

        public final String getUserId() {
            return userId;
        }

        /**
         * Equal only when both ids match, nulls included, so reminders for the same role but
         * different users are distinct routes.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SendSlateRoute.ReminderRoute) {
                    SendSlateRoute.ReminderRoute route = (SendSlateRoute.ReminderRoute) other;
                    if (Objects.equals(roleId, route.roleId) && Objects.equals(userId, route.userId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String roleId = this.roleId;
            int result = (roleId != null ? roleId.hashCode() : 0) * 31;
            String userId = this.userId;
            return result + (userId != null ? userId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SendReminder(roleId=" + roleId + ", userId=" + userId + ")";
        }
    }
}
