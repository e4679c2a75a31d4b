/*
 * Value types that each hold the data for one kind of send action. Each subclass defines equality,
 * hashing and toString over all of its fields, as a Kotlin data class would, so two instances with
 * the same data are equal and hash alike. Code that handles them tells them apart by subclass and
 * reads the fields through the getters.
 */
package com.alratia.screen_send_slate.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SendAction {
    /**
     * The private constructor together with the marker overload means subclasses call super(null),
     * and the marker is ignored.
     */
    private SendAction() {
    }

    public SendAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Holds a role type, a role id and a default-access flag, and all three must match for two
     * instances to be equal.
     */
    public static final class ChooseFromAddressBook extends SendAction {
        private final SendRole type;
        private final String roleId;
        private final boolean isDefaultAccess;

        /**
         * type and roleId are rejected when null, so the null branches in hashCode are never taken
         * for them.
         */
        public ChooseFromAddressBook(SendRole type, String roleId, boolean isDefaultAccess) {
            super(null);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(roleId, "roleId");
            this.type = type;
            this.roleId = roleId;
            this.isDefaultAccess = isDefaultAccess;
        }

        public final String getRoleId() {
            return this.roleId;
        }

        public final SendRole getType() {
            return this.type;
        }

        public final boolean isDefaultAccess() {
            return this.isDefaultAccess;
        }

        @Override
        public boolean equals(Object obj) {
            // An identical reference returns true at once, and null or an object of another class
            // is unequal because instanceof is false for it.
            if (this != obj) {
                if (obj instanceof ChooseFromAddressBook) {
                    ChooseFromAddressBook other = (ChooseFromAddressBook) obj;
                    if (!Intrinsics.areEqual(this.type, other.type) || !Intrinsics.areEqual(this.roleId, other.roleId) || this.isDefaultAccess != other.isDefaultAccess) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SendRole sendRole = this.type;
            int typeHash = (sendRole != null ? sendRole.hashCode() : 0) * 31;
            String roleId = this.roleId;
            int result = (typeHash + (roleId != null ? roleId.hashCode() : 0)) * 31;
            // The flag adds 1 when true and 0 when false.
            boolean defaultAccess = this.isDefaultAccess;
            if (defaultAccess) {
                defaultAccess = true;
            }
            return result + (defaultAccess ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ChooseFromAddressBook(type=" + this.type + ", roleId=" + this.roleId + ", isDefaultAccess=" + this.isDefaultAccess + ")";
        }
    }

    /**
     * Holds a role and a position, so the same role at two positions gives unequal instances.
     */
    public static final class More extends SendAction {
        private final SlateRoleModel role;
        private final int position;

        public More(SlateRoleModel role, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(role, "role");
            this.role = role;
            this.position = position;
        }

        public final SlateRoleModel getRole() {
            return this.role;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof More) {
                    More more = (More) obj;
                    if (!Intrinsics.areEqual(this.role, more.role) || this.position != more.position) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SlateRoleModel slateRoleModel = this.role;
            return ((slateRoleModel != null ? slateRoleModel.hashCode() : 0) * 31) + this.position;
        }

        @Override
        public String toString() {
            return "More(role=" + this.role + ", position=" + this.position + ")";
        }
    }

    /**
     * Wraps a declined status, and its equality and hash are those of the status itself.
     */
    public static final class ShowDeclineReason extends SendAction {
        private final SlateRoleStatus.DeclinedStatus status;

        public ShowDeclineReason(SlateRoleStatus.DeclinedStatus status) {
            super(null);
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }

        public final SlateRoleStatus.DeclinedStatus getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowDeclineReason) {
                    if (!Intrinsics.areEqual(this.status, ((ShowDeclineReason) obj).status)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SlateRoleStatus.DeclinedStatus declinedStatus = this.status;
            if (declinedStatus != null) {
                return declinedStatus.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ShowDeclineReason(status=" + this.status + ")";
        }
    }

    /**
     * Wraps a role, and equals and hashCode delegate entirely to that role.
     */
    public static final class EnterManually extends SendAction {
        private final SlateRoleModel role;

        public EnterManually(SlateRoleModel role) {
            super(null);
            Intrinsics.checkNotNullParameter(role, "role");
            this.role = role;
        }

        public final SlateRoleModel getRole() {
            return this.role;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof EnterManually) {
                    if (!Intrinsics.areEqual(this.role, ((EnterManually) obj).role)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SlateRoleModel slateRoleModel = this.role;
            if (slateRoleModel != null) {
                return slateRoleModel.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "EnterManually(role=" + this.role + ")";
        }
    }

    /**
     * Wraps a role id: two instances with equal id strings are equal, and the hash is the string's
     * hash.
     */
    public static final class MakeCustomMessage extends SendAction {
        private final String roleId;

        public MakeCustomMessage(String roleId) {
            super(null);
            Intrinsics.checkNotNullParameter(roleId, "roleId");
            this.roleId = roleId;
        }

        public final String getRoleId() {
            return this.roleId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MakeCustomMessage) {
                    if (!Intrinsics.areEqual(this.roleId, ((MakeCustomMessage) obj).roleId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String roleId = this.roleId;
            if (roleId != null) {
                return roleId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "MakeCustomMessage(roleId=" + this.roleId + ")";
        }
    }

    /**
     * Pairs a role with a participant, both required to be non-null, and both take part in
     * equality.
     */
    public static final class UnassignUser extends SendAction {
        private final SlateRoleModel slateRole;
        private final Participant roleParticipant;

        public UnassignUser(SlateRoleModel slateRole, Participant roleParticipant) {
            super(null);
            Intrinsics.checkNotNullParameter(slateRole, "slateRole");
            Intrinsics.checkNotNullParameter(roleParticipant, "roleParticipant");
            this.slateRole = slateRole;
            this.roleParticipant = roleParticipant;
        }

        public final Participant getRoleParticipant() {
            return this.roleParticipant;
        }

        public final SlateRoleModel getSlateRole() {
            return this.slateRole;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UnassignUser) {
                    UnassignUser unassignUser = (UnassignUser) obj;
                    if (!Intrinsics.areEqual(this.slateRole, unassignUser.slateRole) || !Intrinsics.areEqual(this.roleParticipant, unassignUser.roleParticipant)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SlateRoleModel slateRoleModel = this.slateRole;
            int participantHash = 0;
            int roleHash = (slateRoleModel != null ? slateRoleModel.hashCode() : 0) * 31;
            Participant participant = this.roleParticipant;
            if (participant != null) {
                participantHash = participant.hashCode();
            }
            return roleHash + participantHash;
        }

        @Override
        public String toString() {
            return "UnassignUser(slateRole=" + this.slateRole + ", roleParticipant=" + this.roleParticipant + ")";
        }
    }
}
