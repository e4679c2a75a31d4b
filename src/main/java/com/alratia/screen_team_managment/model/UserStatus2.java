/*
 * Models a member's status as a closed set of shared singletons, each pairing a server status
 * string with a label resource and a color resource for display. Parser.parse maps a status string
 * and an admin flag to one of these singletons, and the status queries of OrganizationUserLocal
 * compare against the status string. ActiveStatus and ActiveAdminStatus share the ACTIVE string
 * and differ only in label and color.
 */
package com.alratia.screen_team_managment.model;

import com.alratia.screen_team_managment.ColorRes;
import com.alratia.screen_team_managment.LabelRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents an enum of possible [[OrganizationUser]] status within the organization.
 * This class helps to handle these values on client side and use it when displaying status to user.
 * Useful when user is invited, may need to be approved or blocked.
 */
public abstract class UserStatus2 {

    public static final class ActiveAdminStatus extends UserStatus2 {
        public static final ActiveAdminStatus instance = new ActiveAdminStatus();
        public static final ActiveAdminStatus INSTANCE = instance;

        private ActiveAdminStatus() {
            // Passes an explicit label and color, unlike ActiveStatus, which takes the default
            // active ones.
            super("ACTIVE", LabelRes.statusActiveAdmin, ColorRes.statusHighlighted, (DefaultConstructorMarker) null);
        }

    }

    public static final class ActiveStatus extends UserStatus2 {
        public static final ActiveStatus instance = new ActiveStatus();
        public static final ActiveStatus INSTANCE = instance;

        private ActiveStatus() {
            // Mask 6 sets bits 2 and 4, so the zero label and color arguments are replaced by
            // LabelRes.statusActive and ColorRes.statusActive.
            super("ACTIVE", 0, 0, 6, (DefaultConstructorMarker) null);
        }
    }

    public static final class BlockedStatus extends UserStatus2 {
        public static final BlockedStatus instance = new BlockedStatus();
        public static final BlockedStatus INSTANCE = instance;

        private BlockedStatus() {
            super("BLOCKED", LabelRes.statusBlocked, ColorRes.statusBlocked, (DefaultConstructorMarker) null);
        }
    }

    public static final class ApproveRequiredStatus extends UserStatus2 {
        public static final ApproveRequiredStatus instance = new ApproveRequiredStatus();
        public static final ApproveRequiredStatus INSTANCE = instance;

        private ApproveRequiredStatus() {
            super("APPROVE_REQUIRED", LabelRes.statusApproveRequired, ColorRes.statusHighlighted, (DefaultConstructorMarker) null);
        }
    }

    public static final class InvitedStatus extends UserStatus2 {
        public static final InvitedStatus instance = new InvitedStatus();
        public static final InvitedStatus INSTANCE = instance;

        private InvitedStatus() {
            super("INVITED", LabelRes.statusInvited, ColorRes.statusInvited, (DefaultConstructorMarker) null);
        }
    }

    public static final class Parser {

        /**
         * Matches exact, case-sensitive strings, and isAdmin only affects ACTIVE. Any other string
         * throws IllegalArgumentException, and a null status throws NullPointerException from the
         * string switch. For example, parse("ACTIVE", true) returns ActiveAdminStatus.instance,
         * while parse("BLOCKED", true) still returns BlockedStatus.instance.
         */
        public final UserStatus2 parse(String status, boolean isAdmin) {
            UserStatus2 result;
            switch (status) {
                case "ACTIVE":
                    result = isAdmin ? (UserStatus2) ActiveAdminStatus.instance : (UserStatus2) ActiveStatus.instance;
                    return result;
                case "BLOCKED":
                    result = (UserStatus2) BlockedStatus.instance;
                    return result;
                case "INVITED":
                    result = (UserStatus2) InvitedStatus.instance;
                    return result;
                case "APPROVE_REQUIRED":
                    result = (UserStatus2) ApproveRequiredStatus.instance;
                    return result;
                default:
                    throw new IllegalArgumentException("Unknown user status string: " + status);
            }
        }

        private Parser() {
        }

        public Parser(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Parser and parser refer to one shared instance, so callers may use either name.
     */
    public static final UserStatus2.Parser Parser = new UserStatus2.Parser(null);
    public static final UserStatus2.Parser parser = Parser;
    private final String status;
    private final int labelRes;
    private final int colorRes;

    /**
     * Stores the three values once per singleton. Each subtype has exactly one instance, so
     * identity, type checks and status-string checks all agree.
     */
    private UserStatus2(String status, int labelRes, int colorRes) {
        this.status = status;
        this.labelRes = labelRes;
        this.colorRes = colorRes;
    }

    // Bit 2 of mask takes the default label, bit 4 the default color.
    UserStatus2(String status, int labelRes, int colorRes, int mask, DefaultConstructorMarker marker) {
        this(status, (mask & 2) != 0 ? LabelRes.statusActive : labelRes,
                (mask & 4) != 0 ? ColorRes.statusActive : colorRes);
    }

    public UserStatus2(String status, int labelRes, int colorRes, DefaultConstructorMarker marker) {
        this(status, labelRes, colorRes);
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getColor() {
        return this.colorRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

}
