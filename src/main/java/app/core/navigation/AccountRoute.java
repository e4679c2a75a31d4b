/*
 * Closed set of sign-in routes: the private constructor lets only nested classes extend it. Args
 * carries the source, the logo switch and an optional email.
 */
package app.core.navigation;

import app.account.Described;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Routes between the screens of the sign-in activity.
 */
public abstract class AccountRoute implements Described {

    private AccountRoute() {
    }

    /**
     * Opens the email login screen, prefilled with email when one is given.
     */
    public static final class Args extends AccountRoute {
        private final String source;
        private final boolean showLogo;
        private final String email;

        public Args(String source, boolean showLogo, String email) {
            this.source = source;
            this.showLogo = showLogo;
            this.email = email;
        }

        /**
         * Bits 1, 2 and 4 of mask reset source, showLogo and email to null, true and null. For
         * example, mask 5 keeps only the given showLogo.
         */
        public Args(String source, boolean showLogo, String email, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : source, (mask & 2) != 0 ? true : showLogo, (mask & 4) != 0 ? null : email);
        }

        public final String getSource() {
            return this.source;
        }

        public final boolean getShowLogo() {
            return this.showLogo;
        }

        public final String getEmail() {
            return this.email;
        }
    }
}
