/*
 * Non-instantiable holder for Args, an AuthPath carrying the same three values as
 * AccountRoute.Args. It can therefore be passed wherever an AuthPath, and so a Serializable, is
 * accepted.
 */
package app.core.navigation;

import app.account.AuthPath;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The screen the sign-in activity opens on.
 */
public final class AuthScreen {

    private AuthScreen() {
    }

    /**
     * Opens the sign-in activity on the email login screen, prefilled with email.
     */
    public static final class Args extends AuthPath {
        private final String source;
        private final boolean showLogo;
        private final String email;

        public Args(String source, boolean showLogo, String email) {
            // The null marker only selects AuthPath's public constructor.
            super((DefaultConstructorMarker) null);
            this.source = source;
            this.showLogo = showLogo;
            this.email = email;
        }

        /**
         * Uses the same mask scheme as AccountRoute.Args: with mask 2, showLogo is true whatever
         * value was passed.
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
