/*
 * Defines navigation targets that implement Described. LoginWithEmail carries an optional
 * activity, a toolbar flag and a non-null email. Home is a shared instance with no data. getPath
 * is computed on demand by passing the route itself to DescribedHelper.getTypeName.
 */
package app.account;

import android.app.Activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class Route implements Described {

    public static final class LoginWithEmail extends Route {
        private final Activity activity;
        private final boolean showToolbar;
        private final String email;

        public LoginWithEmail() {
            // Mask 7 sets bits 1, 2 and 4, which gives no activity, a shown toolbar and an empty
            // email.
            this(null, false, null, 7, null);
        }

        public LoginWithEmail(final Activity activity, final boolean showToolbar, final String email) {
            super(null);
            // A null email is rejected here by throwing. The defaulting constructor substitutes an
            // empty string, so only an explicit null fails.
            Intrinsics.checkNotNullParameter(email, "email");
            this.activity = activity;
            this.showToolbar = showToolbar;
            this.email = email;
        }

        public LoginWithEmail(
                final Activity activity,
                final boolean showToolbar,
                final String email, final int i,
                final DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 clears activity, bit 2 forces showToolbar to true and bit 4 replaces email
            // with an empty string. Any unset bit keeps the argument.
            this((i & 1) != 0 ? null : activity, (i & 2) != 0 ? true : showToolbar, (i & 4) != 0 ? "" : email);
        }

        public final String getEmail() {
            return email;
        }

        public final boolean isShowToolbar() {
            return showToolbar;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if ((other instanceof LoginWithEmail)) {
                final LoginWithEmail equals = (LoginWithEmail)other;
                // The activity is compared with equals, so the same email and flag on a different
                // activity instance usually make two routes unequal.
                return Intrinsics.areEqual(activity, equals.activity) && this.showToolbar == equals.showToolbar && Intrinsics.areEqual(email, equals.email);
            }
            return false;
        }

        @Override
        public int hashCode() {
            final Activity activity = this.activity;
            int n = 0;
            int hashCode;
            if (activity != null) {
                hashCode = activity.hashCode();
            }
            else {
                hashCode = 0;
            }
            final int n2 = hashCode * 31;
            final boolean showToolbar = this.showToolbar;
            int n3 = 1;
            if (!showToolbar) {
                // Counts true as 1 and false as 0.
                n3 = (showToolbar ? 1 : 0);
            }
            final int n4 = (n2 + n3) * 31;
            final String email = this.email;
            if (email != null) {
                n = email.hashCode();
            }
            // With no activity and the toolbar shown, this is (0*31 + 1)*31 = 31 plus the email's
            // hash.
            return n4 + n;
        }

        @Override
        public String toString() {
            return "LoginWithEmail(activity=" + activity + ", showToolbar=" + this.showToolbar + ", email=" + email + ")";
        }
    }

    /**
     * Private constructor and no equals override, so INSTANCE is the only Home and equality is
     * identity.
     */
    public static final class Home extends Route {
        public static final Home INSTANCE;

        private Home() {
            super(null);
        }

        static {
            INSTANCE = new Home();
        }
    }

    private Route() {}

    public Route(final DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Computed on each call from the route's own instance, not stored.
     */
    public String getPath() {
        return DescribedHelper.getTypeName(this);
    }
}
