/*
 * A closed set of destinations for the change-account screen: one route carries the AccountItem to
 * edit, and two stateless routes open the currency and time pickers. Each route's key comes from
 * Described.DescribedHelper.getTypeName and serves as the fragment tag that the navigator uses
 * both to place and to find the fragment.
 */
package com.alratia.screen_account.change_account;

import app.account.AccountItem;
import app.account.Described;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChangeAccountRoute implements Described {

    public static final class AccountItemRoute extends ChangeAccountRoute {
        private final AccountItem accountItem;

        public final AccountItem getAccountItem() {
            return this.accountItem;
        }

        public AccountItemRoute(AccountItem accountItem) {
            super(null);
            Intrinsics.checkNotNullParameter(accountItem, "accountDisplayItem");
            this.accountItem = accountItem;
        }

        /**
         * Two AccountItemRoutes are equal when their AccountItems are equal, which keeps equals
         * consistent with hashCode below.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AccountItemRoute) {
                    AccountItemRoute accountItemRoute = (AccountItemRoute) obj;
                    if (Intrinsics.areEqual(this.accountItem, accountItemRoute.accountItem)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AccountItem accountItem2 = this.accountItem;
            // The constructor rejects null, so this returns the item's own hash.
            if (accountItem2 != null) {
                return accountItem2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "SimpleItem(accountDisplayItem=" + this.accountItem + ")";
        }
    }

    public static final class CurrencyRoute extends ChangeAccountRoute {
        /**
         * One shared instance; the class has no fields and compares by identity.
         */
        public static final CurrencyRoute INSTANCE = new CurrencyRoute();

        private CurrencyRoute() {
            super(null);
        }
    }

    public static final class TimeRoute extends ChangeAccountRoute {
        /**
         * One shared instance; the class has no fields and compares by identity.
         */
        public static final TimeRoute INSTANCE = new TimeRoute();

        private TimeRoute() {
            super(null);
        }
    }

    private ChangeAccountRoute() {
    }

    /**
     * Subclasses call this with null; the marker argument is never read.
     */
    public ChangeAccountRoute(DefaultConstructorMarker marker) {
        this();
    }

    public String getRouteKey() {
        return Described.DescribedHelper.getTypeName(this);
    }
}
