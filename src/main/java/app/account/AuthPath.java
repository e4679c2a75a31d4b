/*
 * Serializable base of the sign-in start points. Subclasses declared elsewhere, such as
 * AuthScreen.Args, reach the private constructor through the public marker constructor. Default is
 * a single shared instance.
 */
package app.account;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthPath implements Serializable, Described {
    private AuthPath() {
    }

    public AuthPath(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Default extends AuthPath {
        public static final Default instance = new Default();

        private Default() {
            super((DefaultConstructorMarker) null);
        }
    }
}
