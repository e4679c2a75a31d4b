/*
 * Defines immutable entry objects that pair an AccountValue with a title and a prefix string. The
 * base class stores all three and exposes getters. Each subclass also keeps its own copies and
 * overrides the getters, so its equals, hashCode and toString read those overrides. Simple sets
 * its prefix from the caller. SimpleWithPhone and WithChangeButton always get an empty prefix
 * through the bitmask constructor. Unspecified is one shared placeholder built on
 * AccountValue.Empty.
 */
package app.account;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class AccountItem implements Serializable {
    private final AccountValue accountItemType;
    private final String title;
    /**
     * Holds an empty string when a subclass sets bit 4 in the defaulting constructor's mask;
     * otherwise it holds whatever the caller passed, including null.
     */
    private final String itemPrefix;

    private AccountItem(final AccountValue accountItemType, final String title, final String itemPrefix) {
        this.accountItemType = accountItemType;
        this.title = title;
        this.itemPrefix = itemPrefix;
    }

    /**
     * Applies defaults by bitmask. When bit 4 is set, itemPrefix is replaced by an empty string
     * whatever was passed, so (type, title, null, 4, null) yields a non-null prefix. No other bit
     * is read.
     */
    AccountItem(final AccountValue accountItemType, final String title, final String itemPrefix, final int i, final DefaultConstructorMarker defaultConstructorMarker) {
        this(accountItemType, title, (i & 4) != 0 ? "" : itemPrefix);
    }

    /**
     * Forwards to the private constructor without reading the marker, so callers pass null for it.
     */
    public AccountItem(final AccountValue accountItemType, final String title, final String itemPrefix, final DefaultConstructorMarker defaultConstructorMarker) {
        this(accountItemType, title, itemPrefix);
    }

    public AccountValue getAccountItemType() {
        return accountItemType;
    }

    public String getItemPrefix() {
        return itemPrefix;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only kind whose prefix comes from the caller. Its own fields hold the same references
     * that were passed to the base constructor.
     */
    public static final class Simple extends AccountItem {
        private final AccountValue accountItemType;
        private final String title;
        private final String itemPrefix;

        public Simple(final AccountValue accountItemType, final String title, final String itemPrefix) {
            // The base fields are filled first, so the inherited getters would give the same
            // values as the overrides below.
            super(accountItemType, title, itemPrefix, null);
            this.accountItemType = accountItemType;
            this.title = title;
            this.itemPrefix = itemPrefix;
        }

        /**
         * Bit 4 swaps itemPrefix for an empty string before delegating, as the base class does.
         */
        public Simple(final AccountValue accountItemType, final String title, final String itemPrefix, final int i, final DefaultConstructorMarker defaultConstructorMarker) {
            this(accountItemType, title, (i & 4) != 0 ? "" : itemPrefix);
        }

        @Override
        public AccountValue getAccountItemType() {
            return accountItemType;
        }

        @Override
        public String getItemPrefix() {
            return itemPrefix;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof Simple)) {
                final Simple equals = (Simple)other;
                // Compares type, title and prefix null-safely. The instanceof check means a Simple
                // never equals another kind, even when every field matches.
                return Intrinsics.areEqual(this.getAccountItemType(), equals.getAccountItemType()) && Intrinsics.areEqual(this.getTitle(), equals.getTitle()) && Intrinsics.areEqual(this.getItemPrefix(), equals.getItemPrefix());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final AccountValue accountItemType = this.getAccountItemType();
            int hashCode = 0;
            int n;
            if (accountItemType != null) {
                n = accountItemType.hashCode();
            }
            else {
                n = 0;
            }
            final String title = this.getTitle();
            int hashCode2;
            if (title != null) {
                hashCode2 = title.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            final String itemPrefix = this.getItemPrefix();
            if (itemPrefix != null) {
                hashCode = itemPrefix.hashCode();
            }
            // Treats null fields as 0 and combines them in field order. For example, hashes 1, 2
            // and 3 give (1*31 + 2)*31 + 3 = 1026.
            return (n * 31 + hashCode2) * 31 + hashCode;
        }

        @Override
        public String toString() {
            return "Simple(accountItemType=" + this.getAccountItemType() + ", title=" + this.getTitle() + ", itemPrefix=" + this.getItemPrefix() + ")";
        }
    }

    /**
     * Keeps only type and title; its prefix comes from the base class.
     */
    public static final class SimpleWithPhone extends AccountItem {
        private final AccountValue accountItemType;
        private final String title;

        public SimpleWithPhone(final AccountValue accountItemType, final String title) {
            // Mask 4 forces the base prefix to an empty string. getItemPrefix is not overridden,
            // so every instance reports that empty prefix.
            super(accountItemType, title, null, 4, null);
            this.accountItemType = accountItemType;
            this.title = title;
        }

        @Override
        public AccountValue getAccountItemType() {
            return accountItemType;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof SimpleWithPhone) {
                final SimpleWithPhone equals = (SimpleWithPhone)other;
                // Leaves the prefix out, which loses nothing because it is the same for every
                // instance.
                return Intrinsics.areEqual(this.getAccountItemType(), equals.getAccountItemType()) && Intrinsics.areEqual(this.getTitle(), equals.getTitle());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final AccountValue accountItemType = this.getAccountItemType();
            int hashCode = 0;
            int hashCode2;
            if (accountItemType != null) {
                hashCode2 = accountItemType.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            final String title = this.getTitle();
            if (title != null) {
                hashCode = title.hashCode();
            }
            // Null counts as 0. For example, type hash 2 and title hash 5 give 2*31 + 5 = 67.
            return hashCode2 * 31 + hashCode;
        }

        @Override
        public String toString() {
            return "SimpleWithPhone(accountItemType=" + this.getAccountItemType() + ", title=" + this.getTitle() + ")";
        }
    }

    /**
     * Has the same shape and prefix rule as SimpleWithPhone. Because it is a separate class, the
     * two never compare equal, even with identical fields.
     */
    public static final class WithChangeButton extends AccountItem {
        private final AccountValue accountItemType;
        private final String title;

        public WithChangeButton(final AccountValue accountItemType, final String title) {
            // Mask 4 gives the base class an empty prefix, and getItemPrefix is inherited
            // unchanged.
            super(accountItemType, title, null, 4, null);
            this.accountItemType = accountItemType;
            this.title = title;
        }

        @Override
        public AccountValue getAccountItemType() {
            return accountItemType;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof WithChangeButton)) {
                final WithChangeButton equals = (WithChangeButton)other;
                return Intrinsics.areEqual(this.getAccountItemType(), equals.getAccountItemType()) && Intrinsics.areEqual(this.getTitle(), equals.getTitle());
            }
            return false;
        }

        @Override
        public int hashCode() {
            final AccountValue accountItemType = this.getAccountItemType();
            int hashCode = 0;
            int hashCode2;
            if (accountItemType != null) {
                hashCode2 = accountItemType.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            final String title = this.getTitle();
            if (title != null) {
                hashCode = title.hashCode();
            }
            return hashCode2 * 31 + hashCode;
        }

        @Override
        public String toString() {
            return "WithChangeButton(accountItemType=" + this.getAccountItemType() + ", title=" + this.getTitle() + ")";
        }
    }

    /**
     * Does not override equals or hashCode, so equality is identity and INSTANCE is the only
     * object that can exist.
     */
    public static final class Unspecified extends AccountItem {
        public static final Unspecified INSTANCE;

        private Unspecified() {
            // Uses the shared Empty value, an empty title and, through mask 4, an empty prefix.
            super(AccountValue.Empty.INSTANCE, "", null, 4, null);
        }

        static {
            INSTANCE = new Unspecified();
        }
    }
}
