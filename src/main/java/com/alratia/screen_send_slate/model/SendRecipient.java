/*
 * Menu entries for recipients, built on NavItem. Each entry passes its icon and label resource ids
 * to NavItem, keeps its own copies as well, and returns them from the overridden getIconRes and
 * getTitleRes. Named entries add a string label, singletons cover the fixed entries, and
 * SendReminder is a value type for a role id and a user id.
 */
package com.alratia.screen_send_slate.model;

import app.actions.ui.NavItem;
import com.alratia.screen_send_slate.IconIds;
import com.alratia.screen_send_slate.SendSlateStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SendRecipient extends NavItem {
    /**
     * Copies of the constructor arguments, kept so that the overrides below answer from this
     * class.
     */
    private final int iconRes;
    private final int labelRes;

    private SendRecipient(int iconRes, int labelRes) {
        super(iconRes, labelRes, false, false, null, null, 60, null);
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public SendRecipient(int iconRes, int labelRes, DefaultConstructorMarker defaultConstructorMarker) {
        this(iconRes, labelRes);
    }

    /**
     * getIconRes and getTitleRes return these fields, not whatever NavItem's own implementation
     * would return.
     */
    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public int getTitleRes() {
        return this.labelRes;
    }

    public static abstract class NamedRecipient extends SendRecipient {
        private final String label;

        private NamedRecipient(int iconRes, int labelRes, String label) {
            super(iconRes, labelRes, null);
            this.label = label;
        }

        public NamedRecipient(int iconRes, int labelRes, String label, DefaultConstructorMarker defaultConstructorMarker) {
            this(iconRes, labelRes, label);
        }

        /**
         * The labels "email", "phone_number" and "placeholder" equal the names of SendRole's three
         * roles, so SendRole.Companion.fromName maps each label to its role.
         */
        public final String getLabel() {
            return this.label;
        }

        public static final class EmailRecipient extends NamedRecipient {
            public static final EmailRecipient INSTANCE = new EmailRecipient();

            private EmailRecipient() {
                super(IconIds.email, SendSlateStrings.email, "email", null);
            }
        }

        public static final class PhoneNumberRecipient extends NamedRecipient {
            public static final PhoneNumberRecipient INSTANCE = new PhoneNumberRecipient();

            private PhoneNumberRecipient() {
                super(IconIds.phone, SendSlateStrings.phone_number, "phone_number", null);
            }
        }

        public static final class PlaceholderRecipient extends NamedRecipient {
            public static final PlaceholderRecipient INSTANCE = new PlaceholderRecipient();

            private PlaceholderRecipient() {
                super(IconIds.placeholder, SendSlateStrings.placeholder, "placeholder", null);
            }
        }
    }

    /**
     * Fixed entries with no extra data, each a single shared instance, so comparing them by
     * identity works.
     */
    public static final class Assign extends SendRecipient {
        public static final Assign INSTANCE = new Assign();

        private Assign() {
            super(IconIds.assign, SendSlateStrings.assign, null);
        }
    }

    public static final class Remove extends SendRecipient {
        public static final Remove INSTANCE = new Remove();

        private Remove() {
            super(IconIds.remove, SendSlateStrings.remove, null);
        }
    }

    public static final class Resend extends SendRecipient {
        public static final Resend INSTANCE = new Resend();

        private Resend() {
            super(IconIds.resend, SendSlateStrings.resend, null);
        }
    }

    /**
     * Holds the role id and user id for a reminder, both required to be non-null, and both decide
     * equality.
     */
    public static final class SendReminder extends SendRecipient {
        private final String roleId;
        private final String userId;

        public SendReminder(String roleId, String userId) {
            super(IconIds.send_reminder, SendSlateStrings.send_reminder, null);
            Intrinsics.checkNotNullParameter(roleId, "roleId");
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.roleId = roleId;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {
            // An identical reference is equal at once, and null or another class is unequal.
            if (this != obj) {
                if (obj instanceof SendReminder) {
                    SendReminder sendReminder = (SendReminder) obj;
                    if (!Intrinsics.areEqual(this.roleId, sendReminder.roleId) || !Intrinsics.areEqual(this.userId, sendReminder.userId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public final String getRoleId() {
            return this.roleId;
        }

        @Override
        public int hashCode() {
            String roleId = this.roleId;
            int userHash = 0;
            int roleHash = (roleId != null ? roleId.hashCode() : 0) * 31;
            String userId = this.userId;
            if (userId != null) {
                userHash = userId.hashCode();
            }
            return roleHash + userHash;
        }

        public final String getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "SendReminder(roleId=" + this.roleId + ", userId=" + this.userId + ")";
        }
    }
}
