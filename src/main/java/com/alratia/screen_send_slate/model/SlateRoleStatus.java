/*
 * Maps a role's server status string and access flag to one of a fixed set of display states. Each
 * state carries a title resource, text and background colors, and flags for a decline reason, an
 * invite state and revocation. RoleStatusFactory.fromRole is the entry point: it reads
 * SlateFillRole fields and returns a shared singleton for states without data, or a new Sent,
 * Completed or Declined instance for states that carry data. Subclasses pass defaults to the base
 * through a bit mask and keep their real values in their own fields, whose getters override the
 * base ones.
 */
package com.alratia.screen_send_slate.model;

import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDeclineReason;
import com.alratia.apiairslate.models.entities.privavio.roles.RemindAdditions;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.screen_send_slate.SendSlateColors;
import com.alratia.screen_send_slate.SendSlateStrings;

import app.model.local.UserLocal;
import app.locale.PatternFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Objects;

/**
 * Status of a role on the Send step, with the title and colors used to show it.
 */
public abstract class SlateRoleStatus {
    /**
     * Shared factory instance; the constructor argument is ignored and only delegates to the
     * private constructor.
     */
    public static final RoleStatusFactory factory = new RoleStatusFactory(null);
    private final int titleRes;
    private final UiAttributes attributes;
    private final boolean hasReason;
    private final SendState inviteStatus;
    private final boolean isRevoked;

    private SlateRoleStatus(int titleRes, UiAttributes attributes, boolean hasReason, SendState inviteStatus,
            boolean isRevoked) {
        this.titleRes = titleRes;
        this.attributes = attributes;
        this.hasReason = hasReason;
        this.inviteStatus = inviteStatus;
        this.isRevoked = isRevoked;
    }

    /**
     * Each set bit replaces one argument with its default: 4 forces hasReason to false, 8 sets
     * inviteStatus to SendState.NotSent, and 16 (0x10) forces isRevoked to false. Mask 28 = 4+8+16
     * defaults all three, as most subclasses pass. DeclinedStatus passes 24 = 8+16, so its
     * computed hasReason survives. Bits 1 and 2 are not read, so titleRes and attributes are taken
     * as given.
     */
    SlateRoleStatus(int titleRes, UiAttributes attributes, boolean hasReason, SendState inviteStatus,
            boolean isRevoked, int mask, DefaultConstructorMarker marker) {
        this(titleRes, attributes, (mask & 4) != 0 ? false : hasReason,
                (mask & 8) != 0 ? SendState.NotSent.INSTANCE : inviteStatus,
                (mask & 0x10) != 0 ? false : isRevoked);
    }

    public final UiAttributes getAttributes() {
        return attributes;
    }

    /**
     * Every subclass shown passes bit 8, so the base value is always NotSent; SentStatus overrides
     * this with the state it was built with.
     */
    public SendState getInviteStatus() {
        return inviteStatus;
    }

