/*
 * Describes the destinations of the contacts screen as a closed set: the full contacts list or the
 * contacts of one group. ContactsRouter checks which subclass it gets to decide which fragment to
 * show and uses getTag as the fragment tag. The list route is a single shared instance, while
 * group routes compare by value, so two routes for the same group id and name are equal.
 */
package com.alratia.android.screen.contacts;

import app.account.Described;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor plus the marker constructor means only the nested classes here can
 * extend this type.
 */
public abstract class ContactsRoute implements Described {

    /**
     * Carries no data, so one shared instance is used everywhere.
     */
    public static final class ContactsListRoute extends ContactsRoute {
        public static final ContactsListRoute instance = new ContactsListRoute();
        private ContactsListRoute() {
            super(null);
        }
    }

    /**
     * Holds the group whose contacts should be shown; both fields are checked non-null on
     * construction.
     */
    public static final class GroupContactsRoute extends ContactsRoute {
        private final String groupId;
        private final String groupName;

        public GroupContactsRoute(String groupId, String groupName) {
            super(null);
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            Intrinsics.checkNotNullParameter(groupName, "groupName");
            this.groupId = groupId;
            this.groupName = groupName;
        }

        public final String getGroupId() {
            return this.groupId;
        }

        public final String getGroupName() {
            return this.groupName;
        }

        /**
         * Equal when both groupId and groupName match; comparing a route with itself
         * short-circuits to true.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GroupContactsRoute) {
                    GroupContactsRoute groupContactsRoute = (GroupContactsRoute) obj;
                    if (!Intrinsics.areEqual(this.groupId, groupContactsRoute.groupId) || !Intrinsics.areEqual(this.groupName, groupContactsRoute.groupName)) {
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
            String str = this.groupId;
            int groupNameHash = 0;
            // The hash is 31 times the groupId hash plus the groupName hash, matching equals; for
            // example ids "a" and "b" both with the same name give different hashes because the id
            // hash is scaled.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.groupName;
            if (str2 != null) {
                groupNameHash = str2.hashCode();
            }
            return hashCode + groupNameHash;
        }

        @Override
        public String toString() {
            return "GroupContacts(groupId=" + this.groupId + ", groupName=" + this.groupName + ")";
        }
    }

    private ContactsRoute() {
    }

    public ContactsRoute(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The tag comes from DescribedHelper.getTypeName, which is computed from this object and used
     * by the router as the fragment tag.
     */
    public String getTag() {
        return Described.DescribedHelper.getTypeName(this);
    }
}
