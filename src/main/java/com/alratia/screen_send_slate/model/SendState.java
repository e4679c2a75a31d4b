/*
 * The send status of a role, derived from flags: not sent, a pending or opened invitation, or a
 * sent reminder. Companion.fromState chooses the state, InvitationSentEmail and ReminderSent are
 * value types, and NotSent is a singleton.
 */
package com.alratia.screen_send_slate.model;

import com.alratia.screen_send_slate.IconIds;
import com.alratia.screen_send_slate.SendSlateStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SendState {
    public static final Companion Companion = new Companion(null);

    private SendState() {
    }

    public SendState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class InvitationSentEmail extends SendState {
        /**
         * Resource ids for the icon and the message, both of which decide equality, and the hash
         * is icon*31+message.
         */
        private final int icon;
        private final int message;

        public InvitationSentEmail(int icon, int message) {
            super(null);
            this.icon = icon;
            this.message = message;
        }

        public final int getIcon() {
            return this.icon;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof InvitationSentEmail) {
                    InvitationSentEmail invitationSent = (InvitationSentEmail) obj;
                    if (this.icon != invitationSent.icon || this.message != invitationSent.message) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public final int getMessage() {
            return this.message;
        }

        @Override
        public int hashCode() {
            return (this.icon * 31) + this.message;
        }

        @Override
        public String toString() {
            return "InvitationSentEmail(icon=" + this.icon + ", message=" + this.message + ")";
        }
    }

    /**
     * A single shared instance with no fields, so the identity equality inherited from Object is
     * enough.
     */
    public static final class NotSent extends SendState {
        public static final NotSent INSTANCE = new NotSent();

        private NotSent() {
            super(null);
        }
    }

    public static final class ReminderSent extends SendState {
        private final String sentTime;

        /**
         * Stored as given, unparsed, and it is what equality and toString use.
         */
        public ReminderSent(String sentTime) {
            super(null);
            Intrinsics.checkNotNullParameter(sentTime, "sentTime");
            this.sentTime = sentTime;
        }

        public final String getSentTime() {
            return this.sentTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ReminderSent) {
                    if (!Intrinsics.areEqual(this.sentTime, ((ReminderSent) obj).sentTime)) {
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
            String sentTime = this.sentTime;
            if (sentTime != null) {
                return sentTime.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ReminderSent(sentTime=" + this.sentTime + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns NotSent whenever no invitation was sent, whatever the other arguments are. After
         * a send, a non-blank reminderTime wins over opened and completed. Otherwise opened and
         * not completed gives the opened state, and neither opened nor completed gives the pending
         * state.
         */
        public final SendState fromState(boolean isInvitationSent, boolean isOpened, boolean isCompleted, String reminderTime) {
            // Starts as true so that a null reminderTime counts as blank without calling isBlank.
            boolean isReminderBlank = true;
            if (isInvitationSent) {
                if (reminderTime != null) {
                    isReminderBlank = StringsKt.isBlank(reminderTime);
                }
                // For example (true, false, true, "10:00") returns ReminderSent("10:00") even
                // though the invitation is completed, while (true, true, false, "  ") skips this
                // branch because whitespace counts as blank.
                if (!isReminderBlank) {
                    return new ReminderSent(reminderTime);
                }
                if (isOpened && !isCompleted) {
                    return new InvitationSentEmail(IconIds.invitation_opened, SendSlateStrings.invitation_opened);
                }
                if (!isOpened && !isCompleted) {
                    return new InvitationSentEmail(IconIds.invitation_pending, SendSlateStrings.invitation_pending);
                }
            }
            // Reached when nothing was sent, or when a sent invitation is completed and has no
            // reminder, as in (true, true, true, null).
            return NotSent.INSTANCE;
        }
    }
}