    public final boolean getHasReason() {
        return hasReason;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    /**
     * The base value is false for every subclass shown; CompletedStatus and DeclinedStatus
     * override it with their own field.
     */
    public boolean isRevoked() {
        return isRevoked;
    }

    /**
     * Fallback for pending, null or unlisted statuses: title resource 0, and mask 3 gives both the
     * default text color and the default background.
     */
    public static final class UnknownStatus extends SlateRoleStatus {
        /**
         * The data-less statuses (Unknown, Created, InProgress, Failed) do not override equals, so
         * comparisons rely on the identity of this single instance.
         */
        public static final SlateRoleStatus.UnknownStatus INSTANCE = new SlateRoleStatus.UnknownStatus();

        private UnknownStatus() {
            super(0, new UiAttributes(0, 0, 3, null), false, null, false, 28, null);
        }
    }

    public static final class CreatedStatus extends SlateRoleStatus {
        public static final SlateRoleStatus.CreatedStatus INSTANCE = new SlateRoleStatus.CreatedStatus();

        private CreatedStatus() {
            // Mask 1 keeps the given background but replaces text color 0 with the screen's
            // default text color; the other statuses use the same pattern.
            super(SendSlateStrings.statusCreated, new UiAttributes(0, SendSlateColors.createdBackground, 1, null),
                    false, null, false, 28, null);
        }
    }

    public static final class SentStatus extends SlateRoleStatus {
        /**
         * Shadows the base field, which the constructor leaves at NotSent; only this field is read
         * through getInviteStatus.
         */
        private final SendState inviteStatus;

        public SentStatus(SendState inviteStatus) {
            super(SendSlateStrings.statusSent, new UiAttributes(0, SendSlateColors.sentBackground, 1, null),
                    false, null, false, 28, null);
            this.inviteStatus = inviteStatus;
        }

        @Override
        public SendState getInviteStatus() {
            return inviteStatus;
        }

        /**
         * Equality and hash depend only on the invite state, because title and colors are the same
         * for every SentStatus.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SlateRoleStatus.SentStatus) {
                    SlateRoleStatus.SentStatus sentStatus = (SlateRoleStatus.SentStatus) other;
                    if (Objects.equals(getInviteStatus(), sentStatus.getInviteStatus())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SendState inviteStatus = getInviteStatus();
            return inviteStatus != null ? inviteStatus.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Sent(inviteStatus=" + getInviteStatus() + ")";
        }
    }

    public static final class InProgressStatus extends SlateRoleStatus {
        public static final SlateRoleStatus.InProgressStatus INSTANCE = new SlateRoleStatus.InProgressStatus();

        private InProgressStatus() {
            super(SendSlateStrings.statusInProgress,
                    new UiAttributes(0, SendSlateColors.inProgressBackground, 1, null),
                    false, null, false, 28, null);
        }
    }

    public static final class CompletedStatus extends SlateRoleStatus {
        /**
         * Shadows the base flag, which the constructor forces to false.
         */
        private final boolean isRevoked;

        public CompletedStatus(boolean isRevoked) {
            super(SendSlateStrings.statusCompleted, new UiAttributes(0, SendSlateColors.completedBackground, 1, null),
                    false, null, false, 28, null);
            this.isRevoked = isRevoked;
        }

        @Override
        public boolean isRevoked() {
            return isRevoked;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SlateRoleStatus.CompletedStatus) {
                    SlateRoleStatus.CompletedStatus completedStatus = (SlateRoleStatus.CompletedStatus) other;
                    if (isRevoked() == completedStatus.isRevoked()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Yields 1 when revoked and 0 otherwise, consistent with equals, which compares only the
         * revoked flag.
         */
        @Override
        public int hashCode() {
            int revoked = isRevoked() ? 1 : 0;
            return revoked != 0 ? 1 : revoked;
        }

        @Override
        public String toString() {
            return "Completed(isRevoked=" + isRevoked() + ")";
        }
    }

    public static final class DeclinedStatus extends SlateRoleStatus {
        private final boolean isRevoked;
        private final String declineReason;

        /**
         * hasReason is true only for a non-null reason with at least one non-whitespace character:
         * null, "" and "  " all give false, while "late" gives true.
         */
        public DeclinedStatus(boolean isRevoked, String declineReason) {
            super(SendSlateStrings.statusDeclined, new UiAttributes(0, SendSlateColors.declinedBackground, 1, null),
                    !(declineReason == null || StringsKt.isBlank(declineReason)), null, false, 24, null);
            this.isRevoked = isRevoked;
            this.declineReason = declineReason;
        }

        @Override
        public boolean isRevoked() {
            return isRevoked;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SlateRoleStatus.DeclinedStatus) {
                    SlateRoleStatus.DeclinedStatus declinedStatus = (SlateRoleStatus.DeclinedStatus) other;
                    if (isRevoked() == declinedStatus.isRevoked()
                            && Objects.equals(declineReason, declinedStatus.declineReason)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getDeclineReason() {
            return declineReason;
        }

        /**
         * Example: revoked with a null reason hashes to 1*31+0 = 31; not revoked with a null
         * reason hashes to 0.
         */
        @Override
        public int hashCode() {
            int revoked = isRevoked() ? 1 : 0;
            int result = (revoked != 0 ? 1 : revoked) * 31;
            String declineReason = this.declineReason;
            return result + (declineReason != null ? declineReason.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Declined(isRevoked=" + isRevoked() + ", declineReason=" + declineReason + ")";
        }
    }

    public static final class FailedStatus extends SlateRoleStatus {
        public static final SlateRoleStatus.FailedStatus INSTANCE = new SlateRoleStatus.FailedStatus();

        private FailedStatus() {
            super(SendSlateStrings.statusFailed, new UiAttributes(0, SendSlateColors.failedBackground, 1, null),
                    false, null, false, 28, null);
        }
    }

    public static final class RoleStatusFactory {
        private RoleStatusFactory() {}

        public RoleStatusFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * When the reminder e-mail additions have an updatedAt, it is formatted with the user's
         * settings; otherwise the date is null. SendState.Companion.fromState then combines the
         * channel, sent and skipped flags with that date.
         */
        private final SlateRoleStatus buildSentState(SlateFillRole role, UserLocal user, Participant participant) {
            RemindAdditions remindEmailAdditions = role.getRemindEmailAdditions();
            String updatedAt = remindEmailAdditions != null ? remindEmailAdditions.getUpdatedAt() : null;
            String sentDate = updatedAt != null
                    ? new PatternFormatter.DateTime(user.getSettingsEntity()).formatTime(updatedAt)
                    : null;
            // Only e-mail participants count here; phone, variable and null participants all pass
            // false.
            boolean isEmail = participant instanceof Participant.EmailParticipant;
            SendState sendMode = SendState.Companion.fromState(isEmail,
                    role.messageIsSentSuccessfully(), role.messageIsSkipped(), sentDate);
            return new SentStatus(sendMode);
        }

        /**
         * Checks run in order and the first match wins. Example: CREATED with accessGranted null
         * is treated as not granted and yields CreatedStatus; CREATED with TRUE goes to
         * buildSentState. PENDING, null or any unlisted string falls through to UnknownStatus.
         */
        public final SlateRoleStatus fromRole(SlateFillRole slateRole, UserLocal user, Participant participant) {
            String status = slateRole.getStatus();
            // Only Boolean.TRUE counts as granted; null and FALSE both mean not granted.
            boolean accessGranted = Objects.equals(slateRole.getAccessGranted(), Boolean.TRUE);
            if (!Objects.equals(status, "PENDING")) {
                if (Objects.equals(status, "CREATED") && !accessGranted) {
                    return CreatedStatus.INSTANCE;
                }
                if (Objects.equals(status, "CREATED") && accessGranted) {
                    return buildSentState(slateRole, user, participant);
                }
                if (Objects.equals(status, "IN_PROGRESS")) {
                    return InProgressStatus.INSTANCE;
                }
                // A role without share accounts counts as revoked
                if (Objects.equals(status, "FINISHED")) {
                    Collection<?> shareAccounts = slateRole.getShareAccounts();
                    // A null list and an empty list both give a revoked CompletedStatus.
                    return new CompletedStatus(shareAccounts == null || shareAccounts.isEmpty());
                }
                if (Objects.equals(status, "DECLINED")) {
                    Collection<?> shareAccounts = slateRole.getShareAccounts();
                    // The reason text is null when the role has no decline reason object, which
                    // makes hasReason false.
                    RevisionDeclineReason revisionDeclineReason = slateRole.getRevisionDeclineReason();
                    return new DeclinedStatus(shareAccounts == null || shareAccounts.isEmpty(),
                            revisionDeclineReason != null ? revisionDeclineReason.getReason() : null);
                }
                if (Objects.equals(status, "FAILED")) {
                    return FailedStatus.INSTANCE;
                }
            }
            return UnknownStatus.INSTANCE;
        }
    }
}
