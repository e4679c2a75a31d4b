/*
 * A mutable switch exposed as a UserAdminValidator: isValid returns the value last passed to
 * setEnabled, and false before any call.
 */
package app.review.docs;

import app.navigation.UserAdminValidator;

public final class FlagHolder implements UserAdminValidator {
    private boolean enabled;

    @Override
    public boolean isValid() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
