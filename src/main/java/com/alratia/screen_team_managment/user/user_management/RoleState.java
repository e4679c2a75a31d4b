/*
 * Describes how the user management screen presents a user's status. Each RoleState fixes the
 * status title and colour, the labels and UserManagementAction values of a primary and a secondary
 * button, whether the secondary button shows, and whether groups and roles can be edited.
 * Companion.create maps a UserStatus2 onto one of four shared singleton states, or onto a
 * per-request UserRequestRoleState that carries its own message and role request. Fields are set
 * once in the constructor and only read through getters, so the shared singletons hold no per-user
 * data.
 */
package com.alratia.screen_team_managment.user.user_management;

import com.alratia.apiairslate.models.entities.user.RoleRequest;
import com.alratia.screen_team_managment.ColorRes;
import com.alratia.screen_team_managment.LabelRes;
import com.alratia.screen_team_managment.model.UserStatus2;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RoleState {
    public static final Companion Companion = new Companion(null);
    private final int titleRes;
    private final int textColorRes;
    private final int primaryTextRes;
    private final int secondaryTextRes;
    /**
     * Free text that, when non-null, the fragment shows in place of titleRes. Only
     * UserRequestRoleState sets it; every singleton ends up with null.
     */
    private final String message;
    private final boolean isSecondaryButtonShown;
    private final boolean isGroupsEditable;
    private final boolean isRolesEditable;
    private final UserManagementAction secondaryAction;
    private final UserManagementAction primaryAction;

    private RoleState(int titleRes, int textColorRes, int primaryTextRes, int secondaryTextRes, String message,
            boolean isSecondaryButtonShown, boolean isGroupsEditable, boolean isRolesEditable,
            UserManagementAction secondaryAction,
            UserManagementAction primaryAction) {
        this.titleRes = titleRes;
        this.textColorRes = textColorRes;
        this.primaryTextRes = primaryTextRes;
        this.secondaryTextRes = secondaryTextRes;
        this.message = message;
        this.isSecondaryButtonShown = isSecondaryButtonShown;
        this.isGroupsEditable = isGroupsEditable;
        this.isRolesEditable = isRolesEditable;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    RoleState(int titleRes, int textColorRes, int primaryTextRes, int secondaryTextRes, String message,
            boolean isSecondaryButtonShown, boolean isGroupsEditable, boolean isRolesEditable,
            UserManagementAction secondaryAction,
            UserManagementAction primaryAction, int mask, DefaultConstructorMarker marker) {
        // Bits 0x1, 0x2, 0x4 and 0x200 are never tested, so titleRes, textColorRes, primaryTextRes
        // and primaryAction always come through exactly as passed.
        this(titleRes, textColorRes, primaryTextRes,
                (mask & 8) != 0 ? LabelRes.secondary_action_default : secondaryTextRes,
                (mask & 0x10) != 0 ? null : message,
                (mask & 0x20) != 0 ? false : isSecondaryButtonShown, (mask & 0x40) != 0 ? false : isGroupsEditable,
                (mask & 0x80) != 0 ? false : isRolesEditable,
                (mask & 0x100) != 0 ? UserManagementAction.Dismiss.INSTANCE : secondaryAction, primaryAction);
    }

    /**
     * Takes no mask, so every argument is used as given. This is how UserRequestRoleState supplies
     * its per-request message and actions.
     */
    public RoleState(int titleRes, int textColorRes, int primaryTextRes, int secondaryTextRes, String message,
            boolean isSecondaryButtonShown, boolean isGroupsEditable, boolean isRolesEditable,
            UserManagementAction secondaryAction,
            UserManagementAction primaryAction, DefaultConstructorMarker marker) {
        this(titleRes, textColorRes, primaryTextRes, secondaryTextRes, message, isSecondaryButtonShown,
                isGroupsEditable, isRolesEditable, secondaryAction, primaryAction);
    }

    public final UserManagementAction getPrimaryAction() {
        return primaryAction;
    }

    public final int getPrimaryTextRes() {
        return primaryTextRes;
    }

    public final UserManagementAction getSecondaryAction() {
        return secondaryAction;
    }

    public final int getSecondaryTextRes() {
        return secondaryTextRes;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isGroupsEditable() {
        return isGroupsEditable;
    }

    public final boolean isRolesEditable() {
        return isRolesEditable;
    }

    public final boolean isSecondaryButtonShown() {
        return isSecondaryButtonShown;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getTextColorRes() {
        return textColorRes;
    }

    /**
     * Chosen for ApproveRequiredStatus. Its secondary button is shown and sends Approve, while the
     * primary button sends Refresh.
     */
    public static final class ActiveState extends RoleState {
        public static final RoleState.ActiveState INSTANCE = new RoleState.ActiveState();

        private ActiveState() {
            // Mask 208 = 0x80 + 0x40 + 0x10, so message, isGroupsEditable and isRolesEditable take
            // their defaults (null, false, false). The explicit secondary label and Approve action
            // are kept.
            super(LabelRes.active_state_title, ColorRes.status_text_default,
                    LabelRes.active_state_action, LabelRes.secondary_action_default, null, true,
                    false, false, UserManagementAction.Approve.INSTANCE,
                    UserManagementAction.Refresh.INSTANCE, 208, null);
        }
    }

    /**
     * Chosen for InvitedStatus. The primary button sends Confirm and roles stay editable.
     */
    public static final class PendingState extends RoleState {
        public static final RoleState.PendingState INSTANCE = new RoleState.PendingState();

        private PendingState() {
            // Mask 312 = 0x100 + 0x20 + 0x10 + 0x8. It turns the 0 secondary label into
            // secondary_action_default and the null secondary action into Dismiss, and forces the
            // message to null and the secondary button hidden. isRolesEditable stays true because
            // bit 0x80 is clear.
            super(LabelRes.pending_state_title, ColorRes.status_text_pending,
                    LabelRes.pending_state_action, 0, null, false, false, true, null,
                    UserManagementAction.Confirm.INSTANCE, 312, null);
        }
    }

    /**
     * Chosen for BlockedStatus. Its only distinct action is the primary Reload.
     */
    public static final class DeactivatedState extends RoleState {
        public static final RoleState.DeactivatedState INSTANCE = new RoleState.DeactivatedState();

        private DeactivatedState() {
            // Mask 504 sets every bit from 0x8 to 0x100, so all six defaultable arguments take
            // defaults: default secondary label, null message, hidden secondary button, nothing
            // editable, and Dismiss as the secondary action.
            super(LabelRes.deactivated_state_title, ColorRes.status_text_deactivated,
                    LabelRes.deactivated_state_action, 0, null, false, false, false, null,
                    UserManagementAction.Reload.INSTANCE, 504, null);
        }
    }

    /**
     * Chosen for ActiveStatus. This is the only state for which the fragment hides the request
     * window and orange button.
     */
    public static final class OwnerState extends RoleState {
        public static final RoleState.OwnerState INSTANCE = new RoleState.OwnerState();

        private OwnerState() {
            // Uses the same mask 312 as PendingState. Groups and roles both stay editable, while
            // the secondary button is hidden with the default label and a Dismiss action.
            super(LabelRes.owner_state_title, ColorRes.status_text_default, LabelRes.owner_state_title, 0, null,
                    false, true, true, null,
                    UserManagementAction.Dismiss.INSTANCE, 312, null);
        }
    }

    /**
     * Chosen for ActiveAdminStatus. Unlike the singletons, it is built per call and holds the
     * formatted role message and the RoleRequest, so both buttons act on that one request.
     */
    public static final class UserRequestRoleState extends RoleState {
        private final String roleTitle;
        private final RoleRequest roleRequest;

        public UserRequestRoleState(String roleTitle, RoleRequest roleRequest) {
            // roleTitle doubles as the state's message, so the fragment shows it instead of the
            // title resource. The primary button sends RejectRole and the secondary sends
            // AcceptRole for the same request.
            super(LabelRes.owner_state_title, ColorRes.status_text_default, LabelRes.active_state_action,
                    LabelRes.secondary_action_default, roleTitle, true, true, true,
                    new UserManagementAction.AcceptRole(roleRequest),
                    new UserManagementAction.RejectRole(roleRequest), null);
            this.roleTitle = roleTitle;
            this.roleRequest = roleRequest;
        }

        /**
         * Equality uses only roleTitle and roleRequest, with nulls allowed. The inherited display
         * fields are not compared, since they are either constants or built from these two.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RoleState.UserRequestRoleState) {
                    RoleState.UserRequestRoleState state = (RoleState.UserRequestRoleState) other;
                    if (Objects.equals(roleTitle, state.roleTitle) && Objects.equals(roleRequest, state.roleRequest)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String roleTitle = this.roleTitle;
            // Computes 31 * hash(roleTitle) + hash(roleRequest), with null counting as 0. For
            // example, two states with both fields null both hash to 0, which agrees with equals.
            int result = (roleTitle != null ? roleTitle.hashCode() : 0) * 31;
            RoleRequest roleRequest = this.roleRequest;
            return result + (roleRequest != null ? roleRequest.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "UserRequestRoleState(roleTitle=" + roleTitle + ", roleRequest=" + roleRequest + ")";
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks status against each known singleton in turn with Objects.equals. A null status,
         * or any status other than these five, falls through to the IllegalArgumentException. The
         * message is used only in the last branch.
         */
        public final RoleState create(UserStatus2 status, RoleRequest roleRequest, String message) {
            RoleState state;
            if (Objects.equals(status, UserStatus2.InvitedStatus.INSTANCE)) {
                state = PendingState.INSTANCE;
            } else if (Objects.equals(status, UserStatus2.ApproveRequiredStatus.INSTANCE)) {
                state = ActiveState.INSTANCE;
            } else if (Objects.equals(status, UserStatus2.BlockedStatus.INSTANCE)) {
                state = DeactivatedState.INSTANCE;
            } else if (Objects.equals(status, UserStatus2.ActiveStatus.INSTANCE)) {
                state = OwnerState.INSTANCE;
            } else {
                if (!Objects.equals(status, UserStatus2.ActiveAdminStatus.INSTANCE)) {
                    throw new IllegalArgumentException("Status can be null");
                }
                // A null message becomes an empty string, so a UserRequestRoleState always has a
                // non-null message and the fragment never falls back to the title resource for it.
                state = new UserRequestRoleState(message == null ? "" : message, roleRequest);
            }
            return state;
        }
    }
}
