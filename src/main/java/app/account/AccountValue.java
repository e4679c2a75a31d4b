/*
 * Defines typed account values, each holding a string and a maximum input length, with a check
 * that decides whether candidate text is acceptable. Each subclass passes its length limit to the
 * base constructor. It then either keeps the base isValid, which accepts everything, or delegates
 * to a phone, title, name or email rule in StringUtilsKt. Each subclass stores its own copy of the
 * value and overrides getValue, and its equals, hashCode and toString use that copy. Fax,
 * VideoConferenceId and WhatIDo add two identifier strings that take part in equality. Empty is a
 * single shared instance with an empty value and Integer.MAX_VALUE as its limit.
 */
package app.account;

import app.file.StringUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class AccountValue implements Serializable {
    /**
     * Accepts text that passes the phone-number rule, with a length limit of 11.
     */
    public static final class Phone extends AccountValue {
        private final String value;

        @Override
        public boolean isValid(final String s) {
            // Checks the argument, not the stored value, so text can be vetted before a Phone is
            // built from it.
            return StringUtilsKt.isValidPhoneNumber(s);
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof Phone)) {
                final Phone equals = (Phone)other;
                // Equality rests only on the value string, compared null-safely; a different
                // subclass with the same text is never equal.
                return Intrinsics.areEqual(this.getValue(), equals.getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            if (value != null) {
                hashCode = value.hashCode();
            }
            // A null value hashes to 0; otherwise this is the string's own hash. Same-text values
            // of different kinds therefore collide, but equals still tells them apart.
            return hashCode;
        }

        @Override
        public String toString() {
            return "Phone(value=" + this.getValue() + ")";
        }

        public Phone(final String value) {
            // Passes 11 as the limit; the marker argument is never read, so null is given.
            super(value, 11, null);
            this.value = value;
        }
    }

    /**
     * Keeps the base isValid, so any text is accepted, and uses Integer.MAX_VALUE as the limit.
     */
    public static final class Password extends AccountValue {
        private final String value;

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof Password)) {
                final Password equals = (Password)other;
                return Intrinsics.areEqual(this.getValue(), equals.getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            if (value != null) {
                hashCode = value.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "Password(value=" + this.getValue() + ")";
        }

        public Password(final String value) {
            super(value, Integer.MAX_VALUE, null);
            this.value = value;
        }
    }

    /**
     * Accepts any text and has Integer.MAX_VALUE as its limit, like Password.
     */
    public static final class Currency extends AccountValue {
        private final String value;

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof Currency)) {
                final Currency equals = (Currency)other;
                return Intrinsics.areEqual(this.getValue(), equals.getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            if (value != null) {
                hashCode = value.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "Currency(value=" + this.getValue() + ")";
        }

        public Currency(final String value) {
            super(value, Integer.MAX_VALUE, null);
            this.value = value;
        }
    }

    /**
     * Uses the same phone-number rule and limit of 11 as Phone, and also carries two identifiers.
     */
    public static final class Fax extends AccountValue {
        private final String value;

        private final String userInOrganizationId;

        private final String participantProfileId;

        @Override
        public boolean isValid(final String s) {
            // Validates against the phone-number rule, exactly as Phone does.
            return StringUtilsKt.isValidPhoneNumber(s);
        }

        public final String getParticipantProfileId() {
            return participantProfileId;
        }

        public final String getUserInOrganizationId() {
            return userInOrganizationId;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof Fax)) {
                final Fax equals = (Fax)other;
                // All three strings must match null-safely, so two Fax values with the same number
                // but different identifiers are unequal.
                return Intrinsics.areEqual(this.getValue(), equals.getValue()) && Intrinsics.areEqual(userInOrganizationId, equals.userInOrganizationId) && Intrinsics.areEqual(participantProfileId, equals.participantProfileId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            int hashCode2;
            if (value != null) {
                hashCode2 = value.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            final String userInOrganizationId = this.userInOrganizationId;
            int hashCode3;
            if (userInOrganizationId != null) {
                hashCode3 = userInOrganizationId.hashCode();
            }
            else {
                hashCode3 = 0;
            }
            final String participantProfileId = this.participantProfileId;
            if (participantProfileId != null) {
                hashCode = participantProfileId.hashCode();
            }
            // Combines value, user id and profile id in that order, with null as 0. For example,
            // hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
            return ((hashCode2 * 31 + hashCode3) * 31 + hashCode);
        }

        @Override
        public String toString() {
            return "Fax(value=" + this.getValue() + ", userInOrganizationId=" + userInOrganizationId + ", participantProfileId=" + participantProfileId + ")";
        }

        /**
         * The identifiers are stored without a null check, and equals, hashCode and toString all
         * handle null.
         */
        public Fax(final String value, final String userInOrganizationId, final String participantProfileId) {
            super(value, 11, null);
            this.value = value;
            this.userInOrganizationId = userInOrganizationId;
            this.participantProfileId = participantProfileId;
        }
    }

    /**
     * Accepts any text, with Integer.MAX_VALUE as its limit.
     */
    public static final class TimeZone extends AccountValue {
        private final String value;

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof TimeZone)) {
                final TimeZone equals = (TimeZone)other;
                return Intrinsics.areEqual(this.getValue(), equals.getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            if (value != null) {
                hashCode = value.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "TimeZone(value=" + this.getValue() + ")";
        }

        public TimeZone(final String value) {
            super(value, Integer.MAX_VALUE, null);
            this.value = value;
        }
    }

    /**
     * Validated by the title rule rather than the name rule, with a limit of 35.
     */
    public static final class UserName extends AccountValue {
        private final String value;

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean isValid(final String s) {
            return StringUtilsKt.isValidTitle(s);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof UserName)) {
                final UserName equals = (UserName)other;
                return Intrinsics.areEqual(this.getValue(), equals.getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            if (value != null) {
                hashCode = value.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "UserName(value=" + this.getValue() + ")";
        }

        public UserName(final String value) {
            super(value, 35, null);
            this.value = value;
        }
    }

    /**
     * Validated by the name rule, with a limit of 192, and it carries the same two identifiers as
     * Fax.
     */
    public static final class VideoConferenceId extends AccountValue {
        private final String value;

        private final String userInOrganizationId;

        private final String participantProfileId;

        @Override
        public boolean isValid(final String s) {
            return StringUtilsKt.isValidName(s);
        }

        public final String getParticipantProfileId() {
            return participantProfileId;
        }

        public final String getUserInOrganizationId() {
            return userInOrganizationId;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof VideoConferenceId)) {
                final VideoConferenceId equals = (VideoConferenceId)other;
                // Compares value and both identifiers null-safely; all three must match.
                return Intrinsics.areEqual(this.getValue(), equals.getValue()) && Intrinsics.areEqual(userInOrganizationId, equals.userInOrganizationId) && Intrinsics.areEqual(participantProfileId, equals.participantProfileId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            int hashCode2;
            if (value != null) {
                hashCode2 = value.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            final String userInOrganizationId = this.userInOrganizationId;
            int hashCode3;
            if (userInOrganizationId != null) {
                hashCode3 = userInOrganizationId.hashCode();
            }
            else {
                hashCode3 = 0;
            }
            final String participantProfileId = this.participantProfileId;
            if (participantProfileId != null) {
                hashCode = participantProfileId.hashCode();
            }
            // Same field order and null handling as Fax: hashes 1, 2 and 3 give 1026.
            return ((hashCode2 * 31 + hashCode3) * 31 + hashCode);
        }

        @Override
        public String toString() {
            return "VideoConferenceId(value=" + this.getValue() + ", userInOrganizationId=" + userInOrganizationId + ", participantProfileId=" + participantProfileId + ")";
        }

        public VideoConferenceId(final String value, final String userInOrganizationId, final String participantProfileId) {
            super(value, 192, null);
            this.value = value;
            this.userInOrganizationId = userInOrganizationId;
            this.participantProfileId = participantProfileId;
        }
    }

    /**
     * Has no isValid override, so any text is accepted up to the limit of 192; it carries the same
     * two identifiers.
     */
    public static final class WhatIDo extends AccountValue {
        private final String value;

        private final String userInOrganizationId;

        private final String participantProfileId;

        public final String getParticipantProfileId() {
            return participantProfileId;
        }

        public final String getUserInOrganizationId() {
            return userInOrganizationId;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof WhatIDo)) {
                final WhatIDo equals = (WhatIDo)other;
                // Equality needs the value and both identifiers to match.
                return Intrinsics.areEqual(this.getValue(), equals.getValue()) && Intrinsics.areEqual(userInOrganizationId, equals.userInOrganizationId) && Intrinsics.areEqual(participantProfileId, equals.participantProfileId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            int hashCode2;
            if (value != null) {
                hashCode2 = value.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            final String userInOrganizationId = this.userInOrganizationId;
            int hashCode3;
            if (userInOrganizationId != null) {
                hashCode3 = userInOrganizationId.hashCode();
            }
            else {
                hashCode3 = 0;
            }
            final String participantProfileId = this.participantProfileId;
            if (participantProfileId != null) {
                hashCode = participantProfileId.hashCode();
            }
            // Hashes value, user id and profile id in that order, with null as 0.
            return ((hashCode2 * 31 + hashCode3) * 31 + hashCode);
        }

        @Override
        public String toString() {
            return "WhatIDo(value=" + this.getValue() + ", userInOrganizationId=" + userInOrganizationId + ", participantProfileId=" + participantProfileId + ")";
        }

        public WhatIDo(final String value, final String userInOrganizationId, final String participantProfileId) {
            super(value, 192, null);
            this.value = value;
            this.userInOrganizationId = userInOrganizationId;
            this.participantProfileId = participantProfileId;
        }
    }

    /**
     * Single shared instance that does not override equals or hashCode, so equality is identity.
     */
    public static final class Empty extends AccountValue {

        public static final Empty INSTANCE;

        private Empty() {
            // Uses an empty value and Integer.MAX_VALUE. getValue is not overridden, so it returns
            // this empty string from the base field.
            super("", Integer.MAX_VALUE, null);
        }

        static {
            INSTANCE = new Empty();
        }
    }

    /**
     * Validated by the email rule, with a limit of 320.
     */
    public static final class Email extends AccountValue {
        private final String value;

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean isValid(final String s) {
            return StringUtilsKt.isValidEmail(s);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof Email)) {
                final Email equals = (Email)other;
                return Intrinsics.areEqual(this.getValue(), equals.getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            if (value != null) {
                hashCode = value.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "Email(value=" + this.getValue() + ")";
        }

        public Email(final String value) {
            super(value, 320, null);
            this.value = value;
        }
    }

    /**
     * Validated by the name rule, with a limit of 50.
     */
    public static final class Surname extends AccountValue {
        private final String value;

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean isValid(final String s) {
            return StringUtilsKt.isValidName(s);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof Surname)) {
                final Surname equals = (Surname)other;
                return Intrinsics.areEqual(this.getValue(), equals.getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            if (value != null) {
                hashCode = value.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "Surname(value=" + this.getValue() + ")";
        }

        public Surname(final String value) {
            super(value, 50, null);
            this.value = value;
        }
    }

    /**
     * Same rule and limit as Surname, but as a separate class a Name never equals a Surname with
     * the same text.
     */
    public static final class Name extends AccountValue {
        private final String value;

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean isValid(final String s) {
            return StringUtilsKt.isValidName(s);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof Name)) {
                final Name equals = (Name)other;
                return Intrinsics.areEqual(this.getValue(), equals.getValue());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final String value = this.getValue();
            int hashCode = 0;
            if (value != null) {
                hashCode = value.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "Name(value=" + this.getValue() + ")";
        }

        public Name(final String value) {
            super(value, 50, null);
            this.value = value;
        }
    }

    /**
     * Every subclass passes its own value here too, so the base field and the subclass copy hold
     * the same reference.
     */
    private AccountValue(final String value, final int maxLength) {
        this.value = value;
        this.maxLength = maxLength;
    }

    /**
     * Public path to the private constructor; the marker is not read and callers pass null.
     */
    public AccountValue(final String value, final int maxLength, final DefaultConstructorMarker defaultConstructorMarker) {
        this(value, maxLength);
    }

    /**
     * Control whether input values are allowed or not
     */
    public boolean isValid(final String s) {
        // The default accepts every input, null included. Password, Currency, TimeZone, WhatIDo
        // and Empty rely on this.
        return true;
    }

    /**
     * The maximum length of input text
     */
    private final int maxLength;

    /**
     * Gives the limit fixed by the subclass constructor, for example 50 for Name and Surname.
     */
    public final int getMaxLength() {
        return maxLength;
    }

    /**
     * Holds no members beyond its constructors, so it carries no shared state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Overridden by every subclass except Empty; for Empty this returns the empty string set in
     * its constructor.
     */
    public String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Set once in the constructor and never changed, like every field in these classes.
     */
    private final String value;
}
