/*
 * Models the two taps the contact list reports to its owner: opening a group, or asking for more
 * actions on a contact. ContactsAdapter creates each action inside its row click handlers and
 * passes it to its group click listener. Each subclass wraps one non-null value, and equality and
 * hashing depend only on that value.
 */
package com.alratia.android.screen.contacts.list;

import app.account.ContactGroupLocal;
import app.account.ContactLocal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactListAction {

    private ContactListAction() {
    }

    /**
     * Nested subclasses reach the private constructor through this one by passing null; the marker
     * argument is ignored.
     */
    public ContactListAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Built when a group row's open icon is tapped, and carries the group that was bound to that
     * row.
     */
    public static final class OpenGroup extends ContactListAction {
        private final ContactGroupLocal group;

        public OpenGroup(ContactGroupLocal group) {
            super(null);
            Intrinsics.checkNotNullParameter(group, "group");
            this.group = group;
        }

        public final ContactGroupLocal getGroup() {
            return this.group;
        }

        /**
         * Two OpenGroup actions are equal when their groups are equal under Intrinsics.areEqual,
         * which is null-safe equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OpenGroup) {
                    OpenGroup openGroup = (OpenGroup) other;
                    if (!Intrinsics.areEqual(this.group, openGroup.group)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            ContactGroupLocal localGroup = this.group;
            // The hash is the group's hash, so equal actions hash alike.
            return localGroup != null ? localGroup.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "OpenGroup(group=" + this.group + ")";
        }
    }

    /**
     * Built when a contact row's more-actions icon is tapped, and carries that row's contact.
     */
    public static final class ShowMoreActions extends ContactListAction {
        private final ContactLocal contactLocal;

        public ShowMoreActions(ContactLocal contactLocal) {
            super(null);
            Intrinsics.checkNotNullParameter(contactLocal, "contactLocal");
            this.contactLocal = contactLocal;
        }

        public final ContactLocal getContactLocal() {
            return this.contactLocal;
        }

        /**
         * Equality follows the same rule as OpenGroup, using the wrapped contact.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowMoreActions) {
                    ShowMoreActions moreActions = (ShowMoreActions) other;
                    if (!Intrinsics.areEqual(this.contactLocal, moreActions.contactLocal)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            ContactLocal local = this.contactLocal;
            return local != null ? local.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ShowMoreActions(contactLocal=" + this.contactLocal + ")";
        }
    }

}
